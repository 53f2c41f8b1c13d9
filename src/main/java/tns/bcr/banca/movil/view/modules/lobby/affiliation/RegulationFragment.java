/*
 * Shows the affiliation contract in a web view and reports the user's answer to the
 * AffiliationFragment singleton. onCreateView inflates the binding, runs initialize and only then
 * publishes this object through the static instance field. Accept sets regulationAccepted on
 * AffiliationFragment to true before returning to it. Cancel and the toolbar back option return
 * without changing that flag, so an earlier acceptance stays in place.
 */
package tns.bcr.banca.movil.view.modules.lobby.affiliation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.databinding.FragmentTermsCondLobbyBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PDFViewerHelper;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

public class RegulationFragment extends BaseFragment {

    public FragmentTermsCondLobbyBinding binding;
    /**
     * Set only after initialize finishes without an exception.
     */
    public static RegulationFragment instance;


    @Override
    public final void initialize() {

        // Toolbar setup runs first and writes into binding, so binding must already be inflated.
        setupToolbar();

        binding.acceptButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        // The contract's URL is the affiliation catalog value that AffiliationFragment keeps in
        // selectedAffiliationId. AffiliationFragment.getInstance().viewModel must already be set
        // before this screen opens.
        String base64Pdf = AffiliationFragment.getInstance().viewModel.selectedAffiliationId;

        // The web view, the value and this fragment are all handed to PDFViewerHelper, which does
        // the loading.
        PDFViewerHelper.loadPdf(binding.webView, base64Pdf, this);
        setupNavigation();
    }


    /**
     * The screen shows its own header, so the lobby's toolbar is hidden; back stays allowed.
     */
    public final void setupNavigation() {
        LobbyActivity.getInstance().hideToolbar(true);
        LobbyActivity.getInstance().setBlockBack(false);
    }

    @Override
    public final void setupToolbar() {
        binding.headerToolbar.title.setText(getString(R.string.affiliation_contract));
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        setToolbarOptions(options);

    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
                AffiliationFragment.getInstance().regulationAccepted = true;
                navigateTo(AffiliationFragment.getInstance());
                break;
            case R.id.btn_cancel:
            case R.id.toolbarLeftOption:
                navigateTo(AffiliationFragment.getInstance());
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any failure while inflating or initializing is recorded instead of thrown, and instance
        // then keeps its previous value.
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_cond_lobby, container, false);

            initialize();

            instance = this;

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }
}
