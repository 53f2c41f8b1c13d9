/*
 * Runs the card consultation screen, which shows credit, debit or virtual cards in a pager with an
 * option list, a pay button and a restrict row for the current card. Each list is fetched when its
 * filter has no cached copy and is kept in CardBaseFragment's static fields. CreditCardsObserver,
 * DebitCardsObserver and the GET_VIRTUAL_CARDS branch of onSuccess fill those fields. Page changes
 * go through onCardSelected, selectCardAt and showCardDetails. Option taps route through
 * onTransactionClick, and the sensitive-data flow chains three responses in onSuccess before
 * startSecuritySdk. OnTouchView's touched flag blocks repeated taps while a handler runs.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.WalletStatus;

import com.pellavio.security.BCRSecurity;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.GetCardDataRequest;
import tns.bcr.banca.movil.data.request.GetCardDataTokenRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CardsDataResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.data.response.GenerateCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.GetCardDataResponse;
import tns.bcr.banca.movil.data.response.GetCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.MovementResponse;
import tns.bcr.banca.movil.data.response.VerifyUserCardsResponse;
import tns.bcr.banca.movil.data.response.WalletCardResponse;
import tns.bcr.banca.movil.databinding.FragmentCardConsultBinding;
import tns.bcr.banca.movil.databinding.FragmentVirtualNoCardsBinding;
import tns.bcr.banca.movil.model.BitacoraWalletState;
import tns.bcr.banca.movil.model.CatalogArrayModel;
import tns.bcr.banca.movil.model.CustomerDataModel;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.ModalDynamicAlertModel;
import tns.bcr.banca.movil.model.PinCommission;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.PayMethodManager;
import tns.bcr.banca.movil.util.GooglePayCardUtils;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.WalletUtils;
import tns.bcr.banca.movil.view.adapter.CardOptionListAdapter;
import tns.bcr.banca.movil.view.adapter.CreDebSliderAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.adapter.OnTransactionClickListener;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.configuration.CardParameterFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.LockCardFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.PinRequestFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.UnlockCardFragment;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.GooglePayMainFragment;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.InvitationGPFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.ConfigurationVirtualFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.DetailConsultVirtualFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.SensitiveDataAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.card.virtual.SensitiveDataFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.TermsConditionsVirtual;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletFragment;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletPINFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CardParameterViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.ChangeCardRestrictionViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.LockCardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.SensitiveDataViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.VirtualCardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

/**
 * Card consultation screen. It shows the credit, debit or virtual cards in a pager, with an option
 * list and action buttons for the current card. The card lists and the active filter live in
 * static fields of CardBaseFragment, so every instance shares them. The filter is credit when
 * firstListActive is set, debit when secondListActive is set, and virtual when both are false.
 */
public class CardConsultFragment extends CardFragment implements CreDebSliderAdapter.CardSliderListener, AdapterView.OnItemClickListener, OnClickListener<ServiceCardModel>, OnTransactionClickListener<ServiceCardModel> {
    /**
     * Card whose details are on screen. showCardDetails sets it, and the pay button, restrict
     * action, movements callback, restriction change and encrypted-data request read it later. It
     * is static, so it outlives this instance.
     */
    public static ServiceCardModel selectedCard;
    /**
     * Cleared at every initViews and set together with selectedCard when movements are requested
     * for a credit or debit card.
     */
    public static ServiceCardModel pendingCard;
    /**
     * Last instance whose view was created. When this is null, getConsultInstance returns a new fragment
     * that is not attached. Writes made through it, such as firstLoad, are then lost.
     */
    public static CardConsultFragment consultInstance;
    /**
     * Null between onDestroyView and the next onCreateView. isViewReady checks it before any
     * method touches views.
     */
    public FragmentCardConsultBinding binding;
    /**
     * Replaced by a new adapter on every setupCardSlider call.
     */
    public CreDebSliderAdapter sliderAdapter;
    /**
     * Replaced on every showCardDetails call, so it always matches the card on screen.
     */
    public CardOptionListAdapter optionListAdapter;
    public Button creditButton;
    public Button debitButton;
    public Button virtualButton;
    public FragmentVirtualNoCardsBinding noCardsBinding;
    /**
     * Obtained lazily, in initViews or in performRestrictChange if still null.
     */
    public ChangeCardRestrictionViewModel restrictViewModel;
    public SensitiveDataViewModel sensitiveDataViewModel;
    public VirtualCardViewModel virtualCardViewModel;
    /**
     * Kept so the security SDK success callback can read the card that the sensitive-data flow
     * started with.
     */
    public SensitiveDataAuthenticationChooser authChooser;
    /**
     * Set by onTransactionTypeClick. The next showCardDetails copies it into
     * cardViewModel.cardType while restrictChanged is true.
     */
    public CreditDebitCardEnum cardType;
    /**
     * Label of the last restrict or enable functionality found by showCardDetails. It is passed to
     * EnableCardAuthChooser.
     */
    public String restrictLabel;
    /**
     * Logged through WalletRepository at most once per value by onWalletCardLoaded, and only while
     * walletPending is true. It is set to null right after logging.
     */
    public BitacoraWalletState walletState;
    /**
     * Customer data from the last successful virtual card response. It is handed to
     * DetailConsultVirtualFragment.
     */
    public static CustomerDataModel customerData;

    /**
     * Only applyFilterType maps this onto the two static list flags. showRestrictAction records
     * the current filter in it before the enable flow starts.
     */
    public enum CardFilterType { CREDIT, DEBIT, VIRTUAL }
    public boolean walletPending = false;
    /**
     * Log tag used by the card observers when they subscribe.
     */
    public final String tag = "CardBaseFragment";
    /**
     * Receives the subscriptions of the card observers. onDestroyView clears it, which disposes
     * them, so no result reaches a destroyed view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reset to false whenever a wallet or Google Pay flow starts from the option list.
     */
    public boolean firstCheck = false;
    /**
     * One-shot permission shared with the observers. CreditCardsObserver moves on to debit only
     * while it is true and nothing is cached for debit. DebitCardsObserver spends it on its first
     * empty or card-error reply.
     */
    public boolean allowFallback = true;
    /**
     * One-shot flag for the GET_VIRTUAL_CARDS branch of onSuccess. The first empty reply may
     * switch to the credit filter, and later ones stay on the virtual filter.
     */
    public boolean allowVirtualFallback = true;
    /**
     * Set when movements are requested and cleared at the end of initViews.
     */
    public boolean pageLoading = false;
    /**
     * While true, the first-load branch of initViews keeps currentPosition instead of resetting it
     * to 0.
     */
    public boolean movementsPending = false;
    public boolean showPayButton = false;
    /**
     * True while the pager is dragging or settling. onTransactionClick drops taps during that
     * time.
     */
    public boolean pageScrolling = false;
    /**
     * Set when a virtual fetch starts and cleared by resetCardState.
     */
    public boolean virtualLoading = false;
    public boolean showRestrictButton = false;
    /**
     * True only while a debit card is shown. In that case showCardDetails leaves div_line hidden
     * regardless of the restrict row.
     */
    public boolean debitFlag = false;
    /**
     * Pager position of the card on screen. onCardSelected updates it, and onTransactionTypeClick
     * and the restore branch of initViews read it.
     */
    public int currentPosition = 0;
    /**
     * When true, initViews fetches the active list. When false, it rebuilds from cardViewModel and
     * the cached lists, then sets the flag back to true.
     */
    public boolean firstLoad = true;
    /**
     * Marks that onTransactionTypeClick picked a type. The next showCardDetails applies it once to
     * cardViewModel.
     */
    public boolean restrictChanged = false;
    /**
     * Written by applyFilterType. When true, the first-load branch of initViews loads virtual
     * cards and ignores the list flags.
     */
    public boolean virtualFilter = false;
    public CardFilterType filterType = CardFilterType.CREDIT;
    /** Texto del monto digitado */
    public String amountText;
    /** Fragmento que recibe los resultados de la consulta */
    public CardConsultFragment callbackFragment;
    /** Observador de recarga de la consulta */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /** Origen desde el que se abrió la consulta */
    public BaseFragment launchOrigin;
    /** Indicador de tarjetas virtuales activas */
    public boolean virtualActive;
    /** Tarjeta física original de la consulta de datos sensibles */
    public boolean cardPhysicalOrig;

    /**
     * Every UI method starts with this check. Callbacks that arrive after onDestroyView, or before
     * attachment, then do nothing.
     */
    public final boolean isViewReady() {
        return isAdded() && binding != null;
    }

