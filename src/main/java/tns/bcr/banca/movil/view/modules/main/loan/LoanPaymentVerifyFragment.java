/*
 * Shows the confirmation screen for paying one or more loans from a chosen account. It reads the
 * selected loans, the debit account and an earlier verification result from the fragment
 * arguments. It renders an account summary, a pager of loans and a list of payment details, with
 * colors chosen by the showLoader flag. Pressing apply calls applyLoan, which shows the loader and
 * starts an IP address fetch observed by a RepositoryObserver that gets this fragment as its
 * callback. The HelperCallback methods handle the outcome: onSuccess opens LoanTicketFragment with
 * the apply data, and the onError overloads hide the loader and show an error.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.LoansRepository;
import tns.bcr.banca.movil.data.repository.RepositoryObserver;
import tns.bcr.banca.movil.data.response.ApplyLoanPaymentResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;
import tns.bcr.banca.movil.databinding.FragmentLoanPaymentVerifyBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.LoansModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.adapters.ItemDetailAdapter;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.adapter.LoansRequestAdapter;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.DynamicViewModel;
import tns.bcr.banca.movil.viewmodel.main.loans.LoansViewModel;

/**
 * Acts as its own click listener and as the result callback of the apply request, so each outcome
 * returns to the methods below.
 */
public class LoanPaymentVerifyFragment extends BaseFragment implements HelperCallback<Object> {

    //region Variables
    public FragmentLoanPaymentVerifyBinding binding;
    public LoansViewModel loansViewModel;
    public DynamicViewModel dynamicViewModel;
    /**
     * Screen that the toolbar back option and the Not now button return to.
     */
    public BaseFragment previousFragment;
    //endregion
    public ArrayList loans;
    public AccountModel accountSelected;
    /**
     * Source of the payment detail rows, and the data handed to the observer for the apply
     * request.
     */
    public VerifyLoanPaymentResponse.Data verifyResponse;

