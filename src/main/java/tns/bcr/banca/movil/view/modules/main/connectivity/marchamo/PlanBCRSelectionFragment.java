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
import java.util.List;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentDataAdapterBinding;
import tns.bcr.banca.movil.model.PlanBCRModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.adapter.PlanBCRAdapter;

/**
 * Picker of the BCR plan a card payment of the marchamo is made with. The chosen plan goes to the
 * resume screen's selectedPlan and the resume screen is shown again.
 */
public class PlanBCRSelectionFragment extends BaseFragment implements OnClickListener<PlanBCRModel> {

    public static PlanBCRSelectionFragment current;

    public FragmentDataAdapterBinding binding;
    public List planList;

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
        binding.detailText.setText(getString(R.string.marchamo_plan_bcr_detail));
        MarchamoPaymentResumeFragment resume = MarchamoPaymentResumeFragment.instance;
        String selectedCode = resume != null && resume.selectedPlan != null ? resume.selectedPlan.getCode() : null;
        binding.recyclerviewConcepts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewConcepts.setAdapter(new PlanBCRAdapter(planList, BCRMovil.instance.currentActivity, this, selectedCode));
    }

    @Override
    public void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.marchamo_plan_bcr_title));
        ArrayList<ToolbarOptionModel> toolbarOptionModelList = new ArrayList<>();
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptionModelList);
    }

    @Override
    public void onAction(ActionEnum action, Object plan) {
        MarchamoPaymentResumeFragment resume = MarchamoPaymentResumeFragment.instance;
        if (resume != null) {
            resume.selectedPlan = (PlanBCRModel) plan;
            returnToFragment(resume);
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
