/*
 * Lets the user query a marchamo bill by plate type, plate number and optional assurance items,
 * then opens the payment resume screen. The constructor clears the shared MarchamoViewModel's
 * earlier payment state and the cached flow fragments, so each query starts fresh. The text
 * watcher, the plate type field and updateButtonState together enable the query button only when a
 * plate type is set and a plate number has been typed. Clicking it calls viewModel.getInfo with
 * ActionEnum.GET and this fragment as the callback. onSuccess stores the bill in the shared view
 * model and navigates to MarchamoPaymentResumeFragment. The shared OnTouchView flag blocks further
 * taps while a request is running.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.MarchamoGetBillResponse;
import tns.bcr.banca.movil.databinding.FragmentMarchamoPaymentBinding;
import tns.bcr.banca.movil.model.AssuranceModel;
import tns.bcr.banca.movil.model.PlateTypeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.MarchamoEnsuranceAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.viewmodel.main.general.SelectionTypeListener;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

public class MarchamoPaymentFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnClickListener<AssuranceModel>
                                    , View.OnFocusChangeListener, SelectionTypeListener,
                                        HelperCallback {

    /**
     * Inflated once and reused when onCreateView runs again.
     */
    public FragmentMarchamoPaymentBinding binding;
    public MarchamoViewModel viewModel;
    /**
     * Required by updateButtonState and by the bill request; this class only reads it.
     */
    public PlateTypeModel plateType;
    /**
     * Taken from the view model's cantonList and shown as the selectable assurance rows.
     */
    public ArrayList assurances;
    /**
     * Mirrors the plate number field through the text watcher.
     */
    public String plateNumber;
    /**
     * Created on the first SELECT and holds each code at most once. It is sent as-is with the bill
     * request and may still be null then.
     */
    public ArrayList selectedAssuranceCodes;
    public MarchamoEnsuranceAdapter ensuranceAdapter;

    /**
     * Points to the fragment that last ran setupView.
     */
    public static MarchamoPaymentFragment instance;

    @Override
    public final void onSuccess(ActionEnum action, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)data);
        try {
            switch (action) {
                case GET:
                    final MarchamoGetBillResponse response = (MarchamoGetBillResponse)data;
                    hideLoading();
                    // The resume screen reads the bill from this shared view model.
                    this.viewModel.bill = response.getData();
                    // Clearing these static references makes the next screens be built fresh for
                    // the new bill.
                    MarchamoPaymentResumeFragment.instance = null;
                    PlanBCRSelectionFragment.current = null;
                    PaymentDetailFragment.current = null;
                    navigateTo(new MarchamoPaymentResumeFragment());
                default:
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGeneralError(this);
        } finally {
            // Runs on success and failure alike, so the loader is hidden and taps are re-enabled
            // in both cases.
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object data) {
        final BaseResponse response = (BaseResponse)data;

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        try {
            hideLoading();
            // Shows the server's title and description, with this fragment as the alert's
            // listener.
            showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), MarchamoPaymentFragment.this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGeneralError(this);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        try {
            // Logs a null response because this error path has no response body.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            hideLoading();
            OnTouchView.setTouched(false);
            showGeneralError(MarchamoPaymentFragment.this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGeneralError(MarchamoPaymentFragment.this);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Fetches the shared view model before resetting it, since the fields below are cleared on
     * that object.
     */
    public MarchamoPaymentFragment () {
        super();
        if (this.viewModel == null) {
            this.viewModel = (MarchamoViewModel)CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                                                                    MarchamoViewModel.class);
        }

        // Wipes the bill, office, location, selections, items and shipping type from any earlier
        // payment.
        this.viewModel.bill = null;
        this.viewModel.office = null;
        this.viewModel.province = null;
        this.viewModel.canton = null;
        this.viewModel.district = null;
        this.viewModel.selectedItems = null;
        this.viewModel.billItems = null;
        this.viewModel.paymentItems = null;
        this.viewModel.shippingType = null;

        // Clears the cached selection and flow fragments so none carries over to this query.
        PlateTypeSelectionFragment.current = null;
        MarchamoPaymentResumeFragment.instance = null;
        PlanBCRSelectionFragment.current = null;
        PaymentDetailFragment.current = null;
    }

    //BaseFragment methods
    @Override
    public final void setupView() {
        // Hides the navigation bar and makes this the active instance before the toolbar is set
        // up.
        setNavigationVisible(this,false);
        instance = this;
        if (this.viewModel == null) {
            this.viewModel = (MarchamoViewModel)CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                                                                    MarchamoViewModel.class);
        }
        setupToolbar();

        // Any arguments are cleared, so a later setupView skips this branch.
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            bundle.getString("previousFragment");
            bundle.clear();
        }

        // Sets the initial button state, disabled until a plate type and number exist.
        updateButtonState();

        this.binding.btnGetBill.setOnClickListener(this);
        this.binding.layoutPlateType.setOnClickListener(this);
        this.binding.btnGetBill.setOnClickListener(this);
        this.binding.btnGetBill.setOnClickListener(this);
        this.binding.etServiceNumber.setOnFocusChangeListener(this);

        TextView serviceNumber = this.binding.etServiceNumber;
        final String alphanumeric = getString(R.string.regex_alphanumeric);
        try {
            // The filters limit the field to 6 characters, apply the pattern from
            // regex_alphanumeric and convert to upper case. For example, typing "abc1234" leaves
            // "ABC123" if the pattern accepts those characters.
            InputFilter[] inputFilter = new InputFilter[3];
            inputFilter[0] = new InputFilter.LengthFilter(6);
            inputFilter[1] = InputHelper.getInstance().createPatternFilter(alphanumeric);
            inputFilter[2] = new InputFilter.AllCaps();
            serviceNumber.setFilters(inputFilter);
            // The visible-password variation together with the no-suggestions flag keeps the
            // keyboard from suggesting words. The capital-characters flag asks for an upper-case
            // keyboard.
            serviceNumber.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            serviceNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // setInputType with the visible-password variation switches a TextView to a monospace
            // face, so the app's default font is applied again with the current style.
            serviceNumber.setTypeface(Typeface.create(BCRMovil.instance.defaultFont, serviceNumber.getTypeface().getStyle()));
            serviceNumber.setSingleLine(true);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        this.binding.etServiceNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable serviceNumber) {
                // Each edit updates plateNumber and re-evaluates the button, so clearing the field
                // disables it again.
                plateNumber = serviceNumber.toString();
                updateButtonState();
            }
        });
        if (this.viewModel == null) {
            this.viewModel = (MarchamoViewModel)CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                                                                              MarchamoViewModel.class);
        }
        // Fetches the view model again if needed, then reads the assurance list from it.
        this.assurances = (ArrayList)this.viewModel.cantonList;
        updateEnsuranceList();

        // Keeps the floating label visible when the field already has text, for example after
        // returning to this screen.
        if (!CommonUtils.isEmptyText(this.binding.etServiceNumber))
            this.binding.tvServiceNumber.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setupToolbar() {
        final ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();

        // All three toolbar options use this fragment as their click handler.
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        this.binding.headerToolbar.titleView.setText(getString(R.string.payment_label_payment_query));

        // The menu title comes from the logged-in user's marchamos description.
        this.binding.menuConnectivity.tvTitle.setText(BCRMovil.instance.user.getMarchamosDescription());
    }

    public final void updateEnsuranceList () {
        // With a null or empty list, no adapter is created and the list is not shown.
        if (this.assurances != null && !this.assurances.isEmpty()) {
            // The adapter receives the current selected codes, together with this fragment as the
            // listener for selection changes.
            this.ensuranceAdapter = new MarchamoEnsuranceAdapter(this.assurances, this, this.selectedAssuranceCodes);
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                    false));
            this.binding.recyclerView.setAdapter(this.ensuranceAdapter);
            // Sizing the cache to the item count keeps every row's view cached instead of
            // recycled.
            this.binding.recyclerView.setItemViewCacheSize(this.assurances.size());
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parentToMeasure, Bundle savedInstanceState) {
        try {
            // setupView runs only once the main activity reports it is created. Failures are
            // recorded, and the method returns null when no binding exists.
            if (this.binding == null)
                this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marchamo_payment, parentToMeasure, false);
            if (BCRMovil.instance.checkMainCreated()) {
                setupView();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return (this.binding != null) ? this.binding.getRoot() : null;
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Also closes any open dialogs and clears the touch flag.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
    //BaseFragment methods

    @Override
    public final void onClick(View view) {
        try {
            // Taps are ignored while the touch flag is set, for example during a bill request.
            if (!OnTouchView.isTouched()) {
                switch (view.getId()) {
                    case R.id.toolbarLeftOption:
                        goBack();
                        break;
                    case R.id.toolbarMidOption:
                        // Home clears the whole fragment stack before navigating.
                        BaseFragmentActivity.clearAllFragments();
                        goHome();
                        break;
                    case R.id.toolbarRightOption:
                        goBack();
                        break;
                    case R.id.layoutPlateType:
                        // The plate type selection fragment is reused until the constructor clears
                        // the cached instance.
                        if (PlateTypeSelectionFragment.current == null)
                            PlateTypeSelectionFragment.current = new PlateTypeSelectionFragment();
                        navigateTo(PlateTypeSelectionFragment.current);
                        break;
                    case R.id.btnGetBill:
                        // Sets the flag to block further taps until a callback clears it.
                        OnTouchView.setTouched(true);
                        showProgress();
                        // plateType.getCode needs a plate type. The button is enabled only when
                        // one is set, and otherwise the catch shows a general error.
                        this.viewModel.getInfo(MarchamoPaymentFragment.this.plateNumber,
                                this.plateType.getCode(), this.selectedAssuranceCodes, ActionEnum.GET,
                                MarchamoPaymentFragment.this);
                        break;
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGeneralError(this);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {

    }

    @Override
    public final void onAction(ActionEnum action, Object assurance) {
        // DELETE removes the item's code and SELECT adds it once. Other actions change nothing.
        final AssuranceModel item = (AssuranceModel)assurance;

        try {
            if (action == ActionEnum.DELETE) {
                // Removal is skipped when nothing is selected yet.
                if (this.selectedAssuranceCodes != null && !this.selectedAssuranceCodes.isEmpty())
                    this.selectedAssuranceCodes.remove(item.getCode());
            }
            else if (action == ActionEnum.SELECT) {
                if (this.selectedAssuranceCodes == null)
                    this.selectedAssuranceCodes = new ArrayList();
                if (!this.selectedAssuranceCodes.contains(item.getCode()))
                    this.selectedAssuranceCodes.add(item.getCode());
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGeneralError(this);
        }
    }

    @Override
    public final void onFocusChange (View view, boolean hasFocus) {
        // Gaining focus shows the floating label and clears the hint. Losing focus with empty text
        // hides the label and puts its text back as the hint.
        if (view.getId() == R.id.etServiceNumber) {
            if (hasFocus) {
                this.binding.tvServiceNumber.setVisibility(View.VISIBLE);
                this.binding.etServiceNumber.setHint("");
            }
            else if (!hasFocus && CommonUtils.isEmptyText(this.binding.etServiceNumber)) {
                this.binding.tvServiceNumber.setVisibility(View.GONE);
                this.binding.etServiceNumber.setHint(this.binding.tvServiceNumber.getText());
            }
        }
    }

    public final void updateButtonState () {
        // Example: with a plate type and "ABC123", isEnabled is true. With an empty or null
        // number, or no plate type, it is false.
        final boolean isEnabled = (this.plateType != null && (this.plateNumber != null && !this.plateNumber.isEmpty()));

        this.binding.btnGetBill.setEnabled(isEnabled);
        this.binding.btnGetBill.setClickable(isEnabled);
        // The background drawable follows the same state, so the button looks disabled whenever it
        // cannot be clicked.
        this.binding.btnGetBill.setBackground(BCRMovil.instance.currentActivity.getDrawable((isEnabled)
                ? R.drawable.shape_button_alert
                : R.drawable.shape_button_login_disabled));
    }

    //BaseFragment lifecycle methods
    @Override
    public final void onResume() {
        super.onResume();
        setNavigationVisible(this, false);
        OnTouchView.setTouched(false);

        // A chosen plate type shows its description and the label. The text color depends on the
        // loader setting.
        if (this.plateType != null) {
            this.binding.tvPlateType.setVisibility(View.VISIBLE);
            this.binding.tvPlateTypeValue.setText(this.plateType.getDescription());
            this.binding.tvPlateTypeValue.setTextColor(ContextCompat.getColor(requireContext(),
                    (!BCRMovil.instance.showLoader) ? R.color.base_black : R.color.white));
        }
        else {
            // Without a plate type, the label is hidden and its text is shown as a placeholder.
            this.binding.tvPlateType.setVisibility(View.GONE);
            this.binding.tvPlateTypeValue.setText(this.binding.tvPlateType.getText().toString());
            this.binding.tvPlateTypeValue.setTextColor(ContextCompat.getColor(requireContext(),
                    (!BCRMovil.instance.showLoader) ? R.color.bcrBlue : R.color.white));
        }
        // Refreshes the button and assurance list, picking up any changes made while this screen
        // was hidden.
        updateButtonState();
        updateEnsuranceList();
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }
    //BaseFragment lifecycle methods
}
