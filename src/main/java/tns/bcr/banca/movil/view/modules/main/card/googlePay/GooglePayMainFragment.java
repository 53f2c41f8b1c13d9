/*
 * Runs the wallet screen for bank cards: a two-page slider switches between cards that can still
 * be added to Google Pay and cards already added, and each page is a child fragment placed in
 * frame_content. On creation it checks that the IssuerGP SDK and NFC are usable, then asks
 * PayMethodManager for tokens with itself as callback; setPendingCards stores what comes back and
 * passes it to GooglePayCardUtils, and a FILTER_CARDS success splits the cards into debit and
 * credit lists for the child fragment. The static pendingCard and pendingAddress are shared with
 * other screens and must be set before a provisioning callback arrives, since both callbacks read
 * them for a fraud log and then clear them. currentPage and previousPage stop the code from
 * fetching again or swapping the child when the requested page is already shown.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import br.com.bravodex.issuergp.core.IssuerGP;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.databinding.FragmentCardGooglePayWalletMainBinding;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.ProvisioningResultModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserAddressModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.GooglePayCardUtils;
import tns.bcr.banca.movil.util.HelperGPViewModel;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PayMethodManager;
import tns.bcr.banca.movil.view.adapter.GooglePaySliderAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

public class GooglePayMainFragment extends CardFragment
        implements HelperCallback, GooglePaySliderAdapter.SliderListener {

    /**
     * Last instance that created its view, set in onCreateView; other code reaches this screen's
     * state through it.
     */
    public static GooglePayMainFragment googlePayInstance;
    /**
     * Card and address picked for provisioning; both provisioning callbacks read
     * pendingCard.getNumber(), so it must be non-null by then, and every exit path of this screen
     * sets both back to null.
     */
    public static WalletCardModel pendingCard;
    public static UserAddressModel pendingAddress;
    public FragmentCardGooglePayWalletMainBinding binding;
    /**
     * Chooses the slider page and the child fragment; readArguments may replace it before the
     * slider is built.
     */
    public GooglePayEnum cardOption = GooglePayEnum.ACTIVATE_CARD;
    public GooglePaySliderAdapter sliderAdapter;
    public final String logTag = "GooglePayMainFragment";
    /**
     * -1 means no child page shown yet, 0 is the cards-to-activate page and 1 the active-cards
     * page, matching the slider item indexes.
     */
    public int currentPage = -1, previousPage = -1;
    /**
     * Raw token result kept untyped here and cast to List in onSuccess when the cards are
     * filtered.
     */
    public Object pendingCards;

    /**
     * When no view has been created yet, each call returns a fresh fragment that is not stored, so
     * two early calls give two different objects.
     */
    public static GooglePayMainFragment getGooglePayInstance() {
        GooglePayMainFragment current = googlePayInstance;
        return current == null ? new GooglePayMainFragment() : current;
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            Log.v(logTag, "onCreateView");
            // Inflated with attachToRoot false, because the fragment manager attaches the returned
            // root itself.
            binding =
                    DataBindingUtil.inflate(
                            inflater, R.layout.fragment_card_google_pay_wallet_main, container, false);
            // Both globals are set before initialize, because setupToolbar only writes the title
            // when the global current fragment is this class.
            BCRMovil.instance.currentFragment = this;
            googlePayInstance = this;
            initialize();
            // The slider is built only when the global current fragment is still this class by
            // simple name once initialize has run.
            if (BCRMovil.instance.currentFragment != null
                    && BCRMovil.instance.currentFragment.getClass().getSimpleName().equals("GooglePayMainFragment")) {
                setupSlider();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is hidden on every resume, not only in initialize, so it stays hidden when the
        // user comes back to this screen.
        setMenuVisible(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // OnTouchView works as a shared tap lock: clicks that arrive while it is set are ignored,
        // and the finally block always releases it, even after an exception.
        try {
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (v.getId()) {
                    case R.id.toolbarLeftOption:
                    case R.id.btnCancel:
                        // Back and Cancel drop the pending card and address. If the consult
                        // screen's previous fragment is itself a CardConsultFragment, it gets
                        // firstCheck set and the user returns there; otherwise the back stack is
                        // cleared and the main cards list opens.
                        resetFragmentState();
                        pendingCard = null;
                        pendingAddress = null;
                        if (CardConsultFragment.getConsultInstance().previousFragment != null
                                && CardConsultFragment.getConsultInstance().previousFragment instanceof CardConsultFragment) {
                            CardConsultFragment.getConsultInstance().firstLoad = false;
                            ((CardConsultFragment) CardConsultFragment.getConsultInstance().previousFragment)
                                    .firstCheck = true;
                            CardConsultFragment.getConsultInstance().firstLoad = false;
                            navigateTo(CardConsultFragment.getConsultInstance().previousFragment);
                        } else {
                            BaseFragment.clearAllFragments();
                            navigateTo(new MainCardsFragment());
                        }
                        break;
                    case R.id.toolbarMidOption:
                        resetFragmentState();
                        pendingCard = null;
                        pendingAddress = null;
                        // The back stack is cleared only when the card screen was reached from the
                        // main list or from another card fragment; goHome runs either way.
                        if (CardFragment.getInstance().getPreviousFragment()
                                instanceof MainCardsFragment
                                || CardFragment.getInstance().getPreviousFragment()
                                instanceof CardFragment) {
                            BaseFragment.clearAllFragments();
                        }
                        goHome();
                        break;
                    case R.id.toolbarRightOption: {
                        resetFragmentState();
                        pendingCard = null;
                        pendingAddress = null;
                        // The shared selected card is cleared before the right toolbar action
                        // runs, so no card choice carries over.
                        CardFragment cardFragment = CardFragment.getInstance();
                        cardFragment.selectedCard = null;
                        pendingAddress = null;
                        onToolbarRightOption();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    // ─── Slider ───────────────────────────────────────────────────────────────

    public final void setupSlider() {
        // Sets the pager's look, builds both slider options with the current one marked selected,
        // and attaches a new adapter with this fragment as listener. Tokens are fetched only when
        // the chosen page is not already the current one. For example, with cardOption
        // ACTIVATE_CARD and currentPage 1 a fetch starts, and with currentPage 0 it does not.
        if (cardOption == null) cardOption = GooglePayEnum.ACTIVE_CARD;
        if (cardOption == null) cardOption = GooglePayEnum.ACTIVATE_CARD;

        binding.mainMenu.setVisibility(View.VISIBLE);
        binding.mainMenu.setClipToPadding(false);
        // setPadding takes raw pixels, and clipToPadding false lets the left neighbour page show
        // inside the 250-pixel gap.
        binding.mainMenu.setPadding(250, 0, 0, 0);
        binding.mainMenu.setPageMargin(
                BCRMovil.instance.getResources()
                        .getDimensionPixelSize(R.dimen.card_menu_slider_page_margin));

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                BCRMovil.instance.getResources()
                        .getDimensionPixelSize(R.dimen.transfer_menu_slider_height));
        binding.mainMenu.setLayoutParams(p);

        ArrayList<OptionModel> options = null;
        // Option order fixes the page index: ACTIVATE_CARD is item 0 and ACTIVE_CARD item 1,
        // matching setCurrentItem below and the currentPage values.
        if (cardOption != null) {
            options = new ArrayList();
            options.add(new OptionModel(
                    BCRMovil.instance.getString(R.string.google_pay_btn_activar),
                    R.drawable.google_pay_activate, R.drawable.google_pay_activate_selected,
                    cardOption.equals(GooglePayEnum.ACTIVATE_CARD), GooglePayEnum.ACTIVATE_CARD));
            options.add(new OptionModel(
                    BCRMovil.instance.getString(R.string.google_pay_btn_activas),
                    R.drawable.google_pay_active_cards, R.drawable.google_pay_active_cards_selected,
                    cardOption.equals(GooglePayEnum.ACTIVE_CARD), GooglePayEnum.ACTIVE_CARD));
        }

        sliderAdapter = new GooglePaySliderAdapter();
        sliderAdapter.viewPager = binding.mainMenu;
        sliderAdapter.options = options;
        sliderAdapter.listener = this;
        binding.mainMenu.setAdapter(sliderAdapter);

        try {
            switch (cardOption) {
                case ACTIVATE_CARD:
                    setupToolbar();
                    if (currentPage != 0) {
                        PayMethodManager.fetchTokens(this);
                    }
                    break;
                case ACTIVE_CARD:
                    setupToolbar();
                    // The selected card is cleared on the active-cards page, because that choice
                    // only matters when a card is being added.
                    CardFragment.getInstance().setSelectedCard(null);
                    if (currentPage != 1) {
                        PayMethodManager.fetchTokens(this);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // The current item is set after the adapter is attached, since ViewPager ignores
        // setCurrentItem while it has no adapter.
        binding.mainMenu.setCurrentItem(cardOption == GooglePayEnum.ACTIVE_CARD ? 1 : 0);
        sliderAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSliderAction(Enum option) {
        // Only GooglePayEnum values are accepted, and choosing the option already shown does
        // nothing. A new option is stored on the shared instance, the selected card and pending
        // address are cleared, and the slider is rebuilt, which may start a token fetch.
        try {
            GooglePayEnum newCardOption = null;
            if (option instanceof GooglePayEnum) {
                newCardOption = (GooglePayEnum) option;
            }

            if (newCardOption != null) {
                if (!newCardOption.equals(getGooglePayInstance().cardOption)) {
                    getGooglePayInstance().cardOption = newCardOption;
                    CardFragment cardFragment = CardFragment.getInstance();
                    cardFragment.selectedCard = null;
                    pendingAddress = null;
                    setupSlider();
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void setPendingCards(Object data) {
        // The data is stored before GooglePayCardUtils is called, because the FILTER_CARDS success
        // later casts pendingCards to a List of cards.
        this.pendingCards = data;
        GooglePayCardUtils.loadUserCards(GooglePayMainFragment.this);
    }

    @Override
    public final void onProvisioningResult(ProvisioningResultModel model) {
        // The event is logged with empty SDK reply fields before the result is checked, so both
        // success and failure get a log entry. On success the pending data is cleared and
        // dispatcher code 1 is used; on failure the pending data is kept and code 2 is used. Any
        // exception clears the back stack and opens the main cards list.
        try {
            String logPayload = HelperGPViewModel.buildFraudPayload(
                    BCRMovil.instance.user.getUser(),
                    BCRMovil.instance.user.getName(),
                    pendingCard.getNumber(),
                    pendingAddress
            );
            JsonObject sdkResponse = new JsonObject();
            sdkResponse.addProperty("respuestaSDK", "");
            sdkResponse.addProperty("mensajeSDK", "");

            HelperGPViewModel.logGooglePayEvent(
                    sdkResponse.toString(), logPayload, "DIGIT", "T", "DIGIT", "200",
                    BCRMovil.instance.getString(
                            R.string.google_pay_proviosioning_method));
            if (model.getWasSuccessful()) {
                // With last four digits 1234, the message reads "La tarjeta 1234 ha sido" and then
                // "incluida en Google Pay." on a second line.
                String msg = "La tarjeta " + pendingCard.getPanLastFour()
                        + " ha sido \nincluida en Google Pay.";
                pendingCard = null;
                pendingAddress = null;
                showAlert(AlertTypeEnum.SUCCESS,
                        BCRMovil.instance.getString(
                                R.string.google_pay_message_add), msg,
                        new MainDismissDispatcher(
                                GooglePayMainFragment.this, 1));
            } else {
                showAlert(AlertTypeEnum.ERROR,
                        BCRMovil.instance.getString(R.string.alert_textview_warning),
                        BCRMovil.instance.getString(
                                R.string.google_pay_message_error_general),
                        new MainDismissDispatcher(
                                GooglePayMainFragment.this, 2));
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
            resetFragmentState();
            BaseFragment.clearAllFragments();
            MainCardsFragment mainCards = new MainCardsFragment();
            navigateTo(mainCards);
        }
    }

    /**
     * Error from the SDK's provisioning: the card data is encrypted and logged before pendingCard
     * and pendingAddress are cleared, so this order must hold.
     */
    public final void onProvisioningError(Throwable throwable) {
        System.err.println("Error con el SDK " + throwable);
        Exception exception = (Exception) throwable;
        String cardNumberEncripted = HelperGPViewModel.buildFraudPayload(BCRMovil.instance.user.getUser(),
                BCRMovil.instance.user.getName(), pendingCard.getNumber(), pendingAddress);
        JsonObject jsonObject = new JsonObject();
        // The exception text and message go into the JSON, and the message also fills the last log
        // argument in place of the method name used on success.
        jsonObject.addProperty("respuestaSDK", exception.toString());
        jsonObject.addProperty("mensajeSDK", exception.getMessage());
        HelperGPViewModel.logGooglePayEvent(jsonObject.toString(), cardNumberEncripted, "DIGIT", "T", "DIGIT", "202",
                exception.getMessage());
        pendingCard = null;
        pendingAddress = null;
        // Loading is hidden before the alert with dispatcher code 6, and the exception is reported
        // to the crash recorder only after the user has been told.
        hideLoading();
        showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_textview_warning),
                BCRMovil.instance.getString(R.string.google_pay_message_error_general),
                new MainDismissDispatcher(this, 6));
        ExceptionManager.recordException(exception);
    }

    @Override
    public final void sendGooglePayData(boolean enabled, boolean status,
                                    ArrayList cards, ArrayList otherCards, Object o) {
        // With status false, only the SDK enabled flag is logged as a status change. With status
        // true, the card lists are logged as an event, and a failure in that logging is recorded
        // without reaching the caller.
        if (!status) {
            HelperGPViewModel.logGooglePayStatusChange(
                    HelperGPViewModel.buildDeviceFraudPayload(
                            BCRMovil.instance.user.getUser(),
                            BCRMovil.instance.user.getName()),
                    HelperGPViewModel.buildSdkStatusJson(enabled),
                    enabled);
        } else {
            try {
                HelperGPViewModel.logGooglePayCardEvent(
                        "Tarjetas Activas Google Pay",
                        HelperGPViewModel.buildDeviceFraudPayload(
                                BCRMovil.instance.user.getUser(),
                                BCRMovil.instance.user.getName()),
                        HelperGPViewModel.buildCardsJson(cards, otherCards, o),
                        enabled);
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        }
    }

    public static void selectIfSingleCard(List debit, List credit) {
        // Debit and credit lists are merged so that exactly one card in total is selected
        // automatically. For example, one debit card and no credit cards selects that card; zero
        // or two cards leave the selection as it was. Null lists throw on addAll.
        ArrayList<WalletCardModel> allCards = new ArrayList();
        allCards.addAll(debit);
        allCards.addAll(credit);
        if (allCards.size() == 1) {
            CardFragment.getInstance().setSelectedCard(allCards.get(0));
        }
    }

    @Override
    public void initialize() {
        // readArguments runs before setupToolbar and before any slider work, so cardOption holds
        // its final value before tokens are fetched.
        super.initialize();
        PayMethodManager.initIssuerGP();
        readArguments();
        setMenuVisible(false);
        setupToolbar();
        Log.i("GOOGLE-PAY-BCR", "Google Pay initialize Started");
        try {
            PayMethodManager.initIssuerGP();
            // Checks run from the SDK down to NFC: SDK available with NFC on only logs the status;
            // NFC present but off offers a settings dialog; no NFC adapter shows alert code 3; SDK
            // unavailable logs and shows alert code 4; any exception shows code 5.
            if (IssuerGP.isAvailable()) {
                NfcAdapter nfcAdapter =
                        NfcAdapter.getDefaultAdapter(
                                BCRMovil.instance.currentActivity);
                if (nfcAdapter != null) {
                    if (nfcAdapter.isEnabled()) {
                        // With status false, sendGooglePayData only logs the enabled flag, so the
                        // empty lists and Object here only fill the parameters.
                        sendGooglePayData(false, false, new ArrayList(),
                                new ArrayList(), new Object());
                    } else {
                        hideLoading();
                        String prompt = BCRMovil.instance.getString(
                                R.string.alert_textview_warning);
                        String subtitle = BCRMovil.instance.getString(
                                R.string.google_pay_message_error_not_active);
                        String actionLabel = BCRMovil.instance.getString(
                                R.string.button_adjust);
                        String cancelLabel = BCRMovil.instance.getString(
                                R.string.not_now);
                        GooglePayMainFragment i = GooglePayMainFragment.this;
                        // Open dialogs are closed first so the confirm dialog does not stack on
                        // top of them; its two buttons use listener codes 0 and 1.
                        i.dismissDialogs();
                        BCRMovil.instance.currentActivity.showErrorConfirmDialog(prompt,
                                subtitle,
                                actionLabel,
                                new MainClickListener(
                                        GooglePayMainFragment.this, 0),
                                cancelLabel,
                                new MainClickListener(
                                        GooglePayMainFragment.this, 1));
                    }
                } else {
                    hideLoading();
                    showAlert(AlertTypeEnum.ERROR,
                            BCRMovil.instance.getString(
                                    R.string.google_pay_message_title_disp),
                            BCRMovil.instance.getString(
                                    R.string.google_pay_message_disp),
                            new MainDismissDispatcher(
                                    GooglePayMainFragment.this, 3));
                }
            } else {
                // This status log passes enabled as true even though the SDK is not available.
                sendGooglePayData(true, false, new ArrayList(),
                        new ArrayList(), new Object());
                hideLoading();
                showAlert(AlertTypeEnum.ERROR,
                        BCRMovil.instance.getString(R.string.google_pay_message_title_disp),
                        BCRMovil.instance.getString(R.string.google_pay_message_disp),
                        new MainDismissDispatcher(
                                GooglePayMainFragment.this, 4));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showAlertMessage(AlertTypeEnum.ERROR,
                    BCRMovil.instance.getString(R.string.google_pay_message_error_general),
                    new MainDismissDispatcher(
                            GooglePayMainFragment.this, 5));
        }
    }

    @Override
    public void readArguments() {
        // A null or empty bundle keeps the current option. A bundle without OPTION falls back to
        // ACTIVE_CARD, not to the field's default of ACTIVATE_CARD. Any other Serializable stored
        // under OPTION fails the cast. The bundle is cleared afterwards so a later initialize does
        // not apply the same option again.
        Bundle args = getArguments();
        if (args != null && !args.isEmpty()) {
            Serializable serializable = args.getSerializable("OPTION");
            cardOption = serializable != null
                    ? (GooglePayEnum) serializable
                    : GooglePayEnum.ACTIVE_CARD;
            args.clear();
        }
    }

    @Override
    public void setupToolbar() {
        // The title is written only while this class is the global current fragment. The three
        // toolbar options are rebuilt on every call, each with this fragment as its listener.
        if (BCRMovil.instance.currentFragment != null
                && BCRMovil.instance.currentFragment.getClass().getSimpleName().equals("GooglePayMainFragment")) {
            binding.toolbar.titleView.setText(
                    BCRMovil.instance.getString(R.string.google_pay_title));
        }
        ArrayList<ToolbarOptionModel> options = new ArrayList();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
                R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        try {
            // Only FILTER_CARDS is handled, and the response must be a GPCardResponse. For
            // filterCards, the first flag picks active cards (true) or cards to activate (false),
            // and the second flag picks debit (true) or credit (false).
            if (ActionEnum.FILTER_CARDS.equals(action)) {
                try {
                    List debit, credit;
                    if (cardOption == GooglePayEnum.ACTIVE_CARD) {
                        GPCardData gpCards =
                                ((GPCardResponse) response).getData();
                        List cards = (List) pendingCards;
                        debit = GooglePayCardUtils.filterCards(
                                true, true, cards, gpCards);
                        credit = GooglePayCardUtils.filterCards(
                                true, false, cards, gpCards);
                        try {
                            HelperGPViewModel.logGooglePayCardEvent(
                                    "Tarjetas Activas Google Pay",
                                    HelperGPViewModel.buildDeviceFraudPayload(
                                            BCRMovil.instance.user.getUser(),
                                            BCRMovil.instance.user.getName()),
                                    HelperGPViewModel.buildCardsJson(
                                            credit, debit, pendingCards),
                                    true);
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                        }
                        GooglePayCardActiveFragment next =
                                new GooglePayCardActiveFragment();
                        next.debitCards = debit;
                        next.creditCards = credit;
                        // The active-cards child is swapped in only while currentPage is -1 or 0,
                        // so it is not replaced when page 1 is already shown.
                        if (currentPage < 1) {
                            BaseFragmentActivity.replaceFragment(
                                    R.id.frame_content, next);
                        }
                        // previousPage keeps its value unless it equals currentPage, in which case
                        // it becomes -1. For example, with current 1 and previous 1 it becomes -1;
                        // with current 0 and previous -1 it stays -1.
                        previousPage = currentPage != previousPage
                                ? previousPage : -1;
                        currentPage = 1;
                    } else {
                        GPCardData gpCards =
                                ((GPCardResponse) response).getData();
                        List cards = (List) pendingCards;
                        debit = GooglePayCardUtils.filterCards(
                                false, true, cards, gpCards);
                        credit = GooglePayCardUtils.filterCards(
                                false, false, cards, gpCards);
                        try {
                            HelperGPViewModel.logGooglePayCardEvent(
                                    "Tarjetas para activar por Google Pay",
                                    HelperGPViewModel.buildDeviceFraudPayload(
                                            BCRMovil.instance.user.getUser(),
                                            BCRMovil.instance.user.getName()),
                                    HelperGPViewModel.buildCardsJson(
                                            debit, credit, pendingCards),
                                    true);
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                        }
                        // A lone card to activate is selected before the child fragment is
                        // created, so the child can start with it chosen.
                        selectIfSingleCard(debit, credit);
                        GooglePayCardToActivateFragment next =
                                new GooglePayCardToActivateFragment();
                        next.debitCards = debit;
                        next.creditCards = credit;
                        // The delivery address comes from the token response and is handed to the
                        // child.
                        next.deliveryAddress =
                                gpCards.getDeliveryAddressGP();
                        // The cards-to-activate child is swapped in unless page 0 is already
                        // shown.
                        if (currentPage != 0) {
                            BaseFragmentActivity.replaceFragment(
                                    R.id.frame_content, next);
                        }
                        previousPage = currentPage != previousPage
                                ? previousPage : -1;
                        currentPage = 0;
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    showErrorAlert(this);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        } finally {
            // Releases the tap lock that onClick or a fetch left set, whatever branch ran.
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object error) {
        // The error is cast to BaseResponse outside the try block, and loading is hidden before
        // any alert. Only FILTER_CARDS shows the server's title and description, with this
        // fragment handling the dismiss.
        FirebaseManager.logResponse(
                LogPrefixEnum.CALL_API_RESPONSE.getCode(),
                (BaseResponse) error);
        hideLoading();
        try {
            OnTouchView.setTouched(false);
            BaseResponse baseResponse = (BaseResponse) error;
            if (ActionEnum.FILTER_CARDS.equals(action)) {
                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(),
                        baseResponse.getDescription(), this);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        try {
            // With no payload, a null response is logged. FILTER_CARDS shows the generic error
            // alert with dispatcher code 0, and the tap lock is released both inside the try block
            // and in finally.
            FirebaseManager.logResponse(
                    LogPrefixEnum.CALL_API_RESPONSE.getCode(),
                    null);
            OnTouchView.setTouched(false);
            hideLoading();
            if (ActionEnum.FILTER_CARDS.equals(action)) {
                showErrorAlert(new MainDismissDispatcher(
                        GooglePayMainFragment.this, 0));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }
}
