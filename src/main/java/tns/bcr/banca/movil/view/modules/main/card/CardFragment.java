/*
 * Holds card-screen state in one process-wide object and drives the card, wallet and Google Pay
 * flows from it. getInstance creates that object lazily, and many methods read walletCardResponse,
 * selectedAccount and previousFragment from it rather than from this. Wallet helpers fetch
 * WalletViewModel from the current activity on first use and then read or write its LiveData:
 * selected card, menu, action, matched cards and not-active cards. Card lists come from comparing
 * the bank's credit and debit wallet items with SDK cards by their last four digits. Payment,
 * cash-advance and lock requests run on a new thread and report to observers on the main thread.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import br.com.bravodex.vcs.core.VCS;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.WalletStatus;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.CardPaymentMapper;
import tns.bcr.banca.movil.data.request.PaymentRequest;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.model.VerifyPinModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.model.enums.WalletActionEnum;
import tns.bcr.banca.movil.model.enums.WalletMenuEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FileHelper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.GooglePayCardUtils;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.adapter.PaymentCardSliderAdapter;
import tns.bcr.banca.movil.view.modules.main.card.configuration.LockCardFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.OfficeFragment;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.GooglePayMainFragment;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.InvitationGPFragment;
import tns.bcr.banca.movil.view.modules.main.card.movement.CardMovementFragment;
import tns.bcr.banca.movil.view.modules.main.general.FileFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.CashAdvanceViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public class CardFragment extends CardBaseFragment implements PaymentCardSliderAdapter.SliderListener, View.OnFocusChangeListener {

    /**
     * Shared object that getInstance returns; because it is static, its state outlives any single
     * screen.
     */
    public static CardFragment instance;
    /**
     * Id of the card in progress; clearSelection sets it back to null.
     */
    public String pendingCardId;

    /** Tarjetas de Google Pay pendientes de filtrar (tokens recibidos) */
    public Object pendingCards;
    /** Datos de la tarjeta pendiente de activar en Google Pay */
    public Object pendingCardData;
    /** Indicador de configuración enviado al configurar la tarjeta */
    public String configurationIndicator;
    /** Motivo de bloqueo: "R" robo, "P" pérdida, "F" fraude */
    public String concept;
    /** Tipo de flujo en curso ("B" bloqueo, "PIN_TYPE" pin) */
    public String flowType;
    /** Modo de tarjeta de la pantalla de parámetros */
    public String cardMode;
    /** Cobertura seleccionada: "1" nacional, "2" internacional */
    public String coverageMode;
    /** Código de acción de la pantalla de activación */
    public String actionCode;

    /** Opción de pago seleccionada */
    public String paymentOption;
    /** Tipo de cambio mostrado en la verificación */
    public String exchangeRateText;
    /** Dirección de la tarjeta virtual */
    public String virtualCardAddress;
    /** Indicador de temporizador de pin activo */
    public boolean isPinTimerActive;
    /** Indicador de flujo de pin activo */
    public boolean pinFlowActive;
    /** Indicador de flujo de wallet activo */
    public boolean walletFlowActive;
    /** Indicador de selección de cuenta pendiente */
    public boolean selectionPending;
    /** Indicador de bloqueo de actualización de saldo */
    public boolean blockScreenViewUpdateBalance;
    /** Indicador de tarjeta habilitada */
    public boolean cardEnabled;
    /** Indicador de reinicio requerido del flujo de pin */
    public boolean resetRequired;
    /** Indicador de regreso al inicio */
    public boolean returnHome;
    /** Indicador de entrada desde el inicio */
    public boolean fromHome;
    /** Tarjetas del usuario para la selección */
    public ArrayList userCards;
    /** Tarjetas ofrecidas para la activación */
    public ArrayList cardOptions;
    /** Listado de tarjetas del flujo de pin */
    public ArrayList cardList;
    /** Tarjetas del wallet para la selección */
    public ArrayList walletCards;
    /** Tarjetas en caché de la consulta */
    public ArrayList cachedCards;
    /** Detalle de tarjeta en caché */
    public ServiceCardModel cachedCardDetail;
    /** Tarjeta de servicio seleccionada para movimientos */
    public ServiceCardModel selectedServiceCard;
    /** Tarjeta de usuario seleccionada */
    public UserCardModel selectedUser;
    /** Selección anterior */
    public Object lastSelection;
    /** Fragmento al que se regresa */
    public BaseFragment returnFragment;
    /** Fragmento que llamó al flujo */
    public BaseFragment callerFragment;
    /** Fragmento por defecto de la selección */
    public BaseFragment defaultFragment;
    /** Fragmento seleccionado */
    public BaseFragment selectedFragment;
    /** Fragmento que escucha la selección */
    public BaseFragment listenerFragment;

    /**
     * No-argument constructor; getInstance and openGooglePayCard both create instances through it.
     */
    public CardFragment() {
        ModuleEnum module = ModuleEnum.INTERNAL_TRANSFER;
    }

    /**
     * Hides the view first, then shows it only when the value is above zero. For example, null,
     * 0.0 or -3.0 leave it GONE, while 12.5 makes it VISIBLE.
     */
    public static void setVisibleIfNotEmpty(Double value, TextView textView) {
        textView.setVisibility(View.GONE);
        if (value != null) {
            if ((Object) value instanceof String) {
                if (!((String) (Object) value).isEmpty()) {
                    textView.setVisibility(View.VISIBLE);
                }
            } else if (value > 0) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the current activity's input method service. toggleSoftInput switches the keyboard
     * state, so a second call hides a keyboard this call showed.
     */
    public static void showSoftKeyboard() {
        ((InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Clears the shared instance's pending card id and wallet LiveData, then resets the static
     * amount to 0.0 and type to null. requestCardPayment later reads both of these values.
     * clearSelection needs BCRMovil's current activity to obtain the view model.
     */
    public static void resetFragmentState() {
        CardFragment cardFragment = CardFragment.getInstance();
        cardFragment.clearSelection();
        CardBaseFragment.currentAmount = 0.0;
        CardBaseFragment.type = null;
    }

    /**
     * For each bank card, checks every SDK card with the same last four digits. A match copies the
     * SDK card id, token last four and type onto the bank card object itself, then adds that
     * object to the result. Example: bank card 1234 against SDK cards 1234 and 5678 gives one
     * entry carrying the first SDK card's ids. A bank card matching two SDK cards is added twice,
     * and it keeps the second card's ids. A null SDK list gives an empty result.
     */
    public static ArrayList<WalletCardModel> matchWalletCards(List<WalletCardModel> walletCards, List<Card> vcsCards) {
        ArrayList<WalletCardModel> matchedCardsList = new ArrayList<>();

        for (WalletCardModel card : walletCards) {
            if (vcsCards != null) {
                for (Card matcherCard : vcsCards) {
                    if (card.getPanLastFour().equals(matcherCard.getCardLast4())) {
                        card.setCardId(matcherCard.getCardId());
                        card.setTokenLastFour(matcherCard.getTokenLast4());
                        card.setCardType(matcherCard.getType());
                        matchedCardsList.add(card);
                        Log.i("LOG-TEMP", "**Card** " + JSONUtil.toJsonString(card));
                    }
                }
            }
        }
        return matchedCardsList;
    }

    /**
     * Returns an empty list when the shared walletCardResponse, its data or its credit items are
     * missing.
     */
    public static ArrayList<WalletCardModel> getCreditCardsOnWallet(List<Card> vcsCards) {
        ArrayList<WalletCardModel> creditCardList = new ArrayList<>();
        Log.i("LOG-TEMP", "getCreditCardOnWallet Param -> " + JSONUtil.toJsonString(vcsCards));
        if (getInstance().walletCardResponse != null && getInstance().walletCardResponse.getData() != null && getInstance().walletCardResponse.getData().getCreditItems() != null) {
            // Credit items keep whatever type the bank response gave them. getWalletCreditCards
            // later relies on that type to pick credit cards.
            creditCardList = matchWalletCards(getInstance().walletCardResponse.getData().getCreditItems(), vcsCards);
        }
        Log.i("LOG-TEMP", "getCreditCardOnWallet Result -> " + JSONUtil.toJsonString(creditCardList));
        return creditCardList;
    }

    /**
     * Works like the credit version, except that every matched debit card has its type overwritten
     * with the DEBIT_DESCRIPTION code. That way getWalletDebitCards and getWalletCreditCards can
     * later split the combined list by type. The result is empty when the shared response, its
     * data or its debit items are null.
     */
    public static ArrayList<WalletCardModel> getDebitCardsOnWallet(List<Card> vcsCards) {
        ArrayList<WalletCardModel> debitCardsList = new ArrayList<>();
        Log.i("LOG-TEMP", "getDebitCardOnWallet Param -> " + JSONUtil.toJsonString(vcsCards));
        if (getInstance().walletCardResponse != null && getInstance().walletCardResponse.getData() != null && getInstance().walletCardResponse.getData().getDebitItems() != null) {
            ArrayList<WalletCardModel> matchedCardsList = matchWalletCards(getInstance().walletCardResponse.getData().getDebitItems(), vcsCards);
            for (WalletCardModel card : matchedCardsList) {
                card.setType(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode());
                debitCardsList.add(card);
            }
        }
        Log.i("LOG-TEMP", "getDebitCardOnWallet Result -> " + JSONUtil.toJsonString(debitCardsList));
        return debitCardsList;
    }

    /**
     * The first call creates a plain CardFragment; every later call returns that same object.
     */
    public static CardFragment getInstance() {
        if (instance == null) {
            instance = new CardFragment();
        }
        return instance;
    }

    /**
     * Returns only the cards from getWalletCards(vcsCards) whose type matches the
     * DEBIT_DESCRIPTION or DEBIT_DESCRIPTION3 code, ignoring case. Debit items are retyped on the
     * way in, so they always qualify.
     */
    public final ArrayList<WalletCardModel> getWalletDebitCards(List<Card> vcsCards) {
        ArrayList<WalletCardModel> debitCardsList = new ArrayList<>();
        // The view model comes from the current activity the first time it is needed and is then
        // kept in the inherited field. Every wallet helper below repeats this step.
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        ArrayList<WalletCardModel> walletCardsList = new ArrayList<>();
        showLoader();
        // A matching error is recorded, not rethrown. The finally block hides the loader whether
        // or not the block throws.
        try {
            walletCardsList.addAll(CardFragment.getInstance().getCreditWalletCards());
            walletCardsList.addAll(CardFragment.getInstance().getDebitWalletCards());
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            hideLoader();
        }

        ArrayList<WalletCardModel> walletDebitCards = getWalletCards(vcsCards);
        for (WalletCardModel wallet : walletDebitCards) {
            // A null type becomes an empty string, which never equals a debit code. Untyped cards
            // therefore end up only in getWalletCreditCards.
            String walletType = wallet.getType() != null ? wallet.getType().toUpperCase() : "";
            if (walletType.equalsIgnoreCase(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode())
                    || walletType.equalsIgnoreCase(TransactionTypeEnum.DEBIT_DESCRIPTION3.getCode())) {
                debitCardsList.add(wallet);
            }
        }
        return debitCardsList;
    }

    /**
     * Returns the view model's selectedCard LiveData, which setSelectedCard and openGooglePayCard
     * write.
     */
    public final MutableLiveData<WalletCardModel> getSelectedCardLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return walletViewModel.selectedCard;
    }

    /**
     * Always builds three options in a fixed order: wallet_disable_card tied to ADD_WALLET,
     * wallet_enable_card tied to ACTIVE_CARDS, and wallet_configuration_pin tied to CONFIGURATION.
     * The boolean argument is true only for the option equal to menu. For example, ACTIVE_CARDS
     * marks the second option. A null menu returns null, not an empty list.
     */
    public final ArrayList<OptionModel> buildWalletMenuOptions(WalletMenuEnum menu) {
        ArrayList<OptionModel> options;
        if (menu != null) {
            options = new ArrayList<>();
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.wallet_disable_card), R.drawable.wallet_menu_disable_card,
                    menu.equals(WalletMenuEnum.ADD_WALLET), WalletMenuEnum.ADD_WALLET));
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.wallet_enable_card), R.drawable.wallet_menu_enable_card,
                    menu.equals(WalletMenuEnum.ACTIVE_CARDS), WalletMenuEnum.ACTIVE_CARDS));
            options.add(new OptionModel(BCRMovil.instance.getString(R.string.wallet_configuration_pin), R.drawable.wallet_menu_pin,
                    menu.equals(WalletMenuEnum.CONFIGURATION), WalletMenuEnum.CONFIGURATION));
        } else {
            options = null;
        }
        return options;
    }

    /**
     * Returns the view model's wallet status LiveData; getWalletCompletable only lists installed
     * cards once it holds a value.
     */
    public final MutableLiveData<WalletStatus> getActiveCardLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return (MutableLiveData<WalletStatus>) walletViewModel.walletStatus;

    }

    /**
     * Builds a GooglePayMainFragment with IS_DYNAMIC false and the given OPTION. It stores the
     * card as the selection, updates the navigation state and navigates. Errors are recorded and
     * then swallowed. setArguments is the last step of the try, so an error before it opens the
     * fragment without arguments. openFragment runs in every case.
     */
    public final void openGooglePayCard(WalletCardModel cardModel, GooglePayEnum option) {
        Fragment fragment = new GooglePayMainFragment();
        try {
            try {
                Bundle args = new Bundle();
                args.putBoolean("IS_DYNAMIC", false);
                args.putSerializable("OPTION", option);
                if (cardModel != null && cardModel.getNumber() != null && getInstance().serviceCard != null) {
                    getInstance().serviceCard.getCardNumber();
                }
                // When called from a GooglePayMainFragment, a fresh CardFragment becomes the
                // current fragment instead of this.
                CardFragment currentFragment = this instanceof GooglePayMainFragment ? new CardFragment() : this;

                CardFragment.getInstance().setSelectedCard(cardModel);
                CardFragment.getInstance().setCurrentFragment(currentFragment);

                // Coming from CardMovementFragment with a previous fragment already set, the
                // existing one is kept. CardSelectionFragment and OfficeFragment leave it
                // unchanged. Any other caller, including CardMovementFragment with none set,
                // becomes the fragment getBackFragment falls back to.
                if (this instanceof CardMovementFragment && CardFragment.getInstance().previousFragment != null) {
                    CardFragment.getInstance().previousFragment = CardFragment.getInstance().previousFragment;
                } else if (!(this instanceof CardSelectionFragment) && !(this instanceof OfficeFragment)) {
                    CardFragment.getInstance().previousFragment = currentFragment;
                }

                CardFragment.getInstance().navigateTo(currentFragment);

                fragment.setArguments(args);
            } catch (Exception ex) {
                ExceptionManager.recordException(ex);
            }
        } catch (Throwable ignored) {
            // any error is swallowed so the fragment is still added
        }
        openFragment(fragment);
    }

    public final MutableLiveData<WalletMenuEnum> getWalletMenuLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return walletViewModel.walletMenu;
    }

    public final void setWalletMenu(WalletMenuEnum menu) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        // LiveData.setValue is used, so this must be called on the main thread.
        walletViewModel.walletMenu.setValue(menu);
    }

    /**
     * Actions are stored in the view model's loadingState LiveData, the same object
     * getWalletActionLiveData returns.
     */
    public final void setWalletAction(WalletActionEnum action) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        walletViewModel.loadingState.setValue(action);
    }

    public final void setSelectedCard(WalletCardModel cardModel) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        walletViewModel.selectedCard.setValue(cardModel);
    }

    /**
     * Passes the password to the VCS SDK at call time, not when the Completable is subscribed. The
     * SDK's outcome is wrapped as a finished Completable: completed on success, or failed with the
     * same exception. A VCSException logs its detail; any other exception logs its message.
     */
    public final Completable setVcsPassword(String passTemp) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        Completable completable;
        try {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call setUserPassword method.");
            VCS.setUserPassword(passTemp);
            completable = Completable.complete();
        } catch (VCSException ex) {
            ExceptionManager.recordException(ex);
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + ex.getDetail());
            completable = Completable.error(ex);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ":Exception message: " + ex.getMessage());
            completable = Completable.error(ex);
        }
        return completable;
    }

    @Override
    public void initViews() {

    }

    /**
     * The result comes only from VCSHelper.acceptTermsAndConditions. The view model lookup just
     * makes sure the field is set.
     */
    public final Completable getVcsConfirmation(Long idRequest, String operationToken) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return VCSHelper.acceptTermsAndConditions(idRequest, operationToken);
    }

    public final MutableLiveData<WalletActionEnum> getWalletActionLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return walletViewModel.loadingState;
    }

    /**
     * Delegates to the static WalletViewModel.authenticateWalletLogin with all three arguments
     * unchanged.
     */
    public final Completable createWalletCompletable(String password, boolean isUserPassword, boolean isFingerPrint) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return WalletViewModel.authenticateWalletLogin(password, isUserPassword, isFingerPrint);
    }

    /**
     * Holds the SDK cards that matchCardsWithList and getExternalCards compare bank cards against.
     */
    public final MutableLiveData<List<Card>> getMatchedCardsLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return walletViewModel.matchedCards;
    }

    /**
     * Returns credit matches first, then debit matches typed as debit. If credit matching throws,
     * the list stays empty. If debit matching throws, only the credit cards are returned. The
     * loader is hidden in every case.
     */
    public final ArrayList<WalletCardModel> getWalletCards(List<Card> vcsCards) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        ArrayList<WalletCardModel> cardList = new ArrayList<>();
        showLoader();
        try {
            cardList.addAll(getCreditCardsOnWallet(vcsCards));
            cardList.addAll(getDebitCardsOnWallet(vcsCards));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            hideLoader();
        }
        return cardList;
    }

    public final void setWalletCard(WalletCardModel card) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        walletViewModel.walletCard.setValue(card);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void updateView() {

    }

    @Override
    public void setupToolbar() {

    }

    /**
     * Only pendingCardId and the view model's LiveData are reset; the other public fields keep
     * their values.
     */
    public final void clearSelection() {
        pendingCardId = null;
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        walletViewModel.resetLiveData();
    }

    @Override
    public final void onWalletError(Object error) {
        // The error must be an Exception. The cast runs before the try, so any other object throws
        // out of the method without reaching the finally block.
        Exception ex = (Exception) error;
        try {
            ArrayList<Card> vcsCards = new ArrayList<>();
            // Google Pay data is sent with empty credit and debit lists before the message is
            // examined.
            sendGooglePayData(true, true, new ArrayList<>(), new ArrayList<>(), new Object());

            // "NO_ACTIVE_GOOGLE_WALLET" opens a confirm dialog with adjust and not-now buttons.
            // "NOT_AVAILABLE" resends the data with the second flag false and shows the
            // availability alert. Any other message gets the general error. A null message throws
            // inside the try, so the catch shows the general error with listener code 7.
            if (ex.getMessage().contains("NO_ACTIVE_GOOGLE_WALLET")) {
                hideLoader();

                String title = this.getString(R.string.alert_textview_warning);
                String message = this.getString(R.string.google_pay_message_error_not_active);
                String btnText = this.getString(R.string.button_adjust);
                CardNavigationClickListener listener = new CardNavigationClickListener(this, 1);
                String btnSecondary = this.getString(R.string.not_now);
                ActionClickListener secondary = new ActionClickListener(7);

                dismissDialogs();
                BCRMovil.instance.currentActivity.showErrorConfirmDialog(title, message, btnText, listener, btnSecondary, secondary);
            } else if (ex.getMessage().contains("NOT_AVAILABLE")) {
                sendGooglePayData(true, false, new ArrayList<>(), new ArrayList<>(), new Object());
                showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_title_disp),
                        BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_disp),
                        new CardFragmentDismissListener(this, 5));
            } else {
                showAlertMessage(AlertTypeEnum.ERROR, this.getString(R.string.google_pay_message_error_general), new CardFragmentDismissListener(this, 6));
            }
        } catch (Exception ex1) {
            ExceptionManager.recordException(ex1);
            showAlertMessage(AlertTypeEnum.ERROR, this.getString(R.string.google_pay_message_error_general), new CardFragmentDismissListener(this, 7));
        } finally {
            // Runs on every path through the try: the original wallet error is always recorded and
            // the loader hidden.
            ExceptionManager.recordException(ex);
            hideLoader();
        }
    }

    /**
     * Replaces the three selection LiveData objects with new empty ones. Observers on the old
     * objects stop receiving updates. The selected account, token and card ids read as "-1" until
     * new values are posted.
     */
    public final void initLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        walletViewModel.selectedAccountId = new MutableLiveData<>();
        walletViewModel.selectedTokenId = new MutableLiveData<>();
        walletViewModel.selectedCardId = new MutableLiveData<>();
    }

    @Override
    public void setPendingCards(Object pendingCards) {
        this.pendingCards = pendingCards;
        GooglePayCardUtils.loadUserCards(this);
    }

    public final void requestCardPayment() {
        // The touch flag blocks a second request until it is cleared; onResume resets it.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            showLoader();
            double paymentAmount = 0.0;
            // With no current amount, the request is sent with 0.0.
            if (CardBaseFragment.getCurrentAmount() != null) {
                paymentAmount = CardBaseFragment.getCurrentAmount();
            }
            HelperRepository.getInstance();
            if (HelperRepository.hasNetwork()) {
                // Earlier screens must have set the shared selectedAccount, the pending card with
                // its balance, and paymentResponse data; the exchange rates come from
                // paymentResponse.
                String accountFormated = CardFragment.getInstance().selectedAccount.getAccountFormated();
                String cardNumber = CardBaseFragment.getPendingCard().getCardNumber();
                String transactionType = CardBaseFragment.type;
                String currency = CardFragment.getInstance().selectedAccount.getCurrency();
                String currencyType = CardBaseFragment.getPendingCard().getCardBalance().getCurrencyType();
                double buyingRate = CardBaseFragment.paymentResponse.getData().getBuyingRate();
                double sellingRate = CardBaseFragment.paymentResponse.getData().getSellingRate();
                String embossedName = CardBaseFragment.getPendingCard().getEmbossedName();
                String iban = CardFragment.getInstance().selectedAccount.getIban();
                // The available balance is sent as text formatted by formatNumberFallback, not as
                // a number.
                String availableBalance = FormatUtils.formatNumberFallback(CardBaseFragment.getPendingCard().getCardBalance().getAvailableBalance(), true);
                String name = CardFragment.getInstance().selectedAccount.getName();
                String abbreviationType = CardFragment.getInstance().selectedAccount.getAbbreviationType();
                String personalIdentification = BCRMovil.instance.user.getPersonalIdentification();

                PaymentRequest request = new PaymentRequest();
                request.setAccountNumber(accountFormated);
                request.setCardNumber(cardNumber);
                request.setAmount(paymentAmount);
                request.setType(transactionType);
                request.setCurrencyDebit(currency);
                request.setCurrencyPayment(currencyType);
                request.setBuyingRate(buyingRate);
                request.setSellingRate(sellingRate);
                request.setEmbossedName(embossedName);
                request.setIban(iban);
                request.setAvailableBalance(availableBalance);
                request.setName(name);
                request.setAbbreviationType(abbreviationType);
                request.setSessionId(BCRMovil.instance.sessionId);
                request.setClientDeviceId(BCRMovil.instance.deviceId);
                request.setPersonalIdentification(personalIdentification);

                // The shared instance that the verify screen calls was never shown: it takes the
                // shared card view model here.
                if (cardViewModel == null) cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
                // attachUserCredentials runs on the request before the IP address is fetched, so
                // the mapper receives a request that already has credentials.
                CardRepository cardRepository = cardViewModel.cardRepository;
                CardRepository.attachUserCredentials(request);
                // The IP address lookup runs first. CardPaymentMapper then turns it into the
                // payment call with the repository, the request and 1. Work runs on a new thread,
                // and CardPaymentObserver receives the result and the amount on the main thread.
                HelperRepository.getIpAddress().flatMap(new CardPaymentMapper(cardRepository, request, 1))
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CardPaymentObserver(this, paymentAmount));
            }
        }
    }

    public final void requestCashAdvance() {
        // Uses the same touch guard as requestCardPayment.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            showLoader();
            try {
                if (cashAdvanceViewModel == null) {
                    // The shared instance that the verify screen calls was never shown: the view
                    // model is taken from the activity.
                    cashAdvanceViewModel = (CashAdvanceViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CashAdvanceViewModel.class);
                }
                HelperRepository.getInstance();
                // The exchange rate comes from the static cashAdvanceResponse. Any missing pending
                // card, balance, detail or account throws inside the try; the catch records the
                // error and hides the loader.
                if (HelperRepository.hasNetwork()) {
                    cashAdvanceViewModel.requestCashAdvance(
                            CardBaseFragment.getPendingCard().getCardNumber(),
                            CardBaseFragment.getPendingCard().getEmbossedName(),
                            CardFragment.getInstance().selectedAccount.getAccountFormated(),
                            CardFragment.getInstance().selectedAccount.getAbbreviationType(),
                            CardFragment.getInstance().selectedAccount.getName(),
                            CardFragment.getInstance().selectedAccount.getIban(),
                            CardBaseFragment.getCurrentAmount(),
                            CardBaseFragment.getPendingCard().getDetail().getExpirationDate(),
                            CardBaseFragment.getPendingCard().getCardBalance().getCurrencyType(),
                            FormatUtils.formatNumberFallback(CardBaseFragment.getPendingCard().getCardBalance().getAvailableBalance(), true),
                            CardBaseFragment.getPendingCard().getCardBalance().getCurrencyType(),
                            CardBaseFragment.cashAdvanceResponse.getData().getExchangeRate(),
                            BCRMovil.instance.user.getPersonalIdentification()
                    ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CashAdvanceApplyObserver(this));
                }
            } catch (Exception ex) {
                ExceptionManager.recordException(ex);
                hideLoader();
            }
        }
    }

    /**
     * Holds the SDK cards that removeMatchedCards subtracts from the bank list.
     */
    public final MutableLiveData<List<Card>> getNotActiveCardsLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return walletViewModel.notActiveCards;
    }

    /**
     * The brand is compared with "VISA" ignoring case. A null brand takes the non-Visa path. Only
     * the non-Visa path uses the view model's cardIdResult.
     */
    public final Completable requestVcsCard(String hstCardId, String hstAppId, String cardBrand) {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return "VISA".equalsIgnoreCase(cardBrand)
                ? VCSHelper.enrollVisaCard(hstCardId, hstAppId)
                : VCSHelper.enrollMasterCard(walletViewModel.cardIdResult, hstCardId, hstAppId);
    }

    /**
     * Bank credit items, then debit items retyped as debit, each minus cards whose last four
     * digits appear in the not-active list. A matching error is recorded and the partial list
     * returned.
     */
    public final ArrayList<WalletCardModel> getAllWalletCards() {
        ArrayList<WalletCardModel> cardList = new ArrayList<>();
        showLoader();
        try {
            cardList.addAll(CardFragment.getInstance().getRemainingCreditCards());
            cardList.addAll(CardFragment.getInstance().getRemainingDebitCards());
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            hideLoader();
        }
        return cardList;
    }

    public final MutableLiveData<WalletCardModel> getWalletCardLiveData() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        return walletViewModel.walletCard;
    }

    /**
     * Same matching as matchWalletCards, but against the view model's matchedCards. When that
     * LiveData has no value, nothing matches and the result is empty. The bank card objects are
     * changed in place.
     */
    public final ArrayList<WalletCardModel> matchCardsWithList(List<WalletCardModel> cardList) {
        ArrayList<WalletCardModel> matchedCardsList = new ArrayList<>();

        for (WalletCardModel card : cardList) {
            if (getMatchedCardsLiveData() != null && getMatchedCardsLiveData().getValue() != null) {
                for (Card matcherCard : getMatchedCardsLiveData().getValue()) {
                    if (card.getPanLastFour().equals(matcherCard.getCardLast4())) {
                        card.setCardId(matcherCard.getCardId());
                        card.setTokenLastFour(matcherCard.getTokenLast4());
                        card.setCardType(matcherCard.getType());
                        matchedCardsList.add(card);
                        Log.i("LOG-TEMP", "**Card** " + JSONUtil.toJsonString(card));
                    }
                }
            }
        }
        return matchedCardsList;
    }

    /**
     * Copies the list first, so the caller's list is not changed. Each card whose last four digits
     * match a not-active SDK card is then removed from the copy. Example: bank cards 1111 and 2222
     * with not-active 2222 leave 1111. With no not-active value, the full copy is returned.
     */
    public final ArrayList<WalletCardModel> removeMatchedCards(List<WalletCardModel> cardList) {
        ArrayList<WalletCardModel> remainingCardsList = new ArrayList<>(cardList);

        for (WalletCardModel card : cardList) {
            if (getNotActiveCardsLiveData() != null && getNotActiveCardsLiveData().getValue() != null) {
                for (Card matcherCard : getNotActiveCardsLiveData().getValue()) {
                    if (card.getPanLastFour().equals(matcherCard.getCardLast4())) {
                        remainingCardsList.remove(card);
                    }
                }
            }
        }
        return remainingCardsList;
    }

    public final String getSelectedCardId() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        // "-1" is returned when no card id has been posted, for example right after initLiveData.
        return walletViewModel.selectedCardId.getValue() == null ? "-1" : (String) walletViewModel.selectedCardId.getValue();
    }

    public final ArrayList<WalletCardModel> getCreditWalletCards() {
        ArrayList<WalletCardModel> creditCardList = new ArrayList<>();
        if (getInstance().walletCardResponse != null && getInstance().walletCardResponse.getData() != null && getInstance().walletCardResponse.getData().getCreditItems() != null) {
            // When the shared response lacks data or credit items, the method returns an empty
            // list.
            creditCardList = matchCardsWithList(getInstance().walletCardResponse.getData().getCreditItems());
        }
        Log.i("LOG-TEMP", "getCreditCardOnWallet -> " + JSONUtil.toJsonString(creditCardList));
        return creditCardList;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onError(ActionEnum origin, Object error) {
        // For FILTER_CARDS the error must be a GPCardResponse. A description containing "Solicite
        // las tarjetas" is shown with the response's own title. Other descriptions get the default
        // error. A wrong type or null description is caught and also gets the default error. Other
        // origins only hide the loader.
        if (origin == ActionEnum.FILTER_CARDS) {
            try {
                if (((GPCardResponse) error).getDescription().contains("Solicite las tarjetas")) {
                    hideLoader();
                    showAlert(AlertTypeEnum.ERROR, ((GPCardResponse) error).getTitle(), ((GPCardResponse) error).getDescription(), new CardFragmentDismissListener(this, 0));
                } else {
                    hideLoader();
                    showError(this.getString(R.string.app_default_error_message));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ExceptionManager.recordException(ex);
                hideLoader();
                showError(this.getString(R.string.app_default_error_message));
            }
        } else {
            hideLoader();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the touch flag lets requestCardPayment and requestCashAdvance accept a new tap
        // once the screen is back.
        OnTouchView.setTouched(false);
        this.setupToolbar();
        BaseFragment.registerScreen(this, true);
        // lockCard uses cardViewModel without fetching it, so it relies on this step having run.
        if (cardViewModel == null) {
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        }
    }

    @Override
    public void onSuccess(ActionEnum origin, Object response) {
        switch (origin) {
            // The account list is stored first. Only restricted accounts: selection is marked
            // pending, touches are locked, and the selection screen opens. Otherwise, if
            // hasAnyAccount is true, the response's warning is shown. Otherwise the selection
            // screen opens. Exceptions are only printed.
            case SELECT:
                try {
                    AccountBaseResponse selectResponse = (AccountBaseResponse) response;
                    setAccountList(selectResponse.getAccountResponse().getAccounts());

                    AccountViewModel accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
                    if (accountViewModel.hasOnlyRestrictedAccounts(selectResponse)) {
                        selectionPending = true;
                        OnTouchView.setTouched(true);
                        this.refreshContent();
                    } else if (AccountViewModel.hasAnyAccount(selectResponse)) {
                        hideLoader();
                        showAlert(AlertTypeEnum.WARNING, selectResponse.getTitle(), selectResponse.getDescription(), new CardFragmentDismissListener(this, 3));
                    } else {
                        this.refreshContent();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case FILTER_CARDS:
                try {
                    // The pending tokens are filtered four times with the flag pairs (true,true),
                    // (true,false), (false,true) and (false,false). The first two are combined.
                    // The response's credit and debit items are then sent on.
                    GPCardData data = ((GPCardResponse) response).getData();
                    List cards = (List) pendingCards;
                    ArrayList<WalletCardModel> filterCredit = (ArrayList) GooglePayCardUtils.filterCards(true, true, cards, data);
                    ArrayList<WalletCardModel> filterPaired = (ArrayList) GooglePayCardUtils.filterCards(true, false, cards, data);
                    ArrayList<WalletCardModel> filterUnified = new ArrayList<>();
                    filterUnified.addAll(filterCredit);
                    filterUnified.addAll(filterPaired);
                    ArrayList<WalletCardModel> filterDebit = (ArrayList) GooglePayCardUtils.filterCards(false, true, cards, data);
                    ArrayList<WalletCardModel> filterLess = (ArrayList) GooglePayCardUtils.filterCards(false, false, cards, data);
                    this.sendGooglePayData(false, true, (ArrayList) data.getCreditItems(), (ArrayList) data.getDebitItems(), pendingCards);
                    // Nothing in any filter gives the no-cards error. Any credit or paired card
                    // opens GooglePayMainFragment with ACTIVE_CARD. Otherwise, for example credit
                    // 0, paired 0 and debit 2, InvitationGPFragment opens. The finally block hides
                    // the loader in every case.
                    if (filterCredit.size() == 0 && filterPaired.size() == 0 && filterDebit.size() == 0 && filterLess.size() == 0) {
                        hideLoader();
                        showAlert(AlertTypeEnum.ERROR,
                                BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_title_card),
                                BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_card),
                                new CardFragmentDismissListener(this, 4));
                    } else if (filterUnified.size() > 0 || filterPaired.size() > 0) {
                        Bundle args = new Bundle();
                        args.putSerializable("OPTION", GooglePayEnum.ACTIVE_CARD);
                        Fragment fragment = new GooglePayMainFragment();
                        fragment.setArguments(args);
                        replaceFragment(fragment);
                    } else {
                        replaceFragment(new InvitationGPFragment(false, false));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    hideLoader();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void encryptPinData(String cardNumber, String cvv, String exp, String token) {

    }

    /**
     * Credit items minus not-active cards; the result is empty when the shared response is
     * incomplete.
     */
    public final ArrayList<WalletCardModel> getRemainingCreditCards() {
        ArrayList<WalletCardModel> creditCardList = new ArrayList<>();
        if (getInstance().walletCardResponse != null && getInstance().walletCardResponse.getData() != null && getInstance().walletCardResponse.getData().getCreditItems() != null) {
            creditCardList = removeMatchedCards(getInstance().walletCardResponse.getData().getCreditItems());
        }
        return creditCardList;
    }

    @Override
    public final void saveStatementFile(String response) {
        FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + this.getString(R.string.crashlytics_log_detail_use_external_storage));
        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + this.getString(R.string.crashlytics_log_permission_validating));
        // The timestamp pattern gives 8 digits, an underscore and 6 digits; this is inserted into
        // the statement name resource.
        String todayFormatted = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = String.format(this.getString(R.string.account_frag_file_statement_name), todayFormatted);

        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), this.getString(R.string.crashlytics_log_use_karumi));

        // Both branches build the same FileFragment arguments and success alert. Android Q and
        // later open it with openFragment; older versions use the activity's goFromDownToUp. Each
        // error path has its own listener code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (FileHelper.saveBase64File(response, fileName) != null) {
                    Fragment fragment = new FileFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("DATA", FileHelper.saveBase64File(response, fileName));
                    args.putSerializable("PREVIOUS", CardMovementFragment.getMovementInstance());
                    // ACCOUNT is set to the selected account when there is no pending card, or to
                    // the pending card when there is no account. When both or neither are set,
                    // ACCOUNT is left out.
                    if (getInstance().selectedAccount != null && CardBaseFragment.getPendingCard() == null) {
                        args.putSerializable("ACCOUNT", getInstance().selectedAccount);
                    } else if (getInstance().selectedAccount == null && CardBaseFragment.getPendingCard() != null) {
                        args.putSerializable("ACCOUNT", CardBaseFragment.getPendingCard());
                    }
                    fragment.setArguments(args);
                    this.showAlertMessage(AlertTypeEnum.SUCCESS, this.getString(R.string.card_trans_file_downloaded), new CardFragmentDismissListener(this, 8));
                    openFragment(fragment);
                } else {
                    this.hideLoader();
                    this.showGeneralError(new CardFragmentDismissListener(this, 9));
                }
            } catch (Exception ex) {
                this.hideLoader();
                ExceptionManager.recordException(ex);
                this.showGeneralError(new CardFragmentDismissListener(this, 10));
            }
        } else {
            try {
                if (FileHelper.saveBase64File(response, fileName) != null) {
                    Fragment fragment = new FileFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("DATA", FileHelper.saveBase64File(response, fileName));
                    args.putSerializable("PREVIOUS", CardMovementFragment.getMovementInstance());
                    if (getInstance().selectedAccount != null && CardBaseFragment.getPendingCard() == null) {
                        args.putSerializable("ACCOUNT", getInstance().selectedAccount);
                    } else if (getInstance().selectedAccount == null && CardBaseFragment.getPendingCard() != null) {
                        args.putSerializable("ACCOUNT", CardBaseFragment.getPendingCard());
                    }
                    fragment.setArguments(args);
                    this.showAlertMessage(AlertTypeEnum.SUCCESS, this.getString(R.string.card_trans_file_downloaded), new CardFragmentDismissListener(this, 11));
                    BCRMovil.instance.currentActivity.goFromDownToUp(fragment);
                } else {
                    this.hideLoader();
                    this.showGeneralError(new CardFragmentDismissListener(this, 1));
                }
            } catch (Exception ex) {
                this.hideLoader();
                ExceptionManager.recordException(ex);
                this.showGeneralError(new CardFragmentDismissListener(this, 2));
            }
        }
    }

    public final String getSelectedAccountId() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        // "-1" is returned when no account id has been posted.
        return walletViewModel.selectedAccountId.getValue() == null ? "-1" : (String) walletViewModel.selectedAccountId.getValue();
    }

    public final ArrayList<WalletCardModel> getDebitWalletCards() {
        ArrayList<WalletCardModel> debitCardList = new ArrayList<>();
        if (getInstance().walletCardResponse != null && getInstance().walletCardResponse.getData() != null && getInstance().walletCardResponse.getData().getDebitItems() != null) {
            // Matched debit items are retyped to the DEBIT_DESCRIPTION code, so any type the bank
            // sent is replaced.
            ArrayList<WalletCardModel> matchedCardsList = matchCardsWithList(getInstance().walletCardResponse.getData().getDebitItems());
            for (WalletCardModel card : matchedCardsList) {
                card.setType(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode());
                debitCardList.add(card);
            }
        }
        Log.i("LOG-TEMP", "getDebitCardOnWallet -> " + JSONUtil.toJsonString(debitCardList));
        return debitCardList;
    }

    public final ArrayList<WalletCardModel> getRemainingDebitCards() {
        ArrayList<WalletCardModel> debitCardList = new ArrayList<>();
        if (getInstance().walletCardResponse != null && getInstance().walletCardResponse.getData() != null && getInstance().walletCardResponse.getData().getDebitItems() != null) {
            // Remaining debit cards are retyped the same way as matched ones, so type-based
            // filters treat them alike.
            ArrayList<WalletCardModel> matchedCardsList = removeMatchedCards(getInstance().walletCardResponse.getData().getDebitItems());
            for (WalletCardModel card : matchedCardsList) {
                card.setType(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode());
                debitCardList.add(card);
            }
        }
        return debitCardList;
    }

    public final Completable getWalletCompletable() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        // Installed cards are listed only once a wallet status is known. Otherwise the Completable
        // fails immediately without contacting the wallet.
        if (walletViewModel.walletStatus.getValue() != null) {
            return walletViewModel.listInstalledCards();
        } else {
            return Completable.error(new Throwable(""));
        }
    }

    public final String getSelectedTokenId() {
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        // "-1" is returned when no token id has been posted.
        return walletViewModel.selectedTokenId.getValue() == null ? "-1" : (String) walletViewModel.selectedTokenId.getValue();
    }

    /**
     * The option code comes from the card's embossing, and the three options come from
     * CardBaseFragment's statics. The observer requires this to be a LockCardFragment. From any
     * other fragment the cast throws, and the catch records it. Without network nothing is sent.
     */
    public final void lockCard(ServiceCardModel cardService) {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        showLoader();
        try {
            String optionCode = cardService.getEmbossing().getCode();
            HelperRepository.getInstance();
            if (HelperRepository.hasNetwork()) {
                cardViewModel.submitCardOption(
                        cardService.getCardNumber(),
                        CardBaseFragment.getOptionOne(),
                        CardBaseFragment.getOptionTwo(),
                        CardBaseFragment.getOptionThree(),
                        optionCode,
                        BCRMovil.instance.user.getPersonalIdentification()
                ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LockCardObserver((LockCardFragment) this));
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    public final void refreshWallet() {
        showLoader();
        if (walletViewModel == null) {
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        // Shows the loader, then asks the view model to fetch the wallet status.
        walletViewModel.fetchWalletStatus();
    }

    /**
     * Keeps cards with no type or with the CREDIT_DESCRIPTION or CREDIT_DESCRIPTION3 code,
     * ignoring case. Debit items were retyped by getDebitCardsOnWallet, so they fall into the
     * debit list instead.
     */
    public final ArrayList<WalletCardModel> getWalletCreditCards(List<Card> vcsCards) {
        ArrayList<WalletCardModel> walletCards = getWalletCards(vcsCards);
        ArrayList<WalletCardModel> walletCreditCards = new ArrayList<>();
        for (WalletCardModel wallet : walletCards) {
            String walletType = wallet.getType() != null ? wallet.getType().toUpperCase() : "";
            if (walletType.isEmpty() || walletType.equalsIgnoreCase(TransactionTypeEnum.CREDIT_DESCRIPTION.getCode())
                    || walletType.equalsIgnoreCase(TransactionTypeEnum.CREDIT_DESCRIPTION3.getCode())) {
                walletCreditCards.add(wallet);
            }
        }
        return walletCreditCards;
    }

    @Override
    public void onError(ActionEnum origin) {
        hideLoader();
    }

    /**
     * Cards of the wallet response, credit first and then debit.
     */
    public final ArrayList getWalletCards() {
        ArrayList cards = new ArrayList();
        cards.addAll(CardBaseFragment.getWalletCreditCards());
        cards.addAll(CardBaseFragment.getWalletDebitCards());
        return cards;
    }

    /**
     * Virtual cards loaded by the consult screen.
     */
    public final ArrayList getVirtualCards() {
        ArrayList cards = new ArrayList();
        // With no tertiary card or service list, the result is empty.
        if (CardBaseFragment.tertiaryCard != null && CardBaseFragment.tertiaryCard.getServiceCardList() != null) {
            cards.addAll(CardBaseFragment.tertiaryCard.getServiceCardList());
        }
        return cards;
    }

    /**
     * Wallet cards of the bank response, as the app holds them.
     */
    public final ArrayList getLocalCards() {
        return getWalletCards();
    }

    /**
     * Cards the wallet SDK reported and the bank response matched.
     */
    public final ArrayList getExternalCards() {
        // Copies the matched SDK cards, so changing the result does not change the LiveData list.
        ArrayList cards = new ArrayList();
        if (getMatchedCardsLiveData().getValue() != null) {
            cards.addAll(getMatchedCardsLiveData().getValue());
        }
        return cards;
    }

    /**
     * Wallet cards still to be activated.
     */
    public final ArrayList getCardsToActivate() {
        return getAllWalletCards();
    }

    /**
     * Wallet cards already active on the device.
     */
    public final ArrayList getActiveWalletCards() {
        // Uses matchedCards, so it returns the bank cards the SDK reports. getCardsToActivate
        // instead subtracts the not-active list.
        ArrayList cards = new ArrayList();
        cards.addAll(getCreditWalletCards());
        cards.addAll(getDebitWalletCards());
        return cards;
    }

    public final void setAccountList(ArrayList accounts) {
        // onSuccess stores accounts through this before deciding whether the selection screen
        // opens.
        setSelectableAccounts(accounts);
    }

    /**
     * Accounts were loaded: the selection screen opens with them.
     */
    public void refreshContent() {
        hideLoader();
        openAccountSelection();
    }

    public final void refreshCards() {
        requestUserCards();
    }

    public final void reloadCards() {
        refreshData();
    }

    public final void showPinCommission(VerifyPinModel model) {
        // Stores the model only; nothing is shown by this method.
        setVerifyPinModel(model);
    }

    public final void showLoginPrompt(AlertView listener) {
        // The loader is hidden before the wallet_login_required warning appears; the listener
        // receives the alert's result.
        hideLoader();
        showAlert(AlertTypeEnum.WARNING, BCRMovil.instance.getString(R.string.wallet_login_required), listener);
    }

    public final Object getSelection() {
        // Returns the inherited selectedItem, not the lastSelection field.
        return selectedItem;
    }

    public final BaseFragment getSelectedFragment() {
        return selectedFragment;
    }

    public final void setSelectedFragment(BaseFragment fragment) {
        selectedFragment = fragment;
    }

    public final BaseFragment getBackFragment() {
        // An explicit return fragment wins. Otherwise the previousFragment that openGooglePayCard
        // may have set is used.
        return returnFragment != null ? returnFragment : previousFragment;
    }

    public final void setReturnFragment(BaseFragment fragment) {
        returnFragment = fragment;
    }

    /** The caller is the screen the configuration flow comes back to. */
    public final void setConfigurationCaller(BaseFragment fragment) {
        // Configuration and PIN callers share the same return slot, so whichever is set last is
        // returned by getBackFragment.
        setReturnFragment(fragment);
    }

    /** The caller is the screen the PIN request flow comes back to. */
    public final void setPinRequestCaller(BaseFragment fragment) {
        setReturnFragment(fragment);
    }

    public final void setCallerFragment(BaseFragment fragment) {
        callerFragment = fragment;
    }

    public final void setSourceFragment(BaseFragment fragment) {
        // Stored through the inherited setOriginFragment, not in callerFragment.
        setOriginFragment(fragment);
    }

    public final void setListener(BaseFragment fragment) {
        // This setter and the four after it all write listenerFragment, so only one listener is
        // held and the last call wins.
        listenerFragment = fragment;
    }

    public final void setFragmentListener(BaseFragment fragment) {
        listenerFragment = fragment;
    }

    public final void setSelectionListener(BaseFragment fragment) {
        listenerFragment = fragment;
    }

    public final void setAlertListener(BaseFragment fragment) {
        listenerFragment = fragment;
    }

    public final void register(BaseFragment fragment) {
        listenerFragment = fragment;
    }

    public final void unregister(BaseFragment fragment) {
        // Clears only when the same object is passed, so an older fragment unregistering cannot
        // remove a newer listener.
        if (listenerFragment == fragment) {
            listenerFragment = null;
        }
    }
}
