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
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.MarchamoGetBillData;
import tns.bcr.banca.movil.databinding.FragmentAmountDetailBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.SimpleDataAdapter;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

/**
 * Breakdown of the marchamo bill: each concept of the bill with its amount, and the total. The
 * resume screen keeps one instance in current and refreshes its list before each open.
 */
public class PaymentDetailFragment extends BaseFragment {

    public static PaymentDetailFragment current;

    public FragmentAmountDetailBinding binding;
    public List paymentDetailList;
    public MarchamoViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_amount_detail, container, false);
        setupView();
        return binding.getRoot();
    }

    @Override
    public void setupView() {
        setNavigationVisible(this, false);
        if (viewModel == null) {
            viewModel = (MarchamoViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MarchamoViewModel.class);
        }
        setupToolbar();
        MarchamoGetBillData bill = viewModel.bill;
        if (bill != null) {
            binding.textviewAmountValue.setText(FormatUtils.formatCurrencyDefault(bill.getCurrency(), bill.getAmount()));
        }
        binding.recyclerviewConcepts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewConcepts.setAdapter(new SimpleDataAdapter(paymentDetailList));
        binding.buttonAccept.setOnClickListener(this);
    }

    @Override
    public void setupToolbar() {
        binding.toolbarLayout.titleView.setText(getString(R.string.marchamo_payment_detail_title));
        ArrayList<ToolbarOptionModel> toolbarOptionModelList = new ArrayList<>();
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptionModelList);
    }

    @Override
    public void onClick(View view) {
        try {
            if (!OnTouchView.isTouched()) {
                int id = view.getId();
                if (id == R.id.toolbarLeftOption || id == R.id.button_accept) {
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
