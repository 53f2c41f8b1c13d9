/*
 * Drives the internal transfer form: it shows the origin and destination accounts kept on the
 * TransferFragment singleton, opens account-selection screens, and submits through
 * TransferManager. onCreateView inflates the binding and runs initView, which reads any
 * destination from the arguments, fills both account cards and restores amount and reason. Taps on
 * the account cards start loads that report back through onSuccess and onError, where the
 * ActionEnum picks what happens next and transactionStatus picks which list showAccountSelection
 * builds. The shared OnTouchView flag is a tap lock: it is set before each async step and cleared
 * on resume, dialog dismissal and account selection. submitTransfer sends amountText and
 * selectedCurrency, which the encryption callback fills before it calls submitTransfer.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.data.response.ProductResponse;
import tns.bcr.banca.movil.data.response.VerifyBCRTransferResponse;
import tns.bcr.banca.movil.databinding.FragmentTransferFormBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CurrencyModel;
import tns.bcr.banca.movil.model.InternalPAFVerifyModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.TransactionStatus;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

public class InternalTransferFragment extends TransferBaseFragment implements HelperCallback, View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Assigned at the end of onCreateView, after initView has finished without throwing, so it
     * holds the last fragment created successfully.
     */
    public static InternalTransferFragment instance;
    /**
     * Chooses which list showAccountSelection builds; initView starts it at SELECTING_ORIGIN and
     * the origin and destination click handlers switch it.
     */
    public TransactionStatus transactionStatus;
    /**
     * When true, selection screens slide up through current().goFromDownToUp instead of going
     * through navigateTo.
     */
    public boolean showAsDialog;
    /**
     * Set when the GET response holds only restricted accounts, and passed as ALL_RESTRICTED to
     * the origin selection screen.
     */
    public boolean allRestricted;
    /**
     * Destination products from the GET_PRODUCTS response; showAccountSelection copies them into
     * currencyList for the destination list.
     */
    public ArrayList products;
    /**
     * Sent as the PAYLOAD argument only when verification returns a VerifyBCRTransferResponse.
     */
    public InternalPAFVerifyModel verifyModel;

    @Override
    public final void onError(ActionEnum action, Object objectResponse) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) objectResponse);
        try {
            BaseResponse response = (BaseResponse) objectResponse;
            hideLoading();
            showAlert(
                    AlertTypeEnum.ERROR,
                    response.getTitle(),
                    response.getDescription(),
                    this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showGenericError(this);
    }

    /**
     * Reads every destination value before branching, so toAccount must not be null and
     * getIbanSplited must give at least three parts. The first branch covers a destination chosen
     * earlier, and the second covers a destination whose IBAN differs from the origin's, which
     * needs fromAccount. If the origin and destination IBANs are equal (origin "X", destination
     * "X"), the third branch clears the amount, reason and currency and shows the empty
     * destination label again.
     */
    public final void showDestinyAccount() {
        CurrencyModel currencyDestiny = TransferFragment.getInstance().currency;
        String[] ibanSplited = TransferFragment.getInstance().toAccount.getIbanSplited();
        String destinyIban = TransferFragment.getInstance().toAccount.getIban();
        String destinyAccountName = TransferFragment.getInstance().toAccount.getName();
        String abbreviationType = TransferFragment.getInstance().toAccount.getAbbreviationType();
        String accountShortName = TransferFragment.getInstance().toAccount.getShortName();
        if (TransferFragment.getInstance().showDestination && TransferFragment.getInstance().toAccount.getIban() != null) { //Destiny account: it was selected previously
            if (accountShortName != null && !accountShortName.trim().isEmpty()) {
                binding.destinyAccountLayout.shortNameText.setText(accountShortName);
                binding.destinyAccountLayout.shortNameText.setVisibility(View.VISIBLE);
            } else binding.destinyAccountLayout.shortNameText.setVisibility(View.GONE);
            binding.destinyAccountLayout.container.setVisibility(View.VISIBLE);
            binding.destinyLabel.setVisibility(View.GONE);
            binding.destinyAccountLayout.placeholder.setVisibility(View.GONE);

            binding.destinyAccountLayout.nameText.setText(destinyAccountName);
            TextView accountDestiny = binding.destinyAccountLayout.typeText;
            // Builds the type line as account type code + " " + first IBAN part; the middle and
            // last parts go into their own views.
            CommonUtils.setConcatenatedText(FormatUtils.getAccountTypeCode(TransferFragment.getInstance().toAccount.getType()), " ", ibanSplited[0], accountDestiny);
            binding.destinyAccountLayout.ibanMiddleText.setText(ibanSplited[1]);
            binding.destinyAccountLayout.ibanEndText.setText(ibanSplited[2]);
            // Tapping the filled card re-enters onClick under content_destiny and reopens
            // destination selection.
            binding.destinyAccountLayout.content.setOnClickListener(this);

            // The description and reference fields are enabled only once a destination is shown.
            binding.descriptionField.setEnabled(true);
            binding.referenceField.setEnabled(true);
        } else if (!TransferFragment.getInstance().fromAccount.getIban().equals(destinyIban)) {
            //origin is already selected, destiny is going to be selected
            if (accountShortName != null && !accountShortName.trim().isEmpty()) {
                binding.destinyAccountLayout.shortNameText.setText(accountShortName);
                binding.destinyAccountLayout.shortNameText.setVisibility(View.VISIBLE);
            } else binding.destinyAccountLayout.shortNameText.setVisibility(View.GONE);
            binding.destinyAccountLayout.container.setVisibility(View.VISIBLE);
            binding.destinyLabel.setVisibility(View.GONE);
            binding.destinyAccountLayout.placeholder.setVisibility(View.GONE);

            binding.destinyAccountLayout.nameText.setText(destinyAccountName);
            TextView accountDestiny = binding.destinyAccountLayout.typeText;
            CommonUtils.setConcatenatedText(FormatUtils.getAccountTypeCode(TransferFragment.getInstance().toAccount.getType()), " ", ibanSplited[0], accountDestiny);
            binding.destinyAccountLayout.ibanMiddleText.setText(ibanSplited[1]);
            binding.destinyAccountLayout.ibanEndText.setText(ibanSplited[2]);
            binding.destinyAccountLayout.content.setOnClickListener(this);

            binding.descriptionField.setEnabled(true);
            binding.referenceField.setEnabled(true);
        } else {
            setAmount(null);
            setReason(null);
            setCurrency(null);
            binding.destinyAccountLayout.container.setVisibility(View.GONE);
            binding.destinyLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before sending, repairs a formatted destination that contains "null" by prefixing the IBAN
     * according to the abbreviation type. For example, type "AH" with IBAN "CR12" gives "2-CR12",
     * and "CTE" gives "1-CR12". Any other type keeps the broken string. A null abbreviation type
     * throws and takes the catch path, which hides the loader and shows a generic error.
     */
    public final void submitTransfer() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        try {
            String destinyAccountFormated = TransferFragment.getInstance().toAccount.getAccountFormated();
            if (destinyAccountFormated.contains("null")) {
                if (TransferFragment.getInstance().toAccount.getAbbreviationType().equals("AH")) {
                    destinyAccountFormated = "2-" + TransferFragment.getInstance().toAccount.getIban();
                } else if (TransferFragment.getInstance().toAccount.getAbbreviationType().equals("CTE")) {
                    destinyAccountFormated = "1-" + TransferFragment.getInstance().toAccount.getIban();
                }
            }
            // The reference field's current text goes through setReason before the transfer call
            // below reads TransferFragment's reason.
            setReason(binding.referenceField.getText().toString());
            // The origin balance is passed as the text shown on screen, already formatted with its
            // currency sign.
            String origin = binding.originAccountLayout.balanceText.getText().toString();
            // Passes this fragment as the callback, so the result arrives in onSuccess under
            // VERIFY or in one of the onError overloads; moduleType was set to INTERNAL_TRANSFER
            // in initView.
            TransferManager.transferToAccount(amountText, selectedCurrency, TransferFragment.getInstance().fromAccount, TransferFragment.getInstance().toAccount, TransferFragment.getInstance().reason, destinyAccountFormated, origin, getSelectedAmount(), moduleType, this, false);
        } catch (Exception e) {
            hideLoading();
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }

    @Override
    public final void initView() {
        // Runs first so that a destination passed in the "CUENTA" argument is already in toAccount
        // when the currency and destination views below are set up.
        loadArgumentsData();
        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);

        moduleType = ModuleEnum.INTERNAL_TRANSFER;
        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
        // User data is already in memory, so the loader is hidden again in both branches. With
        // accounts present, currencyList takes the user's products; otherwise a warning opens with
        // listener code 1.
        showLoading();
        UserModel user = BCRMovil.instance.user;
        if (user != null && user.getAccounts() != null) {
            hideLoading();
            currencyList = user.getProducts();
        } else {
            hideLoading();
            showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_account_empty), new InternalTransferAlertListener(this, 1));
        }

        super.setupFieldVisibility();
        // The currency follows the destination account when one is already chosen.
        if (TransferFragment.getInstance().toAccount != null) {
            setCurrency(TransferFragment.getInstance().toAccount.getCurrencyModel());
        }

        setupInputWatchers(new InternalTransferCallback(this), this);
        setFocusListeners(this);

        // A filled origin shows its card and makes the destination label tappable. With no origin,
        // only the origin label is tappable, so a destination cannot be picked first.
        final AccountBaseModel originAccount = TransferFragment.getInstance().fromAccount;
        if (originAccount != null) {
            binding.originAccountLayout.container.setVisibility(View.VISIBLE);
            binding.originLabel.setVisibility(View.GONE);
            binding.originAccountLayout.nameText.setText(originAccount.getName());
            if (originAccount.getShortName() != null && !originAccount.getShortName().trim().isEmpty()) {
                binding.originAccountLayout.shortNameText.setText(originAccount.getShortName());
                binding.originAccountLayout.shortNameText.setVisibility(View.VISIBLE);
            } else binding.originAccountLayout.shortNameText.setVisibility(View.GONE);

            String[] ibanSplited = originAccount.getIbanSplited();
            if (ibanSplited != null) {
                TextView originDetail = binding.originAccountLayout.typeText;
                CommonUtils.setConcatenatedText(FormatUtils.getAccountTypeCode(originAccount.getType()), " ", ibanSplited[0], originDetail);
                binding.originAccountLayout.ibanMiddleText.setText(ibanSplited[1]);
                binding.originAccountLayout.ibanEndText.setText(ibanSplited[2]);
            }
            // The balance goes through Double.toString before formatting, so 1500.5 is passed as
            // "1500.5"; a negative balance is then drawn in red.
            binding.originAccountLayout.balanceText.setText(FormatUtils.formatSignedAmount(
                    originAccount.getCurrencySign(),
                    Double.toString(originAccount.getBalance())
            ));
            if (originAccount.getBalance() < 0)
                binding.originAccountLayout.balanceText.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            binding.originAccountLayout.content.setOnClickListener(this);
            binding.destinyLabel.setOnClickListener(this);
        } else {
            binding.originAccountLayout.container.setVisibility(View.GONE);
            binding.originLabel.setVisibility(View.VISIBLE);
            binding.originLabel.setOnClickListener(this);
        }

        // Both of the first two branches fill the destination card. The fallback clears amount,
        // currency and reason, so no leftover values stay with an empty destination.
        if (TransferFragment.getInstance().showDestination && TransferFragment.getInstance().toAccount != null) {
            //Destiny account: it was selected previously
            showDestinyAccount();
        } else if (TransferFragment.getInstance().fromAccount != null && TransferFragment.getInstance().toAccount != null) {
            showDestinyAccount();
        } else {
            setAmount(null);
            setCurrency(null);
            setReason(null);
            binding.destinyAccountLayout.container.setVisibility(View.GONE);
            binding.destinyLabel.setVisibility(View.VISIBLE);
        }

        // Restores a pending amount and reference only when a destination exists. Calling
        // onFocusChange with false applies the unfocused label and hint state to the prefilled
        // text.
        double amount = getSelectedAmount();
        if (amount > 0 && TransferFragment.getInstance().toAccount != null) {
            binding.descriptionField.setOnFocusChangeListener(this);
            binding.descriptionField.setText(getSelectedReference());
            onFocusChange(binding.descriptionField, false);
        }
        if (TransferFragment.getInstance().reason != null && TransferFragment.getInstance().toAccount != null) {
            binding.referenceField.setOnFocusChangeListener(this);
            binding.referenceField.setText(TransferFragment.getInstance().reason);
            onFocusChange(binding.referenceField, false);
        }

        BaseFragment.setupToolbar(this, true);
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (v.getId()) {
                // Both toolbar back options return, and the right option asks to log out.
                case R.id.toolbarLeftOption:
                case R.id.toolbarMidOption:
                    goBack();
                    break;
                case R.id.toolbarRightOption:
                    showLogoutDialog();
                    break;
                case R.id.content_origin:
                case R.id.transference_label_origin_account:
                    // The tap lock ignores repeated taps until it is released; loadFormData is
                    // handed this fragment as its callback.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                        loadFormData(this);
                    }
                    break;
                case R.id.content_destiny:
                case R.id.transference_label_destiny_account:
                    // showDestination is cleared before the lock check, so even an ignored tap
                    // drops the flag that showDestinyAccount tests first.
                    TransferFragment.getInstance().showDestination = false;
                    if (!OnTouchView.isTouched()) {
                        // Destination selection needs an origin. Products are requested with
                        // GET_PRODUCTS, and onSuccess then opens the selection screen.
                        if (TransferFragment.getInstance().fromAccount != null) {
                            OnTouchView.setTouched(true);
                            transactionStatus = TransactionStatus.SELECTING_DESTINY;
                            viewModel.loadBankDetails(this, ActionEnum.GET_PRODUCTS);
                        }
                    }
                    break;
                case R.id.transference_button_validate:
                    // With PAF enabled, onResume hands the button to PAFOrchestrator, so a direct
                    // click does nothing here.
                    if (TransferManager.isPafEnabled())
                        return;
                    // Locks taps and shows the loader before submitting; the lock is released by
                    // onResume, onDismiss or showAccountSelection.
                    if (binding.validateButton.isEnabled() && !OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showLoading();
                        submitTransfer();
                    }
                    break;
                default:
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_form, container, false);

            // initView runs inside the try, so if it throws, instance keeps its previous value.
            initView();

            instance = this;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        // Releasing the tap lock on dismissal lets the form accept taps again after an alert
        // closes.
        super.onDismiss();
        BaseFragmentActivity.onDialogDismissed();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.transference_label_account_amount:
                if (hasFocus) {
                    binding.titleLabel.setVisibility(View.VISIBLE);
                    binding.descriptionField.setHint("");
                } else { //Without content
                    if (CommonUtils.isEmptyText((EditText) v)) {
                        binding.titleLabel.setVisibility(View.GONE);
                        CommonUtils.setHintFromText(binding.titleLabel, binding.descriptionField);
                    } else {
                        binding.titleLabel.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.transference_label_account_reason:
                if (hasFocus) {
                    binding.subtitleLabel.setVisibility(View.VISIBLE);
                    binding.referenceField.setHint("");
                } else {
                    if (CommonUtils.isEmptyText((EditText) v)) {
                        binding.subtitleLabel.setVisibility(View.GONE);
                        CommonUtils.setHintFromText(binding.subtitleLabel, binding.referenceField);
                    } else {
                        binding.subtitleLabel.setVisibility(View.VISIBLE);
                    }
                }
                setReason(binding.referenceField.getText().toString());
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to this screen releases the tap lock and resets the toolbar.
        OnTouchView.setTouched(false);
        BaseFragment.setupToolbar(this, true);

        if (TransferManager.isPafEnabled()) {
            // With PAF enabled, the orchestrator owns the validate button under the
            // "INTERNAL_VERIFY" tag, running a TransferRetryRunnable built with 0 and this
            // fragment. Otherwise the button reaches onClick directly.
            Runnable onVerifyCallback = new TransferRetryRunnable(
                    0,
                    this
            );

            PAFOrchestrator.getInstance().attachToButton(
                    onVerifyCallback,
                    binding.validateButton,
                    "INTERNAL_VERIFY",
                    new InternalTransferCallback(this)
            );
        } else {
            binding.validateButton.setOnClickListener(this);
        }
        // Posted: this resume runs inside the manager's own transaction, which may not be re-entered.
        binding.getRoot().post(BCRMovil.instance.currentActivity
                .getSupportFragmentManager()::executePendingTransactions);
    }

    @Override
    public final void onSuccess(ActionEnum action, Object objectResponse) {
        // The log call casts to BaseResponse outside the try block below.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) objectResponse);
        Fragment fragment;
        Bundle bundle = new Bundle();
        try {
            switch (action) {
                // Own accounts are stored both here and in the activity-scoped AccountViewModel,
                // which showAccountSelection later reads for the destination list. Only-restricted
                // is tested first: it replaces the user's accounts and opens origin selection. A
                // response with hasAnyAccount shows its warning with listener code 0. Any other
                // response opens selection directly.
                case GET:
                    AccountBaseResponse response = (AccountBaseResponse) objectResponse;
                    accountList = response.getAccountResponse().getAccounts(); //destiny own accounts
                    final AccountViewModel accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity)
                            .get(AccountViewModel.class);
                    accountViewModel.accounts = response.getAccountResponse().getAccounts(); //destiny own accounts
                    if (accountViewModel.hasOnlyRestrictedAccounts(response)) {
                        allRestricted = true;
                        OnTouchView.setTouched(true);
                        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                        final UserModel user = BCRMovil.instance.user;
                        user.setAccounts(response.getAccountResponse().getAccounts());
                        showAccountSelection();
                    } else if (AccountViewModel.hasAnyAccount(response)) {
                        hideLoading();
                        showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new InternalTransferAlertListener(this, 0));
                    } else {
                        OnTouchView.setTouched(true);
                        showAccountSelection();
                    }
                    break;
                case GET_PRODUCTS:
                    products = ((ProductResponse) objectResponse).getData().getProducts(); //destiny products
                    showAccountSelection();
                    break;
                case VERIFY:
                    // The response type picks the next screen. A VerifyBCRTransferResponse goes to
                    // VerifyTransferFragment with verifyModel as PAYLOAD. Any other response is
                    // cast to InternalTransferResponse and goes to VerifyFragment with both
                    // accounts and the reason.
                    if (objectResponse instanceof VerifyBCRTransferResponse) {
                        VerifyBCRTransferResponse responseVerify = (VerifyBCRTransferResponse) objectResponse;
                        fragment = new VerifyTransferFragment();
                        bundle.putSerializable("DATA", responseVerify.getData());
                        bundle.putSerializable("PAYLOAD", verifyModel);
                    } else {
                        InternalTransferResponse responseVerify = (InternalTransferResponse) objectResponse;
                        fragment = new VerifyFragment();
                        bundle.putSerializable("DATA", responseVerify.getData());
                        bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                        bundle.putSerializable("DESTINY", TransferFragment.getInstance().toAccount);
                        bundle.putString("REASON", TransferFragment.getInstance().reason);
                        // A null or empty destination client name is sent as "".
                        bundle.putString("DESTINY_CLIENT", (responseVerify.getData().getDestinyNameClient() != null && !responseVerify.getData().getDestinyNameClient().isEmpty()) ? responseVerify.getData().getDestinyNameClient() : "");
                    }
                    bundle.putSerializable("OPTION", moduleType);
                    fragment.setArguments(bundle);
                    // Records this form as the current fragment on TransferFragment before
                    // navigating away.
                    TransferFragment.getInstance().currentFragment = this;
                    navigateTo(fragment);
                    break;
                default:
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError(this);
        }
    }

    @Override
    public final void loadArgumentsData() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null && !bundle.isEmpty()) {
                JsonObject accountJson = JSONUtil.parseObject(bundle.getString("CUENTA"));
                AccountModel account = new AccountModel();
                account.setAbbreviationType(accountJson.get("accountType") != null ? accountJson.get("accountType").getAsString() : "");
                account.setSinpe(accountJson.get("numeroProducto").getAsString());
                account.setIban(accountJson.get("numeroProducto").getAsString());
                account.setShortName(accountJson.get("nombreCorto").getAsString());
                account.setName(accountJson.get("nombreDueno").getAsString());
                account.setCurrencyDescription(accountJson.get("moneda").getAsString());
                account.setCurrency(accountJson.get("moneda").getAsString().compareTo("Colones") == 0 ? "01" : "02");
                TransferFragment.getInstance().toAccount = account;
                // Clearing the arguments means a later initView finds an empty bundle and does not
                // overwrite a destination the user has since chosen.
                bundle.clear();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Releases the tap lock and records this form as the current fragment, then builds the
     * selection screen for transactionStatus. Origin selection opens only when hasAccounts()
     * holds.
     */
    public final void showAccountSelection() {
        OnTouchView.setTouched(false);
        TransferFragment.getInstance().currentFragment = this;
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPTION", moduleType);
        Fragment fragment = new AccountSelectionFragment();
        switch (transactionStatus) {
            case SELECTING_ORIGIN:
                if (hasAccounts()) {
                    ((AccountSelectionFragment) fragment).setRefreshListener(new InternalTransferCallback(this));
                    bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                    bundle.putSerializable("ACCOUNTS", accountList);
                    bundle.putBoolean("IS_DESTINY", false);
                    bundle.putBoolean("ALL_RESTRICTED", allRestricted);
                    bundle.putBoolean("IS_ORIGIN", true);
                    if (TransferFragment.getInstance().fromAccount != null)
                        bundle.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());
                    fragment.setArguments(bundle);

                    if (showAsDialog) current().goFromDownToUp(fragment);
                    else navigateTo(fragment);
                }
                break;

            case SELECTING_DESTINY:
                // This local viewModel hides the fragment's own field; the activity scope yields
                // the accounts stored by the GET response.
                final AccountViewModel viewModel = new ViewModelProvider(BCRMovil.instance.currentActivity)
                        .get(AccountViewModel.class);
                accountList = viewModel.accounts; //destiny own accounts
                currencyList = products; //destiny products
                // One own account is not enough, because it is the origin; any product suffices.
                // For example, one account and no products gives an alert and no screen.
                boolean hasAccountsToTransfer = (accountList != null && accountList.size() > 1)
                        || (currencyList != null && !currencyList.isEmpty());
                if (!hasAccountsToTransfer) {
                    showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_not_account_to_transfer), this);
                }
                if (hasAccountsToTransfer) {
                    bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                    bundle.putBoolean("IS_DESTINY", true);
                    // Products are added ahead of own accounts in the combined destination list.
                    ArrayList accounts = new ArrayList();

                    if (currencyList != null) {
                        accounts.addAll(currencyList);
                    }
                    if (accountList != null) {
                        accounts.addAll(accountList);
                    }

                    bundle.putSerializable("ACCOUNTS", accounts);
                    if (TransferFragment.getInstance().fromAccount != null)
                        bundle.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());
                    if (TransferFragment.getInstance().toAccount != null)
                        bundle.putSerializable("DESTINY", TransferFragment.getInstance().toAccount);
                    fragment.setArguments(bundle);

                    if (showAsDialog) current().goFromDownToUp(fragment);
                    else navigateTo(fragment);
                }
                break;

            default:
        }
    }

    /**
     * Runs when the PAF-driven button is pressed, before the device data is signed and the
     * callback submits: blocks further taps and shows the loader, as a direct click does.
     */
    public final void retry() {
        OnTouchView.setTouched(true);
        showLoading();
    }
}
