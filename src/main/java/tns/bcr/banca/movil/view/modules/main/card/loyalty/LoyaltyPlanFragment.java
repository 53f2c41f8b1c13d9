/*
 * Drives the loyalty-plan redemption screen: the user pages through plans in a slider, picks a
 * destination account, types an amount and sends a validation request whose response opens
 * ValidateLoyaltyPlanFragment. State is shared through static singletons: CardFragment holds the
 * loyalty response, the selected plan and the origin account, and TransferFragment holds the
 * destination account, currency, amount and amount watcher. onCreateView runs initData before
 * setupView, so the view model, products and amount input exist before the destination card and
 * slider are drawn. Server results come back through onSuccess and onError, keyed by ActionEnum:
 * APPLY for validation and GET for loading accounts before destination selection.
 */
package tns.bcr.banca.movil.view.modules.main.card.loyalty;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.LoyaltyPlanRepository;
import tns.bcr.banca.movil.data.repository.LoyaltyPlanValidateObserver;
import tns.bcr.banca.movil.data.request.LoyaltyPlanValidateRequest;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CashAdvanceResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanValidateResponse;
import tns.bcr.banca.movil.databinding.FragmentLoyaltyPlanBinding;
import tns.bcr.banca.movil.model.CurrencyModel;
import tns.bcr.banca.movil.model.LoyaltyPlanModel;
import tns.bcr.banca.movil.model.ProductModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.LoyaltyPlanSliderAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.ConfigurationCallbacks;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.LoyaltyPlanViewModel;

public class LoyaltyPlanFragment extends LoyaltyPlanBaseFragment implements HelperCallback {

