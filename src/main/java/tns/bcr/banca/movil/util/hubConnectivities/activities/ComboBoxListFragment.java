/*
 * Shows the options of one combo box as a list and returns to the screen that opened it. Once the
 * main screen exists, onCreateView loads the items, caller fragment, id and selected index from
 * the ComboBoxInfo entry named by comboBoxInfo, then builds the list and toolbar. Those fields
 * must be loaded first because the adapter receives them when it is constructed.
 */
package tns.bcr.banca.movil.util.hubConnectivities.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.HubComboBoxListFragmentBinding;
import tns.bcr.banca.movil.model.ComboBoxInfo;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.hubConnectivities.adapters.ComboBoxAdapter;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;

public class ComboBoxListFragment extends BaseFragment {

    public BaseFragment previousFragment;
    public ArrayList items;
    public int txtItemId;
    public int comboBoxSelected;

    public HubComboBoxListFragmentBinding binding;
    /**
     * Must be set before onCreateView runs; its id selects which ComboBoxInfo entry supplies the
     * list state.
     */
    public ComboBoxInfo comboBoxInfo;


    public final void setupRecyclerView() {
        try{
            RecyclerView rv = binding.recyclerView;
            // The adapter filters and copies the items itself, so the list held here still
            // includes any records it drops.
            final ComboBoxAdapter mAdapter = new ComboBoxAdapter(previousFragment, items, txtItemId, comboBoxSelected);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new LinearLayoutManager(BCRMovil.instance.getApplicationContext()));
            rv.setAdapter(mAdapter);

        }catch (Exception e){
            ExceptionManager.recordException(e);
        }


    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> model = new ArrayList<>();

        model.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.image_back_arrow, R.color.white, this));
        model.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.image_close, R.color.white, this));
        model.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.new_no_fav_ic, R.color.white, this));

        // The title comes from the ComboBoxInfo entry keyed by txtItemId. That lookup is separate
        // from the caller identifier used in onCreateView.
        binding.headerToolbar.coordinatorLayout.setText(ComboBoxInfo.getInstance(Integer.toString(txtItemId)).getTitleComboBox());
        setToolbarOptions(model);
    }


    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Back returns to the caller with an empty Bundle, so none of the result keys that a
            // selection sets are present.
            case R.id.toolbarLeftOption:
                Bundle result = new Bundle();
                previousFragment.setArguments(result);
                navigateTo(previousFragment);

                break;
            // Close hides the keyboard and clears the connectivity form before going back,
            // dropping whatever the user had filled in.
            case R.id.toolbarMidOption:
                hideKeyboard();
                ConnectivityConcentratorFragment.getInstance().resetForm();

                goBack();
                break;

            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.hub_combo_box_list_fragment, container, false);

       if(BCRMovil.instance.checkMainCreated()){
            try{
                String callerIdentifier = comboBoxInfo.getIdComboBoxInfo();
                items = (ArrayList)ComboBoxInfo.getInstance(callerIdentifier).getListRegistros();
                previousFragment = ComboBoxInfo.getInstance(callerIdentifier).getPreviousFragment();
                ComboBoxInfo.getInstance(callerIdentifier).getTxtItemName();
                // A non-numeric id throws here. The catch records it, and setup still runs with
                // whatever values were assigned before the failure.
                txtItemId = Integer.parseInt(ComboBoxInfo.getInstance(callerIdentifier).getTxtItemId());
                comboBoxSelected = ComboBoxInfo.getInstance(callerIdentifier).getComboBoxSelected();


            }catch (Exception e){
                ExceptionManager.recordException(e);
            }

            setupRecyclerView();
            setupToolbar();
        }

        return binding.getRoot();
    }

}
