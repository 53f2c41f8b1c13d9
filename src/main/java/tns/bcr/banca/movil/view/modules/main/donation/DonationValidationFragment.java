/*
 * Runs the donation form. It loads the stored donation reason, requests the user's donation
 * accounts, builds one button per preset amount, shows the chosen origin account, and enables
 * validation only when an account, a reason and a positive amount are all present. Account data
 * comes back through onSuccess with GET, which stores the list and the restricted and blocked
 * flags that later decide whether the account picker opens. Tapping validate sends a VERIFY
 * request, and its success opens the payment screen with the configuration data, the origin
 * account and the reason. The view model, the static instance and the global OnTouchView flag are
 * shared state. The touch flag is set before a request and cleared on success, error or dismiss,
 * so a repeated tap is ignored while a request is running.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DonationResponse;
import tns.bcr.banca.movil.databinding.FragmentDonationValidationBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AmountRecharge;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.AccountSelectionListener;

public class DonationValidationFragment extends DonateBaseFragment implements HelperCallback, AccountSelectionListener, View.OnFocusChangeListener {
    /**
     * Set to the displayed fragment in onCreateView. loadViewModel reads it through getInstance
     * for the reason and as the click listener of the preset buttons.
     */
    public static DonationValidationFragment instance;
    /**
     * Set by the refresh listener after it requests the accounts again. Once this is true, opening
     * the account picker replaces the current fragment rather than opening over it.
     */
    public boolean pendingNavigation;
    /**
     * Holds the last GET response. Its title and description are shown when the picker is blocked.
     */
    public AccountBaseResponse accountResponse;
    /**
     * True when the GET response held only restricted accounts. It is passed to the picker as
     * ALL_RESTRICTED.
     */
    public boolean allRestricted;
    /**
     * Set on GET when the accounts are not all restricted and hasAnyAccount holds. While it is
     * true, tapping the origin account shows a warning instead of the picker.
     */
    public boolean blocked;
    public CurrencyTextWatcher amountWatcher;
    /**
     * Holds one AmountRecharge per preset button and is rebuilt on every call to loadViewModel.
     */
    public ArrayList rechargeAmounts;
    public FragmentDonationValidationBinding binding;
    public AccountViewModel accountViewModel;

    // This screen's own step: BaseFragment has no such hook to override
    public void reload() {
        reloadFragment(this);
    }

    @Override
    public void loadViewModel() {
        super.loadViewModel();
        DonationViewModel viewModel = this.viewModel;
        // The reason comes from preferences and is TELETON when none is stored. The field shows it
        // read-only.
        String reasonKey = BCRMovil.instance.getString(R.string.preferences_donation_reason);
        String reason = viewModel.preferences.getString(reasonKey, "TELETON");

        binding.header.title.setText(getString(R.string.donation_teleton_label_title));
        binding.reasonField.setEnabled(false);
        binding.reasonField.setText(reason);

        // The reason is stored as selectedAccountNumber. updateButtonState needs it to be
        // non-null, and VERIFY sends it and passes it on as REASON.
        getInstance().viewModel.selectedAccountNumber = reason;
        // The account request is sent only when the touch flag is clear. The response reaches
        // onSuccess or onError, and both clear the flag again.
        if (!OnTouchView.isTouched()) {
            showLoading();
            OnTouchView.setTouched(true);
            ActionEnum action = ActionEnum.GET;
            UserModel user = BCRMovil.instance.user;
            AccountRepository.getInstance().requestAccounts(true, user.getToken(), user.getUser(), "", "DONATION", action, this);
        }

        // All preset buttons share this style wrapper. The container is emptied first so that a
        // redraw does not stack duplicate buttons.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(BCRMovil.instance, R.style.buttonPaymentRechargeNormal);
        rechargeAmounts = new ArrayList<>();
        binding.amountsContainer.removeAllViews();

        for (String value : this.viewModel.getDonationAmounts()) {
            Button button = new Button(wrapper);
            AmountRecharge recharge = new AmountRecharge(value, FormatUtils.formatIntegerAmount(CurrencyEnum.COLON_CODE.getCode(), value), false);
            button.setText(recharge.getValueFormated());
            // The tag carries the AmountRecharge. The btn_accept click case compares it with the
            // posted recharge and reads its value.
            button.setTag(recharge);
            button.setOnClickListener(getInstance());
            // When showLoader is set, the button uses the night shape and white text. Otherwise it
            // uses the normal shape and black text.
            button.setBackgroundResource(BCRMovil.instance.showLoader ? R.drawable.shape_recharge_button_night : R.drawable.shape_recharge_button);
            button.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.base_black));
            // Every preset button gets the id btn_accept, which is how onClick sends all of them
            // to one case.
            button.setId(R.id.btn_accept);
            ViewGroup.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.gen_app_normal_margin), 0, Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.gen_app_normal_margin));
            button.setLayoutParams(layoutParams);
            button.setTextSize(Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.h5));
            binding.amountsContainer.addView(button);
            recharge.setButton(button);
            rechargeAmounts.add(recharge);
        }

        AccountBaseModel account = this.viewModel.selectedAccount;
        if (account != null) {
            binding.originAccount.accountContainer.setVisibility(View.VISIBLE);
            binding.donationLabelOriginAccount.setVisibility(View.GONE);

            binding.originAccount.accountName.setText(account.getName());
            // A null, blank or whitespace-only short name hides that line instead of leaving an
            // empty gap.
            if (account.getShortName() != null && !account.getShortName().trim().isEmpty()) {
                binding.originAccount.accountShortName.setText(account.getShortName());
                binding.originAccount.accountShortName.setVisibility(View.VISIBLE);
            } else {
                binding.originAccount.accountShortName.setVisibility(View.GONE);
            }

            String[] ibanSplited = account.getIbanSplited();
            // The IBAN parts are written only when a split exists. Indexes 0 to 2 are read, so the
            // array must hold at least three parts.
            if (ibanSplited != null) {
                binding.originAccount.ibanFirst.setText(ibanSplited[0]);
                binding.originAccount.ibanSecond.setText(ibanSplited[1]);
                binding.originAccount.ibanThird.setText(ibanSplited[2]);
            }

            binding.originAccount.accountBalance.setText(FormatUtils.formatSignedAmount(account.getCurrencySign(), Double.toString(account.getBalance())));

            // Only a negative balance changes the text color, to red.
            if (account.getBalance() < 0) {
                binding.originAccount.accountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            }

            // The picker, the validate button and custom-amount focus handling are wired only when
            // an account is selected. Without one, the amount field cannot take focus and only the
            // placeholder label opens the picker.
            binding.originAccount.contentOrigin.setOnClickListener(this);
            binding.donationButtonValidate.setOnClickListener(this);
            binding.donationEdittextAnotherAmount.setOnFocusChangeListener(this);
        } else {
            binding.originAccount.accountContainer.setVisibility(View.GONE);
            binding.donationLabelOriginAccount.setVisibility(View.VISIBLE);
            binding.donationLabelOriginAccount.setOnClickListener(this);
            binding.donationEdittextAnotherAmount.setFocusable(false);
        }

        // With no account, any posted preset and the amount are cleared, so the button stays
        // disabled.
        if (account == null) {
            clearSelectedAccount();
        }

        viewModel.getRechargeLiveData().observe(this, new androidx.lifecycle.a_2(this, 6));
        binding.donationLabelOriginAccount.setOnClickListener(this);

        DonationAmountListener amountListener = new DonationAmountListener(this);
        EditText amountField = binding.donationEdittextAnotherAmount;
        String code = CurrencyEnum.COLON_CODE.getCode();
        CurrencyTextWatcher watcher = this.amountWatcher;
        // The previous watcher is removed first, so a redraw does not leave two watchers both
        // writing the amount.
        if (watcher != null) {
            amountField.removeTextChangedListener(watcher);
        }

        // The returned watcher reports each change to a DonationAmountListener, which writes the
        // amount and refreshes the button.
        this.amountWatcher = InputHelper.configureCurrencyField(
                amountField, code, amountListener
        );
    }

    @Override
    public void onReturn() {
        // Coming back to this screen rebuilds the form so it shows the current selection in the
        // view model.
        reloadFragment(this);
    }

    @Override
    public void onAccountSelected(AccountBaseModel account) {
        this.viewModel.selectedAccount = account;
        // The selection screen replaced this one: going back to it redraws the form with the account.
        returnToFragment(this);
    }

    /**
     * Resets the posted preset to null and the amount to zero, and leaves selectedAccount as it
     * is. A failure is recorded, not thrown.
     */
    public void clearSelectedAccount() {
        try {
            viewModel.postRecharge(null);
            viewModel.donationAmount = 0;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Validation is enabled only with a selected account, a non-null reason and an amount above
     * zero. For example, with an account, reason TELETON and amount 0 the button is disabled with
     * the login-disabled shape; with amount 5000 it is enabled with the alert shape.
     */
    public void updateButtonState() {
        DonationViewModel viewModel = this.viewModel;
        AccountBaseModel account = viewModel.selectedAccount;
        double amount = viewModel.donationAmount;
        String accountNumber = viewModel.selectedAccountNumber;
        boolean enabled = account != null;

        if (accountNumber == null) enabled = false;
        if (amount <= 0) enabled = false;
        // The click listener is attached again when the button is enabled, because loadViewModel
        // sets it only when the form was built with an account.
        if (enabled) binding.donationButtonValidate.setOnClickListener(this);
        binding.donationButtonValidate.setEnabled(enabled);
        binding.donationButtonValidate.setClickable(enabled);
        binding.donationButtonValidate.setBackground(
                BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled)
        );
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.donation_label_origin_account:
            case R.id.content_origin:
                // While blocked, the picker does not open. The title and description of the GET
                // response are shown instead.
                if (blocked) {
                    hideLoading();
                    showAlert(AlertTypeEnum.WARNING, this.accountResponse.getTitle(), this.accountResponse.getDescription(), new ScreenDismissAction(this, 17));
                    return;
                }

                Bundle bundle = new Bundle();
                AccountSelectionFragment fragment = new AccountSelectionFragment(this, this);
                OnTouchView.setTouched(false);

                bundle.putSerializable("OPTION", ModuleEnum.DONATION);

                // The account list comes from the last GET response. When the list is null or
                // empty, a warning is shown and no picker opens.
                boolean hasAccounts = (this.toolbarOptions != null && !this.toolbarOptions.isEmpty());

                if (!hasAccounts) {
                    showAlert(AlertTypeEnum.WARNING, this.getString(R.string.transference_not_account), new ScreenDismissAction(this, 15));
                }

                if (hasAccounts) {
                    // Swipe-to-refresh in the picker runs the account request again through a
                    // DonationAmountListener bound to this screen.
                    fragment.setRefreshListener(new DonationAmountListener(this));
                    bundle.putSerializable("ORIGIN", this.viewModel.selectedAccount);
                    bundle.putSerializable("ACCOUNTS", this.toolbarOptions);
                    bundle.putBoolean("IS_DESTINY", false);
                    AccountBaseModel account = this.viewModel.selectedAccount;
                    if (account != null) {
                        bundle.putString("IBAN", account.getIban());
                    }
                    bundle.putBoolean("ALL_RESTRICTED", this.allRestricted);
                    bundle.putBoolean("IS_ORIGIN", true);
                    fragment.setArguments(bundle);

                    // Once a refresh has run, the picker replaces this fragment; before that, it
                    // opens normally.
                    if (this.pendingNavigation) replaceFragment(fragment);
                    else openFragment(fragment);
                }
                break;
            case R.id.donation_button_validate:
                // The tap is ignored while another request holds the touch flag. onSuccess or
                // onError releases it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);

                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

                    try {
                        this.showLoading();
                        // selectedAccount must be set here. A null account throws, and the catch
                        // below turns that into a generic error.
                        String iban = this.viewModel.selectedAccount.getIban();
                        String name = this.viewModel.selectedAccount.getName();
                        String abbreviationType = this.viewModel.selectedAccount.getAbbreviationType();
                        String currency = this.viewModel.selectedAccount.getCurrency();
                        // The balance is sent as formatted text, the amount as the raw double and
                        // the reason as selectedAccountNumber. VERIFY tells onSuccess to open the
                        // payment screen.
                        String balanceText = FormatUtils.formatNumberFallback(this.viewModel.selectedAccount.getBalance(), true);
                        DonationViewModel viewModel = this.viewModel;
                        this.executeDonation(iban, name, abbreviationType, currency, balanceText, viewModel.selectedAccountNumber, viewModel.donationAmount, ActionEnum.VERIFY, this);
                    } catch (Exception ex) {
                        this.hideLoading();
                        ExceptionManager.recordException(ex);
                        this.showGenericError(this);
                    }

                }
                break;
            case R.id.toolbarMidOption:
            case R.id.toolbarLeftOption: //HOME
                // Going home also resets the donation state and drops the preset and the amount.
                // It then runs the unfocused branch, so an empty custom field gets its hint back.
                BCRMovil.instance.currentActivity.goHome();
                resetDonationState();
                clearSelectedAccount();
                onFocusChange(binding.donationEdittextAnotherAmount, false);
                break;
            case R.id.toolbarRightOption: //LOGOUT
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
            case R.id.btn_accept:
                this.hideKeyboard();
                // The tag is compared by reference with the posted recharge. Tapping the preset
                // that is already posted turns it off and sets the amount to zero.
                if (view.getTag() == viewModel.getRechargeLiveData().getValue()) {
                    viewModel.postRecharge(null);
                    viewModel.donationAmount = 0;
                } else {
                    AmountRecharge recharge = (AmountRecharge) view.getTag();
                    viewModel.postRecharge(recharge);
                    double amount = ((AmountRecharge) view.getTag()).getDoubleValue();
                    // Otherwise the tapped preset is posted and its numeric value becomes the
                    // donation amount.
                    viewModel.donationAmount = amount;
                }
                updateButtonState();
                break;
        }
    }

    /**
     * Creates a fragment without a view only if none is registered yet. onCreateView replaces
     * instance with the displayed fragment.
     */
    public static DonationValidationFragment getInstance() {
        if (instance == null) instance = new DonationValidationFragment();
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_donation_validation, container, false);
            // The static instance points at this fragment before loadViewModel runs, because
            // loadViewModel reads it through getInstance.
            instance = this;
            loadViewModel();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            // Runs even if inflation or loading threw. It hides the loader, releases the touch
            // flag and refreshes the button.
            onDismiss();
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDismiss() {
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
        updateButtonState();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.donation_edittext_another_amount) {
            if (hasFocus) {
                this.binding.anotherAmountLabel.setVisibility(View.VISIBLE);
                this.binding.donationEdittextAnotherAmount.setHint("");
                // Focusing the custom field while no typed amount is recorded clears any preset
                // and sets the amount to zero, so the typed amount replaces the preset.
                if (!this.viewModel.hasAmount) clearSelectedAccount();
                updateButtonState();
            } else {
                // Losing focus with an empty field records that there is no typed amount and moves
                // the label text back into the hint.
                if (CommonUtils.isEmptyText((EditText) v)) {
                    this.viewModel.hasAmount = false;
                    this.binding.anotherAmountLabel.setVisibility(View.GONE);
                    this.binding.donationEdittextAnotherAmount.setHint(this.binding.anotherAmountLabel.getText());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseFragment.setCurrentFragment(instance, true);

        DonationViewModel viewModel = this.viewModel;
        // A typed amount that is still stored is drawn again. For example, with hasAmount true and
        // 2500.0, the number is formatted and written back into the field after the focused layout
        // is forced, so the label shows instead of the hint.
        if (viewModel.hasAmount && viewModel.donationAmount > 0) {
            String formattedNumber = String.valueOf(FormatUtils.formatNumberFallback(viewModel.donationAmount, true));
            onFocusChange(this.binding.donationEdittextAnotherAmount, true);
            this.binding.donationEdittextAnotherAmount.setText(formattedNumber);
        }

        updateButtonState();
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onSuccess(ActionEnum action, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            switch (action) {
                // GET stores the accounts for the picker and sets the picker flags. Only
                // restricted accounts sets allRestricted; otherwise, if hasAnyAccount holds,
                // blocked is set.
                case GET:
                    this.hideLoading();
                    this.accountResponse = (AccountBaseResponse) object;
                    this.toolbarOptions = this.accountResponse.getAccountResponse().getAccounts();
                    // ViewModelProvider scopes this AccountViewModel to the current activity, so
                    // other screens of that activity share it.
                    this.accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
                    if (this.accountViewModel.hasOnlyRestrictedAccounts(this.accountResponse)) {
                        this.allRestricted = true;
                    } else if (AccountViewModel.hasAnyAccount(this.accountResponse)) {
                        this.blocked = true;
                    }
                    break;
                case VERIFY:
                    // VERIFY passes the response's configuration data, the origin account and the
                    // reason to a new payment screen.
                    DonationResponse response = (DonationResponse) object;
                    DonationViewModel viewModel = this.viewModel;

                    DonationPaymentFragment fragment = new DonationPaymentFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DATA", response.getConfigurationData());
                    bundle.putSerializable("ORIGIN", viewModel.selectedAccount);
                    bundle.putString("REASON", viewModel.selectedAccountNumber);
                    fragment.setArguments(bundle);
                    openFragment(fragment);
                    break;
                default:
                    this.hideLoading();
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onError(ActionEnum action) {
        // When there is no response body, a null response is logged and only a generic error is
        // shown.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        OnTouchView.setTouched(false);
        showGenericError(this);
    }

    @Override
    public void onError(ActionEnum action, Object response) {
        // With a body, the server's own title and description are shown in an error alert. If
        // reading them throws, the generic error is shown instead.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            this.hideLoading();
            OnTouchView.setTouched(false);
            showAlert(AlertTypeEnum.ERROR, ((BaseResponse) response).getTitle(), ((BaseResponse) response).getDescription(), this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        }
    }
}
