/*
 * Lists the identification types from the shared AffiliationViewModel catalog. Tapping a type
 * hands it to the shared AffiliationFragment, which recomputes its index and formats on resume.
 * The back option returns to parentFragment, which the caller must set before opening this screen.
 */
package tns.bcr.banca.movil.view.modules.lobby.affiliation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentIdentificactionInfoBinding;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.IdentificationItemTypeAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.lobby.AffiliationViewModel;

public class IdentificactionInfoFragment extends BaseFragment implements OnConceptClickListener, Serializable
{
    /**
     * Set by AffiliationFragment before opening; the back option replaces this screen with it.
     */
    public BaseFragment parentFragment;
    public FragmentIdentificactionInfoBinding binding;

    /**
     * Shared instance that AffiliationFragment reuses across openings.
     */
    public static IdentificactionInfoFragment instance;

    @Override
    public final void setupViews()
    {
        // Releases the tap guard held by the fragment that opened this screen.
        OnTouchView.setTouched(false);
        AffiliationViewModel viewModel = (AffiliationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, AffiliationViewModel.class);
        IdentificationItemTypeAdapter adapter = new IdentificationItemTypeAdapter(viewModel.affiliations, this.getActivity(), this);
        binding.headerToolbar.titleText.setText(getString(R.string.identification_types));
        binding.recyclerviewConcepts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerviewConcepts.setAdapter(adapter);
        // The cache size comes from TransferFragment's concept list, not from the catalog shown
        // here.
        binding.recyclerviewConcepts.setItemViewCacheSize(TransferFragment.getInstance().getConceptList().size());
        setupToolbar();
    }

    @Override
    public final void setupToolbar()
    {
        ArrayList<ToolbarOptionModel> leftOptionsToolbar = new ArrayList<>();
        leftOptionsToolbar.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        setToolbarOptions(leftOptionsToolbar);
    }

    @Override
    public final void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.toolbarLeftOption: {
                replaceFragment(parentFragment);
                break;
            }
        }
    }

    @Override
    public final void onConceptClick(ConceptModel concept)
    {
        // Clearing first and then calling selectConcept recomputes selectedIndex, from which
        // AffiliationFragment.onResume derives the mask and lengths.
        AffiliationFragment.getInstance().selectedConcept = null;
        AffiliationFragment.getInstance().selectConcept(concept);
        BaseFragment affaliationFragment = AffiliationFragment.getInstance();
        BCRMovil.instance.currentActivity.goWithoutPopBackFromRightToLeft(affaliationFragment);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identificaction_info, viewGroup, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Closes any open dialogs and releases the tap guard, so taps work again after dismissal.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
}
