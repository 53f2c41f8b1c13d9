/*
 * Handles confirmation in a Material date picker: the chosen epoch milliseconds become the start
 * date of the saving frequency, shown on AutoSavFrequencyFragment and stored in
 * AutoSavCreateFragment's frequencyPhase. Choosing a new start date blanks the end date and shows
 * and enables its field, so the end date must be picked again after it.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.view.View;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import tns.bcr.banca.movil.util.OnTouchView;

public final class DatePickedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final AutoSavFrequencyFragment fragment;
    public final Calendar calendar;

    public DatePickedListener(AutoSavFrequencyFragment autoSavFrequencyFragment, Calendar calendar) {
        this.fragment = autoSavFrequencyFragment;
        this.calendar = calendar;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Long l = (Long) obj;
        AutoSavFrequencyFragment autoSavFrequencyFragment = this.fragment;
        long longValue = l.longValue();
        Calendar calendar = this.calendar;
        calendar.setTimeInMillis(longValue);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Formatting in UTC, the zone the picker's selection is expressed in, keeps the shown day
        // equal to the picked one; a local-zone formatter west of UTC would show the day before.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        autoSavFrequencyFragment.selectedDate = simpleDateFormat.format(calendar.getTime());
        autoSavFrequencyFragment.binding.initDateInput.setText(autoSavFrequencyFragment.selectedDate);
        autoSavFrequencyFragment.binding.endDateInput.setText("");
        autoSavFrequencyFragment.binding.endDateContainer.setVisibility(View.VISIBLE);
        AutoSavCreateFragment.getInstance().frequencyPhase.setInitMills(l);
        AutoSavCreateFragment.getInstance().frequencyPhase.setInitDate(autoSavFrequencyFragment.selectedDate);
        autoSavFrequencyFragment.binding.endDateInput.setEnabled(true);
        OnTouchView.setTouched(false);
    }
}
