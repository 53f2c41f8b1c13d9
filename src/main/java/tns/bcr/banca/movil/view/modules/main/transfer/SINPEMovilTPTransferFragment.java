/*
 * Runs the form for a SINPE Movil TP transfer. It shows the chosen origin account, takes a
 * destination phone number in amountField and a reason in referenceField, and enables the submit
 * button once amount, phone, reason and card check all pass. The origin account, contact and
 * reason are kept on TransferFragment.getInstance(), and this fragment both reads and writes them.
 * onResume wires the submit button either to PAFOrchestrator or to onClick, which calls
 * executeTransfer. Results come back through onSuccess and onError, with GET for account loads and
 * VERIFY for the transfer check. The OnTouchView flag blocks repeated taps: taps set it, and
 * onResume, onDismiss, openNextScreen and a VERIFY success clear it.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.LuhnResponse;
import tns.bcr.banca.movil.data.response.SINPEMovilTransferResponse;
import tns.bcr.banca.movil.data.response.TransferVerifyPAFResponse;
import tns.bcr.banca.movil.databinding.FragmentTransferFormBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.SINPEPAFModel;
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
import tns.bcr.banca.movil.util.LuhnUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

/**
 * Acts as the HelperCallback for account loading and transfer verification, and as the click and
 * focus listener for its own form views.
 */
