/*
 * Runs the SINPE Móvil transfer form, where the user picks an origin account, enters or picks a
 * destination phone number, and types an amount and a reason before the request is verified. Form
 * values live on the shared TransferFragment instance (fromAccount, contact, reason,
 * currentFragment), so the selector screens opened from here can read and update them. Text
 * watchers and focus listeners keep the contact and the validate button in step with each edit.
 * Network results come back through the HelperCallback methods, and the static OnTouchView flag
 * blocks a second tap while a request or screen change is pending. When
 * TransferManager.isSinpePafEnabled() is true, PAFOrchestrator handles the validate button instead
 * of the plain click path.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.SINPEMovilTransferResponse;
import tns.bcr.banca.movil.data.response.TransferVerifyPAFResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.SINPEPAFModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.TransactionStatus;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.view.util.Util;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

/**
 * Serves as the API callback, the click handler for its own views and dialog buttons, and the
 * focus listener for the phone, amount and reason fields.
 */
public class SINPEMovilTransferFragment extends TransferBaseFragment implements HelperCallback, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Holds the contact-or-favorite chooser built in onClick, so dismissOptionDialog can close it
     * later; it is null until that dialog is first built.
     */
    public AlertDialog optionDialog = null;

    /**
     * Set from the last account response when every account is restricted, and passed to the
     * account selector as ALL_RESTRICTED.
     */
    public boolean allRestricted;
    /**
     * Makes sure the amount and reason listeners are attached only once per inflated view;
     * setupForm resets it because each new binding needs its own listeners.
     */
    private boolean inputWatchersAdded;

    /**
     * Chooses what openSelector opens: SELECTING_ORIGIN shows the account list and
     * SELECTING_DESTINY shows the favorite contact list.
     */
    public TransactionStatus transactionStatus;

    /**
     * When true, the origin selector replaces this fragment instead of being opened on top of it.
     */
    public boolean useReplace;

    /**
     * Sent to VerifyTransferFragment under "PAYLOAD" when the PAF flow is enabled.
     */
    public SINPEPAFModel payload;

    /**
     * Contact picker results go to SINPEMovilCallback. The launcher is registered at field init
     * because fragments may only register result launchers before they are created.
     */
    public final ActivityResultLauncher<Intent> contactPickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new SINPEMovilCallback(this)
            );

    /**
     * Set in onCreateView once the form is built, so it points to the most recently created view
     * of this fragment.
     */
    public static SINPEMovilTransferFragment instance;

    @Override
    public void onSuccess(ActionEnum action, Object response) {
        // The response is cast before the try block, so a non-BaseResponse object throws here
        // rather than reaching the general error handler.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            switch (action) {
                case GET:
                    AccountBaseResponse responses = (AccountBaseResponse) response;

                    // The account list is cached before branching, so the selector and hasAccounts
                    // see this response even when the warning branch is taken.
                    accountList = responses.getAccountResponse().getAccounts();

                    AccountViewModel accountViewModel = new ViewModelProvider(
                            BCRMovil.instance.currentActivity
                    ).get(AccountViewModel.class);
                    // All-restricted accounts still open the selector, flagged so it can show them
                    // as unusable; this branch leaves transactionStatus as it was.
                    if (accountViewModel.hasOnlyRestrictedAccounts(responses)) {
                        allRestricted = true;
                        OnTouchView.setTouched(true);
                        BCRMovil.instance.user.setAccounts(responses.getAccountResponse().getAccounts());
                        openSelector();
                    } else if (AccountViewModel.hasAnyAccount(responses)) {
                        hideLoading();
                        showDialog(AlertTypeEnum.WARNING, responses.getTitle(), responses.getDescription(), new AlertDismissListener(this, 1));
                    } else {
                        //Success
                        hideLoading();
                        allRestricted = false;
                        OnTouchView.setTouched(true);
                        // Forces origin selection so openSelector takes the account-list branch.
                        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                        BCRMovil.instance.user.setAccounts(
                                responses.getAccountResponse().getAccounts()
                        );
                        openSelector();
                    }
                    break;
                case VERIFY:
                    hideLoading();
                    OnTouchView.setTouched(false);
                    Fragment fragment;
                    // The PAF verify response carries its own data plus the payload, so the verify
                    // screen needs no contact or reason; the break ends the case before the plain
                    // branch runs.
                    if (TransferManager.isSinpePafEnabled()) {
                        TransferVerifyPAFResponse verifyResponse = (TransferVerifyPAFResponse) response;
                        Bundle bundles = new Bundle();
                        fragment = new VerifyTransferFragment();
                        bundles.putSerializable("DATA", verifyResponse.getData());
                        bundles.putSerializable("PAYLOAD", payload);
                        bundles.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                        bundles.putSerializable("OPTION", moduleType);
                        fragment.setArguments(bundles);

                        // Recorded so the shared TransferFragment knows which form to return to
                        // after verification.
                        TransferFragment.getInstance().currentFragment = this;
                        openFragment(fragment);
                        break;
                    }

                    // Plain flow: the verify screen gets the contact, origin account and reason
                    // from the shared TransferFragment state.
                    SINPEMovilTransferResponse responseVerify = (SINPEMovilTransferResponse) response;
                    Bundle bundles = new Bundle();
                    fragment = new VerifyFragment();
                    bundles.putSerializable("DATA", responseVerify.getData());
                    bundles.putSerializable("DESTINY", TransferFragment.getInstance().contact);
                    bundles.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                    bundles.putSerializable("OPTION", moduleType);
                    bundles.putString("REASON", TransferFragment.getInstance().reason);
                    fragment.setArguments(bundles);

                    TransferFragment.getInstance().currentFragment = this;
                    openFragment(fragment);

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            //General Error
            showGeneralError(this);
        } finally {
            // Runs on every path, including after a screen was opened, so the loader never stays
            // up.
            hideLoading();
        }
    }

    @Override
    public void onError(ActionEnum action) {
        // No response body exists on this path, so null is logged and a generic error text is
        // shown.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (action) {
                default:
                    showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_default_error), this);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            //General Error
            showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_default_error), this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            switch (action) {
                default:
                    // A response that is not a BaseResponse throws the cast here, and the catch
                    // falls back to the generic error alert.
                    BaseResponse baseResponse = (BaseResponse) response;
                    showDialog(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), this);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            //General Error
            showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_default_error), this);
        } finally {
            hideLoading();
        }
    }

    /**
     * Opens the selector screen that matches transactionStatus, after clearing the tap guard and
     * recording this form as the shared currentFragment so the selectors return here.
     */
    public void openSelector() {
        // Reloads from the user object, which onSuccess GET fills, so the selector always sees the
        // latest stored list.
        accountList = BCRMovil.instance.user.getAccounts();

        OnTouchView.setTouched(false);
        TransferFragment.getInstance().currentFragment = this;
        Bundle bundle = new Bundle();

        switch (transactionStatus) {
            case SELECTING_ORIGIN:
                // With no accounts nothing opens, although the tap guard has already been cleared
                // above.
                if (hasAccounts()) {
                    bundle.putSerializable("OPTION", moduleType);

                    AccountSelectionFragment accountSelectionFragment = new AccountSelectionFragment();
                    accountSelectionFragment.setRefreshListener(new SINPEMovilCallback(this));
                    bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                    bundle.putSerializable("ACCOUNTS", accountList);
                    bundle.putBoolean("IS_DESTINY", false);

                    // The IBAN is only sent when an origin was chosen before, so the selector can
                    // mark it.
                    if (TransferFragment.getInstance().fromAccount != null) {
                        bundle.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());
                    }
                    bundle.putBoolean("ALL_RESTRICTED", allRestricted);
                    bundle.putBoolean("IS_ORIGIN", true);

                    accountSelectionFragment.setArguments(bundle);
                    if (useReplace) {
                        replaceFragment(accountSelectionFragment);
                    } else {
                        openFragment(accountSelectionFragment);
                    }
                }

                break;
            case SELECTING_DESTINY:
                ContactSelectionFragment contactSelectionFragment = new ContactSelectionFragment();
                bundle.putSerializable("OPTION", moduleType);
                bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                if (TransferFragment.getInstance().contact != null) {
                    bundle.putSerializable("DESTINY", TransferFragment.getInstance().contact);
                }
                if (TransferFragment.getInstance().reason != null) {
                    bundle.putString("REASON", TransferFragment.getInstance().reason);
                }
                // The current amount is passed as formatted text, so a contact chosen in the
                // favorites list can come back with the amount entered so far.
                bundle.putString("AMOUNT", FormatUtils.formatNumberFallback(getSelectedAmount(), true));
                contactSelectionFragment.setArguments(bundle);
                openFragment(contactSelectionFragment);
                break;
            default:
                break;
        }

    }

    /**
     * Requires TransferFragment.contact to be non-null, since its phone number is read without a
     * check; every caller in this class runs after the phone watcher has created the contact. For
     * example, a valid phone and origin account with amount 0.0 still leave the button disabled.
     */
    public void updateValidationState() {
        AccountBaseModel fromAccount = TransferFragment.getInstance().fromAccount;
        String phone = TransferFragment.getInstance().contact.getPhoneNumber();
        double amount = this.getSelectedAmount();
        // Enabled only with a positive amount, an origin account and a valid phone number
        boolean hasAmountAndOrigin = amount > 0.0 && fromAccount != null;
        boolean canValidate = viewModel.isValidPhoneNumber(phone) && hasAmountAndOrigin;
        setButtonEnabled(canValidate);
    }

    /**
     * Copies the shared contact into the phone field and shows the contact name only for a valid
     * number; for an invalid number it clears the stored name.
     */
    public void updateDestinyContact() {
        try {
            final ContactModel contact = TransferFragment.getInstance().contact;

            // The title text is reset first because other paths may have changed it.
            binding.phoneNumberTitle.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone));

            binding.contactName.setVisibility(View.GONE);

            if (null != contact && null != contact.getPhoneNumber() && !contact.getPhoneNumber().isEmpty()) {
                binding.phoneNumberTitle.setVisibility(View.VISIBLE);

                // setText fires the phone TextWatcher added in setupForm, which reformats the
                // number, writes it back to the contact and calls onPhoneNumberChanged.
                binding.sinpeLabelPhoneNumber.setText(contact.getPhoneNumber());

                // Validity is checked on the field text after the watcher ran, not on the raw
                // contact value.
                if (viewModel.isValidPhoneNumber(binding.sinpeLabelPhoneNumber.getText().toString())) {
                    if (null != contact.getName() && !contact.getName().isEmpty()) {
                        binding.contactName.setVisibility(View.VISIBLE);
                        binding.contactName.setText(TransferFragment.getInstance().contact.getName());
                    }
                } else {
                    TransferFragment.getInstance().contact.setName(null);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Called by the phone watcher after each edit; it turns the rest of the form on or off and
     * then recomputes the button state.
     */
    public void onPhoneNumberChanged() {
        try {
            binding.phoneNumberTitle.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone));

            if (viewModel.isValidPhoneNumber(TransferFragment.getInstance().contact.getPhoneNumber())) {
                // A valid number attaches the amount and reason listeners, once per view, and
                // enables both fields.
                if (!inputWatchersAdded) {
                    inputWatchersAdded = true;
                    setupInputWatchers(new SINPEMovilCallback(this), this);
                }
                binding.transferenceLabelAccountReason.setEnabled(true);
                binding.transferenceLabelAccountAmount.setEnabled(true);
            } else {
                // An invalid number can't keep a picked contact name, so both the label and the
                // stored name are cleared.
                binding.contactName.setVisibility(View.GONE);
                TransferFragment.getInstance().contact.setName(null);
                // Calling the focus handler with false collapses the amount and reason titles when
                // those fields are empty.
                onFocusChange(binding.transferenceLabelAccountAmount, false);
                onFocusChange(binding.transferenceLabelAccountReason, false);
            }

            updateValidationState();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Sends the non-PAF transfer request with this fragment as the callback, so the result arrives
     * in onSuccess with VERIFY or in onError.
     */
    public void submitTransfer() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        try {
            showProgress();
            // The reason is stored from the field before the request reads TransferFragment.reason
            // below.
            setReason(binding.transferenceLabelAccountReason.getText().toString());
            TransferManager.sinpeMovilTransfer(
                    amountText,
                    selectedCurrency,
                    TransferFragment.getInstance().fromAccount,
                    TransferFragment.getInstance().reason,
                    TransferFragment.getInstance().contact.getPhoneNumber(),
                    getSelectedAmount(),
                    moduleType,
                    false,
                    this
            );
        } catch (Exception e) {
            // The loader is hidden here because no callback will come if the call itself throws.
            hideLoading();
            showGeneralError(this);
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Builds the form for a freshly inflated binding and restores any origin, contact, amount and
     * reason already held by the shared TransferFragment.
     */
    @Override
    public void setupForm() {
        inputWatchersAdded = false;
        // The view model is scoped to this fragment and provides the phone-number validation used
        // throughout.
        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        moduleType = ModuleEnum.SINPE_MOVIL;

        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
        loadArgumentsData();

        // Both branches hide the loader at once; the only difference is the warning when the user
        // or their account list is missing.
        showProgress();
        BCRMovil app = BCRMovil.instance;
        if (null == app.user || null == app.user.getAccounts()) {
            hideLoading();
            showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_account_empty), new AlertDismissListener(this, 0));
        } else {
            hideLoading();
        }

        super.setupFieldVisibility();

        // The currency follows the chosen origin account, so it must be set before amounts are
        // shown.
        if (TransferFragment.getInstance().fromAccount != null)
            setCurrency(TransferFragment.getInstance().fromAccount.getCurrencyModel());

        // Normalizes the phone field after each edit, mirrors it into the shared contact and
        // updates the form.
        binding.sinpeLabelPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    BCRMovil context = BCRMovil.instance;
                    final String NUMBER_SEPARATOR = context.currentActivity.getString(R.string.sinpe_movil_phone_number_separator);
                    String phoneNumber = binding.sinpeLabelPhoneNumber.getText().toString();
                    // Input whose first character is not in the allowed-start-digits string is
                    // cleared, so the field never keeps a number with a disallowed first digit.
                    if (null != phoneNumber && !phoneNumber.isEmpty() && getString(R.string.sinpe_movil_phone_number_start_digits_enable).contains(String.valueOf(phoneNumber.charAt(0)))) {
                        if (phoneNumber.length() > 0) {
                            String[] numbers = phoneNumber.split("-");
                            // Once a dash splits parts longer than four characters, the dashes are
                            // dropped so the number can be regrouped; for example, "12345-678" has
                            // a five-character first part and becomes "12345678".
                            if (numbers.length > 1 && (numbers[0].length() > 4 || numbers[1].length() > 4)) {
                                phoneNumber = phoneNumber.replace("-", "");
                            }
                        }

                        // Formats only from five characters up, and only while the separator is
                        // absent, so a number that already has the separator is not regrouped
                        // again.
                        if (phoneNumber.length() >= 5 && !phoneNumber.contains(NUMBER_SEPARATOR)) {
                            phoneNumber = Util.formatPhoneNumber(phoneNumber);

                            // setText calls this watcher again; the inner call skips reformatting
                            // only if the formatted text contains the separator.
                            binding.sinpeLabelPhoneNumber.setText(phoneNumber);
                            // Puts the cursor at the end, because setText would otherwise move it
                            // to the start.
                            binding.sinpeLabelPhoneNumber.setSelection(phoneNumber.length());
                        }
                    } else {
                        binding.sinpeLabelPhoneNumber.getText().clear();
                    }
                    // A contact is created on the first keystroke, which is why later code can
                    // read TransferFragment.contact without a null check.
                    if (null != TransferFragment.getInstance().contact) {
                        TransferFragment.getInstance().contact.setPhoneNumber(binding.sinpeLabelPhoneNumber.getText().toString());
                    } else {
                        TransferFragment.getInstance().contact = new ContactModel(binding.sinpeLabelPhoneNumber.getText().toString(), null);
                    }

                    onPhoneNumberChanged();
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }
        });

        // The origin card and its click listeners are set up only when an origin account exists;
        // otherwise only the "choose origin" label is shown and made clickable.
        AccountBaseModel fromAccount = TransferFragment.getInstance().fromAccount;
        binding.phoneNumberTitle.setVisibility(View.GONE);
        if (null != fromAccount) {
            // The split IBAN is used as three parts; indexes 0, 1 and 2 fill the start, middle and
            // end labels.
            String[] iban = fromAccount.getIbanSplited();

            binding.originAccount.accountContainer.setVisibility(View.VISIBLE);

            binding.transferenceLabelOriginAccount.setVisibility(View.GONE);
            binding.originAccount.accountName.setText(fromAccount.getName());

            if (null != fromAccount.getShortName() && !fromAccount.getShortName().trim().isEmpty()) {
                binding.originAccount.accountShortName.setText(fromAccount.getShortName());
                binding.originAccount.accountShortName.setVisibility(View.VISIBLE);
            } else {
                binding.originAccount.accountShortName.setVisibility(View.GONE);
            }

            if (null != iban) {
                CommonUtils.setConcatenatedText(
                        FormatUtils.getAccountTypeCode(fromAccount.getType()), " ",
                        iban[0],
                        binding.originAccount.accountNumberStart
                );
                binding.originAccount.accountNumberMiddle.setText(iban[1]);
                binding.originAccount.accountNumberEnd.setText(iban[2]);
            }

            binding.originAccount.accountBalance.setText(FormatUtils.formatSignedAmount(fromAccount.getCurrencySign(), Double.toString(fromAccount.getBalance())));
            // A negative balance is drawn in red; other balances keep the default color.
            if (fromAccount.getBalance() < 0)
                binding.originAccount.accountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            binding.originAccount.contentOrigin.setOnClickListener(this);

            binding.sinpeContactOption.setOnClickListener(this);

            binding.amountTitle.setEnabled(true);
            binding.reasonTitle.setEnabled(true);
            binding.sinpeLabelPhoneNumber.setEnabled(true);
            binding.sinpeLabelPhoneNumber.setOnFocusChangeListener(this);
        } else {
            binding.transferenceLabelOriginAccount.setVisibility(View.VISIBLE);
            binding.transferenceLabelOriginAccount.setOnClickListener(this);
        }

        setFocusListeners(this);

        if (TransferFragment.getInstance().contact != null) {
            updateDestinyContact();
        }

        // The amount and reason are restored only when a contact exists too, so a new form with no
        // destination starts empty.
        if (getSelectedAmount() > 0 && TransferFragment.getInstance().contact != null) {
            binding.transferenceLabelAccountAmount.setText(getSelectedReference());
            binding.amountTitle.setVisibility(View.VISIBLE);
        } else {
            binding.amountTitle.setVisibility(View.GONE);
        }

        final String reason = TransferFragment.getInstance().reason;
        final String reasonLabel = getString(R.string.transference_menu_label_reason_sinpe_movil);
        if (null != reason && !reason.isEmpty() && TransferFragment.getInstance().contact != null) {
            binding.transferenceLabelAccountReason.setText(reason);
            binding.reasonTitle.setVisibility(View.VISIBLE);
        } else {
            // With no saved reason, the reason label string is put into the field as text and its
            // title is hidden.
            binding.transferenceLabelAccountReason.setText(reasonLabel);
            binding.reasonTitle.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
                goBack();
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            // In PAF mode this click is ignored because PAFOrchestrator, attached in onResume,
            // handles the button.
            case R.id.transference_button_validate:
                if (TransferManager.isSinpePafEnabled()) {
                    return;
                }
                // The tap guard stops a second submission while one is in flight; onResume and
                // onDismiss clear the guard again.
                if (binding.transferenceButtonValidate.isEnabled() && !OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    submitTransfer();
                }
                break;
            case R.id.transference_label_origin_account:
            case R.id.content_origin:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                    // Reloads the account list with this fragment as the callback, and
                    // transactionStatus is set first so the selector that follows shows origin
                    // accounts.
                    loadTransferList(this);
                }
                break;
            case R.id.sinpe_contact_option:
                try {
                    BaseFragmentActivity.dismissDialogs();
                    // The option button is hidden while the chooser is open; dismissOptionDialog
                    // shows it again.
                    binding.sinpeContactOption.setVisibility(View.GONE);
                    LayoutInflater inflater = LayoutInflater.from(BCRMovil.instance.currentActivity.getApplicationContext());
                    View dialogLayout = inflater.inflate(R.layout.dialog_sinpe_movil_option, null);
                    final BCRMovil app = BCRMovil.instance;
                    // The mask color depends on whether the app loader is showing, and the mask is
                    // drawn by the activity rather than by the dialog.
                    int maskColor = app.showLoader ? R.color.background_primary_night_transparent : R.color.sinpeOptionMask;
                    if (null != app.currentActivity) {
                        app.currentActivity.showDialogBackground(maskColor);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(binding.getRoot().getContext(), R.style.DeliveryDialogTheme);
                    builder.setView(dialogLayout);
                    optionDialog = builder.create();

                    Button contactBtn = dialogLayout.findViewById(R.id.sinpe_button_contact);
                    Button favBtn = dialogLayout.findViewById(R.id.sinpe_button_favorite);
                    Button cancelBtn = dialogLayout.findViewById(R.id.sinpe_button_cancel);
                    // The chooser buttons send their clicks back into this method, to the contact,
                    // favorite and cancel cases below.
                    contactBtn.setOnClickListener(this);
                    cancelBtn.setOnClickListener(this);
                    favBtn.setOnClickListener(this);
                    // The dialog can't be canceled by back or by an outside tap, so one of its
                    // three buttons has to close it.
                    optionDialog.setCancelable(false);
                    optionDialog.setCanceledOnTouchOutside(false);
                    // The dialog adds no dim of its own and has a transparent window, so only the
                    // activity mask shows behind it.
                    Objects.requireNonNull(optionDialog.getWindow()).setDimAmount(0f);
                    optionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    optionDialog.show();
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
            case R.id.sinpe_button_contact:

                dismissOptionDialog();

                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_open_contacts));
                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));

                // Dexter asks for READ_CONTACTS at run time, and the listener below gets the
                // outcome.
                Dexter.withContext(BCRMovil.instance.currentActivity)
                        .withPermission(Manifest.permission.READ_CONTACTS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {

                                try {
                                    FirebaseManager.logMessage(LogPrefixEnum.CONTACTS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());

                                    // Set before launching so the picker result can be routed back
                                    // to this form.
                                    TransferFragment.getInstance().currentFragment = SINPEMovilTransferFragment.this;

                                    Intent contactSelector = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                    // Limits the picker to phone entries, so the chosen item has a
                                    // number.
                                    contactSelector.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

                                    contactPickerLauncher.launch(contactSelector);
                                } catch (Exception ex) {
                                    // If the picker can't be launched, the dialog mask is reset,
                                    // dialogs are closed and a general error is shown.
                                    final BCRMovil app = BCRMovil.instance;
                                    View view = app.currentActivity.findViewById(R.id.background_alert);
                                    if (view != null)
                                        view.setBackgroundResource(R.color.blueTransparent);

                                    BaseFragmentActivity.dismissDialogs();
                                    onDismiss();
                                    showGeneralError(new SINPEMovilAlertListener(SINPEMovilTransferFragment.this, 1));
                                    ExceptionManager.recordException(ex);
                                }

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                                dismissOptionDialog();

                                final BCRMovil app = BCRMovil.instance;
                                View view = app.currentActivity.findViewById(R.id.background_alert);
                                if (view != null)
                                    view.setBackgroundResource(R.color.blueTransparent);

                                BaseFragmentActivity.dismissDialogs();
                                onDismiss();

                                FirebaseManager.logMessage(LogPrefixEnum.CONTACTS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_DENIED.getCode());

                                // An alert is shown only when the permission is permanently
                                // denied; a plain denial just closes the chooser.
                                if (response.isPermanentlyDenied()) {
                                    showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_permission), new AlertDismissListener(SINPEMovilTransferFragment.this, 2));
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // The request goes on without showing a rationale screen.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
                break;
            case R.id.sinpe_button_favorite:

                dismissOptionDialog();

                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    // Destination selection from favorites uses the same guard and selector path
                    // as origin selection.
                    transactionStatus = TransactionStatus.SELECTING_DESTINY;
                    openSelector();
                }
                break;
            case R.id.sinpe_button_cancel:
                BaseFragmentActivity.dismissDialogs();
                dismissOptionDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The binding must exist before setupForm, which reads and wires its views.
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_transfer_form, container, false);

            setupForm();

            instance = this;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    /**
     * Adds the reason rules to the base listeners; onPhoneNumberChanged calls it only once per
     * view.
     */
    @Override
    public void setupInputWatchers(CurrencyTextWatcher.CurrencyListener currencyListener, View.OnClickListener clickListener) {
        super.setupInputWatchers(currencyListener, clickListener);

        // The reason field is limited to the maximum length and pattern from resources, with the
        // extra argument 6 passed to InputHelper as is.
        InputHelper.configureFilteredInput(
                binding.transferenceLabelAccountReason,
                Integer.parseInt(getString(R.string.sinpe_movil_label_sinpe_reason_maxLength)),
                getString(R.string.sinpe_movil_reason_pattern),
                6
        );

        binding.transferenceLabelAccountReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each reason edit is stored and then re-checked, so the button state follows the
                // reason too.
                setReason(s.toString());
                updateValidationState();
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Toggles the floating titles and hints of the three input fields as focus moves.
        switch (v.getId()) {
            case R.id.sinpe_box_phone_number:
            case R.id.sinpe_label_phone_number:
                binding.contactName.setVisibility(View.GONE);
                if (hasFocus) {
                    binding.phoneNumberTitle.setVisibility(View.VISIBLE);
                    binding.sinpeLabelPhoneNumber.setHint("");
                    updateDestinyContact();
                } else if (CommonUtils.isEmptyText(((EditText) v))) {
                    binding.phoneNumberTitle.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone));
                } else {
                    binding.phoneNumberTitle.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_destiny_phone));

                    binding.contactName.setVisibility(View.GONE);

                    // A contact name is shown again on blur only for a valid number that still has
                    // a name.
                    if (viewModel.isValidPhoneNumber(binding.sinpeLabelPhoneNumber.getText().toString())) {
                        if (TransferFragment.getInstance().contact != null && TransferFragment.getInstance().contact.getName() != null) {
                            binding.contactName.setVisibility(View.VISIBLE);
                            binding.contactName.setText(TransferFragment.getInstance().contact.getName());
                        }
                    }
                }
                break;
            case R.id.transference_label_account_amount:
                if (hasFocus) {
                    binding.amountTitle.setVisibility(View.VISIBLE);
                    binding.transferenceLabelAccountAmount.setHint("");
                } else if (CommonUtils.isEmptyText(((EditText) v))) {
                    binding.amountTitle.setVisibility(View.GONE);
                    CommonUtils.setHintFromText(binding.amountTitle, binding.transferenceLabelAccountAmount);
                }
                break;
            case R.id.transference_label_account_reason:
                if (hasFocus) {
                    binding.reasonTitle.setVisibility(View.VISIBLE);
                    binding.transferenceLabelAccountReason.setHint("");
                } else if (CommonUtils.isEmptyText(((EditText) v))) {
                    binding.reasonTitle.setVisibility(View.GONE);
                    CommonUtils.setHintFromText(binding.reasonTitle, binding.transferenceLabelAccountReason);
                }
                // The reason is stored on every focus change of that field, whether focus is
                // gained or lost.
                setReason(binding.transferenceLabelAccountReason.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back to this screen clears any tap guard left by the screen that was opened.
        OnTouchView.setTouched(false);

        BaseFragment.registerScreen(this, true);

        if (TransferManager.isSinpePafEnabled()) {
            // In PAF mode the orchestrator owns the button, with a retry runnable and
            // SINPEMovilCallback under the "SINPE_VERIFY" key; otherwise the button uses this
            // onClick.
            PAFOrchestrator.getInstance().attachToButton(new TransferRetryRunnable(2, this), binding.transferenceButtonValidate, "SINPE_VERIFY", new SINPEMovilCallback(this));
        } else {
            binding.transferenceButtonValidate.setOnClickListener(this);
        }

        BCRMovil app = BCRMovil.instance;
        // Every resume pops the top entry of the current activity's back stack.
        app.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDismiss() {
        // Closing an alert also removes the activity mask and frees the tap guard, so the form
        // accepts input again.
        super.onDismiss();

        BaseFragmentActivity.hideDialogBackground();

        OnTouchView.setTouched(false);
    }

    /**
     * Closes the chooser, removes the mask and shows the option button again; errors are only
     * recorded.
     */
    public void dismissOptionDialog() {
        try {
            if (optionDialog != null)
                optionDialog.dismiss();

            BaseFragmentActivity.hideDialogBackground();

            binding.sinpeContactOption.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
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
