/*
 * Drives the screen for creating an automatic saving: it inflates the form, wires the toolbar, the
 * terms checkbox and the save button, and keeps the button enabled only while every phase model
 * passes validation. Static helpers reach the live screen through a shared singleton that
 * onCreateView points at the shown fragment. Tapping save copies the phase models and accounts
 * into the view model's form model, builds a verify request and starts the call. Results come back
 * through onSuccess or onError, which open the validation screen, the savings list or an alert.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.AutosavingVerifyCreateObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.AutomaticSavingsVerifyCreateRequest;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogDetailResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingVerifyCreateResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentAutoSavCreateBinding;
import tns.bcr.banca.movil.model.AutomaticSavingFormAcceptTermPhaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormDataPhaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormFrequencyPhaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormNotificationPhaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormRenovationPhaseModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingListFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.ValidationAutomaticSavingFragment;
import tns.bcr.banca.movil.model.AutomaticSavingFormBaseModel;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;

/**
 * Serves as its own HelperCallback, so the view model and repository report API results straight
 * back to this fragment.
 */
public class AutoSavCreateFragment extends AutomaticSavingFormBaseFragment implements HelperCallback
{
    public AutosavingViewModel viewModel;
    /**
     * Mirrors whether the terms checkbox is shown ticked; updateTermsCheckbox reads it to choose
     * which checkbox view is visible.
     */
    public Boolean checkboxChecked = Boolean.FALSE;
    /**
     * Shared singleton used by the static helpers; onCreateView overwrites it with the fragment
     * being displayed.
     */
    public static AutoSavCreateFragment instance;
    /**
     * Phase models edited by the form; the save click copies them into the view model's form model
     * before the request is built.
     */
    public final AutomaticSavingFormDataPhaseModel dataPhase = new AutomaticSavingFormDataPhaseModel();
    public final AutomaticSavingFormFrequencyPhaseModel frequencyPhase = new AutomaticSavingFormFrequencyPhaseModel();
    public final AutomaticSavingFormRenovationPhaseModel renovationPhase = new AutomaticSavingFormRenovationPhaseModel();
    public final AutomaticSavingFormNotificationPhaseModel notificationPhase = new AutomaticSavingFormNotificationPhaseModel();
    public final AutomaticSavingFormAcceptTermPhaseModel acceptTermPhase = new AutomaticSavingFormAcceptTermPhaseModel();
    public FragmentAutoSavCreateBinding binding;
    public AutomaticSavingCatalogDetailResponse catalogDetail;
    public ArrayList items;
    /**
     * Both fields have no initializer and are still null when this runs, so every new fragment
     * starts with an empty catalog detail and an empty list.
     */
    public AutoSavCreateFragment() {
        if (catalogDetail == null) {
            catalogDetail = new AutomaticSavingCatalogDetailResponse();
        }

        if (items == null) {
            items = new ArrayList();
        }
    }

    /**
     * Static check on the singleton's phases: data, frequency and renovation must be valid and the
     * terms accepted. E.g. all four pass and notification validation is on: the result is true
     * only if another email has text.
     */
    public static boolean isFormValid()
    {
        Boolean formValid = Boolean.FALSE;
        if  (
                (isDataPhaseValid()
                        && isFrequencyPhaseValid()
                        && isRenovationPhaseValid()
                        && (getInstance().acceptTermPhase.getAcceptedTerms()))
                )
        {
            AutoSavCreateFragment instance = getInstance();
            // With notification validation off, the extra email is not required.
            if (!instance.notificationPhase.getDoValidation())
            {
                formValid = Boolean.TRUE;
            }
            else
            {
                if (hasText(instance.notificationPhase.getAnotherEmail()))
                {
                    formValid = Boolean.TRUE;
                }
            }
        }
        return  formValid;
    }

    /**
     * Lazily creates an instance when none exists. An instance made here has no binding or view
     * model until onCreateView runs for it.
     */
    public static AutoSavCreateFragment getInstance()
    {
        if (instance == null)
        {
            instance = new AutoSavCreateFragment();
        }
        return instance;
    }

