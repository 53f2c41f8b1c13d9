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
import tns.bcr.banca.movil.model.GenericItemListModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConceptAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.viewmodel.main.judicial.JudicialViewModel;

/**
 * Picker of the payment currency of a judicial deposit whose case lets the payer choose it:
 * colones or dollars. The choice is stored in JudicialViewModel.itemList, which the verify screen
 * shows when it resumes. One shared instance serves every opening.
 */
public class CurrencySelectionFragment extends BaseFragment implements OnConceptClickListener {

    public static CurrencySelectionFragment instance;

    public FragmentConceptListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_list, container, false);
        OnTouchView.setTouched(false);
        ArrayList<ConceptModel> currencies = new ArrayList<>();
        currencies.add(new ConceptModel(CurrencyEnum.COLON_CODE.getCode(), getString(R.string.colon)));
        currencies.add(new ConceptModel(CurrencyEnum.DOLLAR_CODE.getCode(), getString(R.string.dollar)));
        String selectedCode = JudicialViewModel.itemList != null ? JudicialViewModel.itemList.getCode() : null;
        binding.headerBinding.titleView.setText(getString(R.string.judicial_currency_title));
        binding.conceptsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.conceptsList.setAdapter(new ConceptAdapter(currencies, getContext(), this, selectedCode));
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
        JudicialViewModel.itemList = new GenericItemListModel(concept.getCode(), concept.getDescription());
        if (JudicialPaymentVerifyFragment.instance != null) {
            returnToFragment(JudicialPaymentVerifyFragment.instance);
        } else {
            goBack();
        }
    }
}
