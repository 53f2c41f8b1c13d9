/*
 * Shows the terms document for the view model's selectedCode in a web view and reports the user's
 * answer to the OpenAccountFragment singleton. Accepting sets selectionCleared and
 * regulationAccepted to true, while cancel or back sets both to false; in both cases the form's
 * toggleTermsView runs and the form is returned to. Home and logout first clear the view model's
 * selections.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.databinding.FragmentTermsConditionsBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PDFViewerHelper;

public class OpenAccountTermsConditions extends BaseFragment {
    public FragmentTermsConditionsBinding binding;
    /**
     * Set by onCreateView only after setupViews has run without throwing.
     */
    public static OpenAccountTermsConditions instance;

    @Override
    public final void setupViews() {
        setupToolbar();
        binding.acceptButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        // Loads the document named by the form view model's selectedCode, passing this fragment to
        // the helper, and shows the loading indicator right after the load starts.
        PDFViewerHelper.loadPdf(binding.webView,
                OpenAccountFragment.getInstance().viewModel.selectedCode,
                this);
        showLoading();
    }
    @Override
    public final void setupToolbar() {
        final ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        binding.headerToolbar.titleView.setText(getString(R.string.open_account_title));
        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
                // Both flags are set before toggleTermsView and the return, so the form holds the
                // new values by then.
                OpenAccountFragment.getInstance().viewModel.selectionCleared = true;
                OpenAccountFragment.getInstance().regulationAccepted = true;
                OpenAccountFragment.getInstance().toggleTermsView();

                returnToFragment(OpenAccountFragment.getInstance());
                break;
            case R.id.btn_cancel:
            // Cancel and the back option share one path, leaving both flags false.
            case R.id.toolbarLeftOption:
                OpenAccountFragment.getInstance().viewModel.selectionCleared = false;
                OpenAccountFragment.getInstance().regulationAccepted = false;
                OpenAccountFragment.getInstance().toggleTermsView();

                returnToFragment(OpenAccountFragment.getInstance());
                break;
            case R.id.toolbarRightOption:
                OpenAccountFragment.getInstance().viewModel.clearSelections();
                showLogoutDialog();
                break;
            case R.id.toolbarMidOption:
                OpenAccountFragment.getInstance().viewModel.clearSelections();
                goHome();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, container, false);
            setupViews();
            instance = this;
        } catch (Exception e) {
            // On a failure the error is only recorded and instance keeps its previous value.
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }
}