    /**
     * The active card live data is set to null before dismissing, so its observers see the card
     * cleared first.
     */
    public static void dismissFromCard(CardConsultFragment fragment) {
        fragment.getActiveCardLiveData().setValue(null);
        fragment.onDismiss();
    }

    public static CardConsultFragment getConsultInstance() { return consultInstance == null ? new CardConsultFragment() : consultInstance; }

    @Override
    public final void initViews() {
        MainActivity.getInstance().setSecureFlagEnabled(false);
        binding.button_pay.setOnClickListener(this);
        binding.credit_card_filter.setOnClickListener(this);
        binding.debit_card_filter.setOnClickListener(this);
        binding.virtual_card_filter.setOnClickListener(this);
        binding.btnRequestTV.setOnClickListener(this);
        binding.layoutInfoRestrict.setOnClickListener(this);
        binding.layoutRestrict.setOnClickListener(this);
        pendingCard = null;
        // The view models are reused when already set. CardViewModel comes from CommonUtils with
        // the current activity, the same way onResume gets it.
        if (cardViewModel == null) cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        // This provider is keyed on BCRMovil.instance.currentFragment, which can be a fragment
        // other than this one.
        if(virtualCardViewModel == null)
            virtualCardViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(VirtualCardViewModel.class);
        creditButton = binding.credit_card_filter;
        debitButton = binding.debit_card_filter;
        virtualButton = binding.virtual_card_filter;

        // consultInstance is assigned only after initViews returns in onCreateView. So while this runs,
        // getConsultInstance() is the previous instance, or a fresh one whose firstLoad is true. A flow
        // that set firstLoad to false before leaving therefore gets the restore branch below
        // instead of a new fetch.
        if(getConsultInstance().firstLoad) {
            ((CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class)).isBlocked = false;
            // When a credit list is already cached, the slider is built and its first card shown
            // before the fetch below starts. onCreate normally leaves this null.
            if(CardBaseFragment.primaryCard != null)
            {
                setupCardSlider(CardBaseFragment.getServiceCardList());
                selectCardAt(0);
            }
            // When movements were requested earlier, the card position is kept for the return.
            if(!movementsPending)
                currentPosition = 0;
            UserModel user = BCRMovil.instance.user;
            if( user != null && user.isVirtualCardEnabled() )
                binding.virtual_card_filter.setVisibility(View.VISIBLE);
            // virtualFilter takes priority. Otherwise firstListActive chooses credit, and anything
            // else chooses debit.
            if( virtualFilter )
                loadVirtualCards();
            else
                if( firstListActive )
                    loadCreditCards(BCRMovil.instance.user);
                else
                    loadDebitCards(BCRMovil.instance.user);
        } else {
            // Restore branch. onCreate of this instance has cleared the static lists, so the
            // credit list is taken back from cardViewModel.creditDebitCard, where
            // CreditCardsObserver stored it.
            CardBaseFragment.primaryCard = cardViewModel.creditDebitCard;
            setupCardSlider(CardBaseFragment.getServiceCardList());
            selectCardAt(0);
            // The first pass styles the active filter button using
            // CardBaseFragment.getServiceCardList().
            if(firstListActive)
                applyFilterSelection(creditButton, CardBaseFragment.getServiceCardList());
            else if ( secondListActive)
                applyFilterSelection(debitButton, CardBaseFragment.getServiceCardList());
            else
                applyFilterSelection(virtualButton, CardBaseFragment.getServiceCardList());

            // Reset so the next view creation fetches again, unless a flow clears it before
            // leaving.
            getConsultInstance().firstLoad = true;
            // currentPosition is copied because it is zeroed right after the pager returns to it.
            // Example: leaving from the third card gives selectedPos 2, so page 2 is selected and
            // shown, and then currentPosition becomes 0.
            int selectedPos = currentPosition;
            if(isViewReady()) {
                // The second pass uses each filter's own cached list. A null list makes
                // applyFilterSelection show the empty state for that filter.
                if (firstListActive)
                    applyFilterSelection(creditButton, CardBaseFragment.primaryCard == null ? null : (ArrayList<ServiceCardModel>) CardBaseFragment.primaryCard.getServiceCardList());
                else if (secondListActive)
                    applyFilterSelection(debitButton, CardBaseFragment.secondaryCard == null ? null : (ArrayList<ServiceCardModel>) CardBaseFragment.secondaryCard.getServiceCardList());
                else
                    applyFilterSelection(virtualButton, CardBaseFragment.tertiaryCard == null ? null : (ArrayList<ServiceCardModel>) CardBaseFragment.tertiaryCard.getServiceCardList());
                binding.payment_card_slider.setCurrentItem(selectedPos);
                selectCardAt(selectedPos);
                currentPosition = 0;
            }
        }

        // Pull-to-refresh is handled by CardRefreshListener. The pager listener in setupCardSlider
        // turns it off while pages move.
        binding.refreshView.setOnRefreshListener(new CardRefreshListener(this, 0));
        if (sensitiveDataViewModel == null)
            sensitiveDataViewModel = (SensitiveDataViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, SensitiveDataViewModel.class);

        if (restrictViewModel == null)
            restrictViewModel = (ChangeCardRestrictionViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ChangeCardRestrictionViewModel.class);

        // A movements request set this, and it is cleared once the view is rebuilt.
        pageLoading = false;
    }