    public FragmentLoyaltyPlanBinding binding;
    public ModuleEnum moduleType;
    public LoyaltyPlanViewModel viewModel;
    public LoyaltyPlanValidateRequest validateRequest;
    public LoyaltyPlanSliderAdapter sliderAdapter;
    /**
     * Raw list of the plans shown in the slider. onPageSelected casts each element to
     * LoyaltyPlanModel.
     */
    public ArrayList loyaltyPlans;
    /**
     * The button is enabled only when this is above zero. Each path that clears the destination
     * data sets it back to -1.
     */
    public double selectedBalance = -1;
    /**
     * Last view of this class that finished onCreateView. onSuccess passes it to the account
     * selection screen so the user comes back to this same screen.
     */
    public static LoyaltyPlanFragment instance;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // initData and setupView both read binding, so the layout must be inflated before
            // them.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_plan, container, false);
            initData();
            setupView();
            CardFragment.setVisibleIfNotEmpty(CardBaseFragment.currentAmount, binding.tvAccountAmount);
            // Assigned only after inflation and setup finish without an exception being thrown.
            instance = this;
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
        return binding.getRoot();
    }

    @Override
    public final void setupToolbar() {
        // Each toolbar option registers this fragment as its listener, and onClick routes the taps
        // by the toolbar option ids.
        binding.headerToolbar.titleView.setText(getString(R.string.loyalty_plans_title));
        ArrayList<ToolbarOptionModel> toolBarOptions = new ArrayList<>();
        toolBarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolBarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolBarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolBarOptions);
    }

    @Override
    public final void setupAmountInput(CurrencyTextWatcher.CurrencyListener listener, View.OnClickListener onClickListener) {
        // Detaches the watcher stored on TransferFragment so the field does not carry a second
        // copy of it. A new currency watcher is built and stored only when a destination account
        // exists.
        if (TransferFragment.getInstance().amountWatcher != null)
            binding.etAccountAmount.removeTextChangedListener(TransferFragment.getInstance().amountWatcher);
        if (TransferFragment.getInstance().toAccount != null) {
            CurrencyTextWatcher amountWatcher = InputHelper.configureCurrencyField(binding.etAccountAmount, getString(R.string.home_colones_sign), listener);
            TransferFragment.getInstance().amountWatcher = amountWatcher;
        }
        binding.buttonValidate.setOnClickListener(onClickListener);
    }


    public final void setupView() {
        // Exceptions are recorded instead of thrown, so a failed setup leaves a partly filled
        // screen rather than a crash.
        try {
            if(CardFragment.getInstance().selectedAccount != null){
                CardFragment.getInstance().selectedAccount.getCurrencyModel();
            }
            updateDestinyView();
            binding.transferenceLabelDestinyAccount.setOnClickListener(this);
            binding.cardviewAccountDestiny.clickArea.setOnClickListener(this);
            setupSlider();
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
    }

    public final void setupSlider() {
        // Plans come from the loyalty response already stored on CardFragment, so that response
        // must be loaded before this screen opens.
        loyaltyPlans = CardFragment.getInstance().loyaltyResponse.getData().getItems();
        sliderAdapter = new LoyaltyPlanSliderAdapter();
        sliderAdapter.plans = loyaltyPlans;
        sliderAdapter.context = getContext();
        binding.cardSlider.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_detail_slider_page_margin));
        // Turning off clipping and adding side padding lets the neighbouring plan cards show at
        // the edges of the slider.
        binding.cardSlider.setClipToPadding(false);
        binding.cardSlider.setPadding(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_left), 0, BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_right), 0);
        binding.cardSlider.setAdapter(sliderAdapter);
        binding.cardSlider.addOnPageChangeListener(this);
        // Opens on the plan already selected in CardFragment. The page listener is added first, so
        // a move to a different page can call onPageSelected, which does nothing when the plan
        // name is unchanged.
        binding.cardSlider.setCurrentItem(sliderAdapter.getItemPosition(CardFragment.getInstance().loyaltyPlan));
        sliderAdapter.notifyDataSetChanged();
    }

    /**
     * With a destination account, fills in and shows its card and hides the prompt label. Without
     * one, it clears the amount, reason, currency and selectedBalance and shows the label that
     * asks the user to choose a destination.
     */
    public final void updateDestinyView() {
        if (TransferFragment.getInstance().toAccount != null) {
            CurrencyModel currency = TransferFragment.getInstance().currency;
            String[] iban = TransferFragment.getInstance().toAccount.getIbanSplited();
            String ibanComplete = TransferFragment.getInstance().toAccount.getIban();
            String destinyName = TransferFragment.getInstance().toAccount.getName();
            TransferFragment.getInstance().toAccount.getAbbreviationType();
            String shortName = TransferFragment.getInstance().toAccount.getShortName();
            boolean isSameIban = TransferFragment.getInstance().toAccount.getIban().equals(ibanComplete) ? true : false;
            if (isSameIban) {
                binding.cardviewAccountDestiny.container.setVisibility(View.VISIBLE);
                binding.transferenceLabelDestinyAccount.setVisibility(View.GONE);
                binding.cardviewAccountDestiny.balanceText.setVisibility(View.GONE);
                // The short name row is shown only when the text is not blank, so a value of "  "
                // hides it.
                if (shortName != null && !shortName.trim().isEmpty()) {
                    binding.cardviewAccountDestiny.shortNameText.setText(shortName);
                    binding.cardviewAccountDestiny.shortNameText.setVisibility(View.VISIBLE);
                } else {
                    binding.cardviewAccountDestiny.shortNameText.setVisibility(View.GONE);
                }
                binding.cardviewAccountDestiny.nameText.setText(destinyName);
                // Both branches fill the three IBAN parts, so getIbanSplited must return at least
                // three elements. A ProductModel currency hides the balance; any other currency
                // shows the formatted balance and turns it red when it is below zero.
                if (currency instanceof ProductModel) {
                    binding.cardviewAccountDestiny.ibanFirst.setText(iban[0]);
                    binding.cardviewAccountDestiny.ibanSecond.setText(iban[1]);
                    binding.cardviewAccountDestiny.ibanThird.setText(iban[2]);
                    binding.cardviewAccountDestiny.balanceText.setVisibility(View.GONE);
                } else {
                    binding.cardviewAccountDestiny.ibanFirst.setText(iban[0]);
                    binding.cardviewAccountDestiny.ibanSecond.setText(iban[1]);
                    binding.cardviewAccountDestiny.ibanThird.setText(iban[2]);
                    binding.cardviewAccountDestiny.balanceText.setText(FormatUtils.formatSignedAmount(TransferFragment.getInstance().toAccount.getCurrencySign(), Double.toString(TransferFragment.getInstance().toAccount.getBalance())));
                    if (TransferFragment.getInstance().toAccount.getBalance() < 0) {
                        binding.cardviewAccountDestiny.balanceText.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
                    }
                    binding.cardviewAccountDestiny.balanceText.setVisibility(View.VISIBLE);
                }
                binding.cardviewAccountDestiny.clickArea.setOnClickListener(this);
            } else {
                TransferFragment.getInstance().amount = null;
                selectedBalance = -1;
                TransferFragment.getInstance().reason = null;
                TransferFragment.getInstance().currency = null;
                binding.cardviewAccountDestiny.container.setVisibility(View.GONE);
                binding.transferenceLabelDestinyAccount.setVisibility(View.VISIBLE);
            }
        } else {
            TransferFragment.getInstance().amount = null;
            selectedBalance = -1;
            TransferFragment.getInstance().currency = null;
            TransferFragment.getInstance().reason = null;
            binding.cardviewAccountDestiny.container.setVisibility(View.GONE);
            binding.transferenceLabelDestinyAccount.setVisibility(View.VISIBLE);
        }
    }

    public final void updateValidateButton() {
        // All three checks must pass. For example, with a destination set and "1000" typed but
        // selectedBalance still -1, the button stays disabled.
        if(TransferFragment.getInstance().toAccount != null && CommonUtils.getTextLength(binding.etAccountAmount) > 0 && selectedBalance > 0){
            setButtonEnabled(true);
        }else{
            setButtonEnabled(false);
        }
    }

    /**
     * Checks the button state again after each edit of the amount field.
     */
    public final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            updateValidateButton();
        }
    };

    @Override
    public final void initData() {
        // Gets the view model through the current activity.
        viewModel = (LoyaltyPlanViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoyaltyPlanViewModel.class);
        moduleType = ModuleEnum.LOYALTY_PLAN;
        showLoading();
        UserModel user = BCRMovil.instance.user;
        // Products are read only when the user and their accounts are both present. Otherwise a
        // warning is shown, using dismiss listener code 3.
        if (user != null && user.getAccounts() != null) {
            hideLoading();
            products = user.getProducts();
        } else {
            hideLoading();
            showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_account_empty), new LoyaltyAlertDismissListener(this, 3));
        }
        if (TransferFragment.getInstance().toAccount != null) {
            // Takes the currency from the destination account and stores it on TransferFragment,
            // where updateDestinyView reads it.
            CurrencyModel currency = TransferFragment.getInstance().toAccount.getCurrencyModel();
            TransferFragment.getInstance().currency = currency;
        }
        // Sets up the currency input with callback code 3 and this fragment, and uses this
        // fragment as the click listener for the validate button.
        setupAmountInput(new ConfigurationCallbacks(3, this), this);
        BCRMovil.instance.currentFragment = this;
        // The focus listener and the text watcher are added after setupAmountInput, so they sit on
        // the same field that the currency watcher formats.
        binding.etAccountAmount.setOnFocusChangeListener(this);
        binding.etAccountAmount.addTextChangedListener(amountWatcher);
        // Sets the starting button state. With no destination chosen yet, the button starts
        // disabled.
        updateValidateButton();
    }

    /**
     * Requires a non-null destination and loyaltyPlan. Debit, credit and exchange rate go out as
     * 0.0. onSuccess reads the real values from the response.
     */
    public final void submitValidateRequest() {
        String accountOwner = TransferFragment.getInstance().toAccount.getName();
        String accountIBAN = TransferFragment.getInstance().toAccount.getIban();
        String accountNumber = TransferFragment.getInstance().toAccount.getAccountFormated();
        String accountType = TransferFragment.getInstance().toAccount.getType();
        String accountCurrency = TransferFragment.getInstance().toAccount.getCurrency();
        double accumulated = CardFragment.getInstance().loyaltyPlan.getAccumulated();
        double accumulatedAmount = CardFragment.getInstance().loyaltyPlan.getAccumulatedAmount();
        // The amount comes from getTransferAmount, the same value that onClick checked against the
        // plan's accumulated amount.
        double amount = getTransferAmount();
        String planName = CardFragment.getInstance().loyaltyPlan.getName();
        String planState = CardFragment.getInstance().loyaltyPlan.getPlanState();
        validateRequest = new LoyaltyPlanValidateRequest();
        validateRequest.setAccountOwner(accountOwner);
        validateRequest.setAccountIBAN(accountIBAN);
        validateRequest.setAccountNumber(accountNumber);
        validateRequest.setAccountType(accountType);
        validateRequest.setAccountCurrency(accountCurrency);
        validateRequest.setAccumulated(accumulated);
        validateRequest.setAccumulatedAmount(accumulatedAmount);
        validateRequest.setAmount(amount);
        validateRequest.setPlanName(planName);
        validateRequest.setPlanState(planState);
        validateRequest.setDebitAmount(0.0);
        validateRequest.setCreditAmount(0.0);
        validateRequest.setExchangeRate(0.0);
        showLoading();
        // The button stays disabled while the request is in flight. onError enables it again.
        setButtonEnabled(false);
        LoyaltyPlanRepository repository = viewModel.loyaltyPlanRepository;
        // The request is sent only when this call with CALL_API returns true. The IP address
        // lookup is observed, and LoyaltyPlanValidateObserver carries the request, this callback
        // and APPLY.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new LoyaltyPlanValidateObserver(repository, validateRequest, this, ActionEnum.APPLY, 1));
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        // Error with no response body: it logs a null response and shows the default error message
        // with dismiss listener code 0.
        hideLoading();
        setButtonEnabled(true);
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.alert_textview_warning), getString(R.string.app_default_error_message), getContext(), new LoyaltyAlertDismissListener(this, 0));
    }

    @Override
    public final void onError(ActionEnum actionEnum, Object object) {
        hideLoading();
        setButtonEnabled(true);
        // The object must be a BaseResponse, otherwise the cast throws. The dialog shows the
        // server's title and description with listener code 1.
        BaseResponse response = (BaseResponse) object;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), getContext(), new LoyaltyAlertDismissListener(this, 1));
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        // Loading is hidden before the switch, so every action result clears it.
        hideLoading();
        switch (actionEnum) {
            case APPLY:
                LoyaltyPlanValidateResponse validateResponse = (LoyaltyPlanValidateResponse) object;
                Fragment fragment = new ValidateLoyaltyPlanFragment();
                Bundle extras = new Bundle();
                // The confirmation screen gets the response, the destination account and the plan.
                // Debit, credit and exchange rate come from the response data in place of the 0.0
                // values sent in the request.
                extras.putSerializable("DATA", validateResponse);
                extras.putSerializable("DESTINY", TransferFragment.getInstance().toAccount);
                extras.putSerializable("LOYALTY_PLAN", CardFragment.getInstance().loyaltyPlan);
                extras.putDouble("DEBIT_AMOUNT", validateResponse.getData().getDebitAmount());
                extras.putDouble("CREDIT_AMOUNT", validateResponse.getData().getCreditAmount());
                extras.putDouble("EXCHANGE_RATE", validateResponse.getData().getExchangeRate());
                fragment.setArguments(extras);
                // TransferFragment records this screen as its current fragment before navigation.
                TransferFragment.getInstance().currentFragment = this;
                navigateTo(fragment);
                return;
            case GET:
                AccountBaseResponse accountResponse = (AccountBaseResponse) object;
                // Accounts from the response are kept on this fragment and merged below with the
                // user's products.
                accounts = accountResponse.getAccountResponse().getAccounts();
                // Clears the tap guard so the selection screen can take taps at once.
                OnTouchView.setTouched(false);
                TransferFragment.getInstance().currentFragment = this;
                Bundle extras2 = new Bundle();
                extras2.putSerializable("OPTION", moduleType);
                // Reuses the existing instance so selection returns to this screen. A new fragment
                // is built only when none exists.
                Fragment selectionFragment = new AccountSelectionFragment(instance == null ? new LoyaltyPlanFragment() : instance);
                extras2.putSerializable("ORIGIN", CardFragment.getInstance().selectedAccount);
                extras2.putBoolean("IS_DESTINY", false);
                // Products come first and then accounts, and a null list is skipped. With two
                // products and three accounts, the selection screen gets five entries.
                ArrayList destination = new ArrayList();
                if (products != null) {
                    destination.addAll(products);
                }
                if (accounts != null) {
                    destination.addAll(accounts);
                }
                extras2.putSerializable("ACCOUNTS", destination);
                extras2.putBoolean("LOYALTY", true);
                // The origin IBAN and the current destination are passed only when they are set.
                if (CardFragment.getInstance().selectedAccount != null) {
                    extras2.putString("IBAN", CardFragment.getInstance().selectedAccount.getIban());
                }
                if (TransferFragment.getInstance().toAccount != null) {
                    extras2.putSerializable("DESTINY", TransferFragment.getInstance().toAccount);
                }
                selectionFragment.setArguments(extras2);
                navigateTo(selectionFragment);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCashAdvanceLoaded(CashAdvanceResponse cashAdvanceResponse) {

    }

    @Override
    public final void onClick(View v) {
        // The OnTouchView flag drops a second tap while one is being handled. The finally block
        // clears it again, even after an exception.
        try{
            if(!OnTouchView.isTouched()){
                OnTouchView.setTouched(true);
                switch (v.getId()){
                    case R.id.button_validate:
                        double accumulatedAmount = CardFragment.getInstance().loyaltyPlan.getAccumulatedAmount();
                        // The amount may equal the plan's accumulated amount but not exceed it.
                        // For example, 5000 against 4000 shows the error dialog with listener code
                        // 2 and sends nothing.
                        if(getTransferAmount() <= accumulatedAmount){
                            submitValidateRequest();
                        } else {
                            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.alert_textview_warning), getString(R.string.amount_can_not_be_greater_than_accumulated_ammount), getContext(), new LoyaltyAlertDismissListener(this, 2));
                        }
                        break;
                    case R.id.content_destiny:
                    case R.id.transference_label_destiny_account:
                        OnTouchView.setTouched(true);
                        // Clears the stored amount before a new destination is chosen. The GET
                        // result then arrives in onSuccess, which opens the selection screen.
                        TransferFragment.getInstance().amount = null;
                        try{
                            showLoading();
                            viewModel.fetchLoyaltyPlan(this, ActionEnum.GET);
                        } catch (Exception exception){
                            ExceptionManager.recordException(exception);
                            hideLoading();
                            showDefaultError(this);
                            // The tap guard is cleared here as well, so the screen stays usable
                            // after a failed fetch.
                            OnTouchView.setTouched(false);
                        }
                        break;
                    case R.id.content_origin:
                        CardFragment.setVisibleIfNotEmpty(CardBaseFragment.currentAmount, binding.tvAccountAmount);
                        openAccountSelection();
                        break;
                    case R.id.toolbarLeftOption:
                        // Each toolbar action resets CardFragment's state before leaving this
                        // screen.
                        CardFragment.resetFragmentState();
                        returnToFragment(new MainCardsFragment());
                        break;
                    case R.id.toolbarMidOption:
                        CardFragment.resetFragmentState();
                        onToolbarMidOption();
                        break;
                    case R.id.toolbarRightOption:
                        CardFragment.resetFragmentState();
                        onToolbarRightOption();
                        break;
                }
            }
        }catch (Exception exception){
            ExceptionManager.recordException(exception);
        }finally{
            OnTouchView.setTouched(false);
        }

    }

    @Override
    public final void onFocusChange(View v, boolean isInFocus) {
        // On focus it shows the label and clears the hint. On blur with empty text it hides the
        // label and copies the label text back as the hint. On blur with text the label stays
        // visible.
        if (v.getId() == R.id.et_account_amount) {
            if (isInFocus) {
                binding.tvAccountAmount.setVisibility(View.VISIBLE);
                binding.etAccountAmount.setHint("");
            } else {
                if (CommonUtils.isEmptyText((EditText) v)) {
                    binding.tvAccountAmount.setVisibility(View.GONE);
                    CommonUtils.setHintFromText(binding.tvAccountAmount, binding.etAccountAmount);
                } else {
                    binding.tvAccountAmount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
        // When the field still holds text, for example after returning from another screen, the
        // floating label is shown again.
        if (!binding.etAccountAmount.getText().toString().equals("")) {
            binding.tvAccountAmount.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onPageSelected(int position) {
        // Plans are compared by name. When the name is the same, the page change does nothing;
        // when it differs, the plan is stored on CardFragment and the destination view, button
        // state and keyboard are updated.
        if(!CardFragment.getInstance().loyaltyPlan.getName().equals(((LoyaltyPlanModel) loyaltyPlans.get(position)).getName())){
            LoyaltyPlanModel plan = (LoyaltyPlanModel) loyaltyPlans.get(position);
            CardFragment.getInstance().loyaltyPlan = plan;
            updateDestinyView();
            updateValidateButton();
            hideKeyboard();
        }
    }

    @Override
    public final void setButtonEnabled(boolean state) {
        binding.buttonValidate.setEnabled(state);
        binding.buttonValidate.setClickable(state);
        // Swaps the background between the active and disabled shapes, so the button's look
        // matches its enabled state.
        binding.buttonValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(state ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }
}
