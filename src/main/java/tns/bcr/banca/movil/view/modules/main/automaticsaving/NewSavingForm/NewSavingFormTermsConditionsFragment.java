/*
 * Shows the terms and conditions document for a new automatic saving and carries the user's
 * acceptance back to the saving form. onCreateView inflates the layout and calls setupScreen.
 * setupScreen wires the toolbar and buttons, shows loading and, when a check passes, starts an IP
 * address fetch whose observer reports back to this fragment as its HelperCallback. onSuccess
 * takes a URL from the catalog reply and loads the PDF into the web view, and both onError
 * overloads hide loading and show an alert. Accept writes the accepted state into the
 * AutoSavCreateFragment singleton before returning to it.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingConfigObserver;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.databinding.FragmentRegulationBinding;
import tns.bcr.banca.movil.model.CatalogArrayModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.PDFViewerHelper;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;

public class NewSavingFormTermsConditionsFragment extends BaseFragment implements HelperCallback {


    public FragmentRegulationBinding binding;
    public AutosavingViewModel viewModel;
    /**
     * Points at the fragment whose view is alive; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    public static NewSavingFormTermsConditionsFragment instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_regulation, container, false);
            setupScreen();
            // Assigned only after setupScreen returns, so a setup that throws leaves the previous
            // value; the exception is recorded instead of propagating.
            instance = this;
        } catch (Exception e){
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if it still points here, so a newer fragment that has already registered
        // itself is not wiped when an older view is torn down.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            // Only DEFAULT, the action handed to the observer in setupScreen, is handled; replies
            // for other actions do nothing.
            switch (actionEnum) {
                case DEFAULT:
                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (CatalogResponse) object);

                String url = "";

                CatalogArrayModel model = ((CatalogResponse) object).getItems();

                // With two or more top-level items the URL comes from the second item's first
                // entry, and with exactly one it comes from the first item's first entry; e.g.
                // three items use index 1. With none, url keeps its initial value.
                if (model.getItems().size() >= 2) {
                    url = model.getItems().get(1)
                            .getItems().get(0).getValue();
                }
                if (model.getItems().size() == 1) {
                    url = model.getItems().get(0)
                            .getItems().get(0).getValue();
                }
                PDFViewerHelper.loadPdf(binding.webView, url, this);
                break;
            }
        } catch (Exception e) {
            // Any failure while reading the reply, such as an empty nested list, hides loading and
            // falls back to the generic error.
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError(this);
        }
    }

    @Override
    public void onError(ActionEnum actionEnum, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            hideLoading();
            // A reply that is not a BaseResponse throws here and ends in the generic error below
            // instead of a server message.
            BaseResponse response = (BaseResponse) object;

            showAlert(AlertTypeEnum.ERROR,
                    response.getTitle(),
                    response.getDescription(), this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError(this);
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {
        // This overload has no reply object, so null is logged and only the generic error can be
        // shown.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showGenericError(this);
    }

    // This screen's own step: BaseFragment has no such hook to override
    public void setupScreen() {
        setupToolbar();
        binding.acceptButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        viewModel = (AutosavingViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                AutosavingViewModel.class);

        showLoading();
        ActionEnum actionEnum = ActionEnum.DEFAULT;
        AutosavingRepository repository = viewModel.autosavingRepository;
        // The fetch starts only when this check returns true; loading has already been shown
        // either way.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // Observed with the current activity as lifecycle owner, so the observer stays
            // registered for that activity's lifetime rather than this fragment's view.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new AutosavingConfigObserver(repository, this, actionEnum, 1));
        }
    }

    @Override
    public void setupToolbar() {
        binding.headerToolbar.titleView.setText(
                getString(R.string.regulation_fragment_title)
        );
        // setPadding takes pixels, so this top offset is 30 pixels on every screen density.
        binding.headerToolbar.titleView.setPadding(0, 30, 0, 0);
        // onClick handles taps on toolbarLeftOption, toolbarMidOption and toolbarRightOption.
        List<ToolbarOptionModel> options = new ArrayList();
        options.add(
                new ToolbarOptionModel(
                        ToolbarOptionEnum.LEFT,
                        R.drawable.back,
                        R.color.white,
                        this
                )
        );
        options.add(
                new ToolbarOptionModel(
                        ToolbarOptionEnum.MID,
                        R.drawable.ic_home,
                        R.color.white,
                        this
                )
        );
        options.add(
                new ToolbarOptionModel(
                        ToolbarOptionEnum.RIGHT,
                        R.drawable.ic_logout_toolbar,
                        R.color.white,
                        this
                )
        );
        setToolbarOptions(options);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and cancel return to the form without touching its state, so any earlier
            // acceptance stays as it was.
            case R.id.toolbarLeftOption:
            case R.id.btn_cancel:
                returnToFragment(AutoSavCreateFragment.getInstance());
                break;

            case R.id.toolbarMidOption:
                BCRMovil.instance.currentActivity.goHome();
                break;

            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;

            case R.id.btn_accept:
                // Accepting sets the terms and checkbox flags on the form's singleton, then resets
                // loading and the three flag states to false.
                AutoSavCreateFragment formFragment = AutoSavCreateFragment.getInstance();
                formFragment.acceptTermPhase.setAcceptedTerms(true);

                formFragment.checkboxChecked = true; // Actualiza el estado del checkbox

                formFragment.viewModel.thirdFlagState.setValue(false);
                formFragment.viewModel.loadingState.setValue(false);
                formFragment.viewModel.firstFlagState.setValue(false);
                formFragment.viewModel.secondFlagState.setValue(false);

                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blueLight90));

                if (!formFragment.checkboxChecked) {
                    AutoSavCreateFragment.getInstance().acceptTermPhase.setAcceptedTerms(false);
                    int colorRes = ContextCompat.getColor(requireContext(), R.color.graySoft);
                    ColorStateList colorStateList = ColorStateList.valueOf(BCRMovil.instance.showLoader ?
                            ContextCompat.getColor(requireContext(), R.color.white) : colorRes);

                } else if (formFragment.checkboxChecked) {
                    AutoSavCreateFragment.getInstance().acceptTermPhase.setAcceptedTerms(true);
                }

                // These run after the state changes above, so whatever they read of that state is
                // already updated.
                formFragment.updateTermsCheckbox();
                formFragment.setSaveButtonEnabled(AutoSavCreateFragment.isFormValid());
                Log.d("se presiona","boton est\u00e1 " +  AutoSavCreateFragment.getInstance().acceptTermPhase.getAcceptedTerms());

                // Returns to the same singleton instance that was just updated.
                returnToFragment(AutoSavCreateFragment.getInstance());
                break;
        }
    }
}