    //region Fragment life cycle
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the returned root is attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_payment_verify, container, false);
        // Without arguments all three fields stay null and the account block below is skipped.
        if (getArguments() != null) {
            loans = (ArrayList) getArguments().getSerializable("loanSelectedList");
            accountSelected = (AccountModel) getArguments().getSerializable("accountSelected");
            verifyResponse = (VerifyLoanPaymentResponse.Data) getArguments().getSerializable("verifyResponse");
        }
        if(accountSelected != null){
            // The short name row is hidden when the name is null or empty, so no blank line is
            // shown.
            if(accountSelected.getShortName()!= null && !accountSelected.getShortName().isEmpty()){
                binding.accountShortName.setVisibility(View.VISIBLE);
                binding.accountShortName.setText(accountSelected.getShortName());
            }else{
                binding.accountShortName.setVisibility(View.GONE);
            }

            binding.accountName.setText(accountSelected.getName());
            String[] accountSplit = accountSelected.getIbanSplited();
            // The account number is filled only when the split gives exactly three parts;
            // otherwise these views keep their layout text.
            if(accountSplit != null && accountSplit.length == 3){
                binding.accountNumberStart.setText(accountSelected.getAbbreviationType() + " " + accountSplit[0]);
                binding.accountNumberMiddle.setText(accountSplit[1]);
                binding.accountNumberEnd.setText(accountSplit[2]);

            }
            // The balance is turned into a double and then a string before formatting; a balance
            // of 1500 reaches the formatter as "1500.0" with the currency sign.
            binding.accountBalance.setText(FormatUtils.formatSignedAmount(accountSelected.getCurrencySign(), Double.toString(accountSelected.getBalance().doubleValue())));
        }
        setupViews();
        return binding.getRoot();

    }


    @Override
    public final void onResume() {
        super.onResume();
        // The menu is hidden each time the screen resumes, not only on first display.
        setMenuVisible(false);
    }
    //endregion

    //region Custom methods
    @Override
    public final void setupToolbar(){
        ArrayList<ToolbarOptionModel> toolbarOptionModels = new ArrayList<>();
        toolbarOptionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptionModels);
        binding.toolbar.toolbarTitle.setText(R.string.loan_payment_verify_title);


    }

    @Override
    public final void setupViews(){
        // Removes any loader so it does not stay over the screen while it is built.
        hideLoading();

        BaseFragment.registerScreen(this, false);

        // View models are obtained through the current activity only when the field is still null,
        // so an existing instance is kept.
        if (dynamicViewModel == null) {
            dynamicViewModel = (DynamicViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DynamicViewModel.class);
        }

        setupToolbar();
        if (loansViewModel == null) {
            loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
        }


        ViewPager pager = binding.loansPager;
        // The list is read again from the arguments, with an empty list when there are none, so
        // the adapter never gets null.
        loans = getArguments() != null ? (ArrayList<LoansModel>) getArguments().getSerializable("loanSelectedList") : new ArrayList<>();
        // The page listener is empty, so tapping a loan page does nothing.
        pager.setAdapter(new LoansRequestAdapter(loans, position -> {
        }));

        binding.paymentDetailsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        ArrayList<Pair> pairs = new ArrayList<>();

        // Each payment detail becomes a pair keyed by its key, with the whole detail object as the
        // value; with no details the list stays empty.
        if (verifyResponse != null && verifyResponse.getPaymentDetails() != null) {
            for (VerifyLoanPaymentResponse.PaymentDetail item : verifyResponse.getPaymentDetails()) {
                String key = item.getKey();
                Object value = item;
                pairs.add(new Pair<>(key, value));
            }
        }

        ItemDetailAdapter<Pair> adapter = new ItemDetailAdapter<>(requireContext(), pairs,
                new androidx.camera.core.internal.a_2(25));

        binding.paymentDetailsList.setAdapter(adapter);

        int color;

        // When showLoader is set the account texts turn white; otherwise the short name and number
        // use blueDark and the name uses base_black.
        if (BCRMovil.instance.showLoader) {
            color = R.color.white;
        } else {
            color = R.color.blueDark;
        }

        int colored = BCRMovil.instance.showLoader ? R.color.white : R.color.base_black;

        binding.accountName.setTextColor(getContext().getColor(colored));
        binding.accountShortName.setTextColor(getContext().getColor(color));

        binding.accountNumberStart.setTextColor(getContext().getColor(color));
        binding.accountNumberMiddle.setTextColor(getContext().getColor(color));
        binding.accountNumberEnd.setTextColor(getContext().getColor(color));

        if (!BCRMovil.instance.showLoader) {
            // A negative balance is always red in both palettes: -20 shows red, while 0 is not
            // negative and uses blueLight90 or white.
            binding.accountBalance.setTextColor(getContext().getColor(accountSelected != null && accountSelected.getBalance().doubleValue() < 0 ? R.color.bcrRed : R.color.blueLight90));

        }else{
            binding.accountBalance.setTextColor(getContext().getColor(accountSelected != null && accountSelected.getBalance().doubleValue() < 0 ? R.color.bcrRed : R.color.white));

        }

        // The dark card background and white Not now text apply only when showLoader is set.
        if (BCRMovil.instance.showLoader) {
            binding.cardContainer.setBackgroundResource(R.drawable.shape_card_add_favorites);
            binding.contentCard.setCardBackgroundColor(getContext().getColor(R.color.grayDynamicContainerTextNight));
            binding.btnNotNow.setTextColor(getContext().getColor(R.color.white));            }

        // Both buttons go to onClick, which tells them apart by view id.
        binding.btnNotNow.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);

        if(BCRMovil.instance.showLoader){
            binding.descriptionText.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
        }


    }

    /**
     * Starts the payment request for the verified data, making sure loansViewModel exists first.
     */
    private void applyLoan(){

        if (loansViewModel == null) {
            loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
        }

        showLoading();
        ActionEnum action = ActionEnum.APPLY;
        UserModel user = BCRMovil.instance.user;
        LoansRepository repository = LoansRepository.getInstance();
        // The request is sent only when this call returns true for the CALL_API prefix.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // The observer receives the repository, the current user, the verification data,
                // this callback and the APPLY action.
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new RepositoryObserver(repository, user, verifyResponse, this, action, 7));
            } catch (Exception e) {
                // A failure while starting the fetch is recorded and sent to onError(action),
                // which goes back and shows the default error message.
                ExceptionManager.recordException(e);
                onError(action);
            }
        }


    }
    //endregion

    //region HelperCallback methods
    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        // Only APPLY is handled: with data present it moves to the ticket screen, and otherwise it
        // only hides the loader.
        try {
            switch (action) {
                case APPLY:
                    ApplyLoanPaymentResponse applyResponse = (ApplyLoanPaymentResponse) response;


                    if (applyResponse != null && applyResponse.getData() != null) {

                        if (loansViewModel == null) {
                            loansViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(LoansViewModel.class);
                        }

                        // Reads the first selected loan, so an empty list would throw here and end
                        // in the catch below.
                        LoansModel loanModel = (LoansModel) loans.get(0);

                        Fragment fragment = new LoanTicketFragment();
                        Bundle bundle = new Bundle();
                        // The ticket screen receives only the data part of the apply response.
                        bundle.putSerializable("applyResponse", applyResponse.getData());
                        fragment.setArguments(bundle);
                        navigateTo(fragment);
                    } else {
                        hideLoading();
                    }

                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            // Any exception, including a failed cast of the response, is recorded and ends in a
            // generic error instead of a crash.
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object object) {
        hideLoading();
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);


        switch (action) {
            case APPLY:
                BaseResponse baseResponse = (BaseResponse) object;
                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new ScreenDismissAction(this, 22));
                break;
            default:
                BaseResponse base = (BaseResponse) object;
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, base.getDescription());
                break;
        }


    }

    @Override
    public final void onError(ActionEnum action) {
        goBackTo(this);

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

        hideLoading();
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message));


    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while OnTouchView.isTouched returns true.
        if (!OnTouchView.isTouched()) {
            switch (view.getId()) {
                // The toolbar back option and Not now share the same exit to previousFragment.
                case R.id.toolbarLeftOption:
                case R.id.btnNotNow: {
                    goBackTo(previousFragment);
                    break;
                }
                case R.id.btnApply: {

                    applyLoan();
                    break;
                }
                case R.id.toolbarMidOption:
                    // The dynamic view model is cleared before going home and before the logout
                    // dialog, so its state is dropped in both cases.
                    dynamicViewModel.clear();
                    goHome();
                    break;
                case R.id.toolbarRightOption:
                    dynamicViewModel.clear();
                    showLogoutDialog();
                    break;
            }
        }
    }
    //endregion
}
