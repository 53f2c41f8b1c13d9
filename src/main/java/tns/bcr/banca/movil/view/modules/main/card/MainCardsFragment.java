/*
 * Builds the card module's menu as a grid of tappable tiles and sends each tap to a flow: the card
 * consult list, the PIN screen, wallet setup, loyalty plans or Google Pay tokens. The card
 * callbacks overridden from CardFragment take the loaded cards, store them on the shared
 * CardFragment instance, and then open the next fragment or show an error alert. Much of the state
 * sits in static singletons: mainCardsInstance, CardConsultFragment.consultInstance,
 * CardFragment.getInstance(), TransferFragment.getInstance() and BCRMovil.instance. onCreateView
 * must inflate binding before buildOptions adds the tiles to binding.gridLayout. After that, the
 * inherited lastModule can start one flow automatically on entry.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.WalletStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CardBaseRequestMapper;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.response.CardsDataResponse;
import tns.bcr.banca.movil.data.response.WalletCardResponse;
import tns.bcr.banca.movil.databinding.CustomCardPinSliderBinding;
import tns.bcr.banca.movil.databinding.FragmentMainCardsBinding;
import tns.bcr.banca.movil.model.BitacoraWalletState;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.LoyaltyPlanEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.PayMethodManager;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.WalletUtils;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.PinRequestFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinFragment;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletFragment;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletPINFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.DTRTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TFTTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferBaseFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.MainCardsViewModel;

/**
 * Main cards menu screen. It builds the option grid and sends each option (consult cards, PIN,
 * wallet, loyalty plans, Google Pay) to its flow. A shared instance is kept in mainCardsInstance.
 */
public class MainCardsFragment extends CardFragment {

    // Static instance variables
    public static MainCardsFragment mainCardsInstance = null;

    /**
     * Tag for the verbose lifecycle log written in onCreateView.
     */
    public final String logTag = MainCardsFragment.class.getSimpleName();

    // Binding object
    public FragmentMainCardsBinding binding;
    /**
     * Holds only the last tile inflated by buildOptions, because each loop pass overwrites it.
     */
    public CustomCardPinSliderBinding sliderBinding;
    // ViewModel
    public MainCardsViewModel mainCardsViewModel;

    /**
     * Reopened on every buildOptions call from the app's private preferences file, named by
     * R.string.preferences_name.
     */
    public SharedPreferences preferences;

    /**
     * Decides in openConsultCards whether the consult fragment replaces the current one (true) or
     * is pushed with navigateTo (false).
     */
    public boolean replaceMode;
    /**
     * When this flag is true and bitacoraState is non-null, onWalletCardLoaded sends bitacoraState
     * to WalletRepository and then clears it, so the same state is logged at most once.
     */
    public boolean pendingWalletLog = false;
    public BitacoraWalletState bitacoraState;

    /**
     * Lazy accessor that builds a fragment only when none is cached. The constructor also assigns
     * mainCardsInstance, so the field is set on either path.
     */
    public static MainCardsFragment getMainCardsInstance() {
        if (mainCardsInstance == null){
            mainCardsInstance = new MainCardsFragment();
        }
        return mainCardsInstance;
    }

    /**
     * Every construction overwrites mainCardsInstance, so callers of getMainCardsInstance() get the most recently
     * created fragment, which may not be the attached one.
     */
    public MainCardsFragment() {
        ModuleEnum module = ModuleEnum.INTERNAL_TRANSFER;
        mainCardsInstance = this;
    }

    /**
     * Clearing consultInstance first makes getConsultInstance() build a new consult fragment, so flags from an
     * earlier visit don't carry over. The static consult and wallet modes are set before
     * navigating.
     */
    public final void openConsultCards(ModuleEnum moduleEnum) {
        CardConsultFragment.consultInstance  = null;    // Release the cached instance
        CardConsultFragment consultFragment = CardConsultFragment.getConsultInstance();

        // This is the same object as consultFragment, because the cache was refilled on the line
        // above.
        CardConsultFragment.getConsultInstance().firstLoad = true;
        // These static modes are shared by all CardBaseFragment subclasses: consult mode is
        // switched on and wallet mode off before the consult screen opens.
        CardBaseFragment.consultMode = true;
        CardBaseFragment.walletMode = false;
        // The filter is true only for VIRTUAL_CARDS, so the menu's CONSULT_CARDS call leaves it
        // false.
        consultFragment.virtualFilter = (moduleEnum == ModuleEnum.VIRTUAL_CARDS);
        consultFragment.firstCheck = true;
        consultFragment.refreshListener = new CardRefreshListener(this, 1);

        // The guard avoids a NullPointerException when the consult fragment's view has not been
        // inflated yet, as on a freshly built instance.
        if (consultFragment.binding != null &&
                consultFragment.binding.refreshLayout != null) {
            consultFragment.binding.refreshLayout.setEnabled(true);
        }

        if (replaceMode){
            replaceFragment(consultFragment);
        } else {
            navigateTo(consultFragment);
        }
    }

