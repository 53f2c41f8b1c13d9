/*
 * Shows the card held in CardViewModel together with its PIN commission, and starts the PIN
 * request flow. The apply button opens CardPinRequestAuthChooser. requestTokenPin and
 * requestEncryptedPinData build JSON payloads and pass them to requestPinAction with different
 * CardPinEnum actions. startSecuritySdk encrypts values through BCRSecurity. A non-empty result is
 * stored as the view model's token and starts the PIN timer from
 * CardBaseFragment.cardsDataResponse. A failure shows an error and navigates to the static
 * currentInstance, which onCreateView assigns.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import com.pellavio.security.BCRSecurity;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.request.GetCardDataRequest;
import tns.bcr.banca.movil.data.request.GetCardDataTokenRequest;
import tns.bcr.banca.movil.databinding.PinRequestFragmentBinding;
import tns.bcr.banca.movil.model.PinCommission;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.LoaderView;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.PinRequestViewModel;

public class PinRequestFragment extends CardFragment {

    /**
     * Assigned in onCreateView. Every view access in this class assumes inflation has already
     * happened.
     */
    public PinRequestFragmentBinding binding;

    public boolean isDebitCard = false;
    public PinRequestViewModel pinViewModel;
    /**
     * Static reference to the last view-created instance. The SDK failure paths navigate to it and
     * create a fresh fragment only when it is still null.
     */
    public static PinRequestFragment currentInstance;

    @Override
    public final void showCardData() {

        // Each view model is fetched from the current activity only if it is still unset, so this
        // method also works when it runs before they were assigned.
        if (pinViewModel == null) {
            pinViewModel = (PinRequestViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, PinRequestViewModel.class);
        }

        if (cardViewModel == null) {
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        }
        setMenuVisible(false);
        // Requires cardViewModel.serviceCard and cardViewModel.pinCommission to be set, because
        // their nested getters are called without null checks.
        final ServiceCardModel card = cardViewModel.serviceCard;
        // Embossing code "F", in either case, gives the physical label. Any other code gives the
        // digital label.
        final String cardLabel = card.getEmbossing().getCode().equalsIgnoreCase("F") ? "Tarjeta física" : "Tarjeta digital";

        // Only card-type code "9", ignoring case, sets isDebitCard. This flag both hides the
        // balance and chooses the text of the first label.
        isDebitCard = card.getCardType().getCode().equalsIgnoreCase("9");

        binding.cardItem.cardView.setEnabled(true);

        binding.cardItem.cardNumberText.setText(card.getMaskedCardNumber());
        binding.cardItem.embossedNameText.setText(card.getEmbossedName());
        binding.cardItem.ibanText.setText(card.getIBANProductNumber());

        if (!isDebitCard) {
            // For non-debit cards, the available balance is turned into its Double string before
            // formatting. For example, 1500.5 becomes "1500.5" and is then formatted with the
            // balance currency.
            binding.cardItem.balanceText.setText(FormatUtils.formatSignedAmount(card.getCardBalance().getCurrencyType(), Double.toString(card.getCardBalance().getAvailableBalance().doubleValue())));
        } else {
            binding.cardItem.balanceText.setVisibility(View.GONE);
        }

        binding.cardItem.relationText.setText(card.getCustomerCardRelation().getDescription());

        // Only a franchise described as "VISA", in any case, gets visa_blue_logo. Every other
        // franchise shows mc_logo.
        if (card.getFranchise().getDescription().equalsIgnoreCase("VISA")) {
            binding.cardItem.franchiseLogo.setImageResource(R.drawable.visa_blue_logo);
        } else {
            binding.cardItem.franchiseLogo.setImageResource(R.drawable.mc_logo);
        }

        binding.cardTypeLabel.setText(cardLabel);

        setButtonEnabled(true);

        final PinCommission commission = cardViewModel.pinCommission;

        if (isDebitCard) {
            binding.firstLabel.valueText.setText("Débito");
        } else {
            binding.firstLabel.valueText.setText("Crédito");
        }
        // The commission amount comes from getTyueq and is formatted in the currency of the card
        // balance.
        binding.secondLabel.valueText.setText(FormatUtils.formatCurrency(card.getCardBalance().getCurrencyType(), commission.getTyueq(), false));

        binding.firstLabel.titleText.setText("Tipo de tarjeta");
        binding.secondLabel.titleText.setText("Comisión");

        // This listener replaces any click listener the layout set. A tap on the apply button
        // therefore opens the chooser directly, without the touch guard in onClick.
        binding.applyButton.setOnClickListener(v -> new CardPinRequestAuthChooser(this));
    }

    @Override
    public final void requestTokenPin() {
        GetCardDataTokenRequest.Data data = new GetCardDataTokenRequest.Data();
        // The only payload field is the fraud-analysis hash. Its Gson JSON becomes the request key
        // sent with GET_TOKEN_PIN.
        data.setFirstField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
        String requestKey = new Gson().toJson(data);
        requestPinAction(CardPinEnum.GET_TOKEN_PIN, requestKey);
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back_icon, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.bcr_icon_white, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.logout_icon, R.color.white, this));
        setToolbarOptions(options);
        binding.toolbar.titleView.setText(R.string.card_main_pin_title);
    }

    @Override
    public final void hideLoader() {
        try {
            LoaderView.getInstance().hide();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void startSecuritySdk(String token, String action, String card, String card_amount) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.");
        // Runs asynchronously: this method returns at once, and the outcome arrives on the
        // observer. The four arguments are passed unchanged, together with the application
        // context.
        BCRSecurity.getInstance().encryptAes(token, action, card, card_amount, new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
            }

            @Override
            public void onSuccess(Object o) {
                FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.");
                Log.i("*** SDK Encripted", "Encrypted data received.");

                // The encrypted value is stored under the first SDK argument as key
                MainActivity.getInstance().setStringSharedPreference(token, (String) o);

                // The result is cast to String. The same value is both saved in shared preferences
                // and set as the token that showPinTimer receives.
                cardViewModel.token = (String) o;

                // A null or empty result counts as failure. On success the countdown reads
                // CardBaseFragment.cardsDataResponse, which must already hold the PIN data.
                if (!StringUtils.isEmpty(cardViewModel.token)) {
                    int countDown = CardBaseFragment.cardsDataResponse.getTarjetasPin().getApplyPinModel().getCountDown();
                    String date = CardBaseFragment.cardsDataResponse.getTarjetasPin().getApplyPinModel().getDate();
                    String time = CardBaseFragment.cardsDataResponse.getTarjetasPin().getApplyPinModel().getTime();
                    CardBaseFragment.showPinTimer(countDown, cardViewModel.token, date, time);
                } else {
                    showErrorMessage(getString(R.string.app_default_error_message));
                    hideLoader();
                    // The fallback target is created lazily. Navigation goes through whatever
                    // BCRMovil.instance.currentFragment is at the moment the callback runs.
                    if (currentInstance == null) {
                        currentInstance = new PinRequestFragment();
                    }
                    BCRMovil.instance.currentFragment.navigateTo(currentInstance);
                }

            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
                showErrorMessage(getString(R.string.app_default_error_message));
                hideLoader();
                if (currentInstance == null) {
                    currentInstance = new PinRequestFragment();
                }
                // onError takes the same recovery path as an empty result: an error message, the
                // loader hidden, and navigation to currentInstance.
                BCRMovil.instance.currentFragment.navigateTo(currentInstance);
            }
        }, BCRMovil.instance.getApplicationContext());
    }

    @Override
    public final void requestEncryptedPinData() {
        GetCardDataRequest.Data data = new GetCardDataRequest.Data();

        // The payload carries three fields: the card's getQWE value second, the fraud hash first,
        // and the card-type code third. It is serialized to JSON for GET_ENCRYPTED_DATA_PIN.
        data.setSecondField(cardViewModel.serviceCard.getQWE());
        data.setFirstField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
        data.setThirdField(cardViewModel.serviceCard.getCardType().getCode());

        String requestKey = new Gson().toJson(data);

        requestPinAction(CardPinEnum.GET_ENCRYPTED_DATA_PIN, requestKey);
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        binding.applyButton.setEnabled(enabled);
        // Clickable mirrors enabled, so a disabled button ignores taps. The background switches
        // between the alert shape and the disabled login shape.
        binding.applyButton.setClickable(enabled);

        binding.applyButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    @Override
    public final void onClick(View v) {
        try {
            // Acts only when no touch is in progress. The finally block always clears the flag,
            // but this method never sets it.
            if (!OnTouchView.isTouched()) {
                switch (v.getId()) {
                    case R.id.toolbarLeftOption:
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        navigateBack();
                        break;
                    case R.id.toolbarMidOption:
                        BCRMovil.instance.currentActivity.goHome();
                        break;
                    case R.id.btn_apply:
                        CardPinEnum option = CardPinEnum.DEBIT_CARDS;
                        pinViewModel.getClass();
                        new CardPinRequestAuthChooser(this);
                        break;
                    case R.id.toolbarRightOption:
                        BCRMovil.instance.currentActivity.showLogoutDialog();
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.pin_request_fragment, container, false);
            // currentInstance is assigned before showCardData runs, so the SDK callbacks can
            // return to this fragment. Any exception is recorded, not rethrown.
            currentInstance = this;

            showCardData();

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The menu is hidden again on every resume, not only when the view is first built.
        setMenuVisible(false);
    }

}
