/*
 * Drives the frequency step of the new automatic saving form. The user first picks a payment
 * frequency from a catalog list, then a start date in a Material date picker, then an execution
 * hour that a service returns for that date. Each pick is written to the shared frequencyPhase of
 * the AutoSavCreateFragment singleton, and onResume repaints the labels from it after the list
 * screen goes back. Hours are requested only when the picked date differs from lastRequestedDate;
 * otherwise the cached debitHoursResponse is listed again. Service results come back through
 * onSuccess and the two onError overloads.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.DebitDonationObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogFrecuenciaPagoResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingPLanTypeResponsePRoductoDisponible;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DebitHoursResponse;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormFrequencyPhaseBinding;
import tns.bcr.banca.movil.model.DebitHourItemModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.AutoSavGenericListAdapter;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;

/**
 * AutoSavings Frequency Fragment
 */
public class AutoSavFrequencyFragment extends AutomaticSavingFormBaseFragment implements AutoSavGenericListAdapter.GenericListener, HelperCallback {

    /**
     * Inflated in onCreateView. DatePickedListener also writes to its views directly.
     */
    public FragmentNewSavingFormFrequencyPhaseBinding binding;

    /**
     * Set by onItemSelected when a frequency is picked while one was already stored. onResume then
     * clears the date and hour and resets this flag to false.
     */
    public boolean hasFrequency;

    /**
     * Rebuilt each time a list is opened, then handed to AutoSavGenericListFragment for display.
     */
    public AutoSavGenericListAdapter adapter;

    /**
     * Last hours answer from the service. It is reused when the time label is tapped again for the
     * same date as lastRequestedDate.
     */
    public DebitHoursResponse debitHoursResponse;

    public AutosavingViewModel viewModel;

    /**
     * Reset each time buildCalendarConstraints runs. It marks the earliest moment the picker
     * allows.
     */
    public Calendar today;

    /**
     * Date, as dd/MM/yyyy, of the last hours request. It is set to null when the request can't be
     * sent, on the generic error and in onDismiss, so the next tap calls the service again.
     */
    public String lastRequestedDate;

