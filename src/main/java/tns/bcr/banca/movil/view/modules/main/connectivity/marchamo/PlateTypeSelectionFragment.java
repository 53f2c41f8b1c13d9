package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentDataAdapterBinding;
import tns.bcr.banca.movil.model.PlateTypeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.adapter.PlateTypeAdapter;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

/**
 * Picker of the plate type of the marchamo query. The types are those of the marchamo start data,
 * which the home screen stores in the view model's officeList. The chosen type goes to the query
 * screen's plateType and the query screen is shown again.
 */
public class PlateTypeSelectionFragment extends BaseFragment implements OnClickListener<PlateTypeModel> {

    public static PlateTypeSelectionFragment current;

    public FragmentDataAdapterBinding binding;
    public MarchamoViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_adapter, container, false);
        setupView();
        return binding.getRoot();
    }

    @Override
    public void setupView() {
        setNavigationVisible(this, false);
        setupToolbar();
        binding.detailText.setText(getString(R.string.marchamo_plate_type_detail));
        if (viewModel == null) {
            viewModel = (MarchamoViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MarchamoViewModel.class);
        }
        MarchamoPaymentFragment payment = MarchamoPaymentFragment.instance;
        String selectedCode = payment != null && payment.plateType != null ? payment.plateType.getCode() : null;
        binding.recyclerviewConcepts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewConcepts.setAdapter(new PlateTypeAdapter(viewModel.officeList, BCRMovil.instance.currentActivity, this, selectedCode));
    }

    @Override
    public void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.marchamo_plate_type_title));
        ArrayList<ToolbarOptionModel> toolbarOptionModelList = new ArrayList<>();
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptionModelList);
    }

    @Override
    public void onAction(ActionEnum action, Object plateType) {
        MarchamoPaymentFragment payment = MarchamoPaymentFragment.instance;
        if (payment != null) {
            payment.plateType = (PlateTypeModel) plateType;
            returnToFragment(payment);
        } else {
            goBack();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (!OnTouchView.isTouched()) {
                int id = view.getId();
                if (id == R.id.toolbarLeftOption) {
                    goBack();
                } else if (id == R.id.toolbarMidOption) {
                    goHome();
                } else if (id == R.id.toolbarRightOption) {
                    showLogoutDialog();
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
