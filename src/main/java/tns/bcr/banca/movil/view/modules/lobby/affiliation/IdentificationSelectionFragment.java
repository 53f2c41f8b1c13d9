/*
 * Shows the identification types from the activity-scoped AffiliationViewModel as a selectable
 * list and hands the chosen one back to the AffiliationFragment singleton. onCreateView inflates
 * the binding and then runs initialize, which reads the arguments, turns each catalog item into a
 * ConceptModel and binds the list to a ConceptAdapterLobby with this fragment as click listener. A
 * concept click passes the concept through selectConcept and then navigates to
 * AffiliationFragment.getInstance(); the toolbar back option navigates there without a selection.
 * The OnTouchView touched flag is cleared when the list is built and again on dismiss.
 */
package tns.bcr.banca.movil.view.modules.lobby.affiliation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentConceptListLobbyScreensBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CatalogItemModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConceptAdapterLobby;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.lobby.AffiliationViewModel;

public class IdentificationSelectionFragment extends BaseFragment implements OnConceptClickListener, Serializable {

    public FragmentConceptListLobbyScreensBinding binding;
    public AffiliationViewModel viewModel;
    /**
     * Identifier the adapter treats as already chosen; it keeps its previous value when no
     * arguments arrive.
     */
    public String selectedId;

    @Override
    public final void onConceptClick(ConceptModel concept) {
        AffiliationFragment.getInstance().selectedConcept = null;
        AffiliationFragment.getInstance().selectConcept(concept);
        navigateTo(AffiliationFragment.getInstance());
    }

    @Override
    public final void initialize() {
        // Releases the shared touch flag so taps are not ignored after an earlier guarded action
        // set it.
        OnTouchView.setTouched(false);

        viewModel = (AffiliationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, AffiliationViewModel.class);
        Bundle bundle = getArguments();
        if(bundle != null && !bundle.isEmpty()) {
            Serializable origin = bundle.getSerializable("ORIGIN");
            if (origin != null) {
                AccountModel origin1 = (AccountModel) origin;
            }

            Serializable destiny = bundle.getSerializable("DESTINY");
            if (destiny != null) {
                AccountBaseModel destiny1 = (AccountBaseModel) destiny;
            }

            String selectedId = bundle.getString("ID_SELECTED");
            this.selectedId = selectedId == null ? null : selectedId;

            // Clearing the arguments stops a later initialize from applying the same ID_SELECTED
            // again.
            bundle.clear();
        }

        ArrayList<CatalogItemModel> affiliations = viewModel.affiliations;
        ArrayList<ConceptModel> conceptList = new ArrayList<ConceptModel>();
        // If building fails, for example because affiliations is null, the error is recorded and
        // the adapter still gets the concepts built so far.
        try {
            for (CatalogItemModel affiliation : affiliations) {
                ConceptModel conceptModel = new ConceptModel();
                // The catalog value becomes the concept code and its label becomes the visible
                // description.
                conceptModel.setCode(affiliation.getValue());
                conceptModel.setDescription(affiliation.getLabel());
                conceptList.add(conceptModel);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        ConceptAdapterLobby conceptAdapter = new ConceptAdapterLobby(conceptList, getContext(), this, selectedId);
        binding.headerBinding.title.setText(getString(R.string.choose_a_identification_type));
        binding.conceptsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.conceptsList.setAdapter(conceptAdapter);

        // The view cache size is taken from the TransferFragment singleton's concept list.
        binding.conceptsList.setItemViewCacheSize(TransferFragment.getInstance().getConceptList().size());
        setupToolbar();
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, IdentificationSelectionFragment.this));
        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.toolbarLeftOption) {
            navigateTo(AffiliationFragment.getInstance());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list_lobby_screens, container, false);
        // initialize runs only after inflation because it writes into binding.
        initialize();
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
}
