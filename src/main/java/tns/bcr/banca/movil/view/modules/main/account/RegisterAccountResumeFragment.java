/*
 * Shows a summary of an account about to be registered and sends the user on to authentication
 * when they confirm. onCreateView inflates the layout and calls loadAccountData, which parses the
 * JSON string stored under "params" in the fragment arguments into a RegisterAccountModel and
 * copies its fields into the views. The confirm button builds an AccountAuthenticationChooser that
 * holds a reference back to this fragment. Results arrive through the HelperCallback methods,
 * which log the response, hide the loader and show an alert whose dismissal navigates away. A
 * static OnTouchView flag blocks repeated confirm taps and is cleared again in onResume.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentAccountRegisterBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.model.RegisterAccountModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.SummaryValuesModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.SummaryValuesKeyEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;

/**
 * Acts as the click listener for the confirm button and all three toolbar options, and as the
 * callback that receives the registration API result.
 */
public class RegisterAccountResumeFragment extends BaseFragment implements HelperCallback<Object>, AccountCardListener, View.OnFocusChangeListener {

    /**
     * Assigned in onCreateView before loadAccountData runs, since every view write below goes
     * through it.
     */
    public FragmentAccountRegisterBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is separate from the
     * activity-level AccountViewModel handed to the authentication chooser.
     */
    public AccountViewModel viewModel;
    /**
     * A new model replaces this field only when arguments exist. Otherwise the old value stays,
     * and if that value is null the reads in loadAccountData throw, and onCreateView records the
     * exception.
     */
    public RegisterAccountModel accountModel;
    /**
     * The screen the toolbar back option returns to. It is passed to returnToFragment unchanged.
     */
    public RegisterAccountFragment registerAccountFragment;

    public SecurityFactorTransactionModel securityFactorModel;

    @Override
    public void onError(ActionEnum action, Object response) {
        // Casts without checking, so a response that is not a BaseResponse throws a
        // ClassCastException before anything is logged.
        BaseResponse baseResponse = (BaseResponse) response;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseResponse);