public class SINPEMovilTPTransferFragment extends TransferBaseFragment implements HelperCallback, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Captured from balanceLabel before the label is first turned red, so a later non-negative
     * balance can get the original colors back instead of the red that is then current.
     */
    private ColorStateList defaultBalanceColors;

    /**
     * Set in onCreateView only after setupView returns without throwing, so it refers to the most
     * recently created fragment of this type.
     */
    public static SINPEMovilTPTransferFragment instance;
    /**
     * Picks the branch openNextScreen takes. setupView, an origin tap and a GET with no usable
     * accounts set it to SELECTING_ORIGIN.
     */
    public TransactionStatus transactionStatus;

    /**
     * Sent as the "PAYLOAD" argument to VerifyTransferFragment when the PAF flow is enabled.
     */
    public SINPEPAFModel pafModel;
    /**
     * When true, openNextScreen shows account selection with replaceFragment instead of
     * openFragment.
     */
    public boolean keepBackStack;
    /**
     * Set by a GET response whose accounts are all restricted, and passed to account selection as
     * "ALL_RESTRICTED".
     */
    public boolean allAccountsRestricted;

    /**
     * Set when the reason fails the card-number check on focus loss, or when that check throws.
     * Any later edit of the reason clears it. While it is true, updateValidateButton keeps the
     * button disabled.
     */
    public boolean hasCardError = false;

    /**
     * Ensures the reference and description watchers are added once per setupView. Without it,
     * every phone edit would stack another watcher on referenceField. setupView resets it because
     * each call works on a freshly inflated binding.
     */
    private boolean inputWatchersAdded = false;
    /**
     * Kept so onDestroyView can remove the same listener instance that onViewCreated registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public final void onError(ActionEnum type, Object response2) {
        // The cast assumes the failing call passed a BaseResponse. If building the specific alert
        // throws, the generic transfer error is shown instead. This fragment is the alert
        // listener, so its onDismiss clears the tap guard afterwards.
        BaseResponse response = (BaseResponse) response2;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        try {
            showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_default_error), this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum taskEnum) {
        // No response object is available on this path, so a null response is logged and the
        // generic message is shown.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_default_error), this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_default_error), this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view's id. Ids that are not listed are ignored.
        switch (view.getId()) {
            case R.id.transference_label_origin_account:
            case R.id.content_origin:
                // Only the first tap acts. The flag stays set until a dismiss, resume or screen
                // change clears it, so a double tap cannot start two account loads.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                    loadTransferList(this);
                }
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            case R.id.toolbarLeftOption:
                goBack();
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            // Cancel hides the keyboard, closes open dialogs and shows swapButton again, which
            // setupView had made invisible.
            case R.id.sinpe_button_cancel:
                BaseFragmentActivity.hideKeyboard();
                try {
                    BaseFragmentActivity.dismissDialogs();
                    binding.swapButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
            case R.id.transference_button_validate:
                // A direct submit only happens when the PAF flow is off, because with PAF on,
                // onResume hands the button to PAFOrchestrator. The isEnabled check repeats the
                // decision made in updateValidateButton.
                if(!TransferManager.isSinpePafEnabled() && binding.submitButton.isEnabled()){
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        executeTransfer();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enables the submit button only when every condition holds: a positive amount with an origin
     * account, a non-empty contact phone, a reason of at least 15 characters after trimming, and
     * no card error. For example, amount 5000 with the reason "Pago de alquiler" (16 characters)
     * enables it, while "Pago alquiler" (13 characters) keeps it disabled. Any exception, such as
     * a missing TransferFragment instance, leaves the button disabled.
     */
    public final void updateValidateButton() {
        try {
            AccountBaseModel fromAccount = TransferFragment.getInstance().fromAccount;
            double amount = getSelectedAmount();
            boolean hasValidAmount = amount > 0.0 && fromAccount != null;
            boolean hasContact = TransferFragment.getInstance().contact != null &&
                    TransferFragment.getInstance().contact.getPhoneNumber() != null &&
                    !TransferFragment.getInstance().contact.getPhoneNumber().isEmpty();
            String reference = binding.referenceField.getText().toString();
            boolean hasReason = reference != null && reference.trim().length() >= 15;
            setButtonEnabled(hasValidAmount && hasContact && hasReason && !hasCardError);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            setButtonEnabled(false);
        }
    }

    /**
     * Copies the contact's phone into amountField, which fires the phone watcher and so runs
     * onPhoneNumberChanged again. The contact's name is shown under the field only when
     * TransferViewModel accepts the number.
     */
    public final void updateDestinyContact() {
        try {
            ContactModel contactModel = TransferFragment.getInstance().contact;
            binding.noteLabel.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone_tp));
            binding.amountLabel.setVisibility(View.GONE);

            if (contactModel != null && contactModel.getPhoneNumber() != null && !contactModel.getPhoneNumber().isEmpty()) {
                binding.noteLabel.setVisibility(View.VISIBLE);
                binding.amountField.setText(contactModel.getPhoneNumber());

                if (TransferViewModel.isValidPhoneNumber(binding.amountField.getText().toString())) {
                    if (contactModel.getName() != null && !contactModel.getName().isEmpty()) {
                        binding.amountLabel.setVisibility(View.VISIBLE);
                        binding.amountLabel.setText(TransferFragment.getInstance().contact.getName());
                    }
                } else TransferFragment.getInstance().contact.setName(null);
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Called from the phone watcher after every change. The 7-character filter from setupView
     * keeps the length at 7 or less.
     */
    public final void onPhoneNumberChanged() {
        try {
            binding.noteLabel.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone_tp));
            String phoneInput = binding.amountField.getText().toString();

            // With 1 to 7 digits, the reference and description watchers are installed the first
            // time and both fields are enabled.
            if (phoneInput != null && !phoneInput.isEmpty() && phoneInput.length() <= 7) {
                if (!inputWatchersAdded) {
                    inputWatchersAdded = true;
                    setupInputWatchers(new SINPEMovilTPCallback(this), this);
                }

                binding.referenceField.setEnabled(true);
                binding.descriptionField.setEnabled(true);
            } else {
                binding.amountLabel.setVisibility(View.GONE);
                if (TransferFragment.getInstance().contact != null) {
                    TransferFragment.getInstance().contact.setName(null);
                }
                onFocusChange(binding.descriptionField, false);
                onFocusChange(binding.referenceField, false);
            }

            updateValidateButton();

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionType, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            switch (actionType) {
                // An account load ends in one of three ways: all accounts restricted, an alert
                // when hasAnyAccount holds, or going straight to account selection.
                case GET: {
                    AccountBaseResponse response = (AccountBaseResponse) object;
                    accountList = response.getAccountResponse().getAccounts();
                    AccountViewModel viewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);

                    // Every account is restricted, so the accounts are stored on the user and
                    // account selection opens with ALL_RESTRICTED set. The break skips the other
                    // branches, and the finally block still hides the loader.
                    if (viewModel.hasOnlyRestrictedAccounts(response)) {
                        allAccountsRestricted = true;
                        OnTouchView.setTouched(true);
                        BCRMovil.instance.user.setAccounts(response.getAccountResponse().getAccounts());
                        openNextScreen();
                        break;
                    }
                    if (AccountViewModel.hasAnyAccount(response)) {
                        hideLoading();
                        // The alert listener is built with code 1, while setupView uses code 0 for
                        // an empty account list. The listener receives the code along with this
                        // fragment.
                        showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(),
                                new SINPEMovilTPAlertListener(this, 1));
                    } else {
                        hideLoading();
                        OnTouchView.setTouched(true);
                        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                        BCRMovil.instance.user.setAccounts(response.getAccountResponse().getAccounts());
                        openNextScreen();
                    }

                    break;
                }
                // The response type depends on the PAF flag. PAF responses go to
                // VerifyTransferFragment with the payload model. Otherwise VerifyFragment receives
                // the destination contact and the reason. Both receive the origin account and the
                // module type.
                case VERIFY: {
                    hideLoading();
                    // Clears the tap guard before leaving, so the form accepts taps again when the
                    // user returns to it.
                    OnTouchView.setTouched(false);
                    Bundle bundle = new Bundle();
                    Fragment verifyFragment;

                    if(TransferManager.isSinpePafEnabled()){
                        TransferVerifyPAFResponse verifyPAFResponse = (TransferVerifyPAFResponse) object;
                        verifyFragment = new VerifyTransferFragment();
                        bundle.putSerializable("DATA", verifyPAFResponse.getData());
                        bundle.putSerializable("PAYLOAD", pafModel);
                    }else {
                        SINPEMovilTransferResponse resultResponse = (SINPEMovilTransferResponse) object;
                        verifyFragment = new VerifyFragment();
                        bundle.putSerializable("DATA", resultResponse.getData());
                        bundle.putSerializable("DESTINY", TransferFragment.getInstance().contact);
                        bundle.putString("REASON", TransferFragment.getInstance().reason);
                    }

                    bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                    bundle.putSerializable("OPTION", moduleType);
                    verifyFragment.setArguments(bundle);
                    // Records this form on TransferFragment as the current screen before the
                    // verify screen opens.
                    TransferFragment.getInstance().currentFragment = this;
                    openFragment(verifyFragment);
                    break;
                }

                default:
                    break;
            }
        } catch (Exception e) {
            // Covers bad casts and missing shared state in either branch. The loader is hidden in
            // finally on every path.
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoading();
        }
    }


    @Override
    public final void setupView() {
        inputWatchersAdded = false;
        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        moduleType = ModuleEnum.SINPE_MOVIL_TP;
        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
        binding.swapButton.setVisibility(View.INVISIBLE);
        binding.amountField.setHint(R.string.transference_menu_label_destiny_phone_tp);

        loadArgumentsData();
        showLoading();

        // A null user or account list gets a warning with listener code 0. In both branches the
        // loader shown just before is hidden again right away.
        UserModel user = BCRMovil.instance.user;
        if (user != null && user.getAccounts() != null) {
            hideLoading();
        } else {
            hideLoading();
            showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_account_empty), new SINPEMovilTPAlertListener(this, 0));
        }
        super.setupFieldVisibility();

        if (TransferFragment.getInstance().fromAccount != null) {
            setCurrency(TransferFragment.getInstance().fromAccount.getCurrencyModel());
        }

        // Caps the phone field at 7 characters. Android also applies this filter to programmatic
        // setText calls.
        binding.amountField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});

        // Phone number: digits only and must start with 1-9
        binding.amountField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String input = editable.toString();
                    String cleaned = input.replaceAll("\\D+", "");
                    boolean isValidInput = input.equals(cleaned);

                    if (!isValidInput) {
                        binding.amountField.setText(cleaned);
                        binding.amountField.setSelection(cleaned.length());
                        input = cleaned;
                    }

                    if (!input.isEmpty()) {
                        char first = input.charAt(0);
                        if (first < '1' || first > '9') {
                            binding.amountField.getText().clear();
                            if (TransferFragment.getInstance().contact != null) {
                                TransferFragment.getInstance().contact.setPhoneNumber(null);
                            }
                            updateValidateButton();
                            return;
                        }
                    }

                    // The typed number goes onto the shared contact. If there is no contact yet, a
                    // ContactModel holding just the number is created, so the phone check in
                    // updateValidateButton can pass.
                    if (!input.isEmpty()) {
                        if (TransferFragment.getInstance().contact != null) {
                            TransferFragment.getInstance().contact.setPhoneNumber(input);
                        } else {
                            TransferFragment.getInstance().contact = new ContactModel(input, null);
                        }
                    } else {
                        if (TransferFragment.getInstance().contact != null) {
                            TransferFragment.getInstance().contact.setPhoneNumber(null);
                        }
                    }

                    onPhoneNumberChanged();
                    updateValidateButton();

                    // The reason label stays visible while the reason field has text or focus, and
                    // collapses otherwise.
                    String reference = binding.referenceField.getText().toString();
                    boolean hasFocus = binding.referenceField.hasFocus();
                    if (reference.length() > 0 || hasFocus) {
                        binding.subtitleLabel.setVisibility(View.VISIBLE);
                    } else {
                        binding.subtitleLabel.setVisibility(View.GONE);
                    }

                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
            }
        });

        AccountBaseModel account = TransferFragment.getInstance().fromAccount;
        binding.noteLabel.setVisibility(View.GONE);

        // With an origin account, its card shows the name, an optional short name, the IBAN in
        // three parts with the account type code in front, and the signed balance. The phone field
        // is enabled only in this case.
        if (account != null) {
            String[] iban = account.getIbanSplited();
            binding.originAccountCard.container.setVisibility(View.VISIBLE);
            binding.feeLabel.setVisibility(View.GONE);
            binding.originAccountCard.nameLabel.setText(account.getName());
            if (account.getShortName() != null && !account.getShortName().trim().isEmpty()) {
                binding.originAccountCard.shortNameLabel.setText(account.getShortName());
                binding.originAccountCard.shortNameLabel.setVisibility(View.VISIBLE);
            } else {
                binding.originAccountCard.shortNameLabel.setVisibility(View.GONE);
            }
            if (iban != null) {
                TextView header = binding.originAccountCard.ibanPrefixLabel;
                CommonUtils.setConcatenatedText(FormatUtils.getAccountTypeCode(account.getType()), " ", iban[0], header);
                binding.originAccountCard.ibanMiddleLabel.setText(iban[1]);
                binding.originAccountCard.ibanSuffixLabel.setText(iban[2]);
            }
            binding.originAccountCard.balanceLabel.setText(FormatUtils.formatSignedAmount(account.getCurrencySign(), Double.toString(account.getBalance())));
            // Negative balances are shown in red. Otherwise the label's default color is restored.
            if (defaultBalanceColors == null) {
                defaultBalanceColors = binding.originAccountCard.balanceLabel.getTextColors();
            }
            if (account.getBalance() < 0) {
                binding.originAccountCard.balanceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            } else {
                binding.originAccountCard.balanceLabel.setTextColor(defaultBalanceColors);
            }
            binding.originAccountCard.originContent.setOnClickListener(this);
            binding.titleLabel.setEnabled(true);
            binding.subtitleLabel.setEnabled(true);
            binding.amountField.setEnabled(true);
            binding.amountField.setOnFocusChangeListener(this);
        } else {
            binding.feeLabel.setVisibility(View.VISIBLE);
            binding.feeLabel.setOnClickListener(this);
        }

        setFocusListeners(this);

        if (TransferFragment.getInstance().contact != null) {
            updateDestinyContact();
        }

        getSelectedAmount();

        // The description is restored only when both an amount and a contact exist. Otherwise its
        // label is hidden.
        if (getSelectedAmount() > 0.0 && TransferFragment.getInstance().contact != null) {
            binding.descriptionField.setText(getSelectedReference());
            binding.titleLabel.setVisibility(View.VISIBLE);
        } else {
            binding.titleLabel.setVisibility(View.GONE);
        }

        // A saved non-empty reason is restored only when a contact exists. A null reason is
        // replaced by the default text from resources. A saved reason that is empty, or that has
        // no contact, leaves the field as inflated.
        if (TransferFragment.getInstance().reason != null &&
                !TransferFragment.getInstance().reason.isEmpty() &&
                TransferFragment.getInstance().contact != null) {
            binding.referenceField.setText(TransferFragment.getInstance().reason);
            binding.subtitleLabel.setVisibility(View.VISIBLE);
        } else if (TransferFragment.getInstance().reason == null) {
            String defaultReason = getString(R.string.transference_reason_tp);
            binding.referenceField.setText(defaultReason);

            if (!defaultReason.isEmpty()) {
                binding.subtitleLabel.setVisibility(View.VISIBLE);
            } else {
                binding.subtitleLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_form, container, false);
            setupView();
            instance = this;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.sinpe_label_phone_number:
            case R.id.sinpe_box_phone_number:
                binding.amountLabel.setVisibility(View.GONE);
                // When the phone field gains focus, the hint is cleared and the field is refilled
                // from the shared contact.
                if (hasFocus) {
                    binding.noteLabel.setVisibility(View.VISIBLE);
                    binding.amountField.setHint("");
                    updateDestinyContact();
                } else {
                    if (CommonUtils.isEmptyText((EditText) view)) {
                        binding.noteLabel.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone_tp));
                    } else {
                        binding.noteLabel.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone_tp));
                        binding.amountLabel.setVisibility(View.GONE);
                        if (TransferViewModel.isValidPhoneNumber(binding.amountField.getText().toString())) {
                            ContactModel contact = TransferFragment.getInstance().contact;
                            if (contact != null && contact.getName() != null) {
                                binding.amountLabel.setVisibility(View.VISIBLE);
                                binding.amountLabel.setText(TransferFragment.getInstance().contact.getName());
                            }
                        }
                    }
                }
                break;

            case R.id.transference_label_account_amount:
                // When the amount field loses focus while empty, its floating label collapses and
                // the label text goes back into the field as a hint.
                if (hasFocus) {
                    binding.titleLabel.setVisibility(View.VISIBLE);
                    binding.descriptionField.setHint("");
                } else {
                    if (CommonUtils.isEmptyText((EditText) view)) {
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
                    String input = binding.referenceField.getText().toString();

                    if (input.isEmpty()) {
                        binding.subtitleLabel.setVisibility(View.GONE);
                        CommonUtils.setHintFromText(binding.subtitleLabel, binding.referenceField);
                    }

                    setReason(input);

                    // Flag the reason when it contains a card number
                    try {
                        LuhnResponse result = LuhnUtil.validateCardNumber(input);

                        // A flagged reason gets the error background and the origin layout becomes
                        // visible. The check's message goes into totalLabel if it is not empty.
                        if (result.containsCardNumber) {
                            hasCardError = true;
                            binding.referenceField.setBackgroundResource(R.drawable.shape_edittext_error);

                            if (binding.originLayout != null) {
                                binding.originLayout.setVisibility(View.VISIBLE);
                            }

                            if (binding.totalLabel != null &&
                                    result.message != null &&
                                    !result.message.isEmpty()) {
                                binding.totalLabel.setText(result.message);
                            }

                        } else {
                            hasCardError = false;
                            binding.referenceField.setBackgroundResource(R.drawable.shape_edittext_form);

                            if (binding.originLayout != null) {
                                binding.originLayout.setVisibility(View.GONE);
                            }
                        }

                    } catch (Exception e) {
                        // A failing check counts as flagged, so the button stays disabled rather
                        // than letting an unchecked reason through.
                        hasCardError = true;
                        binding.referenceField.setBackgroundResource(R.drawable.shape_edittext_error);

                        if (binding.originLayout != null) {
                            binding.originLayout.setVisibility(View.VISIBLE);
                        }

                        ExceptionManager.recordException(e);
                    }

                    // Re-evaluates the button after hasCardError may have changed.
                    updateValidateButton();
                }
                break;

            default:
                break;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        OnTouchView.setTouched(false);
        BaseFragment.setupToolbar(this, true);
        // With PAF on, the button is handed to the orchestrator under "SINPE_VERIFY", together
        // with a retry runnable and a callback for this fragment. Otherwise a plain click goes to
        // onClick.
        if (TransferManager.isSinpePafEnabled()) {
            PAFOrchestrator.getInstance().attachToButton(new TransferRetryRunnable(1, this), binding.submitButton,
                    "SINPE_VERIFY", new SINPEMovilTPCallback(this));
        } else {
            binding.submitButton.setOnClickListener(this);
        }
    }

    /**
     * Refreshes the account list from the user, clears the tap guard and marks this form as the
     * current screen before navigating.
     */
    public final void openNextScreen() {
        accountList = BCRMovil.instance.user.getAccounts();
        OnTouchView.setTouched(false);
        TransferFragment.getInstance().currentFragment = this;
        Fragment nextFragment;
        Bundle bundle = new Bundle();
        switch (transactionStatus) {
            case SELECTING_ORIGIN:
                // Account selection opens only if hasAccounts() holds. It gets the current origin,
                // its IBAN when one is set, the full list and the restricted flag.
                if (hasAccounts()) {
                    bundle.putSerializable("OPTION", moduleType);
                    AccountSelectionFragment accountFragment = new AccountSelectionFragment();
                    accountFragment.setRefreshListener(new SINPEMovilTPCallback(this));
                    bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                    bundle.putSerializable("ACCOUNTS", accountList);
                    bundle.putBoolean("IS_DESTINY", false);

                    if (TransferFragment.getInstance().fromAccount != null) {
                        bundle.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());
                    }

                    bundle.putBoolean("ALL_RESTRICTED", allAccountsRestricted);
                    bundle.putBoolean("IS_ORIGIN", true);
                    accountFragment.setArguments(bundle);

                    if (keepBackStack) {
                        replaceFragment(accountFragment);
                    } else {
                        openFragment(accountFragment);
                    }
                }

                break;
            // Contact selection receives the origin account, plus the destination and reason when
            // they are set, and the amount formatted as text.
            case SELECTING_DESTINY:
                nextFragment = new ContactSelectionFragment();
                bundle.putSerializable("OPTION", moduleType);
                bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);

                if (TransferFragment.getInstance().contact != null) {
                    bundle.putSerializable("DESTINY", TransferFragment.getInstance().contact);
                }

                if (TransferFragment.getInstance().reason != null) {
                    bundle.putString("REASON", TransferFragment.getInstance().reason);
                }

                getSelectedAmount();
                bundle.putString("AMOUNT", FormatUtils.formatNumberFallback(getSelectedAmount(), true));
                nextFragment.setArguments(bundle);
                openFragment(nextFragment);

                break;
            default:
                break;
        }
    }

    /**
     * Sends the transfer request with this fragment as callback. The outcome arrives through
     * onSuccess or onError.
     */
    public final void executeTransfer() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        try {
            showLoading();
            // Copies the reason field into the shared reason right before the call, so the request
            // carries the latest text even if the field never lost focus.
            setReason(binding.referenceField.getText().toString());

            TransferManager.sinpeMovilTransfer(
                    amountText,
                    selectedCurrency,
                    TransferFragment.getInstance().fromAccount,
                    TransferFragment.getInstance().reason,
                    TransferFragment.getInstance().contact.getPhoneNumber(),
                    getSelectedAmount(),
                    moduleType,
                    true,
                    this
            );
        } catch (Exception e) {
            // Covers, for example, a null contact when reading the phone number. The loader is
            // hidden and a general error is shown.
            hideLoading();
            showGeneralError(this);
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void setupInputWatchers(CurrencyTextWatcher.CurrencyListener listener, View.OnClickListener clickListener){
        super.setupInputWatchers(listener, clickListener);

        binding.referenceField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        binding.referenceField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String input = editable.toString();

                    // Cleaning takes "  Pago!!  de   casa" to "  Pago  de   casa", removes the
                    // leading spaces to get "Pago  de   casa", then shortens runs of three or more
                    // spaces to two, giving "Pago  de  casa".
                    String cleaned = input.replaceAll("[^A-Za-z0-9 ]", "");
                    cleaned = cleaned.replaceFirst("^ +", "");

                    cleaned = cleaned.replaceAll(" {3,}", "  ");

                    if (cleaned.length() > 25) {
                        cleaned = cleaned.substring(0, 25);
                    }

                    boolean isValidInput = cleaned.equals(input);

                    if (!isValidInput) {
                        // The watcher detaches itself while it rewrites the text. Otherwise the
                        // replace would call this method again from inside itself.
                        binding.referenceField.removeTextChangedListener(this);
                        editable.replace(0, editable.length(), cleaned);
                        binding.referenceField.addTextChangedListener(this);
                    }

                    setReason(cleaned);

                    // Any edit clears the card-error state and its visuals. The text is checked
                    // again only when the field next loses focus.
                    if (hasCardError) {
                        hasCardError = false;
                        if (binding.originLayout != null) {
                            binding.originLayout.setVisibility(View.GONE);
                        }
                        binding.referenceField.setBackgroundResource(R.drawable.shape_edittext_form);
                    }

                    updateValidateButton();

                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
            }
        });


        binding.referenceField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.referenceField.setOnEditorActionListener(new EditorActionListener(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Watches layout changes to notice when the keyboard closes.
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Holds the keyboard state from the previous layout pass, so action is taken only on a
            // shown-to-hidden change.
            private boolean keyboardWasVisible = false;

            @Override
            public void onGlobalLayout() {
                try {
                    Rect r = new Rect();
                    view.getWindowVisibleDisplayFrame(r);
                    int screenHeight = view.getRootView().getHeight();
                    // For example, with a 2000 px root and a visible bottom of 1200, the keypad
                    // height is 800, above the 300 px threshold, so it counts as visible. A bottom
                    // of 1950 gives 50 and counts as hidden.
                    int keypadHeight = screenHeight - r.bottom;
                    // Keyboard counts as shown when it covers more than 15% of the screen
                    boolean isNowVisible = keypadHeight > screenHeight * 0.15;

                    if (keyboardWasVisible && !isNowVisible) {
                        // Clearing focus when the keyboard closes ends editing of the reason, so a
                        // focus-loss listener on it, such as the reason branch of onFocusChange,
                        // gets to run.
                        if (binding.referenceField.hasFocus()) {
                            binding.referenceField.clearFocus();
                        }
                    }
                    keyboardWasVisible = isNowVisible;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public final void onDestroyView() {
        // The view has already left the window here, so the listener is removed from the
        // window's observer, where it was added.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        // Dropped after removal, so a later view does not reuse a listener tied to the old view.
        keyboardLayoutListener = null;
        super.onDestroyView();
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
