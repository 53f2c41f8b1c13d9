/*
 * Shows the details of a set of loans in a swipeable slider and lets the user start paying the
 * loan on the selected page. setupView takes the loan data from the fragment arguments, or from
 * LoansViewModel when there are none, fills the slider, the detail rows, the pay button and the
 * option list, and keeps loansModel on the page that is showing. Pressing pay starts a GET_DYNAMIC
 * request via HelperRepository and MultiRequestObserver with this fragment as the callback.
 * onSuccess then opens LoanPaymentFragment with the selected loan, and the onError overloads hide
 * the loader and show an error.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.DynamicDataEntryRespository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicDataEntryResponse;
import tns.bcr.banca.movil.databinding.FragmentLoansBinding;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.LoanDataModel;
import tns.bcr.banca.movil.model.LoansInfoModel;
import tns.bcr.banca.movil.model.LoansModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.adapter.FunctionalityOptionAdapter;
import tns.bcr.banca.movil.view.adapter.LoansRequestAdapter;
import tns.bcr.banca.movil.view.adapter.OnTransactionClickListener;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.viewmodel.main.DynamicViewModel;
import tns.bcr.banca.movil.viewmodel.main.loans.LoansViewModel;

public class LoansFragment extends BaseFragment implements HelperCallback<Object>, LoansRequestAdapter.LoanSliderListener, OnTransactionClickListener<LoanDataModel> {
    /**
     * Binding for fragment_loans, created in onCreateView; setupView and every handler read views
     * from it, so they must run after inflation.
     */
    public FragmentLoansBinding binding;
    /**
     * Loan data for the whole screen, taken from the "LOAN_DATA" argument or from
     * loansViewModel.loanData.
     */
    public LoanDataModel loanDataModel;
    /**
     * Loan on the slider page that is showing; set to index 0 in setupView and changed in
     * onPageSelected, and it is the loan handed to the payment screen.
     */
    public LoansModel loansModel;
    public LoansViewModel loansViewModel;
    public DynamicViewModel dynamicViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loans, container, false);
        setupView();

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so navigation stays hidden even when the user comes back from the
        // payment screen.
        this.setNavigationVisible(false);
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.releaseScreen();
        // Clears the touch flag; while it is set, onClick ignores every click.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onPageSelected(int position) {
        // For example, swiping to position 2 sets loansModel to getLoans().get(2) and rebuilds the
        // detail rows for that loan.
        loansModel = loanDataModel.getLoans().get(position);
        showAdditionalInformation();
    }

    @Override
    public final void setupView() {
        this.hideLoader();

        // View models are only looked up when still null, so calling setupView again reuses the
        // same instances.
        if (loansViewModel == null) {
            loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
        }
        if (dynamicViewModel == null) {
            dynamicViewModel = (DynamicViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DynamicViewModel.class);
        }
        BaseFragment.setMenuVisible(this, false);
        setupToolbar();

        try {
            Bundle bundle = getArguments();
            // The first setup reads the loan from the arguments and stores it in the view model.
            // Clearing the bundle makes any later setup take the else branch and read
            // loansViewModel.loanData.
            if (bundle != null && !bundle.isEmpty()) {
                Serializable serializableLoanData = bundle.getSerializable("LOAN_DATA");
                this.loanDataModel = serializableLoanData != null ? (LoanDataModel) serializableLoanData : null;
                this.loansViewModel.loanData = this.loanDataModel;
                bundle.clear();
            } else {
                this.loanDataModel = loansViewModel.loanData;
            }
        } catch (Exception e) {
            // A failure here is only recorded; setup goes on with whatever loanDataModel already
            // holds.
            ExceptionManager.recordException(e);
        }

        LoansRequestAdapter adapterRequests = new LoansRequestAdapter(this.loanDataModel.getLoans(), this);
        binding.loansSlider.setAdapter(adapterRequests);
        adapterRequests.notifyDataSetChanged();
        // Expects at least one loan, because the first page is selected straight away without
        // waiting for onPageSelected.
        loansModel = this.loanDataModel.getLoans().get(0);
        showAdditionalInformation();

        Collection<FunctionalitiesModel> functionalities = this.loanDataModel.getFunctionalities();
        if (functionalities == null) {
            // A null list is treated as empty, so the pay button is hidden and the option list
            // shows no items.
            functionalities = Collections.emptyList();
        }

        final int ID_PAY = 16;
        final int ID_LOAN_REQUEST = 17;

        // Only the first functionality that ItemFilter(16) accepts is used for the pay button.
        // Every functionality that ItemFilter(17) accepts goes into the option list.
        Optional<FunctionalitiesModel> loanPaymentOption = (Optional<FunctionalitiesModel>) functionalities.stream().filter(new ItemFilter(ID_PAY)).findFirst();
        List<FunctionalitiesModel> loanOptions = (List<FunctionalitiesModel>) functionalities.stream().filter(new ItemFilter(ID_LOAN_REQUEST)).collect(Collectors.toList());

        if (loanPaymentOption.isPresent()) {
            String label = loanPaymentOption.get().getLabel();
            // A null label gives an empty button text, but the button is still shown.
            binding.btnPay.setText(label == null ? "" : label);
            binding.btnPay.setVisibility(View.VISIBLE);
        } else {
            binding.btnPay.setVisibility(View.GONE);
        }

        ArrayList<FunctionalitiesModel> loanOptionsList = new ArrayList<>(loanOptions);
        FunctionalityOptionAdapter adaptermoreOptions = new FunctionalityOptionAdapter(this, loanOptionsList);
        binding.rvLoanOptionsList.setAdapter(adaptermoreOptions);
        adaptermoreOptions.notifyDataSetChanged();

        if (loanDataModel != null) {
            String informativeLegend = loanDataModel.getInformativeLegend();
            // A blank legend such as "   " hides the message box, the same as null.
            if (informativeLegend == null || informativeLegend.trim().isEmpty()) {
                binding.llMessageContainer.setVisibility(View.GONE);
            } else {
                binding.llMessageContainer.setVisibility(View.VISIBLE);
                binding.tvLoanInformativeLegend.setText(informativeLegend);
            }
        }

        // Pay clicks go to onClick under the button_pay case.
        binding.btnPay.setOnClickListener(this);
    }

    /**
     * Setup Toolbar
     */
    @Override
    public final void setupToolbar() {
        // Left, middle and right options all use this fragment as listener, and onClick matches
        // them by view id.
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        this.setToolbarOptions(toolbarOptions);
        binding.headerToolbar.titleView.setText(R.string.request_loans_title);
    }

    public final void showAdditionalInformation() {
        List<LoansInfoModel> additionalInformation = loansModel.getAdditionalInformation();
        ViewGroup container = binding.llLoanDetails;
        // Old rows are removed first, so changing pages replaces the details rather than adding to
        // them.
        container.removeAllViews();
        for (LoansInfoModel item : additionalInformation) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.row_detail_loan, container, false);
            TextView title = (TextView) view.findViewById(R.id.tv_detail_title);
            TextView value = (TextView) view.findViewById(R.id.tv_detail_value);
            title.setText(item.getDescription());
            // Bold is set per item and separately for key and value, from getIsKeyBold and
            // getIsValueBold.
            title.setTypeface(null, item.getIsKeyBold() ? Typeface.BOLD : Typeface.NORMAL);
            value.setText(item.getValue());
            value.setTypeface(null, item.getIsValueBold() ? Typeface.BOLD : Typeface.NORMAL);
            // Rows are drawn in white only while BCRMovil.instance.showLoader is true; otherwise
            // they keep the layout's color.
            if (BCRMovil.instance.showLoader) {
                title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                value.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
            container.addView(view);
        }
    }

    /**
     * Click in elements of the layout
     */
    @Override
    public final void onClick(View v) {
        // Nothing happens while OnTouchView reports a touch in progress.
        if (!OnTouchView.isTouched()) {
            switch (v.getId()) {
                case R.id.toolbarLeftOption:
                    // Each toolbar action clears dynamicViewModel before it leaves the screen, so
                    // dynamic data is not carried over.
                    this.dynamicViewModel.clear();
                    this.goBack();
                    break;
                case R.id.toolbarMidOption:
                    this.dynamicViewModel.clear();
                    this.goHome();
                    break;
                case R.id.toolbarRightOption:
                    this.dynamicViewModel.clear();
                    this.showLogoutDialog();
                    break;
                case R.id.button_pay:
                    if (dynamicViewModel == null) {
                        // The view model is looked up again here if it is null, because onSuccess
                        // writes customData into it.
                        dynamicViewModel = (DynamicViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DynamicViewModel.class);
                    }
                    this.showLoading();

                    // Requests the dynamic entry data needed by the payment screen
                    UserModel user = BCRMovil.instance.user;
                    DynamicDataEntryRespository repository = DynamicDataEntryRespository.getInstance();
                    // The request is only sent when this check on LogPrefixEnum.CALL_API returns
                    // true.
                    if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                        try {
                            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                    new MultiRequestObserver(repository, user, LoansFragment.this, ActionEnum.GET_DYNAMIC, 5));
                        } catch (Exception ex) {
                            ExceptionManager.recordException(ex);
                            // A failure while setting up the observer goes through the same error
                            // path, which hides the loader and shows the default error dialog.
                            onError(ActionEnum.GET_DYNAMIC);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        try {
            switch(action) {
                case GET_DYNAMIC:
                    // The response is cast to DynamicDataEntryResponse; a wrong type throws and is
                    // handled by the catch below as a general error.
                    DynamicDataEntryResponse dyResponse = (DynamicDataEntryResponse) response;
                    if (dyResponse != null && dyResponse.getData() != null) {
                        LoanPaymentFragment loanPaymentFragment = new LoanPaymentFragment();
                        Bundle loanPayment = new Bundle();
                        // The payment screen keeps a reference to this fragment as
                        // previousFragment.
                        loanPaymentFragment.previousFragment = this;
                        ArrayList<LoansModel> selectedList = new ArrayList<>();
                        // Only the loan on the current slider page is sent, as a one-item list
                        // under "loanSelectedList".
                        selectedList.add(loansModel);
                        hideLoader();
                        loanPayment.putSerializable("loanSelectedList", selectedList);
                        // The dynamic data goes through the shared dynamicViewModel, not through
                        // the bundle.
                        dynamicViewModel.customData = dyResponse.getData();
                        loanPaymentFragment.setArguments(loanPayment);
                        this.navigateTo(loanPaymentFragment);
                    } else {
                        this.hideLoader();
                        showGeneralError(this);
                    }
                    break;
            }

        } catch (Exception ex) {
            // Any exception while building the payment screen hides the loader and shows the
            // general error.
            ExceptionManager.recordException(ex);
            this.hideLoader();
            showGeneralError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // Used when there is no response body: it logs a null response and shows the app's default
        // error message.
        dismissDialogs();
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),null);
        this.hideLoader();
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, this.getString(R.string.app_default_error_message));
    }

    @Override
    public final void onError(ActionEnum action, Object data) {
        this.hideLoader();
        // The error data is cast to BaseResponse, and its title and description fill the alert.
        BaseResponse error = (BaseResponse) data;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),error);
        switch (action) {
            default:
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, error.getDescription());
                break;
            case GET_DYNAMIC:
                // A GET_DYNAMIC failure shows a titled alert with a ScreenDismissAction(this, 23).
                // Every other action shows only the description in the activity dialog.
                this.showAlert(AlertTypeEnum.ERROR, error.getTitle(), error.getDescription(), new ScreenDismissAction(this, 23));
                break;
        }
    }

    /**
     * Has an empty body, so transaction clicks have no effect on this screen.
     */
    @Override
    public final void onTransactionClick(CreditDebitCardEnum type, ServiceCardModel selectedCard) {

    }

    /**
     * Has an empty body, so transaction type clicks do nothing here.
     */
    @Override
    public final void onTransactionTypeClick(CreditDebitCardEnum type) {

    }
}