        hideLoader();
        // The server's title and description are shown, and dismissing the alert closes it and
        // leaves this screen.
        showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), () -> {
            onDismiss();
            goBack();
        });
    }

    @Override
    public void onError(ActionEnum action) {
        // Logs null because this variant receives no response body.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

        hideLoader();
        showGeneralError(() -> {
            onDismiss();
            goBack();
        });
    }

    @Override
    public void onSuccess(ActionEnum action, Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseResponse);

        hideLoader();

        // Only the APPLY action gets a success alert. Any other action just hides the loader.
        if (action == ActionEnum.APPLY) {
            showAlert(AlertTypeEnum.SUCCESS, baseResponse.getTitle(), baseResponse.getDescription(), () -> {
                onDismiss();
                RegisterAccountTabFragment accountTab = RegisterAccountTabFragment.getInstance();
                // The flag is set before returnToFragment, so it is already true when the tab
                // screen appears.
                accountTab.refreshOnTabSelect = true;
                returnToFragment(accountTab);
            });
        }
    }

    @Override
    public void onAccountCardSelected(AccountBaseModel accountModel, CardModelCreditCard card) {
        //Not implemented
    }

    // This screen's own step: BaseFragment has no such hook to override
    public void loadAccountData() {
        //Parse the JSON params into a new accountModel
        Bundle accountData = getArguments();
        // Without arguments, parsing is skipped entirely and the existing accountModel is used.
        if (accountData != null) {
            String paramString = accountData.getString("params");
            // Every key read below must be present and non-null. A missing key makes get return
            // null, and a JSON null fails in getAsString, so either case throws out of this method
            // into onCreateView's catch.
            JsonObject registerAccountJson = JSONUtil.parseObject(paramString);
            accountModel = new RegisterAccountModel();
            accountModel.setAccountType(registerAccountJson.get("accountType").getAsString());
            accountModel.setName(registerAccountJson.get("name").getAsString());
            accountModel.setProductValue(registerAccountJson.get("productValue").getAsString());
            accountModel.setShortName(registerAccountJson.get("shortName").getAsString());
            // The summary array and its entries use capitalised keys, unlike the camel-case
            // top-level fields.
            JsonArray summaryValuesJson = registerAccountJson.get("SummaryValues").getAsJsonArray();
            ArrayList<SummaryValuesModel> summaryValues = new ArrayList<>();
            for (JsonElement element : summaryValuesJson) {
                JsonObject summaryValueJson = element.getAsJsonObject();
                // Arguments follow the constructor's order: Description, IsHide, IsKeyBold,
                // IsValueBold, Key, Order, Value.
                summaryValues.add(new SummaryValuesModel(summaryValueJson.get("Description").getAsString(),
                        summaryValueJson.get("IsHide").getAsBoolean(),
                        summaryValueJson.get("IsKeyBold").getAsBoolean(),
                        summaryValueJson.get("IsValueBold").getAsBoolean(),
                        summaryValueJson.get("Key").getAsString(),
                        summaryValueJson.get("Order").getAsInt(),
                        summaryValueJson.get("Value").getAsString()));
            }
            accountModel.setSummaryValuesModels(summaryValues);
        }

        // Runs after parsing, so a parse failure leaves the toolbar unconfigured.
        setupToolbar();

        binding.tvShortName.setText(accountModel.getShortName());
        String[] ibanValues = accountModel.getIbanSplited();
        // The IBAN views are filled only when the split gives exactly three parts. Any other
        // result leaves them as the layout defines them.
        if (ibanValues != null && ibanValues.length == 3) {
            // A leading space is added only when an account type exists. For example, type "X"
            // with first part "CR05" shows " CR05", while an empty type shows "CR05".
            binding.tvIbanPart1.setText((accountModel.getAccountType().length() > 0 ? " " : "") + ibanValues[0]);
            binding.tvIbanPart2.setText(ibanValues[1]);
            binding.tvIbanPart3.setText(ibanValues[2]);
        }

        //Hide Account Type title if it has no value
        if (accountModel.getAccountType().length() == 0) {
            // Both layouts are toggled together so exactly one of them is visible at a time.
            binding.accountTypeLayout.setVisibility(View.GONE);
            binding.emptyAccountTypeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.accountTypeLayout.setVisibility(View.VISIBLE);
            binding.emptyAccountTypeLayout.setVisibility(View.GONE);
        }

        //Account information
        binding.tvAccountType.setText(accountModel.getAccountType());
        binding.tvName.setText(accountModel.getName());
        binding.tvProductValue.setText(accountModel.getProductValue());

        //Set information to Resume
        for (SummaryValuesModel summaryValuesModel : accountModel.getSummaryValuesModels()) {
            // Keys are compared ignoring case, and entries with other keys are skipped. If a key
            // appears twice, the later entry overwrites the earlier text. IsHide and Order are not
            // consulted here.
            if (summaryValuesModel.getKey().equalsIgnoreCase(SummaryValuesKeyEnum.TYPE_ACCOUNT.getCode())) {
                binding.tvTypeAccountDescription.setText(summaryValuesModel.getDescription());
                binding.tvTypeAccountValue.setText(summaryValuesModel.getValue());
            } else if (summaryValuesModel.getKey().equalsIgnoreCase(SummaryValuesKeyEnum.CURRENCY.getCode())) {
                binding.tvCurrencyDescription.setText(summaryValuesModel.getDescription());
                binding.tvCurrencyValue.setText(summaryValuesModel.getValue());
            } else if (summaryValuesModel.getKey().equalsIgnoreCase(SummaryValuesKeyEnum.ENTITY.getCode())) {
                binding.tvEntityDescription.setText(summaryValuesModel.getDescription());
                binding.tvEntityValue.setText(summaryValuesModel.getValue());
            }
        }

        // Only the confirm button is wired here. The toolbar options receive this fragment through
        // setupToolbar.
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void setupToolbar() {
        //toolbar
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        // Each option passes this fragment as its listener, and onClick handles the left, middle
        // and right toolbar ids.
        ToolbarOptionModel btnLeft = new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                R.drawable.back, R.color.white, this);
        toolbarOptions.add(btnLeft);
        ToolbarOptionModel btnMid = new ToolbarOptionModel(ToolbarOptionEnum.MID,
                R.drawable.ic_home, R.color.white, this);
        toolbarOptions.add(btnMid);
        ToolbarOptionModel btnRight = new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                R.drawable.ic_logout_toolbar, R.color.white, this);
        toolbarOptions.add(btnRight);

        setToolbarOptions(toolbarOptions);
        binding.toolbar.toolbarTitle.setText(R.string.registration_account_title);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // A tap is ignored while the shared touched flag is set. The default branch and
                // onResume clear the flag.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    AccountAuthenticationChooser authAccount = new AccountAuthenticationChooser();
                    OnTouchView.setTouched(false);
                    // Gives the chooser a reference back to this summary screen.
                    authAccount.resumeFragment = this;
                    OnTouchView.setTouched(false);
                    authAccount.authenticationFragment = AuthenticationUtils.createAuthMethodFragment(this, authAccount, authAccount);
                    // When the chooser has no view model, it gets the one CommonUtils returns for
                    // the current activity, not this fragment's own viewModel.
                    if (authAccount.accountViewModel == null) {
                        authAccount.accountViewModel = (AccountViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, AccountViewModel.class);
                    }
                }
                break;
            case R.id.toolbarLeftOption:
                returnToFragment(registerAccountFragment);
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            default:
                // Clears the touched flag for any unrecognised view id.
                OnTouchView.setTouched(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_register, container, false);
        // Any failure while parsing or filling views is recorded, and the partly filled root view
        // is still returned.
        try {
            loadAccountData();
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag on resume lets the confirm button respond again after the user returns
        // from another screen.
        OnTouchView.setTouched(false);
    }

    /**
     * Closes the success alert and returns to the account tabs, which reload when shown.
     */
    public static void dismissAndOpenTab(RegisterAccountResumeFragment fragment) {
        // Runs the same steps as the APPLY success alert in onSuccess, but on the fragment passed
        // in rather than on this instance.
        fragment.onDismiss();
        RegisterAccountTabFragment accountTab = RegisterAccountTabFragment.getInstance();
        accountTab.refreshOnTabSelect = true;
        fragment.returnToFragment(accountTab);
    }

    /**
     * Closes an error alert and leaves this screen.
     */
    public static void dismissAndNavigateBack(RegisterAccountResumeFragment fragment) {
        // Runs the same pair of steps as the alert callbacks in both onError methods.
        // dismissAndReturn below performs the identical sequence.
        fragment.onDismiss();
        fragment.goBack();
    }

    /**
     * Closes the connection error alert and leaves this screen.
     */
    public static void dismissAndReturn(RegisterAccountResumeFragment fragment) {
        fragment.onDismiss();
        fragment.goBack();
    }
}
