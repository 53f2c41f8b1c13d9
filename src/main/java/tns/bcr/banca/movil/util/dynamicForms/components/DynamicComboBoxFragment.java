/*
 * Full-screen list that shows a DynamicComboBoxAdapter under a toolbar with back, home and logout
 * actions. onCreateView inflates the binding, marks this fragment as current and runs
 * setupFragment. setupFragment reads the title from the arguments, builds the toolbar, gets the
 * shared DynamicViewModel and attaches the adapter. Back returns to the parent fragment passed in,
 * while home and logout clear the view model first.
 */
package tns.bcr.banca.movil.util.dynamicForms.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentDynamicComboBoxBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.dynamicForms.adapters.DynamicComboBoxAdapter;
import tns.bcr.banca.movil.viewmodel.main.DynamicViewModel;

public class DynamicComboBoxFragment  extends BaseFragment {

    public FragmentDynamicComboBoxBinding binding;

    public final DynamicComboBoxAdapter adapter;
    public final BaseFragment parentFragment;

    public String title;

    public DynamicViewModel viewModel;

    public DynamicComboBoxFragment(DynamicComboBoxAdapter adapter, BaseFragment parentFragment) {
        this.adapter = adapter;
        // Default title. Any non-empty argument bundle replaces it with its FRAGMENTTYPE string,
        // or with "" when that key is absent.
        this.title = "Seleccione un tipo de pago";
        this.parentFragment = parentFragment;
    }


    public void setupFragment() {
        hideKeyboard();

        // Obtenemos caracteristicas especiales para este fragment
        Bundle bundle = this.getArguments();
        if(bundle != null && !bundle.isEmpty())
        {
            bundle.getSerializable("SAVINGSLIST");
            this.title = bundle.getString("FRAGMENTTYPE", "");
            // Clearing the arguments after reading them means a later setupFragment, for example
            // when the view is recreated, finds an empty bundle and keeps the title already stored
            // in the field.
            bundle.clear();
        }

        // setupToolbar writes this.title into the toolbar, so it has to run after the arguments
        // are read.
        setupToolbar();

        // The view model is looked up on the current activity only once and reused on later
        // setups.
        if(viewModel == null){
            viewModel = (DynamicViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DynamicViewModel.class);
        }

        binding.dynamicComboBoxRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // showLoader switches the background to colorPrimaryNight, the same case in which the
        // adapter rows use white text.
        if(BCRMovil.instance.showLoader){
            binding.rootLayout.setBackground(getContext().getDrawable(R.color.colorPrimaryNight));
        }
    }

    @Override
    public void setupToolbar() {

        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        binding.headerToolbar.toolbarTitle.setText(this.title);
        setToolbarOptions(options);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.toolbarLeftOption:
                goBackTo(parentFragment);
                break;
            case R.id.toolbarMidOption:
                if(viewModel != null){
                    viewModel.clear();
                }
                BCRMovil.instance.currentActivity.goHome();
                break;
            case R.id.toolbarRightOption:
                if(viewModel != null){
                    viewModel.clear();
                }
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_combo_box, container, false);
            // Marking this fragment as current before setup lets a tapped row in the adapter
            // navigate back from this screen. An exception from inflation or setup is recorded
            // rather than rethrown.
            BCRMovil.instance.currentFragment = this;
            setupFragment();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }
}