    /**
     * Start date picked in this fragment's picker, formatted in UTC. While it is null, tapping the
     * time label does nothing.
     */
    public String selectedDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_saving_form_frequency_phase, container, false);
            // setupViews reads binding, so it runs only after inflation.
            setupViews();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        // The view model is looked up for the app's current activity, not for this fragment.
        viewModel = (AutosavingViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, AutosavingViewModel.class);
        // All four views route to onClick, which switches on the view id.
        binding.frequencyLabel.setOnClickListener(this::onClick);
        binding.timeLabel.setOnClickListener(this::onClick);
        binding.initDateFrequency.setOnClickListener(this::onClick);
        binding.frequencyPhaseLayout.setOnClickListener(this::onClick);

        // Expands or collapses the frequency phase
        AutoSavCreateFragment.getInstance()
                .viewModel
                .firstFlagState
                .observe(getViewLifecycleOwner(), isFirstButtonEnabled ->
                        binding.frequencyPhaseContainer.setVisibility(Boolean.TRUE.equals(isFirstButtonEnabled) ? View.VISIBLE : View.GONE));

        // The time label starts disabled when neither a start date nor a frequency is stored.
        // DatePickedListener enables it once a date is picked.
        if (!hasText(AutoSavCreateFragment.getInstance().frequencyPhase.getInitDate()) && !hasText(AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency()))
            binding.timeLabel.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.frequency_label_frequency_phase:
                    // Lists the catalog frequencies and marks the stored one, or none when the
                    // empty string is passed. This fragment is the adapter's listener, so the pick
                    // comes back through onItemSelected.
                    adapter = new AutoSavGenericListAdapter(
                            null,
                            null,
                            AutoSavCreateFragment.getInstance().catalogDetail.getFrecuencia_pago(),
                            null,
                            null,
                            this,
                            AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency() != null ? AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency() : "",
                            BCRMovil.instance.currentActivity
                    );

                    openFragment(new AutoSavGenericListFragment(
                            adapter,
                            "Seleccione un tipo de frecuencia"));

                    break;
                case R.id.time_label_frequency_phase:

                    // Hours depend on the date, so without a picked date this case does nothing.
                    if (selectedDate != null) {
                        // A date not yet requested goes to the service. The same date again
                        // (compared ignoring case) skips to the cached list in the else branch.
                        if (!selectedDate.equalsIgnoreCase(lastRequestedDate)) {

                            lastRequestedDate = selectedDate;
                            showLoading();

                            // The service expects the date as yyyy/MM/dd
                            String requestDate;
                            try {
                                // Reorders the picked date for the service: with dd=07 and MM=09,
                                // 07/09/yyyy becomes yyyy/09/07. If parsing fails, the request
                                // still goes out with a null date.
                                Date date = new SimpleDateFormat("dd/MM/yyyy").parse(selectedDate);
                                requestDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
                            } catch (ParseException ex) {
                                ex.printStackTrace();
                                requestDate = null;
                            }

                            AutosavingRepository repository = viewModel.autosavingRepository;
                            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                            HelperRepository.getInstance();
                            // Without a network, the loading indicator is hidden and
                            // lastRequestedDate is cleared, so the next tap tries again.
                            if (HelperRepository.hasNetwork()) {
                                // The hours request follows the IP address lookup.
                                // DebitDonationObserver gets this fragment as its callback for
                                // GET_DEBIT_HOURS.
                                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                        new DebitDonationObserver(repository, requestDate, this, ActionEnum.GET_DEBIT_HOURS));
                            } else {
                                hideLoading();
                                lastRequestedDate = null;
                            }

                        } else {

                            // Same date as the last request: the cached hours are listed again,
                            // with the stored hour marked if there is one.
                            adapter = new AutoSavGenericListAdapter(
                                    null,
                                    null,
                                    null,
                                    debitHoursResponse.getDebitHoursData().getDebitHoursList(),
                                    null,
                                    this,
                                    AutoSavCreateFragment.getInstance().frequencyPhase.getHour() != null ? AutoSavCreateFragment.getInstance().frequencyPhase.getHour() : "",
                                    BCRMovil.instance.currentActivity);

                            openFragment(new AutoSavGenericListFragment(
                                    adapter,
                                    "Seleccione la hora de ejecución"));

                        }
                    }

                    break;
                case R.id.init_date_frequency_phase:

                    // The touch flag keeps repeated taps from opening more than one picker. The
                    // picker's dismiss listener and onDismiss clear it.
                    if (!OnTouchView.isTouched()) {
                        // A start date can be chosen only after a frequency, because
                        // buildCalendarConstraints picks its validator from the frequency.
                        if (hasText(AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency())) {
                            OnTouchView.setTouched(true);

                            MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                            CalendarConstraints.Builder i = buildCalendarConstraints();
                            builder.setCalendarConstraints(i.build());
                            builder.setTheme(R.style.MaterialCalendarTheme);

                            // For any frequency but Quincenal, the picker preselects today, or the
                            // stored start day when one was picked before. For Quincenal nothing
                            // is preselected.
                            if (!AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency().equals("Quincenal")) {
                                builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());

                                if (AutoSavCreateFragment.getInstance().frequencyPhase.getInitMills() != 0) {
                                    builder.setSelection(AutoSavCreateFragment.getInstance().frequencyPhase.getInitMills());
                                }
                            }

                            MaterialDatePicker<Long> picker = builder.build();

                            // Sets the process-wide default locale, which affects every later
                            // default-locale formatting as well as the picker.
                            Locale.setDefault(new Locale("es", "MX"));

                            // This UTC calendar is shared with DatePickedListener, which turns the
                            // picked millis into a date.
                            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

                            // Cancel does nothing by itself. The dismiss listener below still
                            // clears the touch flag.
                            picker.addOnNegativeButtonClickListener(new ActionClickListener());
                            picker.addOnDismissListener(dialog -> OnTouchView.setTouched(false));

                            picker.addOnPositiveButtonClickListener(new DatePickedListener(this, calendar));
                            // Not cancelable, so the picker closes only through its buttons.
                            picker.setCancelable(false);
                            picker.show(requireActivity().getSupportFragmentManager(), picker.toString());
                        }
                    }

                    break;
                case R.id.frequencyPhaseItemClic:

                    // Toggles the first flag only when isDataPhaseValid passes. The observer in
                    // setupViews turns that flag into showing or hiding this step, and the other
                    // two steps and the loading state are set to false.
                    if (isDataPhaseValid()) {
                        AutoSavCreateFragment.getInstance().viewModel
                                .firstFlagState
                                .setValue(!(Boolean) AutoSavCreateFragment.getInstance().viewModel
                                        .firstFlagState
                                        .getValue());

                        AutoSavCreateFragment.getInstance().viewModel
                                .loadingState
                                .setValue(false);

                        AutoSavCreateFragment.getInstance().viewModel
                                .secondFlagState
                                .setValue(false);

                        AutoSavCreateFragment.getInstance().viewModel
                                .thirdFlagState
                                .setValue(false);

                    }

                    break;
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Empty cancel handler. Closing the picker is handled by its dismiss listener.
     */
    private static class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // EMPTY
        }
    }

    @Override
    public void onResume() {
        // Selections made on the list screen are stored in frequencyPhase before goBack returns
        // here, so the labels are refreshed from it.
        super.onResume();

        if (hasText(AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency())) {
            binding.frequencyTv.setVisibility(View.VISIBLE);
            binding.frequencyLabel.setText(AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency());
            // The start date field is filled as soon as a frequency exists. When no date is
            // stored, the text is set to null, which leaves it empty.
            binding.initDateFrequency.setText(AutoSavCreateFragment.getInstance().frequencyPhase.getInitDate());
        }

        if (hasText(AutoSavCreateFragment.getInstance().frequencyPhase.getInitDate())) {
            binding.initDateInfo.setVisibility(View.VISIBLE);
        }

        if (hasText(AutoSavCreateFragment.getInstance().frequencyPhase.getHour())) {
            binding.timeTv.setVisibility(View.VISIBLE);
            binding.timeLabel.setText(AutoSavCreateFragment.getInstance().frequencyPhase.getHour());
            binding.initDateFrequency.setText(AutoSavCreateFragment.getInstance().frequencyPhase.getInitDate());
        }
        // A frequency picked over an earlier one invalidates the old start date and hour. Both are
        // cleared from frequencyPhase and the screen, the save button and time label are disabled,
        // and the flag is reset.
        if (hasFrequency) {
            binding.timeLabel.setText(null);
            binding.timeTv.setVisibility(View.GONE);

            AutoSavCreateFragment.getInstance().frequencyPhase.setInitDate(null);
            binding.initDateFrequency.setText(null);
            binding.initDateInfo.setVisibility(View.GONE);

            AutoSavCreateFragment.getInstance().frequencyPhase.setHour(null);

            AutoSavCreateFragment.getInstance().setSaveButtonEnabled(false);
            binding.timeLabel.setEnabled(false);

            hasFrequency = false;
        }
    }

    @Override
    public void onItemSelected(Object object, String typeList) {

        // The list type decides which class the item is cast to. A type that doesn't match the
        // item's class would throw ClassCastException.
        if (typeList.equals("payFrequency")) {
            try {
                // Records whether a frequency existed before this pick. The first pick leaves the
                // date and hour alone; any later pick, even of the same frequency, makes onResume
                // clear them.
                if (AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency() == null) {
                    hasFrequency = false;
                } else {
                    hasFrequency = true;
                }
            } catch (Exception ex) {
                ExceptionManager.recordException(ex);
            }
            AutomaticSavingCatalogFrecuenciaPagoResponse response = (AutomaticSavingCatalogFrecuenciaPagoResponse) object;
            AutoSavCreateFragment.getInstance().frequencyPhase.setFrecuency(response.nombreFrecuenciaPago);
            AutoSavCreateFragment.getInstance().frequencyPhase.setFrecuencyCode(response.codigoFrecuenciaPago);

        } else if (typeList.equals("hour")) {

            DebitHourItemModel selectedHour = (DebitHourItemModel) object;
            AutoSavCreateFragment.getInstance().frequencyPhase.setHourCode(selectedHour.getHourCode());
            AutoSavCreateFragment.getInstance().frequencyPhase.setHour(selectedHour.getHourName());

        } else if (typeList.equals("planType")) {

            AutomaticSavingPLanTypeResponsePRoductoDisponible item = (AutomaticSavingPLanTypeResponsePRoductoDisponible) object;
            AutoSavCreateFragment.getInstance().dataPhase.setPlanType(String.valueOf(item.nombreProducto));
            AutoSavCreateFragment.getInstance().dataPhase.setPlanTypeCode(item.codigoProducto);

        }
        // Every pick, whatever its list type, closes the list screen.
        goBack();
    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object responseObject) {

        // The object is cast to BaseResponse for logging, so every success object must extend it.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) responseObject);

        switch (actionEnum) {
            case GET_DEBIT_HOURS:
                hideLoading();

                // Kept so that a later tap for the same date reuses it without a new request.
                debitHoursResponse = (DebitHoursResponse) responseObject;

                // No hour is marked and the stored hour is cleared, because the hours of a new
                // date replace any earlier choice.
                adapter = new AutoSavGenericListAdapter(null,
                        null,
                        null,
                        debitHoursResponse.getDebitHoursData().getDebitHoursList(),
                        null,
                        this,
                        null,
                        BCRMovil.instance.currentActivity);

                AutoSavCreateFragment.getInstance().frequencyPhase.setHour(null);

                openFragment(new AutoSavGenericListFragment(
                        adapter,
                        "Seleccione la hora de ejecución"));

                break;
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {
        // This error carries no response body, so null is logged.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        switch (actionEnum) {
            case GET_DEBIT_HOURS:
                hideLoading();

                // Resets the start date to its placeholder and forgets both dates, so the time
                // label stays inert until a new date is picked. frequencyPhase keeps its stored
                // date.
                binding.initDateFrequency.setText(getString(R.string.new_saving_form_label_date));
                binding.initDateFrequency.setEnabled(true);
                selectedDate = null;
                lastRequestedDate = null;

                showGenericError(this);

                break;
        }

    }

    @Override
    public void onError(ActionEnum actionEnum, Object responseObject) {

        // Error with a service body, whose title and description fill the alert.
        BaseResponse response = (BaseResponse) responseObject;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        switch (actionEnum) {
            case GET_DEBIT_HOURS:
                hideLoading();

                // Unlike the generic error, this also hides the date info and hour views and
                // disables the time label. lastRequestedDate is kept.
                binding.initDateInfo.setVisibility(View.GONE);

                binding.initDateFrequency.setText(getString(R.string.new_saving_form_label_date));
                binding.initDateFrequency.setEnabled(true);
                selectedDate = null;
                binding.timeLabel.setEnabled(false);
                binding.timeTv.setVisibility(View.GONE);

                showAlert(AlertTypeEnum.ERROR,
                        response.getTitle(),
                        response.getDescription(),
                        this);
                break;

        }
    }

    /**
     * Allows dates from now to the same moment a year later, and opens at the stored start day if
     * there is one. getFrecuency must be non-null here; onClick checks it with hasText first.
     * Quincenal gets DaysOutValidator(true), and every other frequency gets
     * DaysOutValidator(false).
     */
    public CalendarConstraints.Builder buildCalendarConstraints() {
        today = Calendar.getInstance();

        Calendar nextYear = Calendar.getInstance();
        nextYear.set(Calendar.YEAR, today.get(Calendar.YEAR) + 1);

        CalendarConstraints.Builder constraintsBuilderRange = new CalendarConstraints.Builder();

        constraintsBuilderRange.setStart(today.getTimeInMillis());
        constraintsBuilderRange.setEnd(nextYear.getTimeInMillis());

        if (AutoSavCreateFragment.getInstance().frequencyPhase.getInitMills() != 0) {
            constraintsBuilderRange.setOpenAt(AutoSavCreateFragment.getInstance().frequencyPhase.getInitMills());
        }

        if (AutoSavCreateFragment.getInstance().frequencyPhase.getFrecuency().equals("Quincenal")) {

            constraintsBuilderRange.setValidator(new DaysOutValidator(true));

        } else {

            constraintsBuilderRange.setValidator(new DaysOutValidator(false));

        }

        return constraintsBuilderRange;

    }

    /**
     * Static nested listener that holds the fragment explicitly, writing the picked date to its
     * fields and views and to frequencyPhase.
     */
    private static class DatePickedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {

        private final AutoSavFrequencyFragment autoSavFrequencyFragment;
        private final Calendar calendar;

        public DatePickedListener(AutoSavFrequencyFragment autoSavFrequencyFragment, Calendar calendar){
            this.autoSavFrequencyFragment = autoSavFrequencyFragment;
            this.calendar = calendar;
        }

        @Override
        public void onPositiveButtonClick(Long selection) {
            if (selection != null) {
                // The picker returns UTC midnight of the chosen day. Formatting in UTC keeps that
                // day, whereas a device zone west of UTC would show the previous one.
                calendar.setTimeInMillis(selection);

                SimpleDateFormat simpledateformat = new SimpleDateFormat("dd/MM/yyyy");
                simpledateformat.setTimeZone(TimeZone.getTimeZone("UTC"));

                autoSavFrequencyFragment.selectedDate = simpledateformat.format(calendar.getTime());

                autoSavFrequencyFragment.binding.initDateFrequency.setText(autoSavFrequencyFragment.selectedDate);
                // Both forms are stored: initDate feeds the labels in onResume, and initMills sets
                // the picker's selection and opening month next time.
                AutoSavCreateFragment.getInstance().frequencyPhase.setInitDate(autoSavFrequencyFragment.selectedDate);
                AutoSavCreateFragment.getInstance().frequencyPhase.setInitMills(selection);

                autoSavFrequencyFragment.binding.initDateInfo.setVisibility(View.VISIBLE);
                autoSavFrequencyFragment.binding.frequencyTv.setVisibility(View.VISIBLE);

                // The hour can be chosen now. The save button is disabled after every new date.
                autoSavFrequencyFragment.binding.timeLabel.setEnabled(true);

                AutoSavCreateFragment.getInstance().setSaveButtonEnabled(false);

            }
        }
    }

    @Override
    public void onDismiss() {
        // Clears the touch flag and both dates. Until a new date is picked, tapping the time label
        // does nothing, and the pick after that sends a fresh request.
        super.onDismiss();

        OnTouchView.setTouched(false);
        selectedDate = null;
        lastRequestedDate = null;
    }
}
