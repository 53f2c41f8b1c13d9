/*
 * Runs the screen where an amount is entered and submitted for the selected virtual card.
 * onCreateView inflates the layout once and sets up the amount input. When CardFragment's shared
 * serviceCard exists, it also wires the focus and button listeners and fills the card summary;
 * otherwise it asks for the cards to be refreshed. The submit button follows
 * DownloadAmountWatcher, and tapping it runs requestVirtualDownload. That method sends the request
 * through an RxJava chain whose result VirtualDownloadObserver reports back to this fragment. The
 * error and success callbacks then show alerts, refresh the cards or reopen the previous screen.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CardRepositoryFunction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.VirtualDestiny;
import tns.bcr.banca.movil.data.request.VirtualVerifyDownloadRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.databinding.FragmentVirtualDownloadBinding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class DownloadVirtualFragment extends CardFragment implements View.OnFocusChangeListener {

    /**
     * Read by VirtualDownloadObserver when it logs the subscription.
     */
    public final String logTag = "CardBaseFragment";
    public FragmentVirtualDownloadBinding binding;
    /**
     * Created on first use in requestVirtualDownload, scoped to this fragment.
     */
    public CardViewModel viewModel;

    @Override
    public final void setupAmountInput(CurrencyTextWatcher.CurrencyListener currencyListener, View.OnClickListener drawableListener) {

        // The base setup runs first. Then the amount field is configured with the COLON_SIGN
        // currency code, and the result is stored in the inherited amountWatcher.
        super.setupAmountInput(currencyListener, drawableListener);

        amountWatcher = InputHelper.configureCurrencyField(binding.textAccountAmount,
                CurrencyEnum.COLON_SIGN.getCode(),
                currencyListener);
        // Registered after the currency setup, so every edit also re-evaluates whether the submit
        // button is enabled.
        binding.textAccountAmount.addTextChangedListener(new DownloadAmountWatcher(this));
    }

    /**
     * Focused: the floating label shows and the hint is cleared. Unfocused and empty: the label
     * hides and the hint returns. Unfocused with text: the label stays visible.
     */
    public final void updateAmountHint(boolean isFocused) {
        if (isFocused) {
            binding.tvAccountAmount.setVisibility(View.VISIBLE);
            binding.textAccountAmount.setHint("");
        } else {
            if (CommonUtils.isEmptyText(binding.textAccountAmount)) {
                binding.tvAccountAmount.setVisibility(View.GONE);
                binding.textAccountAmount.setHint(R.string.transference_menu_label_account_amount);
            } else {
                binding.tvAccountAmount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only the amount field drives the label and hint. Other views passing through here are
        // ignored.
        if (view.getId() == R.id.text_account_amount) {
            updateAmountHint(hasFocus);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupToolbar();
        setMenuVisible(false);
        // Resynchronizes the label with the field's current focus, since resuming may not fire a
        // focus change.
        updateAmountHint(binding.textAccountAmount.isFocused());
    }

    public final void bindCardData() {
        // Uses the card held by the shared CardFragment instance. When it is null, the card item
        // is hidden and disabled instead of filled.
        ServiceCardModel serviceCard = CardFragment.getInstance().serviceCard;
        if (serviceCard != null) {
            String maskedCardNumber = serviceCard.getMaskedCardNumber();
            Double availableBalance = serviceCard.getAvailableBalance().getAvailableBalance();
            String currency = serviceCard.getAvailableBalance().getCurrencyType();
            String embossedName = serviceCard.getEmbossedName();
            String franchise = serviceCard.getFranchise().getDescription();

            binding.frameUpload.setVisibility(View.VISIBLE);
            binding.cardviewItemCard.selectIndicator.setVisibility(View.GONE);
            binding.cardviewItemCard.itemContainer.setEnabled(true);
            binding.cardviewItemCard.cardNumber.setText(maskedCardNumber);
            binding.cardviewItemCard.balanceAmount.setVisibility(View.VISIBLE);
            // Both branches set the same text. Only negative balances are turned red; zero and
            // positive balances keep the layout's default color.
            if (availableBalance < 0) {
                binding.cardviewItemCard.balanceAmount.setText(FormatUtils.formatSignedAmount(currency, Double.toString(availableBalance)));
                binding.cardviewItemCard.balanceAmount.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.bcrRed));
            } else {
                binding.cardviewItemCard.balanceAmount.setText(FormatUtils.formatSignedAmount(currency, Double.toString(availableBalance)));
            }
            // The code is uppercased before matching the five debit codes. A null code becomes "",
            // which matches none, so the IBAN stays visible.
            String cardCode = serviceCard.getCardType().getCode() != null ?
                    serviceCard.getCardType().getCode().toUpperCase() :
                    "";
            if (cardCode.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                    cardCode.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                    cardCode.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                    cardCode.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                    cardCode.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
                // Debit cards don't show the IBAN
                binding.cardviewItemCard.ibanNumber.setVisibility(View.GONE);
                binding.cardviewItemCard.ibanLabel.setVisibility(View.GONE);
            }
            // The IBAN text is set in every case, including when its views were hidden above.
            binding.cardviewItemCard.ibanNumber.setText(serviceCard.getIBANProductNumber());

            // Taps on the card item go to onClick, where only the listed view ids trigger an
            // action.
            binding.cardviewItemCard.itemContainer.setOnClickListener(this);
            binding.cardviewItemCard.ownerName.setText(embossedName);
            // Same franchise rule as elsewhere: any description other than "VISA" shows the
            // Mastercard logo.
            if (franchise.equalsIgnoreCase("VISA"))
                binding.cardviewItemCard.franchiseLogo.setImageResource(R.drawable.logo_visa);
            else
                binding.cardviewItemCard.franchiseLogo.setImageResource(R.drawable.logo_mastercard);
        } else {
            binding.cardviewItemCard.itemContainer.setVisibility(View.GONE);
            binding.cardviewItemCard.itemContainer.setEnabled(false);
        }
    }

    /**
     * Loading is shown before the request is built. The request uses the selected card,
     * CardBaseFragment.currentAmount and the logged-in user's credentials. A null selected card throws
     * here, and the exception is recorded by onClick. The session token is fetched first, and only
     * then is the card call chained. The work runs on a new thread, and the result is delivered on
     * the main thread to VirtualDownloadObserver, which hides the loading.
     */
    public final void requestVirtualDownload() {
        // The call is logged and loading shown before the request is built, so a failure while
        // building still leaves the indicator for onClick's caller to handle.
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        showLoading();
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CardViewModel.class);
        }
        ServiceCardModel serviceCard = CardFragment.getInstance().serviceCard;
        // The amount comes from the shared static value kept by the currency input, not from the
        // field's text.
        double amount = CardBaseFragment.currentAmount;

        VirtualVerifyDownloadRequest request = new VirtualVerifyDownloadRequest();
        // Called on the fresh request before any field is set.
        request.setAdditionalValuesCredit();
        VirtualDestiny destiny = new VirtualDestiny();
        request.setAmount(amount);
        destiny.setFranchise(serviceCard.getFranchise().getDescription());
        destiny.setAvailableBalance(serviceCard.getAvailableBalance().getAvailableBalance());
        destiny.setCurrency(serviceCard.getAvailableBalance().getCurrencyType());
        destiny.setCardNumber(serviceCard.getCardNumber());
        destiny.setEmbossedName(serviceCard.getEmbossedName());
        request.setDestiny(destiny);

        // A null user throws here, before any network work starts.
        UserModel user = BCRMovil.instance.user;
        request.setUser(user.getUser());
        request.setToken(user.getToken());
        request.setPersonalIdentification(user.getPersonalIdentification());

        CardRepository repository = CardRepository.getInstance();
        FraudAnalysisSDK sdk = new FraudAnalysisSDK(BCRMovil.instance.currentActivity);
        // The IP-address lookup runs first. Its result is flatMapped into CardRepositoryFunction,
        // which receives the repository, the request, the SDK instance and the value 2. The work
        // runs on a new thread, and the single result is observed on the main thread.
        HelperRepository.getIpAddress()
                .flatMap(new CardRepositoryFunction(repository, request, sdk, 2))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VirtualDownloadObserver(this));
    }

    @Override
    public final void setupView() {
        // Only hides the menu and configures the amount input; it does not call the base
        // setupView.
        setMenuVisible(false);
        // VirtualCardCallbacks receives currency events. No drawable listener is passed.
        setupAmountInput(new VirtualCardCallbacks(this,0), null);
    }

    @Override
    public final void onError(ActionEnum actionCode) {
        // With no response to inspect, only a null response is logged and the default error
        // message is shown with dismiss action 1.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message),
                new VirtualDismissAction(this, 1));
    }

    @Override
    public final void onError(ActionEnum actionCode, Object response) {
        try {
            // Casting null is allowed, so a null response passes here and stops at the check
            // below. A response that is not a BaseResponse throws, and the catch refreshes the
            // cards.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
            this.hideLoading();
            OnTouchView.setTouched(false);
            BaseResponse baseResponse = (BaseResponse) response;
            if (response != null) {
                // The virtual-card error code shows the server's description. Any other code
                // refreshes the cards. A null code throws and also ends in refreshCards.
                if (baseResponse.getCode().equalsIgnoreCase(AppCodeEnum.VIRTUAL_CARD_ERROR.getCode())) {
                    this.hideLoading();
                    showAlert(AlertTypeEnum.ERROR, baseResponse.getDescription(), new VirtualDismissAction(this, 0));
                } else {
                    refreshCards();
                }
            }
        } catch (Exception ex) {
            refreshCards();
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionCode, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        // Only GET_VIRTUAL_CARDS results are acted on; others are only logged.
        if (actionCode == ActionEnum.GET_VIRTUAL_CARDS) {
            CreditCardDataResponse cardServiceResponse = (CreditCardDataResponse) response;
            OnTouchView.setTouched(false);
            // The fragment is dismissed and the consult screen's virtual filter switched on before
            // the previous screen is opened.
            this.onDismiss();
            CardConsultFragment.getConsultInstance().virtualFilter = true;
            this.openFragment(CardFragment.getInstance().getPreviousFragment());
        }
    }

    @Override
    public final void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.card_virtual_download_title));
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_log_out, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_view_hide, R.color.white, this));
        setToolbarOptions(toolbarOptions);
    }

    @Override
    public final void onClick(View view) {
        try {
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.toolbarMidOption:
                        logout();
                        break;
                    case R.id.toolbarLeftOption:
                        // Back dismisses first, hiding the keyboard and loading, then marks the
                        // consult screen as loaded before navigating.
                        DownloadVirtualFragment.this.onDismiss();
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        goBack();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                    case R.id.button_validate:
                        // Any exception while building the request, such as from a null card or
                        // user, is recorded by the catch below.
                        requestVirtualDownload();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // The binding is inflated only on the first call. Later calls reuse the same view
            // tree, keeping any amount already typed.
            if (binding == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_download, container, false);
            }

            setupView();

            // A nested try keeps card-binding failures from skipping the return of the root.
            try {
                if (CardFragment.getInstance().serviceCard != null) {
                    binding.textAccountAmount.setOnFocusChangeListener(this);
                    binding.buttonValidate.setOnClickListener(this);
                    bindCardData();
                } else {
                    // With no selected card, the listeners are not wired, so the button and amount
                    // field stay inert until the cards are refreshed.
                    CardFragment.getInstance().refreshCards();
                }
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        return binding.getRoot();
    }

    @Override
    public final void setButtonEnabled(boolean isEnabled) {
        // Enabled, clickable and background are switched together, so the button never looks
        // active while ignoring taps.
        binding.buttonValidate.setEnabled(isEnabled);
        binding.buttonValidate.setClickable(isEnabled);
        binding.buttonValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(isEnabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.hideKeyboard();
        OnTouchView.setTouched(false);
        this.hideLoading();
    }
}