    /**
     * Drops what the form collected: the terms checkbox and the view model's form model.
     */
    public final void resetForm() {
        checkboxChecked = Boolean.FALSE;
        // The view model is null until setupViews runs, so the reset skips it before then.
        if (viewModel != null) {
            viewModel.formModel = new AutomaticSavingFormBaseModel();
        }
    }

    /**
     * Needs the singleton's view model to be set, which setupViews does. All four states are
     * cleared first, so the check below reads false and loadingState ends as true; observers see
     * false and then true.
     */
    public static void resetLoadingStates()
    {
        getInstance().viewModel.loadingState.setValue(Boolean.FALSE);
        getInstance().viewModel.firstFlagState.setValue(Boolean.FALSE);
        getInstance().viewModel.secondFlagState.setValue(Boolean.FALSE);

        getInstance().viewModel.thirdFlagState.setValue(Boolean.FALSE);

        if ((Boolean) getInstance().viewModel.loadingState.getValue())
        {
            getInstance().viewModel.loadingState.setValue(Boolean.FALSE);
        }
        else
        {
            getInstance().viewModel.loadingState.setValue(Boolean.TRUE);
        }
    }

    /**
     * Listeners go on the binding, so onCreateView must inflate it before calling this.
     */
    @Override
    public final void setupViews() {
        setupToolbar();

        binding.btnSave.setOnClickListener(new ViewClickListener(this, 17));
        binding.pdfLinkNewSavingForm.setOnClickListener(new ViewClickListener(this, 17));
        binding.checkboxAcceptAutoSav.setOnClickListener(new ViewClickListener(this, 17));
        binding.checkboxAcceptAutoSavUncheck.setOnClickListener(new ViewClickListener(this, 17));

        // Scoped to BCRMovil's current fragment, which onCreateView has just set to this fragment.
        if (viewModel == null)
        {
            viewModel = new ViewModelProvider((BCRMovil.instance.currentFragment)).get(AutosavingViewModel.class);
        }

        // Each of the four states gets its own observer with a distinct index from 0 to 3, bound
        // to the view lifecycle so observation ends when the view is destroyed.
        viewModel.loadingState.observe(getViewLifecycleOwner(), new AutoSavCreateObserver(this, 0));
        viewModel.firstFlagState.observe(getViewLifecycleOwner(), new AutoSavCreateObserver(this, 1));
        viewModel.secondFlagState.observe(getViewLifecycleOwner(), new AutoSavCreateObserver(this, 2));
        viewModel.thirdFlagState.observe(getViewLifecycleOwner(), new AutoSavCreateObserver(this, 3));
    }