    @Override
    public final void onPinCardsLoaded(CardsDataResponse response) {

        super.onPinCardsLoaded(response);
        // Clearing the touched flag lets onCreateView fire its automatic PIN request again on a
        // later CARD_CODE entry, since that path only runs while isTouched() is false.
        OnTouchView.setTouched(false);
        // The credit cards of the PIN answer just loaded (not the consult's lists, which may
        // never have been loaded)
        ArrayList cards = CardBaseFragment.getPinCreditCards();

        // An empty list opens no screen and shows the not-a-credit-card alert instead, with
        // dismiss action 0.
        if (cards.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OPTION", CardPinEnum.PIN);

            // cardPin is cleared before the PIN screen opens, so a PIN from an earlier request is
            // not carried into it.
            this.cardViewModel.cardPin = null;

            bundle.putSerializable("ITEM", CardFragment.getInstance().selectedCard);
            PinFragment pinFragment = new PinFragment();
            CardFragment.getInstance().cardItems = cards;
            CardFragment.getInstance().setPreviousFragment(this);

            // Picks the return target. A HomeFragment parent is used with fromHome true. A
            // TransferFragment or TransferBaseFragment parent is used with fromHome false. Any
            // other parent, null included, makes this fragment the target with fromHome false.
            if (this.parentFragment != null &&
                    this.parentFragment instanceof HomeFragment) {
                CardFragment.getInstance().setReturnFragment(this.parentFragment);
                CardFragment.getInstance().fromHome = true;
            } else if (this.parentFragment instanceof TransferFragment ||
                    this.parentFragment instanceof TransferBaseFragment) {

                CardFragment.getInstance().setReturnFragment(this.parentFragment);
                CardFragment.getInstance().fromHome = false;
            } else {
                CardFragment.getInstance().setReturnFragment(this);
                CardFragment.getInstance().fromHome = false;
            }

            pinFragment.setArguments(bundle);
            // The option is set both in the arguments bundle and directly on the field of the
            // PinFragment.
            pinFragment.option = CardPinEnum.PIN;

            navigateTo(pinFragment);

        } else {
            this.showAlert(AlertTypeEnum.ERROR,
                    getString(R.string.card_pin_not_credit_card),
                    new MainCardsDismissAction(this, 0));
        }
    }

    /**
     * Gets the CardViewModel from the current activity if none is set yet. When there is no
     * network, no request is sent and this method shows no alert.
     */
    public final void loadLoyaltyPlans() {
        if (this.cardViewModel == null) {

            this.cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                    CardViewModel.class);
        }

        // Clears the destination account on the shared TransferFragment before the loyalty flow
        // starts.
        TransferFragment.getInstance().toAccount = null;
        LoyaltyPlanEnum option = LoyaltyPlanEnum.GET_ALL;

