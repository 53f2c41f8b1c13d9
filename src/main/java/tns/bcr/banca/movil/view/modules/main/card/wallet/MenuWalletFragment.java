/*
 * Shows the installed cards in a paged slider and drives payment, card deletion and logout from
 * it. onResume rebuilds the toolbar and calls setupObservers, which binds the view model and
 * shared preferences and subscribes CardsLoadObserver to the card load. That observer fills cards
 * and calls restoreFavoriteSlider, which goes through updateSlider to move the favorite card to
 * the front and rebuild the adapter. Adapter callbacks store or clear the favorite id in
 * preferences and rebuild the slider again. The static instance is replaced in onCreateView and
 * returned by getInstance, and OnTouchView's touched flag blocks repeated clicks until it is
 * reset.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.CardStatus;
import br.com.bravodex.vcs.utility.VCSUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentMenuWalletBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.NetworkHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.view.adapter.WalletCardSliderAdapter;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public class MenuWalletFragment extends BaseFragment implements WalletCardSliderAdapter.ItemListener {
    /**
     * Holds the last fragment that inflated its view; getInstance creates a new, unattached
     * fragment only while this is still null.
     */
    public static MenuWalletFragment instance;
    public FragmentMenuWalletBinding binding;
    public final String TAG = "MenuWalletFragment";
    /**
     * Card id whose page updateSlider selects after a rebuild; 0 means none, so the current page
     * is kept.
     */
    public long selectedCardId = 0;
    public WalletCardSliderAdapter adapter;
    /**
     * Filled by CardsLoadObserver and replaced by a reordered copy in updateSlider; its order
     * matches the slider pages, so getCurrentItem indexes into it.
     */
    public List<Card> cards;
    public WalletViewModel viewModel;
    /**
     * Created in setupObservers; the favorite card id is stored under
     * R.string.preferences_wallet_favorite, and -1 is read when it is absent.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public MenuWalletFragment() {
    }

    /**
     * Restaura la tarjeta favorita guardada en preferencias y actualiza el slider.
     */
    public static void restoreFavoriteSlider(MenuWalletFragment fragment, List<Card> cards) {
        // -1 means no favorite. A stored id is mapped back through the current list, so an id no
        // longer present resolves through findCardIndex's fallback to the first card's id.
        // Example: stored 42 with cards [7, 9] gives 7. An empty or null list throws, which resets
        // the id to -1.
        long favoriteId = fragment.preferences.getLong(fragment.getString(R.string.preferences_wallet_favorite), -1L);
        Long cardId = favoriteId;
        if (favoriteId != -1L) {
            try {
                cardId = cards.get(fragment.findCardIndex(favoriteId)).getCardId();
            } catch (Exception e) {
                cardId = -1L;
            }
        }
        // The slider is always rebuilt collapsed here.
        fragment.updateSlider(cardId, Boolean.FALSE);
        Log.i("SLIDER ADAPTER", "" + cardId);
    }

    public static MenuWalletFragment getInstance() {
        if (instance == null) {
            instance = new MenuWalletFragment();
        }
        return instance;
    }

    /**
     * Menu de selección de Wallet.
     * Genera el listado de cards para mostrar.
     * En caso de no tener cards, navega a pantalla de mantenimiento.
     */
    @Override
    public final void setupObservers() {
        viewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        // Preferences and editor are set before the load is subscribed, because the restore and
        // the adapter callbacks read them once the load completes.
        preferences = BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
        // The load runs on a new thread, and completion is delivered on the main thread, where
        // CardsLoadObserver touches views.
        viewModel
                .listInstalledCards()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardsLoadObserver(this));

        refreshToolbar();
    }

    @Override
    public final void refreshToolbar() {
        // Both options pass this fragment as click listener, so their clicks arrive in onClick.
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.wallet_delete_card, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout, R.color.white, this));
        setToolbarOptions(options);
    }

    /**
     * Listener de cambio de estado de tarjeta.
     * Guarda la tarjeta seleccionada y actualiza el slider con la favorita.
     */
    @Override
    public final void onCardStateChanged(Long cardId, boolean isExpanded) {
        // The slider is rebuilt around the stored favorite, not the changed card. The changed card
        // is only remembered in selectedCardId so updateSlider returns to its page, and the
        // expanded flag passed on is the inverse of isExpanded.
        Long favoriteIndex = preferences.getLong(getString(R.string.preferences_wallet_favorite), new Long(-1));
        selectedCardId = cardId;
        updateSlider(favoriteIndex, !isExpanded);
    }

    /***
     * @param cardId Selected card.
     * @param isFavorite True : update preferences, set selected card as favorite
     */
    @Override
    public final void onCardToggled(Long cardId, boolean isExpanded, boolean isFavorite) {
        // Marking stores the id as favorite, and unmarking clears the stored favorite. Either way
        // updateSlider receives the toggled id, so that card moves to the front even when it was
        // just unmarked.
        if(isFavorite) {
            editor.putLong(getString(R.string.preferences_wallet_favorite),cardId);
            editor.apply();
        } else {
            onSliderRefresh();
        }
        updateSlider(cardId, isExpanded);
    }

    /**
     * Clears the favorite card from preferences
     */
    @Override
    public final void onSliderRefresh() {
        editor.remove(getString(R.string.preferences_wallet_favorite));
        editor.apply();
    }

    /**
     * Muestra los movimientos de la tarjeta seleccionada
     */
    @Override
    public final void onCardRemoved(Long cardId) {
        // Opens WalletMovementFragment for the given card id, with loading shown first.
        showLoading();
        navigateTo(new WalletMovementFragment(cardId));
    }

    /**
     * Click listener para botones y Toolbar Options
     */
    @Override
    public final void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_pay:
                    // The touched flag guards against double taps. It is set here and cleared by
                    // the catch below, onResume and onCreateView.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);

                        // NFC state decides the path. With NFC on, payment starts directly when
                        // this app is the default payment application; otherwise the
                        // default-payment choice is requested with code 243, which
                        // onActivityResult handles. With NFC off, a confirm dialog asks to
                        // activate the antenna. A device with no NFC adapter makes this call throw
                        // into the catch below.
                        boolean savedCard = NfcAdapter.getDefaultAdapter(BCRMovil.instance.currentActivity).isEnabled();
                        if (savedCard) {
                            if (!VCSUtils.isDefaultPaymentApplication(BCRMovil.instance.getApplicationContext())) {
                                if (BCRMovil.instance.currentActivity != null)
                                    BCRMovil.instance.currentActivity.showDialogBackground();
                                VCSUtils.setDefaultPayment(BCRMovil.instance.currentActivity, 243);
                            } else {
                                startPayment();
                            }
                        } else {
                            String message = getString(R.string.alert_textview_warning);
                            String details = getString(R.string.wallet_activate_antenna);
                            String btnText = getString(R.string.button_active);
                            MenuWalletClickListener walletClickListener = new MenuWalletClickListener(this, 3);
                            dismissDialogs();
                            BCRMovil.instance.currentActivity.showConfirmDialog(message, details, btnText, walletClickListener);
                        }
                    }
                    break;
                case R.id.toolbarLeftOption:
                    if (!OnTouchView.isTouched()) {
                        // Deletion needs at least one card, and the card on the current slider
                        // page is the one offered. The flag is released if that entry is null;
                        // with an empty list it is never set, so later clicks still pass.
                        if (MenuWalletFragment.this.cards != null && MenuWalletFragment.this.cards.size() > 0) {
                            OnTouchView.setTouched(true);
                            Card cardToDelete = MenuWalletFragment.this.cards.get(binding.walletCardSlider.getCurrentItem());
                            if (cardToDelete != null) {
                                String message = String.format(BCRMovil.instance.getString(R.string.wallet_delete_card_format), cardToDelete.getCardLast4());
                                WalletCardClickListener listener = new WalletCardClickListener(this, cardToDelete);
                                MenuWalletClickListener noListener = new MenuWalletClickListener(this, 2);
                                // Accept goes to WalletCardClickListener with the chosen card, and
                                // cancel goes to a MenuWalletClickListener.
                                getInstance().showConfirmDialog(BCRMovil.instance.getString(R.string.alert_textview_warning), message, BCRMovil.instance.currentActivity.getString(R.string.aceptar), listener,
                                        BCRMovil.instance.currentActivity.getString(R.string.button_cancel), noListener);
                            } else {
                                OnTouchView.setTouched(false);
                            }
                        }
                    }
                    break;
                case R.id.toolbarRightOption:
                    // The confirmation pairs two MenuWalletClickListener instances for accept and
                    // cancel, differing only in their numeric argument.
                    if(!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        MenuWalletClickListener walletClickListener = new MenuWalletClickListener(this, 0);
                        MenuWalletClickListener walletClickListener2 = new MenuWalletClickListener(this, 1);
                        String message = BCRMovil.instance.getString(R.string.wallet_confirm_title);
                        String details = BCRMovil.instance.getString(R.string.wallet_logout_card_message);
                        String btnText = BCRMovil.instance.currentActivity.getString(R.string.aceptar);
                        String cancel = BCRMovil.instance.currentActivity.getString(R.string.button_cancel);
                        getInstance().showConfirmDialog(message, details, btnText, walletClickListener, cancel, walletClickListener2);
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            OnTouchView.setTouched(false);
        }
    }

    /**
     * OnActivityResult para la selección de la aplicación de pago por defecto.
     * Si la aplicación es la de pago por defecto se procede con el pago.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            hideLoading();
            // Only request code 243, sent from the pay button, is handled. Payment starts only if
            // this app is now the default payment application; otherwise only the background dim
            // and loading are hidden.
            switch (requestCode) {
                case 243:
                    BaseFragmentActivity.hideDialogBackground();
                    if (VCSUtils.isDefaultPaymentApplication(BCRMovil.instance.getApplicationContext())) {
                        startPayment();
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_menu_wallet,
                    container, false);
            // The static instance now points at this attached fragment, so callers of getInstance
            // reach it.
            instance = this;
            onDismiss();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            // Because the return sits in finally, a recorded exception never propagates and the
            // touched flag is always reset.
            OnTouchView.setTouched(false);
            return binding.getRoot();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // setupObservers runs on every resume, so the card list is reloaded and the preferences
        // rebound each time the screen returns.
        refreshToolbar();
        setupObservers();
        OnTouchView.setTouched(false);
    }

    /**
     *
     * Actualiza el slider según los parametros
     */
    public final void updateSlider(Long favoriteIndex, Boolean isExpanded) {
        // With a favorite id, a new list is built with that card first and the others in their
        // previous order. Example: cards [5, 8, 3] with favorite 8 give [8, 5, 3]. For an absent
        // id, findCardIndex returns 0, the id check fails and every card is kept in the same
        // order.
        if (favoriteIndex.longValue() != -1) {
            // Rearrenge slider
            List<Card> tempCards = new ArrayList<>();
            Card favoriteCard = cards.get(findCardIndex(favoriteIndex.longValue()));
            if (favoriteCard.getCardId() == favoriteIndex.longValue()) {
                tempCards.add(0, favoriteCard);
            }
            for (Card card : cards) {
                if (card.getCardId() != favoriteIndex.longValue()) {
                    tempCards.add(card);
                }
            }
            cards = tempCards;
        }
        // A fresh adapter is built on every call, carrying the list, the expanded flag and the
        // favorite id.
        adapter = new WalletCardSliderAdapter();
        adapter.listener = this;
        adapter.expanded = isExpanded;
        adapter.cards = cards;
        adapter.selectedCardId = favoriteIndex;
        Context context = BCRMovil.instance.currentActivity;
        adapter.preferences = context.getSharedPreferences(context.getString(R.string.preferences_name), Context.MODE_PRIVATE);
        adapter.preferences.edit().apply();
        binding.walletCardSlider.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin));
        binding.walletCardSlider.setClipToPadding(false);
        binding.walletCardSlider.setPadding(
                BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_left), 0,
                BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_right), 0
        );
        binding.walletCardSlider.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.walletCardSlider);
        // The dots become visible once there is at least one page; no branch here hides them
        // again.
        if (adapter.getCount() > 0) {
            binding.dotsIndicator.setVisibility(View.VISIBLE);
        }

        // After the reordering, this jumps to the remembered card's page; an id no longer present
        // maps to page 0.
        if(selectedCardId != 0) {
            binding.walletCardSlider.setCurrentItem(findCardIndex(selectedCardId));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Encuentra el index de la tarjeta segun el ID de esta
     * @param cardId
     * @return index de la tarjeta en la lista de tarjetas
     */
    public final int findCardIndex(long cardId) {
        // Linear search by id. A missing id or an empty list yields 0, the same index as a match
        // on the first card. Example: ids [5, 8, 3] give 2 for 3 and 0 for 4.
        int index=0;
        for (Card card : cards) {
            if(card.getCardId() == cardId) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     *
     * Inicia el pago con la tarjeta seleccionada
     * Si su estado es válido y aprobado, navega al fragmento {@link WalletDoPayment}
     * Si su estado no es válido, muestra alerta con mensaje
     */
    public final void startPayment() {
        showLoading();
        try {
            MenuWalletFragment tempInstance = this;
            // The card paid with is the one on the current slider page, looked up by position in
            // cards.
            Card card = tempInstance.cards.get(binding.walletCardSlider.getCurrentItem());
            CardStatus status = VCSHelper.getCardStatus(card.getCardId());
            Log.i("LOG-TEMP", "VCS.getCardStatus: { " +
                    "TruncatedPAN: " + card.getTruncatedPAN()
                    + ", CardLast4: " + card.getCardLast4()
                    + ", Status: " + status.getCardStatus()
                    + ", NfcStatus: " + status.getNFCStatus()
                    + " }");
            // Payment proceeds only when both the card status and the NFC status are 0, and the
            // payment fragment receives the card directly.
            if ((status.getCardStatus() == 0) &&
                    (status.getNFCStatus() == 0)) {
                // Proceed with payment
                WalletDoPayment paymentFragment = new WalletDoPayment();
                paymentFragment.card = card;
                navigateTo(paymentFragment);
            } else {
                hideLoading();
                int messageInt = R.string.invalid_cardstatus_wallet_payment;
                // The default message changes only for NFC status 6 with card status 0 or 1, where
                // network availability chooses between two other messages.
                if (status.getNFCStatus() == 6 &&
                        (status.getCardStatus() == 0
                                || status.getCardStatus() == 1)) {
                    if (NetworkHelper.getInstance().isNetworkAvailable(BCRMovil.instance)) {
                        messageInt = R.string.network_connection_in_process_wallet_payment;
                    } else {
                        messageInt = R.string.replenish_cardstatus_wallet_payment;
                    }
                }
                String message = getString(messageInt);
                showAlert(AlertTypeEnum.WARNING, message, new MenuWalletDismissListener(this, 0));
            }
        } catch (Exception e) {
            showErrorAlert(new MenuWalletDismissListener(this, 1));
        }
    }
}
