/*
 * Converts between the day/month/year text used by the form and ISO-8601 UTC timestamps, and maps
 * numeric frequency indexes to AutomaticSavingFrequencyPeriodEnum values. Each method builds its
 * own SimpleDateFormat instances, so calls share no formatter state.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.Helper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class AutomaticSavingHelper {

    /**
     * Indexes 0 and 1 both give DEFAULT, and 2 to 5 give SEMANAL, BISEMANAL, QUINCENAL and
     * MENSUAL. Any index outside 0–5 throws ArrayIndexOutOfBoundsException.
     */
    public static final AutomaticSavingFrequencyPeriodEnum[] frequencyPeriods = new AutomaticSavingFrequencyPeriodEnum[]
            {
                    AutomaticSavingFrequencyPeriodEnum.DEFAULT,
                    AutomaticSavingFrequencyPeriodEnum.DEFAULT,
                    AutomaticSavingFrequencyPeriodEnum.SEMANAL,
                    AutomaticSavingFrequencyPeriodEnum.BISEMANAL,
                    AutomaticSavingFrequencyPeriodEnum.QUINCENAL,
                    AutomaticSavingFrequencyPeriodEnum.MENSUAL
            };

    public static String toIsoUtcTimestamp(String fecha) {
        // The input is read in the device's default time zone, so local midnight becomes a UTC
        // time that can fall on the previous or next day.
        DateFormat formatterDateTime = new SimpleDateFormat("dd/MM/yyyy");

        Date date = null;
        if (fecha != null && !fecha.isEmpty()) {
            //date info exists
            try
            {
                date = formatterDateTime.parse(fecha);
            }
            catch (ParseException e)
            {
                // If parsing fails, date is still null when it reaches format below.
                e.printStackTrace();
            }
        }
        else
        {
            //date info is null, use current date
            date = new Date();
        }

        DateFormat isoFormatterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        isoFormatterDateTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        return isoFormatterDateTime.format(date);
    }

    public static String toDisplayDate(String dateStringIsoUtc) {

        // The format without milliseconds is tried first, then the one with them. Neither
        // formatter sets a time zone, so the literal Z is ignored and the time is read as local. A
        // null input gives today, and so does an empty or unreadable one.
        DateFormat isoFormatterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        DateFormat joinedFormatterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DateFormat formatterDate = new SimpleDateFormat("dd/MM/yyyy");

        Date date = null;
        if (dateStringIsoUtc != null) {
            //date info exists
            try
            {
                date = isoFormatterDateTime.parse(dateStringIsoUtc);
            } catch (ParseException e1) {
                try {
                    date = joinedFormatterDateTime.parse(dateStringIsoUtc);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                    return formatterDate.format(new Date());
                }
            }
        }
        else
        {
            //date info is null, use current date
            date = new Date();
        }
        return formatterDate.format(date);
    }
}