        // The service call is logged and the fragment state is reset before the network check, so
        // both happen even when offline.
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        resetFragmentState();
        if (HelperRepository.hasNetwork()) {
            CardRepository repository = this.cardViewModel.cardRepository;
            // The request is finished inside CardBaseRequestMapper once the IP address is known.
            // The work runs on a new thread, and LoyaltyPlansObserver gets the result on the main
            // thread, where it can update views.
            BaseRequest request = new BaseRequest();
            CardRepository.attachUserCredentials(request);

            // Request the loyalty plans once the IP address emits
            HelperRepository.getIpAddress()
                    .flatMap(new CardBaseRequestMapper(repository, request, 3))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoyaltyPlansObserver(this, option));
        }
    }

    @Override
    public final void onWalletCardLoaded(WalletCardResponse response) {
        // The response is stored on the shared CardFragment before its wallet and virtual card
        // lists are read from that same instance.
        CardFragment.getInstance().walletCardResponse = response;
        // The return value is ignored; the call only makes sure mainCardsInstance is non-null
        // before it is used below.
        MainCardsFragment.getMainCardsInstance();
        // Wallet and virtual cards are merged only to test whether either kind exists; the
        // combined list is not passed on.
        ArrayList cards = new ArrayList();
        cards.addAll(CardFragment.getInstance().getWalletCards());
        cards.addAll(CardFragment.getInstance().getVirtualCards());

        if (!cards.isEmpty()) {
            // WalletPINFragment opens only when the wallet status is non-null, equals WALLET_READY
            // and the user is not authenticated. Any other status, or an authenticated user, leads
            // to WalletFragment with this fragment passed as previousFragment.
            if (BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue() != null &&
                    !BCRMovil.instance.currentActivity.getWalletViewModel().isUserAuthenticated() &&
                    BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue() == WalletStatus.WALLET_READY) {
                CardBaseFragment fragment = new WalletPINFragment();
                fragment.parentFragment = MainCardsFragment.getMainCardsInstance();

                // The pending wallet state is logged just before the PIN screen opens, then
                // cleared.
                if (pendingWalletLog && bitacoraState != null) {
                    WalletRepository.getInstance().logWalletState(bitacoraState);
                    bitacoraState = null;
                }

                openFragment(fragment);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("previousFragment", this);
                Fragment fragment = new WalletFragment();
                fragment.setArguments(bundle);
                navigateTo(fragment);
            }
        } else {
            // The loader is hidden first so the alert is not covered by it.
            this.hideLoader();

            // The alert takes its title and text from the response and is shown through the
            // singleton, with dismiss action 2.
            MainCardsFragment.getMainCardsInstance().showAlert(
                    AlertTypeEnum.ERROR,
                    response.getTitle(),
                    response.getDescription(),
                    new MainCardsDismissAction(this, 2));

            if (pendingWalletLog && bitacoraState != null) {
                // On this failure path the response description is copied into the log state
                // before it is sent.
                bitacoraState.message = response.getDescription();
                WalletRepository.getInstance().logWalletState(bitacoraState);
                bitacoraState = null;
            }
        }
    }

    /**
     * Shows a wallet error through the WalletViewModel. resetLiveData runs first so old values are
     * cleared before the failure flag, title and message are set; showError then uses dismiss
     * action 4.
     */
    public final void showWalletTitle(String message) {
        WalletViewModel walletViewModel = BCRMovil.instance.currentActivity.getWalletViewModel(false);
        walletViewModel.resetLiveData();
        walletViewModel.initFailed = true;
        walletViewModel.errorTitle = this.getString(R.string.wallet_title);
        walletViewModel.errorMessage = message;
        walletViewModel.showError(new MainCardsDismissAction(this, 4));
    }

    @Override
    public final void buildOptions() {
        // The parent builds its options first; this override then fills the card menu grid.
        super.buildOptions();
        FirebaseManager.setCrashReportKeys(this.getResources(), BaseFragmentActivity.getNetworkStatus());
        if (this.mainCardsViewModel == null) {
            this.mainCardsViewModel = (MainCardsViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MainCardsViewModel.class);
        }

        // The preferences file is opened in private mode on the current activity each time the
        // menu is rebuilt.
        this.preferences = BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.preferences.edit();

        editor.apply();

        // Each branch uses its own icon set
        ArrayList<OptionModel> options = new ArrayList<>();
        // Both branches add the tiles in the same order: request, PIN, wallet, Google Pay and
        // loyalty plans. The Google Pay tile is added only when a user is present and has Google
        // Pay, so the grid has four or five tiles.
        if (BCRMovil.instance.showLoader) {
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_request), R.drawable.card_menu_request_night, false,
                    MainCardsEnum.MAIN_CARDS_REQUEST));
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_pin), R.drawable.card_menu_pin_night, false,
                    MainCardsEnum.MAIN_CARDS_PIN));
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_wallet), R.drawable.card_menu_wallet_night, false,
                    MainCardsEnum.MAIN_CARDS_WALLET));
            UserModel user = BCRMovil.instance.user;
            if (user != null && user.isGooglePay()) {
                // The Google Pay tile has an empty description, which turns on the centered-icon
                // margin in the loop below.
                options.add(new OptionModel("", R.drawable.card_menu_google_wallet_night, false, MainCardsEnum.MAIN_CARDS_GOOGLE_WALLET, true));
            }
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_loyalty_plans), R.drawable.card_menu_loyalty_night,
                    false, MainCardsEnum.MAIN_CARDS_LOYALTY_PLANS));
        } else {
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_request), R.drawable.card_menu_request, false,
                    MainCardsEnum.MAIN_CARDS_REQUEST));
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_pin), R.drawable.card_menu_pin, false,
                    MainCardsEnum.MAIN_CARDS_PIN));
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_wallet), R.drawable.card_menu_wallet, false,
                    MainCardsEnum.MAIN_CARDS_WALLET));
            UserModel user = BCRMovil.instance.user;
            if (user != null && user.isGooglePay()) {
                options.add(new OptionModel("", R.drawable.card_menu_google_wallet, false, MainCardsEnum.MAIN_CARDS_GOOGLE_WALLET));
            }
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.card_main_loyalty_plans), R.drawable.card_menu_loyalty,
                    false, MainCardsEnum.MAIN_CARDS_LOYALTY_PLANS));
        }

        // Build option slider
        for (OptionModel optionModel : options) {
            // Each tile is inflated with attachToRoot false, using the grid's parent only for
            // layout params, and is then added to the grid by hand.
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            sliderBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.custom_card_pin_slider, (ViewGroup) this.binding.gridLayout.getParent(), false);

            sliderBinding.setOption(optionModel);
            // The MainCardsEnum tag is what onClick's default branch reads back to pick the flow.
            sliderBinding.cardView.setTag(optionModel.getMainCardsOption());
            sliderBinding.cardView.setOnClickListener(new CardFragmentClickDispatcher(this, 1));

            // Apply centered icon
            if (optionModel.getDescription().isEmpty()) {
                ViewGroup.LayoutParams layoutParams = sliderBinding.iconImageView.getLayoutParams();

                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.topMargin = 30;

                    sliderBinding.iconImageView.setLayoutParams(marginLayoutParams);
                }
            }

            // Handle user card pin status
            if (optionModel.getMainCardsOption().equals(MainCardsEnum.MAIN_CARDS_PIN) && !BCRMovil.instance.user.isCardPinEnable()) {
                sliderBinding.rootLayout.setVisibility(View.INVISIBLE);
            } else {
                sliderBinding.rootLayout.setVisibility(View.VISIBLE);
            }

            this.binding.gridLayout.addView(sliderBinding.getRoot());
        }

        // Clears any selection on the singleton and resets virtualLoading on the consult instance,
        // which getConsultInstance builds if none is cached.
        MainCardsFragment.getMainCardsInstance().clearSelection();
        CardConsultFragment.getConsultInstance().virtualLoading = false;
    }

    @Override
    public final void setupToolbar() {
        // Set up options in title
        ArrayList<ToolbarOptionModel> items = new ArrayList<>();

        // All three toolbar items pass this fragment as listener, so their clicks reach onClick
        // through the toolbar view ids.
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back, R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_more, R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_right, R.color.white, this));

        this.setToolbarOptions(items);

        this.binding.headerToolbar.titleView.setText(R.string.card_main_title);
    }

    @Override
    public final void onClick(View view) {

        // The toolbar ids are matched first; any other view falls to default and is acted on only
        // if its tag is a MainCardsEnum.
        switch ((view.getId())) {
            case R.id.toolbarRightOption:
                onToolbarRightOption();
                break;
            case R.id.toolbarMidOption:
                onToolbarMidOption();
                break;
            case R.id.toolbarLeftOption:

                // Back returns to the shared TransferFragment when the origin is a transfer
                // screen, after recording the current fragment on it. Otherwise this fragment is
                // closed.
                if (CardFragment.getInstance().originFragment != null && CardFragment.getInstance().originFragment instanceof TransferFragment ||
                        CardFragment.getInstance().originFragment instanceof InternalTransferFragment ||
                        CardFragment.getInstance().originFragment instanceof DTRTransferFragment ||
                        CardFragment.getInstance().originFragment instanceof TFTTransferFragment) {

                    TransferFragment.getInstance().currentFragment = BCRMovil.instance.currentFragment;
                    returnToFragment(TransferFragment.getInstance());
                } else {
                    closeFragment();
                }
                break;
            default:
                MainCardsEnum option = ((MainCardsEnum) view.getTag());

                if (view.getTag() instanceof MainCardsEnum) {
                    switch (option) {
                        case MAIN_CARDS_REQUEST:
                            this.openConsultCards(ModuleEnum.CONSULT_CARDS);
                            break;
                        case MAIN_CARDS_PIN:
                            this.requestPinAction(CardPinEnum.CONSULTAR, "");
                            break;
                        case MAIN_CARDS_WALLET:
                            // Wallet permissions are requested on behalf of the shared
                            // CardFragment instance, not this fragment.
                            WalletUtils.requestWalletPermissions(CardFragment.getInstance());
                            break;
                        case MAIN_CARDS_LOYALTY_PLANS:
                            this.loadLoyaltyPlans();
                            break;
                        case MAIN_CARDS_GOOGLE_WALLET:
                            // Same Google Pay sequence as the GOOGLE_PAY entry in onCreateView:
                            // reset the state, set up the issuer, then fetch tokens with this
                            // fragment as the callback.
                            resetFragmentState();
                            PayMethodManager.initIssuerGP();
                            PayMethodManager.fetchTokens(this);
                            break;
                        default:
                            break;
                    }
                }
        }
    }

    //------------------- Android Methods ------------------------------------------------------ <

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.v(logTag, "onCreateView");

        // binding must exist before buildOptions runs, because that method adds tiles to
        // binding.gridLayout.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_main_cards, container, false);
        // Set here so that the class-name check in the CARD_CODE branch below sees this fragment.
        BCRMovil.instance.currentFragment = this;

        this.buildOptions();

        try {
            // lastModule can start a flow on entry. CARD_CODE requests the PIN cards, GOOGLE_PAY
            // fetches tokens, WALLET asks for wallet permissions and LOYALTY_PLAN loads the plans;
            // any other value starts nothing.
            if (lastModule == ModuleEnum.CARD_CODE){

                if (BCRMovil.instance.currentFragment != null && BCRMovil.instance.currentFragment.getClass().getSimpleName().equals("MainCardsFragment") && !OnTouchView.isTouched()) {
                    // The flag is set before the request so that rebuilding the view does not
                    // request again until onPinCardsLoaded or onPinRequestCardsLoaded clears it.
                    OnTouchView.setTouched(true);

                    this.requestPinAction(CardPinEnum.CONSULTAR, "");
                }

            } else {
                if (lastModule == ModuleEnum.GOOGLE_PAY) {
                    resetFragmentState();
                    PayMethodManager.initIssuerGP();
                    PayMethodManager.fetchTokens(this);
                } else {
                    if (lastModule == ModuleEnum.WALLET) {
                        WalletUtils.requestWalletPermissions(CardFragment.getInstance());
                    } else {
                        if (lastModule == ModuleEnum.LOYALTY_PLAN) {
                            this.loadLoyaltyPlans();
                        }
                    }
                }
            }
            this.binding.rootLayout.setVisibility(View.VISIBLE);

            // Wallet status is observed only on devices that report an NFC adapter. The observer
            // is tied to this fragment's lifecycle.
            NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(BCRMovil.instance.currentActivity);
            if (mNfcAdapter != null) { // Check nfc
                MainCardsFragment.getMainCardsInstance().getActiveCardLiveData().observe(
                        this,
                        new WalletStatusObserver(this, 1));
            }

        } catch(Exception e) {
            // Exceptions from the start-up flows or the NFC setup are recorded and swallowed, so
            // the view is still returned. If the failure comes before rootLayout is made visible,
            // its visibility is left as inflated.
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {

        // Each resume rebuilds the toolbar, turns loading off, clears the tracked fragments and
        // pops one entry from the activity's back stack.
        super.onResume();
        this.setupToolbar();
        this.setLoading(false);
        BaseFragmentActivity.clearAllFragments();
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }


    @Override
    public final void onPinRequestCardsLoaded(CardsDataResponse response) {
        // As in onPinCardsLoaded, the touched flag is reset here so the automatic PIN request can
        // run again later.
        super.onPinRequestCardsLoaded(response);

        //has selected cards
        OnTouchView.setTouched(false);
        // The cards come from CardBaseFragment's service list. When the list is non-empty it goes
        // both into the bundle as Card_List and onto the shared CardFragment as cardList.
        ArrayList cards = CardBaseFragment.getServiceCardList();

        if (cards.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OPTION", CardPinEnum.PIN);

            bundle.putSerializable("ITEM", CardFragment.getInstance().selectedCard);
            bundle.putSerializable("Card_List", cards);
            Fragment fragment = new PinRequestFragment();
            CardFragment.getInstance().cardList = cards;
            CardFragment.getInstance().setPreviousFragment(this);

            fragment.setArguments(bundle);
            navigateTo(fragment);

        } else {
            // With no cards, the same alert as the PIN view is shown, but with dismiss action 1.
            this.showAlert(AlertTypeEnum.ERROR,
                    getString(R.string.card_pin_not_credit_card),
                    new MainCardsDismissAction(this, 1));
        }
    }

    //------------------- Android Methods ------------------------------------------------------ >
}
