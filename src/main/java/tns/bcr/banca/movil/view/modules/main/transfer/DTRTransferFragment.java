/*
 * Drives a DTR transfer form. setupViews builds the origin from the "CUENTA" argument and fills
 * the origin and destination cards from the fromAccount and toAccount held on the shared
 * TransferFragment instance. It also wires the text watchers, focus listeners and click listeners.
 * A tap on a card sets transactionStatus and either opens AccountSelectionFragment directly or
 * first requests data through TransferViewModel; onSuccess sends INIT, GET and SELECT replies back
 * into openAccountSelection, and a VERIFY reply into VerifyFragment. The OnTouchView flag is set
 * before each action and cleared in the callbacks, and the handlers ignore taps while it is set.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import tns.bcr.banca.movil.data.response.DTRTransferResponse;
import tns.bcr.banca.movil.data.response.PINTransferAccountsResponse;
import tns.bcr.banca.movil.data.response.ProductDTRResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.PINTransferAccountModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.TransactionStatus;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

public class DTRTransferFragment extends TransferBaseFragment implements HelperCallback, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Chooses in openAccountSelection whether the selection screen is pushed with
     * current().goToWithPopBack or swapped in with replaceFragment.
     */
    public boolean addToBackStack;
    /**
     * Tells openAccountSelection which side is being picked; every path sets it before calling
     * that method.
     */
    public TransactionStatus transactionStatus;
    /**
     * Copied from TransferFragment in setupViews; setupViews casts it to PINTransferAccountModel
     * to read its description.
     */
    public AccountBaseModel originAccount;
    /**
     * Also copied from TransferFragment; the submit path casts it to AccountModel to get the
     * SINPE-formatted number.
     */
    public AccountBaseModel destinyAccount;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Errors from inflating or from setupViews are recorded, not rethrown, so a setup that
        // stops part way still returns the root view.
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_form, parent, false);

            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public final void setupViews() {
        // Must run first so the origin built from the arguments is already on TransferFragment
        // when fromAccount is copied below.
        loadArgumentsData();
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        // Sent as "OPTION" to both the selection screen and the verify screen.
        this.moduleType = ModuleEnum.DTR_TRANSFER;
        // Changes the state to selecting origin by default
        this.transactionStatus = TransactionStatus.SELECTING_ORIGIN;
        this.destinyAccount = TransferFragment.getInstance().toAccount;
        this.originAccount = TransferFragment.getInstance().fromAccount;

        // With the own PIN list cleared, loadUserAccounts does not refill optionList from the user
        // model, so an origin tap with an empty optionList fetches the list again through INIT.
        BCRMovil.instance.user.setOwnPINAccountsList(null);
        BCRMovil.instance.user.setThirdPartyPINAccountsList(null);

        loadUserAccounts();
        super.setupFieldVisibility();

        // The form's currency follows the destination account when one is set.
        if (TransferFragment.getInstance().toAccount != null) {
            this.setCurrency(TransferFragment.getInstance().toAccount.getCurrencyModel());
        }

        DTRTransferListener listener = new DTRTransferListener(this);
        // Adds the base watchers and then DTRReferenceWatcher, so the setText calls further down
        // already fire the reason watcher.
        this.setupInputWatchers(listener, this);
        this.setFocusListeners(this);

        if (this.originAccount != null) {
            if (TransferFragment.getInstance().showDestination) {
                String accountName = originAccount.getName();
                // Description
                String accountDescription = ((PINTransferAccountModel) this.originAccount).getDescription();

                binding.originAccountCard.dataLayout.setVisibility(View.VISIBLE);
                binding.originAccountCard.emptyLabel.setVisibility(View.GONE);
                binding.feeLabel.setVisibility(View.GONE);

                // The description row is shown only when the description is non-blank; otherwise
                // it is hidden so that no empty line remains.
                if (accountDescription != null && !accountDescription.trim().isEmpty()) {
                    binding.originAccountCard.descriptionLabel.setText(accountDescription);
                    binding.originAccountCard.descriptionLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.originAccountCard.descriptionLabel.setVisibility(View.GONE);
                }
                binding.originAccountCard.nameLabel.setText(accountName);

                // The bank label is only ever made visible here, never hidden, so without a bank
                // name it keeps its layout default.
                if (this.originAccount.getBankName() != null && !this.originAccount.getBankName().isEmpty()) {
                    binding.originAccountCard.bankLabel.setText(this.originAccount.getBankName());
                    binding.originAccountCard.bankLabel.setVisibility(View.VISIBLE);
                }

                if (this.originAccount.getCurrencyDescription() != null && !this.originAccount.getCurrencyDescription().trim().isEmpty()) {
                    // Prefixes the IBAN with the trimmed currency description and a space, so a
                    // description of "Colones" gives "Colones " followed by the IBAN.
                    CommonUtils.setConcatenatedText(this.originAccount.getCurrencyDescription().trim(), " ", this.originAccount.getIban().trim(), binding.originAccountCard.ibanLabel);
                } else {
                    binding.originAccountCard.ibanLabel.setText(this.originAccount.getIban());
                }
                binding.originAccountCard.ibanLabel.setVisibility(View.VISIBLE);

                binding.originAccountCard.balanceLabel.setVisibility(View.GONE);

                // These listeners route the card and balance taps into onClick, where the view id
                // picks the action.
                binding.originAccountCard.container.setOnClickListener(this);
                binding.balanceLabel.setOnClickListener(this);
                binding.destinyAccountCard.container.setOnClickListener(this);
                binding.referenceField.setEnabled(true);
            } else {
                String accountName = originAccount.getName();
                // Description
                String accountDescription = ((PINTransferAccountModel) this.originAccount).getDescription();

                binding.originAccountCard.dataLayout.setVisibility(View.VISIBLE);
                binding.originAccountCard.emptyLabel.setVisibility(View.GONE);
                binding.feeLabel.setVisibility(View.GONE);

                if (accountDescription != null && !accountDescription.trim().isEmpty()) {
                    binding.originAccountCard.descriptionLabel.setText(accountDescription);
                    binding.originAccountCard.descriptionLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.originAccountCard.descriptionLabel.setVisibility(View.GONE);
                }
                binding.originAccountCard.nameLabel.setText(accountName);

                if (this.originAccount.getBankName() != null && !this.originAccount.getBankName().isEmpty()) {
                    binding.originAccountCard.bankLabel.setText(originAccount.getBankName());
                    binding.originAccountCard.bankLabel.setVisibility(View.VISIBLE);
                }

                if (this.originAccount.getCurrencyDescription() != null && !this.originAccount.getCurrencyDescription().trim().isEmpty()) {
                    CommonUtils.setConcatenatedText(this.originAccount.getCurrencyDescription().trim(), " ", this.originAccount.getIban().trim(), binding.originAccountCard.ibanLabel);
                } else {
                    binding.originAccountCard.ibanLabel.setText(this.originAccount.getIban());
                }
                binding.originAccountCard.ibanLabel.setVisibility(View.VISIBLE);

                binding.originAccountCard.balanceLabel.setVisibility(View.GONE);

                // Selection listeners
                binding.originAccountCard.container.setOnClickListener(this);
                binding.balanceLabel.setOnClickListener(this);
                binding.destinyAccountCard.container.setOnClickListener(this);
                binding.referenceField.setEnabled(true);
            }
        }

        // The destination card is filled only when both accounts are known.
        if (this.destinyAccount != null && this.originAccount != null) {
            String dcuenta = this.destinyAccount.getIban();

            // A missing origin IBAN, or a destination with the same IBAN as the origin, hides the
            // destination data and shows balanceLabel in its place.
            if (this.originAccount.getIban() == null || this.originAccount.getIban().equals(dcuenta)) {
                // No origin IBAN or same account, not valid
                binding.destinyAccountCard.dataLayout.setVisibility(View.GONE);
                binding.balanceLabel.setVisibility(View.VISIBLE);
            } else {
                // Populate account data
                String[] iban = this.destinyAccount.getIbanSplited();

                binding.destinyAccountCard.dataLayout.setVisibility(View.VISIBLE);
                binding.balanceLabel.setVisibility(View.GONE);
                binding.destinyAccountCard.nameLabel.setText(this.destinyAccount.getName());

                if (this.destinyAccount.getShortName() != null && !this.destinyAccount.getShortName().trim().isEmpty()) {
                    binding.destinyAccountCard.shortNameLabel.setText(this.destinyAccount.getShortName());
                    binding.destinyAccountCard.shortNameLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.destinyAccountCard.shortNameLabel.setVisibility(View.GONE);
                }

                // Populate IBAN data
                if (iban != null) {
                    // The first IBAN part is prefixed with the code FormatUtils derives from the
                    // destination's account type.
                    CommonUtils.setConcatenatedText(FormatUtils.getAccountTypeCode(this.destinyAccount.getType()), " ", iban[0], binding.destinyAccountCard.ibanFirstLabel);
                    binding.destinyAccountCard.ibanSecondLabel.setText(iban[1]);
                    binding.destinyAccountCard.ibanThirdLabel.setText(iban[2]);
                }
                // The balance is rendered with the currency sign, and a negative value such as
                // -25.0 also turns the text red.
                binding.destinyAccountCard.balanceLabel.setText(FormatUtils.formatSignedAmount(this.destinyAccount.getCurrencySign(), Double.toString(this.destinyAccount.getBalance())));

                if (this.destinyAccount.getBalance() < 0) {
                    binding.destinyAccountCard.balanceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
                }
                binding.descriptionField.setEnabled(true);
                binding.referenceField.setEnabled(true);
            }
        }

        getSelectedAmount();
        // The selected reference is copied back into descriptionField only when a positive amount
        // is already selected.
        if (getSelectedAmount() > 0) {
            binding.descriptionField.setText(getSelectedReference());
        }

        if (TransferFragment.getInstance().reason != null) {
            // setText fires DTRReferenceWatcher, which stores the restored reason and re-checks
            // the validate button.
            binding.referenceField.setText(TransferFragment.getInstance().reason);
        }

        BaseFragment.setFieldsEnabled(this, true);
        binding.submitButton.setOnClickListener(this);
    }

    /**
     * Loads the selected origin
     */
    @Override
    public final void loadArgumentsData() {
        // Builds the origin from the JSON in "CUENTA". A missing key makes JsonObject.get return
        // null and the getAsString call throw; the exception is recorded below and fromAccount is
        // left unchanged.
        try {
            Bundle arguments = getArguments();
            String origin;
            JsonObject originData;

            if (arguments != null && !arguments.isEmpty()) {
                // Origin account
                origin = arguments.getString("CUENTA");
                originData = JSONUtil.parseObject(origin);

                // Populate origin account
                PINTransferAccountModel pinOriginAccount = new PINTransferAccountModel();
                pinOriginAccount.setDescription(originData.get("nombreCorto").getAsString());
                // The same product number serves as the IBAN and, with every "CR" removed, as the
                // account; for example "CR123" gives account "123".
                pinOriginAccount.setAccount(originData.get("numeroProducto").getAsString().replace("CR", ""));
                pinOriginAccount.setIban(originData.get("numeroProducto").getAsString());
                pinOriginAccount.setName(originData.get("nombreDueno").getAsString());
                pinOriginAccount.setCurrencyDescription(originData.get("moneda").getAsString());

                // Only an exact "Colones" maps to "01"; any other currency text maps to "02".
                String value = originData.get("moneda").getAsString().compareTo("Colones") == 0 ? "01" : "02";
                pinOriginAccount.setCurrency(value);
                // Add to transference
                TransferFragment.getInstance().fromAccount = pinOriginAccount;
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Load user accounts
     */
    public final void loadUserAccounts() {
        // optionList is replaced only when the user has a non-null own PIN list. Without an
        // account list a warning is shown instead, and the loader is hidden in both cases.
        UserModel user = BCRMovil.instance.user;
        if (user != null && user.getOwnPINAccountsList() != null) {
            optionList = user.getOwnPINAccountsList();
        }
        if (user != null && user.getAccounts() != null) {
            this.accountList = user.getAccounts();
        } else {
            showAlertMessage(AlertTypeEnum.WARNING, getString(R.string.transference_not_account_to_credit), this);
        }
        hideLoader();
    }

    /**
     * Opens the account selection
     */
    public final void openAccountSelection() {
        // Stores this fragment on the shared instance before navigating away.
        TransferFragment.getInstance().currentFragment = this;
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPTION", moduleType);
        AccountSelectionFragment fragment = new AccountSelectionFragment();
        boolean showOptions = false;

        switch (transactionStatus) {
            case SELECTING_ORIGIN:
                TransferFragment.getInstance().showDestination = false;
                // An origin can be picked when accountList has entries, or when it is empty but
                // currencyList has some; when both are empty or null a warning is shown and
                // nothing opens.
                if (this.accountList == null || this.accountList.isEmpty()) {
                    showOptions = this.currencyList != null && !this.currencyList.isEmpty();
                } else {
                    showOptions = true;
                }
                // No origin available
                if (!showOptions) {
                    showAlertMessage(AlertTypeEnum.WARNING, getString(R.string.transference_not_account_to_transfer), this);
                }
                if (showOptions) {
                    bundle.putSerializable("ORIGIN", this.originAccount);
                    bundle.putBoolean("IS_DESTINY", false);
                    // Picking a new origin drops any destination chosen earlier.
                    TransferFragment.getInstance().toAccount = null;

                    ArrayList<PINTransferAccountModel> auxList = new ArrayList<>();
                    // ArrayList.clone is shallow, so setType("DTR") below changes the same account
                    // objects that optionList and the user model hold.
                    ArrayList<PINTransferAccountModel> tempList = (ArrayList<PINTransferAccountModel>) this.optionList.clone();
                    if (tempList != null) {
                        auxList.addAll(tempList);
                        for (PINTransferAccountModel account : auxList)
                            account.setType("DTR");
                    }
                    bundle.putSerializable("ACCOUNTS", auxList);
                    bundle.putBoolean("DTR_FLAG", true);
                    if (this.originAccount != null) {
                        // The current pick's IBAN goes along as "IBAN", or nothing when no origin
                        // is set yet.
                        bundle.putString("IBAN", this.originAccount.getIban());
                    }
                    fragment.setArguments(bundle);

                    if (addToBackStack) {
                        current().goToWithPopBack(fragment);
                    } else {
                        replaceFragment(fragment);
                    }
                }
                break;
            case SELECTING_DESTINY:
                // Check to show data
                if (hasAccounts()) {
                    bundle.putSerializable("ORIGIN", this.originAccount);
                    bundle.putBoolean("IS_DESTINY", true);
                    bundle.putSerializable("ACCOUNTS", this.accountList);
                    if (this.destinyAccount != null) {
                        bundle.putString("IBAN", this.destinyAccount.getIban());
                    }
                    fragment.setArguments(bundle);

                    // A DTRTransferListener is handed to the selection screen as its refresh
                    // listener.
                    fragment.setRefreshListener(new DTRTransferListener(this));

                    if (addToBackStack) {
                        current().goToWithPopBack(fragment);
                    } else {
                        replaceFragment(fragment);
                    }
                }
                break;
        }
    }

    public final void updateValidateButton() {
        boolean validate;
        String reason;

        // All three must hold: for example amount 5000 with a destination and reason "abc" enables
        // the button, but amount 0 or an empty or null reason disables it.
        validate = getSelectedAmount() > 0 && this.destinyAccount != null;
        reason = TransferFragment.getInstance().reason;
        validate = reason != null && !reason.isEmpty() && validate;
        this.setButtonEnabled(validate);
    }

    /**
     * Listeners
     **/

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Floating-label behaviour: focus shows the title and clears the hint, and losing focus
        // with empty text hides the title and copies its text back into the hint.
        switch (v.getId()) {
            case R.id.transference_label_account_amount:
                if (hasFocus) {
                    binding.titleLabel.setVisibility(View.VISIBLE);
                    binding.descriptionField.setHint("");
                } else {
                    if (CommonUtils.isEmptyText((EditText) v)) {
                        binding.titleLabel.setVisibility(View.GONE);
                        CommonUtils.setHintFromText(binding.titleLabel, binding.descriptionField);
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
                    }
                }
                // Every focus change on the reason field stores the field's current text as the
                // reason.
                setReason(binding.referenceField.getText().toString());
                break;
        }
    }

    @Override
    public final void setupInputWatchers(CurrencyTextWatcher.CurrencyListener listener, View.OnClickListener clickListener) {
        super.setupInputWatchers(listener, clickListener);

        // The reference watcher is added after the base watchers.
        binding.referenceField.addTextChangedListener(new DTRReferenceWatcher(this));
    }

    /**
     * Callbacks
     **/

    @Override
    public final void onSuccess(ActionEnum accion, Object response) {
        // Each case hides the loader and clears the touch flag, so the next tap is handled.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            switch (accion) {
                case VERIFY:
                    hideLoader();
                    OnTouchView.setTouched(false);

                    // A response of the wrong type throws ClassCastException here, and the catch
                    // below turns it into the general error.
                    DTRTransferResponse dtrTransferResponse = (DTRTransferResponse) response;
                    Fragment verify = new VerifyFragment();
                    Bundle bundleVerify = new Bundle();
                    bundleVerify.putSerializable("DATA", dtrTransferResponse.getData());
                    bundleVerify.putSerializable("OPTION", moduleType);
                    bundleVerify.putSerializable("ORIGIN", originAccount);
                    bundleVerify.putSerializable("DESTINY", destinyAccount);
                    // The verify screen gets the reason from the shared instance, which holds the
                    // text stored by the watcher or at submit.
                    bundleVerify.putString("REASON", TransferFragment.getInstance().reason);
                    verify.setArguments(bundleVerify);
                    TransferFragment.getInstance().currentFragment = this;
                    replaceFragment(verify);
                    break;
                case GET:
                    hideLoader();
                    OnTouchView.setTouched(false);
                    AccountBaseResponse resp = (AccountBaseResponse) response;
                    // Loaded accounts
                    this.accountList = resp.getAccountResponse().getAccounts();
                    if (this.accountList != null && !this.accountList.isEmpty()) {
                        hideLoader();
                        this.transactionStatus = TransactionStatus.SELECTING_DESTINY;
                        // Updates the user model
                        BCRMovil.instance.user.setAccounts(resp.getAccountResponse().getAccounts());
                        this.openAccountSelection();
                    } else {
                        hideLoader();
                        // An empty list shows a warning whose dismissal goes through
                        // AlertDismissListener.
                        showAlertMessage(AlertTypeEnum.WARNING, getString(R.string.transference_account_empty), new AlertDismissListener(this, 3));
                    }
                    break;
                case INIT:
                    hideLoader();
                    OnTouchView.setTouched(false);
                    PINTransferAccountsResponse accResponse = (PINTransferAccountsResponse) response;
                    // Updates the user model
                    BCRMovil.instance.user.setOwnPINAccountsList((ArrayList) accResponse.getData().getOwnAccounts());
                    this.loadUserAccounts();
                    hideLoader();

                    this.transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                    if (this.optionList != null && !this.optionList.isEmpty()) {
                        this.openAccountSelection();
                    } else {
                        showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_product_empty), this);
                    }
                    break;
                case SELECT:
                    hideLoader();
                    OnTouchView.setTouched(false);

                    ProductDTRResponse productResponse = (ProductDTRResponse) response;
                    productResponse.getData().getItems();
                    hideLoader();

                    // A SELECT reply moves the form straight to destination selection.
                    this.transactionStatus = TransactionStatus.SELECTING_DESTINY;
                    this.openAccountSelection();
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoader();
            OnTouchView.setTouched(false);
            showGeneralError(this);
        }
    }

    @Override
    public final void onError(ActionEnum accion, Object response) {
        // The cast assumes the error object is a BaseResponse. Any of the four actions shows the
        // server's title and description, and the finally block always clears the loader and the
        // touch flag.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            switch (accion) {
                case VERIFY:
                case GET:
                case INIT:
                case SELECT:
                    showAlert(AlertTypeEnum.ERROR, ((BaseResponse) response).getTitle(), ((BaseResponse) response).getDescription(), this);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoader();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // Used when no response body is present; the general error is shown and the same cleanup
        // runs.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (action) {
                case VERIFY:
                case GET:
                case INIT:
                case SELECT:
                    showGeneralError(this);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoader();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
            case R.id.toolbarMidOption:
                goBack();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            case R.id.transference_label_origin_account:
            case R.id.content_origin:
                // The touch flag blocks repeat taps until a callback or onResume clears it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    this.transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                    // When no origin options are loaded, the INIT request fetches them and
                    // onSuccess opens the selection; otherwise the selection opens at once.
                    if (this.optionList == null || this.optionList.isEmpty()) {
                        try {
                            showLoader();
                            TransferViewModel.loadCurrencyAccounts(this, ActionEnum.INIT);
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                            hideLoader();
                            showGeneralError();
                        }
                    } else {
                        openAccountSelection();
                    }
                }
                break;
            case R.id.transference_label_destiny_account:
            case R.id.content_destiny:
                if (!OnTouchView.isTouched()) {
                    // Destination selection needs an origin; without one the tap is ignored and
                    // the touch flag stays clear.
                    if (this.originAccount != null) {
                        OnTouchView.setTouched(true);
                        this.transactionStatus = TransactionStatus.SELECTING_DESTINY;
                        // loadAccountDetails receives this fragment as its argument.
                        this.loadAccountDetails(this);
                    }
                }
                break;
            case R.id.transference_button_validate:
                if (binding.submitButton.isEnabled() && !OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    int minDigits = CommonUtils.getTextLength(binding.referenceField);
                    // The reference must reach the length that CommonUtils.getTextLength reports
                    // as 15 or more; a shorter one shows the min-length error instead of sending
                    // the request.
                    if (minDigits >= 15) {
                        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                        try {
                            showLoader();
                            // The reason is stored again from the field right before the call,
                            // because the call reads it from the shared instance.
                            setReason(binding.referenceField.getText().toString());
                            TransferViewModel.createDtrTransfer(
                                    originAccount.getAccountFormated(),
                                    originAccount.getIban(),
                                    originAccount.getName(),
                                    originAccount.getCurrency(),
                                    ((AccountModel) destinyAccount).getSinpeFormated(),
                                    destinyAccount.getIban(),
                                    destinyAccount.getAbbreviationType(),
                                    getSelectedAmount(),
                                    TransferFragment.getInstance().currency.getCurrency(),
                                    TransferFragment.getInstance().reason,
                                    ActionEnum.VERIFY, this
                            );
                        } catch (Exception e) {
                            hideLoader();
                            showGeneralError(this);
                        }
                    } else {
                        showAlertMessage(AlertTypeEnum.ERROR, getString(R.string.transference_min_length), this);
                    }
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When a reload is pending, the reference field is emptied and its hint restored; clearing
        // the field fires the watcher, which empties the reason and disables the button.
        if (TransferFragment.getInstance().reloadPending && !binding.referenceField.getText().toString().equals("")) {
            binding.referenceField.setText("");
            binding.referenceField.setHint(R.string.transference_menu_label_account_reason);
        }
        // The flag is reset on every resume, so the clearing above happens only once per request.
        TransferFragment.getInstance().reloadPending = false;
        OnTouchView.setTouched(false);
        // Every resume pops the top entry of the current activity's fragment back stack.
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Dismissing an alert releases the screen and clears the touch flag, so taps work again.
        BaseFragmentActivity.releaseScreen();
        OnTouchView.setTouched(false);
    }
}
