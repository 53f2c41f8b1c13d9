/*
 * Restricts a Material date picker to days from today through the same day one year later, and in
 * strict mode also to the 15th or the last day of a month. isValid turns today and the candidate
 * into comparable integers and checks both conditions. The flag and the three integer fields pass
 * through a Parcel, so the picker can rebuild the validator after it is recreated.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

class DaysOutValidator implements CalendarConstraints.DateValidator {

    public boolean strictMidMonth = false;
    public int minDays;
    public int maxDays;
    public int daysOut;
    /**
     * Taken once, in the device's default time zone, when the validator is built or restored, so a
     * validator kept past midnight still compares against the day it was created.
     */
    public Calendar today = Calendar.getInstance();

    public DaysOutValidator(boolean strictMidMonth) {
        this.strictMidMonth = strictMidMonth;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order strictMidMonth, minDays, maxDays, daysOut must match the read order in the
     * Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(strictMidMonth ? 1 : 0);
        dest.writeInt(minDays);
        dest.writeInt(maxDays);
        dest.writeInt(daysOut);
    }

    /**
     * Parcelable requires this public static field; it rebuilds the validator through the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<DaysOutValidator> CREATOR =
            new Parcelable.Creator<DaysOutValidator>() {
                public DaysOutValidator createFromParcel(Parcel in) {
                    return new DaysOutValidator(in);
                }

                public DaysOutValidator[] newArray(int size) {
                    return new DaysOutValidator[size];
                }
            };

    // Dates are compared as year * 10000 + month * 100 + day; valid dates lie between today and
    // one year ahead, and in strict mode they must also be the 15th or the last day of the month.
    public boolean isValid(long date) {
        Date valid = new Date(date);
        // Read in UTC because the picker passes the start of the chosen day as UTC millis, so the
        // calendar fields give the picked day.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(valid);
        boolean allowedRange = false;
        boolean isValidDate = false;
        boolean isMiddleOfMonth = false;

        // MONTH is zero-based and at most 11, so the order holds. Example: today 10 March 2024
        // gives 20240210 and an upper bound of 20250210; 10 March 2025 gives 20250210 and passes,
        // while 11 March 2025 gives 20250211 and fails.
        allowedRange = ((today.get(Calendar.YEAR) * 10000) + (today.get(Calendar.MONTH) * 100)
                + today.get(Calendar.DAY_OF_MONTH) <= (cal.get(Calendar.YEAR) * 10000)
                    + (cal.get(Calendar.MONTH) * 100)
                    + cal.get(Calendar.DAY_OF_MONTH)
                && ((today.get(Calendar.YEAR) + 1) * 10000)
                    + (today.get(Calendar.MONTH) * 100)
                    + today.get(Calendar.DAY_OF_MONTH)
                    >= (cal.get(Calendar.YEAR) * 10000)
                        + (cal.get(Calendar.MONTH) * 100)
                        + cal.get(Calendar.DAY_OF_MONTH));

        isMiddleOfMonth = (cal.get(Calendar.YEAR) * 10000)
            + (cal.get(Calendar.MONTH) * 100) + 15 == (cal.get(Calendar.YEAR) * 10000)
                + (cal.get(Calendar.MONTH) * 100)
                + cal.get(Calendar.DAY_OF_MONTH);


        // getActualMaximum gives the length of the candidate's own month, e.g. 29 for February
        // 2024.
        boolean isEndMonth = (cal.get(Calendar.YEAR) * 10000)
                + (cal.get(Calendar.MONTH) * 100)
                + cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                == (cal.get(Calendar.YEAR) * 10000)
                    + (cal.get(Calendar.MONTH) * 100)
                    + cal.get(Calendar.DAY_OF_MONTH);

        // Strict mode rejects other days before the range is consulted; without it the result is
        // the range check alone.
        if (strictMidMonth) {
            isValidDate = isMiddleOfMonth || isEndMonth;
            if (!isValidDate) {
                return false;
            }
        }

        return allowedRange;
    }

    public DaysOutValidator() {
    }

    /**
     * A restored validator reads strictMidMonth from the parcel and takes a new today.
     */
    private DaysOutValidator(Parcel in) {
        strictMidMonth = in.readInt() != 0;
        minDays = in.readInt();
        maxDays = in.readInt();
        daysOut = in.readInt();
    }
}