    @Override
    public final void setupToolbar() {
        // All three icons use this fragment as their listener. onClick maps toolbarLeftOption,
        // toolbarMidOption and toolbarRightOption to back, home and logout, and each of these
        // first calls resetCardState.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add( new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this) );
        options.add( new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this) );
        options.add( new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this) );
        setToolbarOptions(options);
        binding.toolbar.titleText.setText( R.string.card_consult_title);
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
    }

    @Override
    public final void onAction(ActionEnum action, Object data) {
        ServiceCardModel model = (ServiceCardModel)data;
    }

    /**
     * Routes an option-list tap for the given card, and drops taps made during a pager scroll. The
     * configuration options mark cardViewModel as blocked with type CONFIG, store the card, and
     * register this fragment as the configuration caller before navigating. Any exception is
     * recorded and a generic error is shown.
     */
    @Override
    public final void onTransactionClick(CreditDebitCardEnum option, ServiceCardModel card) {
        try {
            if (pageScrolling) return;

            switch (option) {
                case PARAMETRS:
                    cardViewModel.cardType = CreditDebitCardEnum.CONFIG;
                    cardViewModel.isBlocked = true;

                    // The activity-scoped provider creates CardParameterViewModel if it does not
                    // exist yet.
                    CardParameterViewModel configModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(CardParameterViewModel.class);
                    CardParameterFragment changeParameter = new CardParameterFragment();
                    CardFragment.getInstance().setConfigurationCaller(this);
                    cardViewModel.serviceCard = card;

                    navigateTo(changeParameter);
                    break;
                case LOCK_AND_REPLACE:
                    cardViewModel.cardType = CreditDebitCardEnum.CONFIG;
                    cardViewModel.isBlocked = true;
                    // The lock screen reads its flags and base fragment from this activity-scoped
                    // view model, so they are set before navigating.
                    LockCardViewModel model = new ViewModelProvider(BCRMovil.instance.currentActivity).get(LockCardViewModel.class);
                    model.baseFragment = this;
                    model.isPending = true;
                    model.isUnlocking = true;
                    LockCardFragment lockCardFragment = new LockCardFragment();
                    CardFragment.getInstance().setConfigurationCaller(this);
                    cardViewModel.serviceCard = card;

                    this.navigateTo(lockCardFragment);
                    break;
                case ACTIVATE:
                    cardViewModel.cardType = CreditDebitCardEnum.CONFIG;
                    cardViewModel.isBlocked = true;
                    UnlockCardFragment unlockCardFragment = new UnlockCardFragment();
                    CardFragment.getInstance().setConfigurationCaller(this);
                    cardViewModel.serviceCard = card;

                    this.navigateTo(unlockCardFragment);
                    break;
                case BEEP:
                    // Wallet flow: returnFragment points back here, and permissions are requested
                    // through the CardFragment instance rather than this fragment.
                    firstCheck = false;
                    cardViewModel.cardType = CreditDebitCardEnum.ADD_TO_WALLET;
                    cardViewModel.isBlocked = true;
                    returnFragment = this;
                    WalletUtils.requestWalletPermissions(CardFragment.getInstance());
                    break;
                case GOOGLE_PAY:
                    firstCheck = false;
                    cardViewModel.cardType = CreditDebitCardEnum.ADD_TO_WALLET;
                    cardViewModel.isBlocked = true;
                    // Loading stays visible while PayMethodManager fetches tokens with this
                    // fragment as callback.
                    showLoading();
                    returnFragment = this;
                    PayMethodManager.fetchTokens(this);
                    break;
                case CONFIG:
                    navigateTo(new ConfigurationVirtualFragment());
                    break;
                case DETAIL:
                    // Credit and debit cards share CardConsultDetailFragment, and the card is
                    // passed through cardViewModel.serviceCard. Virtual cards get the card and the
                    // last virtual customerData directly.
                    if (firstListActive || secondListActive) {
                        CardConsultDetailFragment cardConsultDetailFragment = new CardConsultDetailFragment();
                        cardConsultDetailFragment.parentFragment = this;
                        cardViewModel.serviceCard = card;
                        navigateTo(cardConsultDetailFragment);
                    } else {
                        DetailConsultVirtualFragment detailConsultVirtualFragment = new DetailConsultVirtualFragment();
                        detailConsultVirtualFragment.serviceCard = card;
                        detailConsultVirtualFragment.customerData = customerData;
                        navigateTo(detailConsultVirtualFragment);
                    }
                    break;
                case SECURITY_DATA:
                    // firstLoad is cleared so that coming back restores the lists instead of
                    // refetching. The customer name comes from the active filter's cached list. If
                    // that list is null, the call throws and the outer catch shows an error.
                    getConsultInstance().firstLoad = false;
                    if (firstListActive)
                        startSensitiveDataAuth(card, CardBaseFragment.primaryCard.getCustomerData().getCustomerName());
                    else if (secondListActive)
                        startSensitiveDataAuth(card, CardBaseFragment.secondaryCard.getCustomerData().getCustomerName());
                    else
                        startSensitiveDataAuth(card, CardBaseFragment.tertiaryCard.getCustomerData().getCustomerName());
                    break;
                case PIN_REQUEST:
                    // The card is stored first, because onPinRequestCardsLoaded checks
                    // cardViewModel.serviceCard before it opens the PIN screen.
                    cardViewModel.serviceCard = card;
                    requestPinAction(CardPinEnum.REQUEST, "");
                    break;
                case MOVEMENTS:
                    // movementsPending makes the next initViews keep currentPosition.
                    pageLoading = true;
                    movementsPending = true;
                    if(firstListActive || secondListActive) {
                        // onMovementLoaded reads selectedCard once the response arrives; the
                        // account status of the movements reads the pending card.
                        selectedCard = pendingCard = card;
                        requestCardMovements(card.getCardNumber(), BCRMovil.instance.user.getPersonalIdentification());
                    } else {
                        try {
                            // Virtual movements open without a request. The touch flag and the
                            // loading indicator are cleared whatever happens.
                            openVirtualMovements(card);
                        } catch (Exception ex) {
                            ExceptionManager.recordException(ex);
                        } finally {
                            OnTouchView.setTouched(false);
                            hideLoading();
                        }
                    }
                    break;
                case ADVANCE:
                    // This case and the ones below open their screen inside a try block. The
                    // finally block always clears the touch flag and hides loading, so a failed
                    // navigation cannot leave the screen blocked.
                    try {
                        openCashAdvanceFromCard(card);
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    } finally {
                        OnTouchView.setTouched(false);
                        hideLoading();
                    }
                    break;
                case DOWNLOAD:
                    try {
                        openVirtualDownload(card);
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    } finally {
                        OnTouchView.setTouched(false);
                        hideLoading();
                    }
                    break;
                case UPLOAD:
                    try {
                        openVirtualUpload(card);
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    } finally {
                        OnTouchView.setTouched(false);
                        hideLoading();
                    }
                    break;
                case ADDRESS:
                    try {
                        openBillAddress(card);
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    } finally {
                        OnTouchView.setTouched(false);
                        hideLoading();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showErrorMessage();
        }
    }

    @Override
    public final void onMovementsLoaded(MovementResponse response) {
        // The touch flag is cleared first, so the screen accepts taps even if opening the
        // movements throws.
        OnTouchView.setTouched(false);

        try {
            movementResponse = response;
            openServiceMovements(selectedCard, movementPage);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public final void onPinRequestCardsLoaded(CardsDataResponse response) {
        super.onPinRequestCardsLoaded(response);
        OnTouchView.setTouched(false);
        CardViewModel viewModel = cardViewModel;
        // The PIN commission is parsed with Gson from the response data. Without a stored card, an
        // error alert replaces the PIN screen.
        viewModel.pinCommission = new Gson().fromJson(response.getData(), PinCommission.class);

        if(viewModel.serviceCard != null) {
            PinRequestFragment pinFragment = new PinRequestFragment();
            CardFragment.getInstance().setPinRequestCaller(this);
            navigateTo(pinFragment);
        } else
            showAlert(AlertTypeEnum.ERROR, getString(R.string.card_pin_not_credit_card), new CardConsultAlertDismissListener(this, 3));
    }

    @Override
    public final void onWalletCardLoaded(WalletCardResponse walletCardResponse) {

        // The wallet response is kept on the CardFragment instance, and the wallet credit and
        // debit cards are pooled from CardBaseFragment.
        CardFragment.getInstance().walletCardResponse = walletCardResponse;
        ArrayList wCards = new ArrayList<>();
        wCards.addAll(CardBaseFragment.getWalletCreditCards());
        wCards.addAll(CardBaseFragment.getWalletDebitCards());

        if(!wCards.isEmpty()) {
            // The PIN step is opened directly only when the wallet status is WALLET_READY and
            // the user isn't authenticated (as in MainCardsFragment). Otherwise WalletFragment is opened, with this fragment passed
            // as a Serializable argument.
            if (BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue() != null &&
                    !BCRMovil.instance.currentActivity.getWalletViewModel().isUserAuthenticated() &&
                    BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue() == WalletStatus.WALLET_READY )
            {
                WalletPINFragment pinFragment = new WalletPINFragment();
                pinFragment.returnFragment = getConsultInstance();
                // A pending wallet state is logged once before leaving, then dropped so it cannot
                // be logged twice.
                if(walletPending && walletState != null) {
                    WalletRepository.getInstance().logWalletState(walletState);
                    walletState = null;
                }
                openFragment(pinFragment);
            } else {
                Bundle wB = new Bundle();
                wB.putSerializable("previousFragment", this);
                WalletFragment walletFragment = new WalletFragment();
                walletFragment.setArguments(wB);
                navigateTo(walletFragment);
            }

        } else {
            // With no wallet cards, the response title and description are shown as an error. A
            // pending wallet state is logged with that description as its message.
            hideLoading();
            getConsultInstance().showAlert(AlertTypeEnum.ERROR, walletCardResponse.getTitle(), walletCardResponse.getDescription(), new CardConsultAlertDismissListener(this, 13));

            if(walletPending && walletState != null) {
                walletState.message = walletCardResponse.getDescription();
                WalletRepository.getInstance().logWalletState(walletState);
                walletState = null;
            }
        }

    }

    @Override
    public final void onTransactionTypeClick(CreditDebitCardEnum option) {
        // Records the chosen type and redraws the current card. showCardDetails then copies the
        // type into cardViewModel once.
        restrictChanged = true;
        cardType = option;
        selectCardAt(currentPosition);
    }

    /**
     * Maps filterType onto the static flags. VIRTUAL clears both flags, DEBIT sets only
     * secondListActive, and CREDIT sets only firstListActive. virtualFilter mirrors the VIRTUAL
     * case for initViews.
     */
    public final void applyFilterType() {
        CardFilterType type = filterType;
        boolean isVirtual = type == CardFilterType.VIRTUAL;
        virtualFilter = isVirtual;
        if (isVirtual) {
            CardBaseFragment.firstListActive = false;
            CardBaseFragment.secondListActive = false;
        } else if (type == CardFilterType.DEBIT) {
            CardBaseFragment.firstListActive = false;
            CardBaseFragment.secondListActive = true;
        } else {
            CardBaseFragment.firstListActive = true;
            CardBaseFragment.secondListActive = false;
        }
    }

    /**
     * Shows loading and logs the call. Only when a network is available does it observe the IP
     * address lookup with a CardConsultResponseObserver for the user. The observation is bound to
     * the view lifecycle, so it stops with the view.
     */
    public final void loadCreditCards(UserModel user) {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        showLoading();
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(getViewLifecycleOwner(), new CardConsultResponseObserver(this, user, 0));
        }
    }

    /**
     * Same as loadCreditCards except for the index passed to the observer.
     */
    public final void loadDebitCards(UserModel user) {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        showLoading();
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(getViewLifecycleOwner(), new CardConsultResponseObserver(this, user, 1));
        }
    }

    public final void loadVirtualCards() {
        // The GET_VIRTUAL_CARDS result comes back to this fragment, in onSuccess or one of the
        // onError methods.
        showLoading();
        virtualLoading = true;
        VirtualCardViewModel.submitDeviceFingerprint(this, ActionEnum.GET_VIRTUAL_CARDS);
    }

    /**
     * Starts at most one flow per touch: when the touch flag is already set, the call does
     * nothing. The chooser is kept in authChooser for startSecuritySdk. With the virtual-key
     * factor, this fragment also becomes BCRMovil's current fragment.
     */
    public final void startSensitiveDataAuth(ServiceCardModel card, String customerName)
    {
        try {
            if( !OnTouchView.isTouched() ) {
                OnTouchView.setTouched(true);
                selectedCard = card;
                authChooser = new SensitiveDataAuthenticationChooser(this, card, customerName);

                if( AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode()) )
                        BCRMovil.instance.currentFragment = this;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Returns false at the first functionality with the RESTRICT or ENABLE code. It returns true
     * for a null card, null or empty functionalities, or when no code matches. Codes go through
     * Integer.parseInt, so a non-numeric code throws NumberFormatException.
     */
    public static boolean hasNoRestrictOptions(ServiceCardModel serviceCard){
        if (serviceCard != null && serviceCard.getFunctionalities() != null && !serviceCard.getFunctionalities().isEmpty()) {
            for (FunctionalitiesModel func : serviceCard.getFunctionalities()) {
                int transactionCode = Integer.parseInt(func.getTransactionCode());

                if (transactionCode == CreditDebitCardEnum.RESTRICT.getCode() || transactionCode == CreditDebitCardEnum.ENABLE.getCode()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a fresh adapter for the list and attaches it to the pager. Turning off clipToPadding
     * and adding left and right padding lets the neighbouring pages show beside the current one.
     * Exceptions are only recorded.
     */
    public final void setupCardSlider(List<ServiceCardModel> list)
    {
        try {
            if( !isViewReady() ) return;

            showNoCardsState(false);
            sliderAdapter = new CreDebSliderAdapter();
            sliderAdapter.cards = list;
            sliderAdapter.listener = this;
            sliderAdapter.currentPosition = 0;
            binding.payment_card_slider.setPageMargin( BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin) );
            binding.payment_card_slider.setClipToPadding(false);
            binding.payment_card_slider.setPadding(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_left), 0, BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_right), 0);
            binding.payment_card_slider.setAdapter(sliderAdapter);
            sliderAdapter.notifyDataSetChanged();
            binding.sliderLayout.setVisibility(View.VISIBLE);
            binding.payment_card_slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Both dragging and settling count as scrolling.
                    pageScrolling = state != ViewPager.SCROLL_STATE_IDLE;
                    boolean enabled = (state == ViewPager.SCROLL_STATE_IDLE);

                    // Pull-to-refresh only while the pager is idle
                    if (binding.refreshView != null)
                        binding.refreshView.setEnabled(enabled);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    System.out.println("********************onPageScrolled*******************");
                }

                @Override
                public void onPageSelected(int position) {
                    System.out.println("********************onPageSelected*******************");
                    // Selecting a page redraws the details for that position and stores it in
                    // currentPosition.
                    onCardSelected(position);

                }
            });
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Styles the tapped filter as selected and disabled, and enables the other two. It then shows
     * either the slider for that filter's cached static list or the empty state. serviceCards only
     * decides between those two outcomes. When the filter row is hidden nothing is restyled, but
     * the pay, restrict and debit flags are reset in every case.
     */
    public final void applyFilterSelection(View filterView, ArrayList<ServiceCardModel> serviceCards) {
        try {
            if( !isViewReady() ) return;

            Context ctx = binding.getRoot().getContext();
            if( binding.filterLayout.getVisibility() == View.VISIBLE )
            {
                if (filterView.getId() == R.id.credit_card_filter) {
                    binding.credit_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    binding.debit_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    binding.virtual_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    boolean nightMode = BCRMovil.instance.showLoader;
                    binding.credit_card_filter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.debit_card_filter.setBackgroundResource(R.drawable.shape_white_btn_enabled_consult);
                    binding.virtual_card_filter.setBackgroundResource(R.drawable.shape_white_btn_enabled_consult);
                    binding.credit_card_filter.setEnabled(false);
                    binding.credit_card_filter.setClickable(false);
                    binding.debit_card_filter.setEnabled(true);
                    binding.debit_card_filter.setClickable(true);
                    binding.virtual_card_filter.setEnabled(true);
                    binding.virtual_card_filter.setClickable(true);

                    // A non-empty argument whose first element is a card shows the cached
                    // primaryCard list, starting with its first card.
                    if(serviceCards != null && !serviceCards.isEmpty() && serviceCards.get(0) instanceof ServiceCardModel) {
                        showNoCardsState(false);
                        setupCardSlider(CardBaseFragment.primaryCard.getServiceCardList());
                        showCardDetails(CardBaseFragment.primaryCard.getServiceCardList().get(0));
                    } else
                        showNoCardsState(true);
                } else if (filterView.getId() == R.id.debit_card_filter) {
                    binding.debit_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    binding.credit_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    binding.virtual_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    boolean nightMode = BCRMovil.instance.showLoader;
                    binding.debit_card_filter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.credit_card_filter.setBackgroundResource(R.drawable.shape_white_btn_enabled_consult);
                    binding.virtual_card_filter.setBackgroundResource(R.drawable.shape_white_btn_enabled_consult);
                    binding.debit_card_filter.setEnabled(false);
                    binding.debit_card_filter.setClickable(false);
                    binding.credit_card_filter.setEnabled(true);
                    binding.credit_card_filter.setClickable(true);
                    binding.virtual_card_filter.setEnabled(true);
                    binding.virtual_card_filter.setClickable(true);

                    if(serviceCards != null && !serviceCards.isEmpty() && serviceCards.get(0) instanceof ServiceCardModel ) {
                        showNoCardsState(false);
                        setupCardSlider(CardBaseFragment.secondaryCard.getServiceCardList());
                        showCardDetails(CardBaseFragment.secondaryCard.getServiceCardList().get(0));
                    } else
                        showNoCardsState(true);
                } else if (filterView.getId() == R.id.virtual_card_filter) {
                    binding.virtual_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    binding.debit_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    binding.credit_card_filter.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                    boolean nightMode = BCRMovil.instance.showLoader;
                    binding.virtual_card_filter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.credit_card_filter.setBackgroundResource(R.drawable.shape_white_btn_enabled_consult);
                    binding.debit_card_filter.setBackgroundResource(R.drawable.shape_white_btn_enabled_consult);
                    binding.virtual_card_filter.setEnabled(false);
                    binding.virtual_card_filter.setClickable(false);
                    binding.credit_card_filter.setEnabled(true);
                    binding.credit_card_filter.setClickable(true);
                    binding.debit_card_filter.setEnabled(true);
                    binding.debit_card_filter.setClickable(true);
                    // The virtual filter hides the pay button. showCardDetails only shows it again
                    // for credit.
                    binding.button_pay.setVisibility(View.GONE);

                    if(serviceCards != null && !serviceCards.isEmpty() && serviceCards.get(0) instanceof ServiceCardModel) {
                        showNoCardsState(false);
                        setupCardSlider(CardBaseFragment.tertiaryCard.getServiceCardList());
                        showCardDetails(CardBaseFragment.tertiaryCard.getServiceCardList().get(0));
                    } else
                        showNoCardsState(true);
                }
            }
            showPayButton = false;
            showRestrictButton = false;
            debitFlag = false;

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Shows the card at pos in the active list, and uses index 0 when pos is out of range or the
     * list is null. Example: with three debit cards and pos 5, safePos is 0 and the first debit
     * card is shown. A null or empty list throws at get, and the catch shows the default error
     * alert.
     */
    public final void selectCardAt(int pos) {
        try {
            if (!isViewReady()) return;

            UserModel user = BCRMovil.instance.user;
            if( user != null && user.isVirtualCardEnabled() )
                binding.virtual_card_filter.setVisibility(View.VISIBLE);
            if(firstListActive) {
                int safePos = (CardBaseFragment.primaryCard != null && CardBaseFragment.primaryCard.getServiceCardList() != null && pos < CardBaseFragment.primaryCard.getServiceCardList().size()) ? pos : 0;
                showCardDetails(CardBaseFragment.primaryCard.getServiceCardList().get(safePos));
            } else if(secondListActive) {
                int safePos = (CardBaseFragment.secondaryCard != null && CardBaseFragment.secondaryCard.getServiceCardList() != null && pos < CardBaseFragment.secondaryCard.getServiceCardList().size()) ? pos : 0;
                showCardDetails(CardBaseFragment.secondaryCard.getServiceCardList().get(safePos));
            } else {
                int safePos = (CardBaseFragment.tertiaryCard != null && CardBaseFragment.tertiaryCard.getServiceCardList() != null && pos < CardBaseFragment.tertiaryCard.getServiceCardList().size()) ? pos : 0;
                showCardDetails(CardBaseFragment.tertiaryCard.getServiceCardList().get(safePos));
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showAlert(AlertTypeEnum.ERROR, this.getString(R.string.app_default_error_message), new CardConsultAlertDismissListener(this, 0));
        }

    }

    public final void showCardDetails(ServiceCardModel card) {
        // selectedCard is set even when the view is gone, so later actions still target this card.
        selectedCard = card;
        if (!isViewReady()) return;

        showPayButton = false;
        showRestrictButton = false;
        debitFlag = false;

        // Credit cards show their balance from getCardBalance and virtual cards from
        // getAvailableBalance. Debit cards hide both the balance row and the divider.
        if(firstListActive) {
            binding.tvAvailableAmount.setText( FormatUtils.formatSignedAmount(card.getCardBalance().getCurrencyType(), Double.toString(card.getCardBalance().getAvailableBalance().doubleValue())) );
            binding.llAvailableBallance.setVisibility(View.VISIBLE);
            debitFlag = false;
        } else {
            if(secondListActive)
            {
                binding.llAvailableBallance.setVisibility(View.GONE);
                debitFlag = true;
                binding.div_line.setVisibility(View.GONE);
            } else {
                binding.tvAvailableAmount.setText( FormatUtils.formatSignedAmount(card.getAvailableBalance().getCurrencyType(), Double.toString( card.getAvailableBalance().getAvailableBalance().doubleValue())) );
                binding.llAvailableBallance.setVisibility(View.VISIBLE);
                debitFlag = false;
            }
        }
        boolean hasFunctionalities = card.getFunctionalities() != null && !card.getFunctionalities().isEmpty();
        // The list is copied, so removing the button-only codes below leaves the card's own
        // functionalities untouched.
        ArrayList<FunctionalitiesModel> data = hasFunctionalities ? new ArrayList<FunctionalitiesModel>(card.getFunctionalities()) : new ArrayList<FunctionalitiesModel>();

        // Pay, request, restrict and enable are shown as buttons, not in the option list
        Iterator<FunctionalitiesModel> iterator = data.iterator();
        while (iterator.hasNext()) {
            FunctionalitiesModel func = iterator.next();
            // A non-numeric transaction code throws here and aborts the redraw.
            int transactionCode = Integer.parseInt(func.getTransactionCode());

            boolean isPay = (transactionCode == CreditDebitCardEnum.PAY.getCode());
            boolean isMove = (transactionCode == CreditDebitCardEnum.RESQUEST.getCode());
            boolean isUpd = (transactionCode == CreditDebitCardEnum.RESTRICT.getCode());
            boolean isUpdD = (transactionCode == CreditDebitCardEnum.ENABLE.getCode());

            boolean shouldRemove = isPay || isMove || isUpd || isUpdD;

            if (shouldRemove) {
                // The pay button appears only on the credit filter, but the pay code is removed
                // from the list on every filter.
                if (isPay && firstListActive) {
                    showPayButton = true;
                }

                if (isUpd || isUpdD) {
                    showRestrictButton = true;
                }

                iterator.remove();
            }
        }

        binding.button_pay.setVisibility(showPayButton ? View.VISIBLE : View.GONE);
        binding.llRestict.setVisibility(showRestrictButton ? View.VISIBLE : View.GONE);

        // The row takes the label of the last restrict or enable functionality found. RESTRICT
        // gets the restrict icon and ENABLE the enable icon.
        if (showRestrictButton && !hasNoRestrictOptions(selectedCard)) {
            for (FunctionalitiesModel func : selectedCard.getFunctionalities()) {
                int transactionCode = Integer.parseInt(func.getTransactionCode());
                String label = func.getLabel();

                boolean isUpd = (transactionCode == CreditDebitCardEnum.RESTRICT.getCode());
                boolean isUpdD = (transactionCode == CreditDebitCardEnum.ENABLE.getCode());

                if (isUpd || isUpdD) {
                    binding.tvTitleRestrict.setText(label);
                    restrictLabel = label;
                    binding.imgRestrict.setImageResource(isUpd ? R.drawable.card_restrict : R.drawable.card_enable);
                }
            }
        }


        // The divider follows the restrict row, except for debit, where it stays hidden.
        if(!debitFlag)
            binding.div_line.setVisibility(showRestrictButton ? View.VISIBLE : View.GONE);

        CardOptionListAdapter adapter = new CardOptionListAdapter(this, data, card);
        optionListAdapter = adapter;

        // A pending result from onTransactionTypeClick is applied once, then cleared.
        if(restrictChanged) {
            cardViewModel.isBlocked = true;
            cardViewModel.cardType = cardType;
            restrictChanged = false;
        }
        binding.rvCardOptionsList.setAdapter(adapter);
        // The cache size counts all functionalities, including those moved to buttons, so it can
        // exceed the number of rows shown.
        binding.rvCardOptionsList.setItemViewCacheSize(hasFunctionalities ? card.getFunctionalities().size() : 0);
        binding.rvCardOptionsList.setVisibility(View.VISIBLE);
        optionListAdapter.notifyDataSetChanged();
    }

    /**
     * true hides the slider, pay button and restrict row and shows a message. Credit and debit use
     * layoutCardEmpty with their own text. Virtual shows an inflated fragment_virtual_no_cards
     * layout in scrollViewInviteVirtual. false hides every empty layout and shows the slider
     * again.
     */
    public final void showNoCardsState(boolean noCards) {
        if (!isViewReady()) return;

        if (noCards) {
            if (firstListActive) {
                binding.scrollViewInviteVirtual.setVisibility(View.GONE);
                binding.virtualNoCardsLayout.setVisibility(View.GONE);
                binding.llRestict.setVisibility(View.GONE);
                binding.div_line.setVisibility(View.GONE);
                binding.layoutCardEmpty.setVisibility(View.VISIBLE);
                binding.tvNoCardMessage.setText(R.string.card_consult_no_credit);
            } else if (secondListActive) {
                binding.scrollViewInviteVirtual.setVisibility(View.GONE);
                binding.virtualNoCardsLayout.setVisibility(View.GONE);
                binding.llRestict.setVisibility(View.GONE);
                binding.div_line.setVisibility(View.GONE);
                binding.layoutCardEmpty.setVisibility(View.VISIBLE);
                binding.tvNoCardMessage.setText(R.string.card_consult_no_debit);
            } else {
                // The view inflated on an earlier call is removed first, so only one copy sits in
                // the scroll view.
                ViewDataBinding previous = noCardsBinding;
                if (previous != null)
                    binding.scrollViewInviteVirtual.removeView(previous.getRoot());
                // The layout is inflated against the scroll view's parent for its layout params
                // but not attached. addView attaches it.
                FragmentVirtualNoCardsBinding inflated = noCardsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.fragment_virtual_no_cards, (ViewGroup) binding.scrollViewInviteVirtual.getParent(), false);
                binding.scrollViewInviteVirtual.addView(inflated.getRoot());
                binding.layoutCardEmpty.setVisibility(View.GONE);
                binding.scrollViewInviteVirtual.setVisibility(View.VISIBLE);
                binding.btnRequestTV.setOnClickListener(this);
                binding.virtualNoCardsLayout.setVisibility(View.VISIBLE);
            }
            binding.payment_card_slider.setVisibility(View.GONE);
            binding.sliderLayout.setVisibility(View.GONE);
            binding.button_pay.setVisibility(View.GONE);
            binding.llRestict.setVisibility(View.GONE);
            binding.div_line.setVisibility(View.GONE);
        } else {
            binding.layoutCardEmpty.setVisibility(View.GONE);
            binding.scrollViewInviteVirtual.setVisibility(View.GONE);
            binding.virtualNoCardsLayout.setVisibility(View.GONE);
            binding.payment_card_slider.setVisibility(View.VISIBLE);
            binding.sliderLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showRestrictInfo() {
        // Shows the user's restriction info modal list. A null or empty list is only logged.
        ArrayList<ModalDynamicAlertModel> modalList = BCRMovil.instance.user.getModalChangeRestrictionCardInfo();
        if (modalList == null || modalList.isEmpty()) {
            Log.w("DialogRestrict", "ModalChangeRestrictionCardInfo es nulo o vacío, no se muestra alerta.");
            return;
        }

        BCRMovil.instance.currentActivity.showDynamicDialog(BCRMovil.instance.currentActivity, modalList, "", new br.com.bravodex.vcs.components.managers.IndexedRunnable(9), null, null);
    }

    /**
     * Acts on each RESTRICT or ENABLE functionality of the card and does nothing when the card has
     * neither.
     */
    public final void showRestrictAction(ServiceCardModel card) {
        if (hasNoRestrictOptions(card)) {
            return;
        }

        for (FunctionalitiesModel func : card.getFunctionalities()) {
            int transactionCode = Integer.parseInt(func.getTransactionCode());

            if (transactionCode == CreditDebitCardEnum.RESTRICT.getCode()) {
                if (BCRMovil.instance.user.getModalChangeRestrictionCardApply() == null ||
                    BCRMovil.instance.user.getModalChangeRestrictionCardApply().isEmpty()) {
                    Log.w("DialogRestrict", "ModalChangeRestrictionCardApply es nulo o vacío, no se muestra alerta.");
                    return;
                }

                ArrayList<ModalDynamicAlertModel> modalList = BCRMovil.instance.user.getModalChangeRestrictionCardApply();
                String num = card.getMaskedCardNumber();
                // Last four digits of the masked number: "****1234" gives "1234". Numbers shorter
                // than four characters, and null, give an empty string.
                String msg = num != null && num.length() >= 4 ? num.substring(num.length() - 4) : "";

                BCRMovil.instance.currentActivity.showDynamicDialog(BCRMovil.instance.currentActivity, modalList, msg, new CardFilterUpdater(this), new br.com.bravodex.vcs.components.managers.IndexedRunnable(8), null);
            } else if (transactionCode == CreditDebitCardEnum.ENABLE.getCode()) {
                // The enable flow records the current filter in filterType and clears firstLoad,
                // so that coming back restores the lists instead of refetching.
                getConsultInstance().firstLoad = false;
                if( firstListActive )
                    filterType = CardFilterType.CREDIT;
                else if( secondListActive )
                    filterType = CardFilterType.DEBIT;
                else
                    filterType = CardFilterType.VIRTUAL;

                try {
                    // The chooser is built with restrictLabel, which the last showCardDetails set
                    // from this card's enable functionality.
                    new EnableCardAuthChooser(this, restrictLabel);

                    if( AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode()) )
                        BCRMovil.instance.currentFragment = this;

                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
            }
        }
    }

    public final void startPayment(ServiceCardModel model) {
        // The finally block clears the touch flag and loading whether or not the payment screen
        // opened.
        try {
            openPaymentFromCard(model);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            OnTouchView.setTouched(false);
            hideLoading();
        }
    }

    /**
     * Drops every cached list and returns to the credit filter. secondListActive is not changed
     * here.
     */
    public final void resetCardState() {
        CardBaseFragment.secondaryCard = null;
        CardBaseFragment.primaryCard = null;
        currentPosition = 0;
        CardBaseFragment.firstListActive = true;
        firstLoad = true;
        CardBaseFragment.tertiaryCard = null;
        virtualLoading = false;
    }

    public final void openWallet(String item) {
        // Shows item as a wallet error. The activity's WalletViewModel is reset, marked as failed
        // to initialize, and given the wallet title before showError runs.
        WalletViewModel walletViewModel = BCRMovil.instance.currentActivity.getWalletViewModel(false);
        walletViewModel.resetLiveData();
        walletViewModel.initFailed = true;
        walletViewModel.errorTitle = this.getString(R.string.wallet_title);
        walletViewModel.errorMessage = item;
        walletViewModel.showError(new CardConsultAlertDismissListener(this, 8));
    }

    /**
     * Handles toolbar, filter, restrict and request taps. The touch flag blocks a second tap while
     * one is handled, and the finally block clears it, also after an exception.
     */
    @Override
    public final void onClick(View view) {
        try {
            if( !OnTouchView.isTouched() )
            {
                OnTouchView.setTouched(true);
                switch( view.getId() )
                {
                    case R.id.toolbarLeftOption:
                        // Back clears the cached lists and the consult instance's returnFragment,
                        // then returns to MainCardsFragment.
                        resetCardState();
                        firstListActive = true;
                        getConsultInstance().returnFragment = null;
                        this.returnToFragment(new MainCardsFragment());
                        break;
                    case R.id.toolbarMidOption:
                        resetCardState();
                        this.goHome();
                        break;
                    case R.id.toolbarRightOption:
                        resetCardState();
                        this.showLogoutDialog();
                        break;
                    case R.id.button_pay:
                        startPayment(selectedCard);
                        break;
                    case R.id.credit_card_filter:
                        // Each filter resets the position and button flags and switches the list
                        // flags. It then reuses the cached list when there is one and fetches
                        // otherwise.
                        currentPosition = 0;
                        firstListActive = true;
                        secondListActive = false;
                        showPayButton = false;
                        showRestrictButton = false;
                        debitFlag = false;
                        if(CardBaseFragment.primaryCard != null) applyFilterSelection(view, (ArrayList<ServiceCardModel>) CardBaseFragment.primaryCard.getServiceCardList());
                        else loadCreditCards(BCRMovil.instance.user);
                        break;
                    case R.id.debit_card_filter:
                        currentPosition = 0;
                        firstListActive = false;
                        secondListActive = true;
                        showPayButton = false;
                        showRestrictButton = false;
                        debitFlag = false;
                        if( CardBaseFragment.secondaryCard != null ) applyFilterSelection(view, (ArrayList<ServiceCardModel>) CardBaseFragment.secondaryCard.getServiceCardList());
                        else loadDebitCards(BCRMovil.instance.user);
                        break;
                    case R.id.virtual_card_filter:
                        currentPosition = 0;
                        firstListActive = false;
                        secondListActive = false;
                        showPayButton = false;
                        showRestrictButton = false;
                        debitFlag = false;
                        if(CardBaseFragment.tertiaryCard != null) applyFilterSelection(view, (ArrayList<ServiceCardModel>) CardBaseFragment.tertiaryCard.getServiceCardList());
                        else loadVirtualCards();
                        break;
                    case R.id.layoutInfoRestrict:
                        showRestrictInfo();
                        break;
                    case R.id.layoutRestrict:
                        showRestrictAction(selectedCard);
                        break;
                    case R.id.btnTvRequest:
                        // VERIFY leads to GET_CATALOG in onSuccess, and that leads to the virtual
                        // terms screen.
                        showLoading();
                        VirtualCardViewModel.fetchVirtualCardStatus(this, ActionEnum.VERIFY);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Clears the shared card lists and starts on the credit filter, so a new instance never shows
     * data cached by an earlier one.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardBaseFragment.primaryCard = null;
        CardBaseFragment.secondaryCard = null;
        CardBaseFragment.tertiaryCard = null;
        CardBaseFragment.firstListActive = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_consult, container, false);

            // callbackFragment points at this instance before initViews runs.
            this.callbackFragment = this;
            initViews();

            // The wallet status observer is attached only on devices with an NFC adapter. It
            // follows MainCardsFragment's active card for this view's lifetime.
            if(NfcAdapter.getDefaultAdapter(BCRMovil.instance.currentActivity) != null) {
                MainCardsFragment.getMainCardsInstance().getActiveCardLiveData().observe(this.getViewLifecycleOwner(), new WalletStatusObserver(this, 0));
            }

            // Assigned only after initViews, which depends on getConsultInstance() still returning the
            // earlier instance while it runs.
            consultInstance = this;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView(){
        // Pending subscriptions are disposed and both bindings are dropped, so isViewReady stays
        // false until the view is created again.
        super.onDestroyView();
        disposables.clear();
        binding = null;
        noCardsBinding = null;
    }

    /**
     * The card lists outlive the screen: the payment and cash advance that replace it read them.
     * A new consult screen clears them in onCreate.
     */
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Every resume clears the touch flag, rebuilds the toolbar and hides the navigation bar.
        // It then asks the activity's fragment manager to pop its top back stack entry.
        OnTouchView.setTouched(false);
        setupToolbar();
        if (cardViewModel == null) cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);

        setNavigationVisible(false);

        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response)
    {
        // Every response is logged, and only BaseResponse instances are passed along.
        if( response instanceof BaseResponse ) FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)response );
        else FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),null);

        try {
            // The sensitive-data steps chain. GET_ID_SESSION stores the session data and requests
            // encrypted data. GET_ENCRYPTED_DATA stores that and requests the token. GET_TOKEN
            // stores the token and starts the SDK. A step whose response is unsuccessful or empty
            // ends the chain silently.
            switch( action )
            {
                case GET_TOKEN:
                    GetCardDataTokenResponse resp0 = (GetCardDataTokenResponse) response;

                    if( resp0.isSuccessful() && resp0.getData() != null && resp0.getData() != null )
                    {
                        GetCardDataTokenResponse.Data data = new Gson().fromJson( resp0.getData(), GetCardDataTokenResponse.Data.class );
                        sensitiveDataViewModel.cardDataToken = data;
                        // The SDK needs NGTSB from the session data, NGTSB from the token, the
                        // fraud SDK hash and NGTSB from the encrypted data, so both earlier steps
                        // must have succeeded.
                        startSecuritySdk(sensitiveDataViewModel.generateCardData.getNGTSB(), sensitiveDataViewModel.cardDataToken.getNGTSB(),
                                BCRMovil.instance.getFraudAnalysisSdk().getHash(true),
                                sensitiveDataViewModel.cardData.getNGTSB());
                    }
                    break;
                case GET_ENCRYPTED_DATA:
                    GetCardDataResponse resp2= (GetCardDataResponse) response;
                    if( resp2.isSuccessful() && resp2.getData() != null && resp2.getData() != null )
                    {
                        GetCardDataResponse.Data data = new Gson().fromJson( resp2.getData(), GetCardDataResponse.Data.class );
                        sensitiveDataViewModel.cardData = data;
                        fetchCardToken(this, ActionEnum.GET_TOKEN);
                    }
                    break;
                case GET_ID_SESSION:
                    GenerateCardDataTokenResponse resp3 = (GenerateCardDataTokenResponse) response;
                    if( resp3.isSuccessful() && resp3.getData() != null && resp3.getData() != null )
                    {
                        GenerateCardDataTokenResponse.Data data = new Gson().fromJson( resp3.getData(), GenerateCardDataTokenResponse.Data.class );
                        sensitiveDataViewModel.generateCardData = data;
                        fetchEncryptedData(this, ActionEnum.GET_ENCRYPTED_DATA);
                    }
                    break;
                case GET_VIRTUAL_CARDS:
                    CreditCardDataResponse resp4 = (CreditCardDataResponse)response;
                    // A reply with customer data and cards is cached in tertiaryCard and shown
                    // under the virtual filter, and its customer data is kept.
                    if( resp4.isSuccessful() ) {
                        if(resp4.getData() != null && resp4.getData().getCustomerData() != null && resp4.getData().getServiceCardList() != null) {
                            CardFragment.getInstance().creditCardResponse = resp4;
                            CardBaseFragment.tertiaryCard = resp4.getData();
                            CardBaseFragment.firstListActive = false;
                            setupCardSlider(CardBaseFragment.tertiaryCard.getServiceCardList());
                            ArrayList<ServiceCardModel> cards = (ArrayList<ServiceCardModel>) CardBaseFragment.tertiaryCard.getServiceCardList();
                            applyFilterSelection(virtualButton, cards);
                            customerData = resp4.getData().getCustomerData();
                        } else {
                            // The first empty reply shows the credit empty state when neither
                            // credit nor debit is cached, and the virtual one otherwise. Later
                            // empty replies always show the virtual empty state.
                            if( allowVirtualFallback ) {
                                allowVirtualFallback = false;
                                if(CardBaseFragment.primaryCard == null && CardBaseFragment.secondaryCard == null ) {
                                    CardBaseFragment.firstListActive = true;
                                    showNoCardsState(true);
                                    applyFilterSelection(creditButton, null);
                                }
                                else
                                {
                                    firstListActive = false;
                                    secondListActive = false;
                                    showNoCardsState(true);
                                    applyFilterSelection(virtualButton, null);
                                }
                            } else
                            {
                                firstListActive = false;
                                secondListActive = false;
                                showNoCardsState(true);
                                applyFilterSelection(virtualButton, null);
                            }
                        }
                    } else if(HelperRepository.validateSessionResponse(resp4)) {
                        if (resp4.getCode().equalsIgnoreCase(AppCodeEnum.CARD_ERROR.getCode())) {
                            if( allowVirtualFallback
                                    && cardViewModel.creditDebitCard != null
                                    && cardViewModel.creditDebitCard.getServiceCardList().isEmpty()) {
                                allowVirtualFallback = false;
                                firstListActive = true;
                                showNoCardsState(true);
                                applyFilterSelection(creditButton, null);
                            } else {
                                firstListActive = false;
                                showNoCardsState(true);
                                applyFilterSelection(virtualButton, null);
                            }
                        } else {
                            if (resp4.getDescription() != null) {
                                getConsultInstance().showAlert(AlertTypeEnum.ERROR, resp4.getDescription(), new CardConsultAlertDismissListener(this, 10));
                                if( CardBaseFragment.tertiaryCard != null ) {
                                    firstListActive = false;
                                    secondListActive = false;
                                }
                            } else
                                getConsultInstance().showAlert(AlertTypeEnum.ERROR, this.getString(R.string.app_default_error_message), new CardConsultAlertDismissListener(this, 11));
                        }
                    }
                    // Loading is hidden once any outcome of this case has been handled.
                    hideLoading();
                    break;

                case CHANGE:
                    BaseResponse resp5 = (BaseResponse)response;
                    hideLoading();
                    showAlert(AlertTypeEnum.SUCCESS, resp5.getTitle(), resp5.getDescription(), new CardConsultAlertDismissListener(this, 12));
                    break;
                case VERIFY:
                    // The verification result is stored before the catalog request, which the
                    // terms screen needs.
                    cardViewModel.verifyUserCards = (VerifyUserCardsResponse)response;
                    VirtualCardViewModel.requestVirtualCardData(this, ActionEnum.GET_CATALOG);
                    break;
                case GET_CATALOG:
                    CatalogArrayModel items = ((CatalogResponse) response).getItems();
                    // The value of the first item in the first group becomes the virtual terms
                    // value. An empty catalog throws here and ends in the generic error.
                    String validation = items.getItems().get(0).getItems().get(0).getValue();
                    CardViewModel.virtualTermsValue = validation;
                    OnTouchView.setTouched(false);
                    TermsConditionsVirtual terms = new TermsConditionsVirtual();
                    hideLoading();
                    navigateTo(terms);
                    break;
                case FILTER_CARDS:
                    try {
                        // walletCards is filtered four times against the Google Pay data through
                        // GooglePayCardUtils.filterCards. The first flag is true for credit and
                        // debit and then false for both. Any non-empty list navigates.
                        GPCardData gpCard = ((GPCardResponse) response).getData();
                        List wallets = (List) walletCards;

                        ArrayList credit = (ArrayList) GooglePayCardUtils.filterCards(true, true, wallets, gpCard);
                        ArrayList debit = (ArrayList) GooglePayCardUtils.filterCards(true, false, wallets, gpCard);
                        ArrayList totalCards = new ArrayList<>();

                        totalCards.addAll(credit);
                        totalCards.addAll(debit);

                        ArrayList creditCards = (ArrayList) GooglePayCardUtils.filterCards(false, true, wallets, gpCard);
                        ArrayList debitCards = (ArrayList) GooglePayCardUtils.filterCards(false, false, wallets, gpCard);

                        sendGooglePayData(false, true, (ArrayList) gpCard.getCreditItems(), (ArrayList) gpCard.getDebitItems(), walletCards);

                        if(credit.size() != 0 || debit.size() != 0 || creditCards.size() != 0 || debitCards.size() != 0) {
                            // When a list from the true-flag calls has cards,
                            // GooglePayMainFragment opens with ACTIVE_CARD. Otherwise
                            // InvitationGPFragment opens.
                            if(credit.size() > 0 || debit.size() > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("OPTION", GooglePayEnum.ACTIVE_CARD);
                                Fragment viewFragment = new GooglePayMainFragment();
                                viewFragment.setArguments(bundle);
                                navigateTo(viewFragment);
                            } else {
                                InvitationGPFragment invitationGPFragment = new InvitationGPFragment(false, false);
                                navigateTo(invitationGPFragment);
                            }
                        } else // no hay tarjetas en GP ni en cartera
                        {
                            hideLoading();
                            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_title_card),
                                    BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_card), new CardConsultAlertDismissListener(this, 9));
                        }
                    } catch (Exception ex) {
                        // Failures here are printed, recorded and shown as an error. The finally
                        // block still hides the loading indicator.
                        ex.printStackTrace();
                        ExceptionManager.recordException(ex);
                        showErrorMessage();
                    } finally {
                        hideLoading();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showErrorMessage();
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Failure without a body. A virtual fetch shows the default error alert. VERIFY and
     * GET_CATALOG show the default error and release the touch flag. Other actions show a message
     * and navigate the current fragment to the consult instance.
     */
    @Override
    public final void onError(ActionEnum action)
    {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),null);

        switch( action )
        {
            case GET_VIRTUAL_CARDS:
                hideLoading();
                getConsultInstance().showAlert(AlertTypeEnum.ERROR, this.getString(R.string.app_default_error_message), new CardConsultAlertDismissListener(this, 6));
                break;
            case VERIFY:
            case GET_CATALOG:
                hideLoading();
                showDefaultError();
                OnTouchView.setTouched(false);
                break;
            default:
                this.showErrorMessage(this.getString(R.string.app_default_error_message));
                BCRMovil.instance.currentFragment.navigateTo(getConsultInstance());
                break;
        }
    }

    @Override
    public final void onError(ActionEnum action, Object response)
    {
        // The body is cast to BaseResponse before the switch, so both logging and every case read
        // its code, title and description.
        BaseResponse baseRes = (BaseResponse) response;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseRes );

        switch( action ){
            case GET_VIRTUAL_CARDS:
                hideLoading();
                // VIRTUAL_CARD_ERROR means the user has no virtual cards, so the virtual empty
                // state replaces an alert. Any other code shows the reply's title and description.
                if(baseRes.getCode().equalsIgnoreCase(AppCodeEnum.VIRTUAL_CARD_ERROR.getCode())){
                    firstListActive = false;
                    secondListActive = false;
                    showNoCardsState(true);
                    applyFilterSelection(virtualButton, null);
                }else
                    showAlert(AlertTypeEnum.ERROR, baseRes.getTitle(), baseRes.getDescription(), this);
                break;
            case VERIFY:
                hideLoading();
                // Both outcomes show the description. Only the dismiss listener index differs.
                if(baseRes.getCode().equalsIgnoreCase(AppCodeEnum.VIRTUAL_CARD_ERROR.getCode())){
                    showAlert(AlertTypeEnum.ERROR, baseRes.getDescription(), new CardConsultAlertDismissListener(this, 14));
                }else
                    showAlert(AlertTypeEnum.ERROR, baseRes.getDescription(), new CardConsultAlertDismissListener(this, 1));
                break;
            case GET_CATALOG:
                hideLoading();
                OnTouchView.setTouched(false);
                showAlert(AlertTypeEnum.ERROR, baseRes.getTitle(), baseRes.getDescription(), this);
                break;
            case CHANGE:
                hideLoading();
                showAlert(AlertTypeEnum.ERROR, baseRes.getTitle(), baseRes.getDescription(), new CardConsultAlertDismissListener(this, 2));
                break;
            default:
                this.showErrorMessage(this.getString(R.string.app_default_error_message));
                BCRMovil.instance.currentFragment.navigateTo(getConsultInstance());
                break;
        }
    }

    @Override
    public final void onCardSelected(int position){
        // Ignored when the view is gone. Otherwise the card is shown, and its position is kept for
        // onTransactionTypeClick and the restore branch of initViews.
        if (!isViewReady()) return;
        selectCardAt(position);
        currentPosition = position;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) { }

    /**
     * Passes the four values to BCRSecurity.encryptAes. On success the returned JSON is parsed
     * into PII data and stored on the view model. When CVV, PAN and the expiry month and year are
     * all non-empty, the shared SensitiveDataFragment is reset for the chooser's card and opened.
     * Otherwise an error is shown and a new consult screen replaces the current one.
     */
    public final void startSecuritySdk(final String salt, String refId, String userId, String extra)
    {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.");
        BCRSecurity.getInstance().encryptAes(salt, refId, userId, extra, new SingleObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                StringBuilder sb = new StringBuilder();
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, sb, ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
            }

            @Override
            public void onSuccess(Object o) {
                String data = (String) o;
                FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.");

                GetCardDataResponse.PIIData piiData = new Gson().fromJson(data, GetCardDataResponse.PIIData.class);

                sensitiveDataViewModel.piiData = piiData;

                if(!StringUtils.isEmpty(piiData.getCVV()) && !StringUtils.isEmpty(piiData.getPAN())
                        && piiData.getExpirationDate() != null && !StringUtils.isEmpty(piiData.getExpirationDate().getMonth())
                        && !StringUtils.isEmpty(piiData.getExpirationDate().getYear()))
                {
                    SensitiveDataAuthenticationChooser chooser = authChooser;
                    // The card comes from authChooser, which startSensitiveDataAuth set, not from
                    // selectedCard.
                    SensitiveDataFragment.getInstance().card = chooser.card;
                    SensitiveDataFragment.getInstance().timerExpired = false;
                    SensitiveDataFragment.getInstance().viewModel = null;
                    BCRMovil.instance.currentActivity.goTo( SensitiveDataFragment.getInstance() );
                } else {
                    CardConsultFragment.this.showErrorMessage(CardConsultFragment.this.getString(R.string.app_default_error_message));
                    hideLoading();
                    BCRMovil.instance.currentFragment.returnToFragment( new CardConsultFragment());
                }

            }

            @Override
            public void onError(Throwable e) {
                StringBuilder sb = new StringBuilder();
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, sb, ": SDK Error.", "*** SDK", "ERROR");
                CardConsultFragment.this.showErrorMessage(CardConsultFragment.this.getString(R.string.app_default_error_message));
                // On failure the consult screen is reloaded through getConsultInstance.
                BCRMovil.instance.currentFragment.replaceFragment(CardConsultFragment.getConsultInstance());
            }
        }, BCRMovil.instance.getApplicationContext());
    }

    /**
     * Sends the restriction change for selectedCard with its QWE, last four masked digits, current
     * restricted state and IBAN product number. Results come back to consultFragment under action.
     * Exceptions, including a null selectedCard, are only recorded.
     */
    public final void performRestrictChange(ActionEnum action, CardConsultFragment consultFragment, SecurityFactorTransactionModel model) {
        try {
            if (restrictViewModel == null)
                restrictViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(ChangeCardRestrictionViewModel.class);
            showLoading();
            String last4Digits = "";
            if( selectedCard != null ) {
                String strToVer = selectedCard.getMaskedCardNumber();

                if (strToVer != null && strToVer.length() >= 4)
                    last4Digits = strToVer.substring(strToVer.length() - 4);
            }
            restrictViewModel.changeRestriction(selectedCard.getQWE(), last4Digits, selectedCard.isRestricted(), selectedCard.getIBANProductNumber(), model, action, consultFragment);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Builds a JSON request from the fraud SDK hash and the card's QWE and asks the view model for
     * PII data. The result comes back to callback under action.
     */
    public final void fetchEncryptedData(HelperCallback callback, ActionEnum action) {
        try {
            if (sensitiveDataViewModel == null)
                sensitiveDataViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(SensitiveDataViewModel.class);
            GetCardDataRequest.Data data = new GetCardDataRequest.Data();
            data.setFirstField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
            data.setSecondField(selectedCard.getQWE());
            String json = new Gson().toJson(data);
            sensitiveDataViewModel.requestPiiData(json, callback, action);

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Same shape as fetchEncryptedData, except that the second field is reset instead of holding
     * the card.
     */
    public final void fetchCardToken(HelperCallback callback, ActionEnum action) {
        try {
            if (sensitiveDataViewModel == null)
                sensitiveDataViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(SensitiveDataViewModel.class);
            GetCardDataTokenRequest.Data data = new GetCardDataTokenRequest.Data();
            data.setFirstField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
            data.resetSecondField();
            String json = new Gson().toJson(data);
            sensitiveDataViewModel.requestCardDataToken(json, callback, action);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }
}
