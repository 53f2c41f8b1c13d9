package tns.bcr.banca.movil.view.modules.main.judicial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.databinding.FragmentConceptListBinding;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConceptAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;

/**
 * Picker of the deposit concept of a judicial payment. The concepts come from the verify screen's
 * case data; "CONCEPT_SELECTED" marks the current one, and the choice is handed back to that
 * screen.
 */
public class ConceptsFragment extends BaseFragment implements OnConceptClickListener {

    public FragmentConceptListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list, container, false);
        OnTouchView.setTouched(false);
        Bundle args = getArguments();
        String selectedCode = args != null ? args.getString("CONCEPT_SELECTED") : null;
        JudicialPaymentVerifyFragment verifyFragment = JudicialPaymentVerifyFragment.instance;
        ArrayList<ConceptModel> concepts = verifyFragment != null && verifyFragment.judicialVerifyModel != null
                && verifyFragment.judicialVerifyModel.getConcepts() != null
                ? verifyFragment.judicialVerifyModel.getConcepts() : new ArrayList<>();
        binding.headerBinding.titleView.setText(getString(R.string.judicial_concepts_title));
        binding.conceptsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.conceptsList.setAdapter(new ConceptAdapter(concepts, getContext(), this, selectedCode));
        setupToolbar();
        return binding.getRoot();
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbarLeftOption) {
            goBack();
        } else if (view.getId() == R.id.toolbarMidOption) {
            goHome();
        } else if (view.getId() == R.id.toolbarRightOption) {
            showLogoutDialog();
        }
    }

    @Override
    public void onConceptClick(ConceptModel concept) {
        JudicialPaymentVerifyFragment verifyFragment = JudicialPaymentVerifyFragment.instance;
        if (verifyFragment != null) {
            verifyFragment.selectedConcept = concept;
            returnToFragment(verifyFragment);
        } else {
            goBack();
        }
    }
}