    /**
     * Each of the three options (back, home, logout) passes this fragment as listener, so their
     * taps arrive in onClick under the toolbar option ids.
     */
    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbar = new ArrayList<>();
        toolbar.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbar.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbar.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        binding.headerToolbar.titleView.setText(getString(R.string.home_product_label_ahorro_automatico));
        super.setToolbarOptions(toolbar);
    }

    /**
     * Only VERIFY and GET_SAVINGS_CATALOG show the server's description as a warning. Any other
     * action just has its loading hidden in the finally block.
     */
    @Override
    public final void onError(ActionEnum action, Object response) {

        // This cast sits outside the try, so a response that is not a BaseResponse is not handled
        // by the catch below.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try
        {
            switch (action)
            {
                case VERIFY:
                case GET_SAVINGS_CATALOG:
                    hideLoading();
                    showAlert(AlertTypeEnum.WARNING,  getString(R.string.alert_textview_warning),  ((BaseResponse) response).getDescription(), this);
                    break;
            }
        }
        catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        }
        finally
        {
            hideLoading();
        }
    }

    /**
     * Used when no response object is available, so a generic error is shown instead of a server
     * message.
     */
    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showGenericError(this);
    }

    /**
     * Once the switch finishes, every click re-evaluates the save button from isFormValid.
     */
    @Override
    public final void onClick(View view) {

        switch (view.getId())
        {
            // Back clears the form and reloads the savings catalog. The result arrives in
            // onSuccess as GET_SAVINGS_CATALOG, which decides which screen to show.
            case R.id.toolbarLeftOption:
                resetForm();
                showLoading();
                if (viewModel == null) {
                    viewModel = new ViewModelProvider((BCRMovil.instance.currentFragment)).get(AutosavingViewModel.class);
                }
                viewModel.callApi(ActionEnum.GET_SAVINGS_CATALOG, getInstance(), 1);
                break;
            // Loading states and the form are cleared before leaving, so a later visit starts
            // empty.
            case R.id.toolbarMidOption:
                resetLoadingStates();
                resetForm();
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                BCRMovil.instance.currentActivity.goHome();
                break;
            case R.id.toolbarRightOption:
                resetLoadingStates();
                resetForm();
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
            // The checkbox views and the PDF link share one toggle. If the terms are not yet
            // accepted it opens the terms screen, reusing its static instance. If they are
            // accepted it clears acceptance and redraws the checkbox as unticked.
            case R.id.checkbox_accept_auto_sav:
            case R.id.checkbox_accept_auto_sav_uncheck:
            case R.id.pdf_link_new_saving_form:
                // Cleared first, so updateTermsCheckbox in the else branch shows the unticked view
                // and disables save.
                checkboxChecked = Boolean.FALSE;
                if (!getInstance().acceptTermPhase.getAcceptedTerms())
                {
                    if (NewSavingFormTermsConditionsFragment.instance == null)
                    {
                        NewSavingFormTermsConditionsFragment.instance = new NewSavingFormTermsConditionsFragment();
                    }
                    openFragment(NewSavingFormTermsConditionsFragment.instance);

                } else {
                    getInstance().acceptTermPhase.setAcceptedTerms(false); 
                    updateTermsCheckbox();
                }
                break;
            // The loading shown here is hidden by onSuccess or onError once the verify call
            // reports back.
            case R.id.btnSave:
                showLoading();

                // Fills the shared form model from this screen's phases and the source and target
                // accounts before the verify request is built.
                viewModel.formModel.setAutomaticSavingFormDataPhaseModel(this.dataPhase);
                viewModel.formModel.setAutomaticSavingFormFrequencyPhaseModel(this.frequencyPhase);
                viewModel.formModel.setAutomaticSavingFormNotificationPhaseModel(this.notificationPhase);
                viewModel.formModel.setAutomaticSavingFormRenovationPhaseModel(this.renovationPhase);
                viewModel.formModel.setOriginAccount(sourceAccount);
                viewModel.formModel.setDestinyAccount(targetAccount);

                AutomaticSavingsVerifyCreateRequest request = viewModel.buildVerifyRequest();
                ActionEnum action = ActionEnum.VERIFY;
                AutosavingRepository repository = viewModel.autosavingRepository;
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                    // Fetches the IP address first. Its observer carries the repository, the
                    // request, this callback and the VERIFY action, so the result comes back to
                    // onSuccess or onError.
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                            new AutosavingVerifyCreateObserver(repository, request, this, action, 1));
                }
                break;
            default:
                break;
        }
        setSaveButtonEnabled(isFormValid());
    }

    /**
     * The instance and BCRMovil's current fragment are set before setupViews so its view-model
     * lookup and the static helpers use this fragment. Exceptions are only recorded.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_sav_create, container, false);
            BCRMovil.instance.currentFragment = this;
            instance = this;
            hideLoading();
            setupViews();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Redraws the checkbox from checkboxChecked whenever the screen returns to the foreground,
        // for example after the terms screen opened in onClick.
        updateTermsCheckbox();
    }

    /**
     * Only one of the two checkbox views is visible at a time.
     */
    public final void updateTermsCheckbox()
    {
        if (checkboxChecked)
        {
            binding.checkboxAcceptAutoSavUncheck.setVisibility(View.GONE);
            binding.checkboxAcceptAutoSav.setVisibility(View.VISIBLE);
            setSaveButtonEnabled(isFormValid());

        }
        else
        {
            // Unticked always disables save, since checkboxChecked is false in this branch.
            binding.checkboxAcceptAutoSav.setVisibility(View.GONE);
            binding.checkboxAcceptAutoSavUncheck.setVisibility(View.VISIBLE);
            setSaveButtonEnabled(checkboxChecked);
        }
    }

    /**
     * Besides refreshing the button, it can clear the shared touched flag kept by OnTouchView.
     */
    public final void refreshSaveButtonAndTouch(boolean resetTouch)
    {
        setSaveButtonEnabled(isFormValid());
        if (resetTouch)
        {
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Sets enabled state, clickability and background together, so the blue or disabled look
     * always matches whether the button can be tapped.
     */
    public final void setSaveButtonEnabled(boolean enabled)
    {
        binding.btnSave.setEnabled(enabled);
        binding.btnSave.setClickable(enabled);
        binding.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled? R.drawable.shape_blue_btn: R.drawable.shape_btn_disabled));
    }

    /**
     * Before loading starts, or after a successful result, the button follows isFormValid. E.g.
     * loading started with a failed result gives a disabled button even when the form is valid.
     */
    public final void updateSaveButtonState(boolean hasLoadingStart, boolean hasResultOK)
    {
        if (!hasLoadingStart)
        {
            setSaveButtonEnabled(isFormValid());
        }
        else
        {
            if (hasResultOK)
            {
                setSaveButtonEnabled(isFormValid());
            }
            else
            {
                setSaveButtonEnabled(false);
            }
        }
    }

    /**
     * Any exception while handling a result, such as a null data or code, is recorded and turned
     * into a generic error.
     */
    @Override
    public final void onSuccess(ActionEnum action, Object response) {

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);

        try {
            switch (action) {
                case VERIFY:
                    AutomaticSavingVerifyCreateResponse verifyResponse = (AutomaticSavingVerifyCreateResponse) response;
                    if (ValidationAutomaticSavingFragment.instance == null)
                    {
                        ValidationAutomaticSavingFragment.instance = new ValidationAutomaticSavingFragment();
                    }
                    // The verify details are handed over on the validation screen's static
                    // instance before it is opened.
                    ValidationAutomaticSavingFragment.instance.detail = verifyResponse.getData().getDetails();
                    if (ValidationAutomaticSavingFragment.instance == null)
                    {
                        ValidationAutomaticSavingFragment.instance = new ValidationAutomaticSavingFragment();
                    }
                    openFragment(ValidationAutomaticSavingFragment.instance);
                    break;
                case GET_SAVINGS_CATALOG:
                    AutomaticSavingsResponse savingsResponse = (AutomaticSavingsResponse) response;
                    hideLoading();
                    // No data with code "0" shows the automatic saving fragment in place of this
                    // one. Codes "-1" and "98" show the description as a warning. Any other code
                    // opens the list with the returned plans.
                    if (savingsResponse.getData() == null && savingsResponse.getCode().compareTo("0") == 0) {
                        replaceFragment(new AutomaticSavingFragment());
                    }
                    else
                    {
                        if (savingsResponse.getCode().equals("-1") || savingsResponse.getCode().equals("98"))
                        {
                            hideLoading();
                            showAlert(AlertTypeEnum.WARNING,  savingsResponse.getDescription(), new ScreenDismissAction(this, 4));
                            break;
                        }
                        else
                        {
                            // The list screen receives the plans under "SAVINGSLIST" and the page
                            // count under "TOTALPAGES".
                            Fragment savingListFragment = new AutomaticSavingListFragment();
                            Bundle args = new Bundle();
                            args.putSerializable("SAVINGSLIST", savingsResponse.getData().getDetalle().getPlanes());
                            args.putInt("TOTALPAGES", savingsResponse.getData().detalle.totalPaginas);
                            savingListFragment.setArguments(args);
                            // Loading states are cleared before the list screen opens.
                            resetLoadingStates();
                            openFragment(savingListFragment);
                        }
                    }
                // The list branch has no break and falls through to here, which only exits the
                // switch.
                default:
                    break;
            }
        } catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
            hideLoading();
            showGenericError(this);
        }
    }


}
