/*
 * Each LiveData value is turned into direct view updates on one of several wallet fragments. The
 * branch is picked by the kind fixed at construction, and the fragment is reached through target.
 * Several branches also reach the WalletFragment singleton to enable or disable its submit button,
 * so whichever observer fires last decides that button's state. Two branches also pass what they
 * received to WalletRepository.logActiveCards, and every branch touches views, relying on LiveData
 * delivering changes on the main thread.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.TransHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.model.enums.WalletMenuEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.view.adapter.CardTransactionAdapter;
import tns.bcr.banca.movil.view.adapter.CardWalletAdapter;
import tns.bcr.banca.movil.view.util.FormatUtils;

/**
 * One observer serves four screens, and kind decides which. kind 0 expects a WalletAvailableCardsObserver
 * target and a WalletCardModel, 1 a WalletHistoryJobEvents and a TransHistory array, 2 a
 * WalletCardFragment and a WalletCardModel, and any other value a WalletCardToActivateFragment and
 * a List. A mismatched pair throws ClassCastException on the first change.
 */
public final class WalletCardDataObserver implements Observer {
    public final int kind;
    /**
     * Cast to a different type in each branch: for kinds 0 and 1 it is a holder whose fragment
     * field supplies the screen, and for kind 2 and the default it is the fragment itself.
     */
    public final Object target;

    public WalletCardDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                WalletCardModel walletCardModel = (WalletCardModel) obj;
                WalletFragment walletFragment = ((WalletAvailableCardsObserver) this.target).fragment;
                // The change is acted on only while the wallet menu LiveData currently holds
                // ACTIVE_CARDS; under any other menu the value is dropped and the submit button
                // keeps its previous state.
                if (WalletFragment.getInstance().getWalletMenuLiveData().getValue().equals(WalletMenuEnum.ACTIVE_CARDS)) {
                    // A non-null model enables the button, makes it clickable and gives it the
                    // blue enabled background, which is loaded through the current activity.
                    if (walletCardModel != null) {
                        walletFragment.mainBinding.submitButton.setEnabled(true);
                        walletFragment.mainBinding.submitButton.setClickable(true);
                        walletFragment.mainBinding.submitButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
                        // takes the binding's monitor without further work
                        synchronized (walletFragment.mainBinding) {}
                    } else {
                        Log.i("ACTIVE_CARDS", "USER HAS NONE ACTIVE CARD...");
                        // disableSubmitButton runs first, and then the enabled and clickable flags
                        // are also cleared directly; after that, null is passed to the repository
                        // as the active-card list.
                        walletFragment.disableSubmitButton();
                        walletFragment.mainBinding.submitButton.setEnabled(false);
                        walletFragment.mainBinding.submitButton.setClickable(false);
                        WalletRepository.getInstance().logActiveCards(null);
                    }
                    return;
                }
                return;
            case 1:
                WalletMovementFragment walletMovementFragment = ((WalletHistoryJobEvents) this.target).fragment;
                // The loader on the host found through selectedCardId is hidden before the array
                // is inspected, so it goes away for both the filled and the empty outcome.
                WalletMovementFragment.hostOf(walletMovementFragment.selectedCardId).hideLoading();
                List asList = Arrays.asList((TransHistory[]) obj);
                // Example: an array of three TransHistory entries fills the list and hides the
                // empty text, while a zero-length array falls through to the empty-state lines
                // below.
                if (asList != null && asList.size() > 0) {
                    walletMovementFragment.getContext();
                    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. A fresh layout
                    // manager and adapter replace the previous ones on every change.
                    walletMovementFragment.binding.recyclerview.setLayoutManager(new LinearLayoutManager(walletMovementFragment.getContext(), 1, false));
                    CardTransactionAdapter cardTransactionAdapter = new CardTransactionAdapter(asList);
                    walletMovementFragment.binding.recyclerview.setAdapter(cardTransactionAdapter);
                    walletMovementFragment.binding.recyclerview.setVisibility(View.VISIBLE);
                    // Setting the cache size to the item count keeps every bound row view instead
                    // of recycling rows that scroll off screen.
                    walletMovementFragment.binding.recyclerview.setItemViewCacheSize(asList.size());
                    walletMovementFragment.binding.tvEmptyTransactions.setVisibility(View.GONE);
                    return;
                }
                walletMovementFragment.binding.recyclerview.setVisibility(View.GONE);
                walletMovementFragment.binding.tvEmptyTransactions.setVisibility(View.VISIBLE);
                return;
            case 2:
                WalletCardModel walletCardModel2 = (WalletCardModel) obj;
                WalletCardFragment walletCardFragment = (WalletCardFragment) this.target;
                // With a model, the card face is shown and both the container and the inner card
                // view send clicks to the fragment. With null, only the empty placeholder is
                // shown, and it takes the clicks instead.
                if (walletCardModel2 != null) {
                    walletCardFragment.binding.cardContainer.setVisibility(View.VISIBLE);
                    walletCardFragment.binding.emptyCardContainer.setVisibility(View.GONE);
                    walletCardFragment.binding.cardActions.setVisibility(View.VISIBLE);
                    walletCardFragment.binding.cardContainer.setOnClickListener(walletCardFragment);
                    walletCardFragment.binding.cardItem.getRoot().setOnClickListener(walletCardFragment);
                    walletCardFragment.binding.cardItem.getRoot().setVisibility(View.VISIBLE);
                    walletCardFragment.binding.cardItem.cardNumber.setText(walletCardModel2.getNumber());
                    walletCardFragment.binding.cardItem.cardBalance.setVisibility(View.VISIBLE);
                    walletCardFragment.binding.cardItem.cardBalance.setText(FormatUtils.formatSignedAmount(walletCardModel2.getCurrency(), Double.toString(walletCardModel2.getAvailableBalance())));
                    // A null type becomes an empty string, so toUpperCase is never called on null.
                    String upperCase = walletCardModel2.getType() != null ? walletCardModel2.getType().toUpperCase() : "";
                    // If the type matches any of the five debit codes, the IBAN and relationship
                    // views are hidden. For other types their visibility is left as it was, and
                    // their text is filled in below either way.
                    if (upperCase.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) || upperCase.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) || upperCase.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) || upperCase.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) || upperCase.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
                        walletCardFragment.binding.cardItem.cardIban.setVisibility(View.GONE);
                        walletCardFragment.binding.cardItem.cardRelationship.setVisibility(View.GONE);
                    }
                    walletCardFragment.binding.cardItem.cardBalance.setVisibility(View.GONE);
                    walletCardFragment.binding.cardItem.cardExtraInfo.setVisibility(View.GONE);
                    walletCardFragment.binding.cardItem.cardRelationship.setText(walletCardModel2.getRelationship());
                    walletCardFragment.binding.cardItem.cardIban.setText(walletCardModel2.getIban());
                    walletCardFragment.binding.cardItem.cardHolderName.setText(walletCardModel2.getName());
                    // The franchise is compared with VISA ignoring case; any other value gets the
                    // Mastercard logo.
                    if (walletCardModel2.getFranchise().equalsIgnoreCase("VISA")) {
                        walletCardFragment.binding.cardItem.cardBrand.setImageResource(R.drawable.visa_logo);
                    } else {
                        walletCardFragment.binding.cardItem.cardBrand.setImageResource(R.drawable.logo_mastercard);
                    }
                    // takes the binding's monitor without further work
                    synchronized (walletCardFragment.binding) {}
                    // The wallet screen's submit button is enabled and turned blue here as well;
                    // unlike kind 0, its clickable flag is not set.
                    WalletFragment walletFragment4 = WalletFragment.getInstance();
                    walletFragment4.mainBinding.submitButton.setEnabled(true);
                    walletFragment4.mainBinding.submitButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
                } else {
                    walletCardFragment.binding.emptyCardContainer.setVisibility(View.VISIBLE);
                    walletCardFragment.binding.emptyCardContainer.setOnClickListener(walletCardFragment);
                    walletCardFragment.binding.cardContainer.setVisibility(View.GONE);
                }
                return;
            default:
                List list = (List) obj;
                WalletCardToActivateFragment walletCardToActivateFragment = (WalletCardToActivateFragment) this.target;
                // The raw list is stored on the fragment first, because getWalletCards and
                // getWalletCreditCards below both read fragment.cards.
                walletCardToActivateFragment.cards = list;
                List arrayList;
                // Only a non-empty list is converted. A null or empty list skips conversion and
                // lands in the empty-state branch.
                if (list != null && list.size() > 0) {
                    walletCardToActivateFragment.binding.contentContainer.setVisibility(View.VISIBLE);
                    arrayList = walletCardToActivateFragment.getWalletCards(walletCardToActivateFragment.cards);
                } else {
                    arrayList = null;
                }
                // The unconverted list, possibly null or empty, is logged on every change,
                // whichever branch follows.
                WalletRepository.getInstance().logActiveCards(list);
                // The empty state is shown when conversion gave nothing or when its first element
                // is not a WalletCardModel. Only index 0 is checked.
                if (arrayList == null || arrayList.isEmpty() || !(arrayList.get(0) instanceof WalletCardModel)) {
                    WalletFragment.getInstance().disableSubmitButton();
                    walletCardToActivateFragment.binding.contentContainer.setVisibility(View.VISIBLE);
                    walletCardToActivateFragment.binding.cardList.cardRecycler.setVisibility(View.GONE);
                    walletCardToActivateFragment.binding.cardList.emptyMessage.setVisibility(View.VISIBLE);
                    walletCardToActivateFragment.binding.cardList.emptyMessage.setText(R.string.card_null_item);
                    // When BCRMovil.instance.showLoader is set, the empty message is drawn in
                    // white.
                    if (BCRMovil.instance.showLoader) {
                        walletCardToActivateFragment.binding.cardList.emptyMessage.setTextColor(ContextCompat.getColor(walletCardToActivateFragment.requireContext(), R.color.white));
                    }
                } else {
                    // The adapter is built from the credit-card list that WalletFragment derives
                    // from fragment.cards, not from the converted list. If that list is empty, the
                    // same empty message and disabled button appear as in the branch above.
                    ArrayList walletCreditCards = WalletFragment.getInstance().getWalletCreditCards(walletCardToActivateFragment.cards);
                    if (!walletCreditCards.isEmpty() && walletCreditCards.size() > 0) {
                        walletCardToActivateFragment.cardAdapter = new CardWalletAdapter(walletCreditCards, new WalletCardSelectionListener(walletCardToActivateFragment, 1));
                        walletCardToActivateFragment.binding.cardList.cardRecycler.setAdapter(walletCardToActivateFragment.cardAdapter);
                        walletCardToActivateFragment.binding.cardList.emptyMessage.setVisibility(View.GONE);
                        walletCardToActivateFragment.binding.cardList.cardRecycler.setVisibility(View.VISIBLE);
                        // The cache size is taken from the converted list rather than from the
                        // list the adapter holds.
                        walletCardToActivateFragment.binding.cardList.cardRecycler.setItemViewCacheSize(arrayList.size());
                        walletCardToActivateFragment.cardAdapter.notifyDataSetChanged();
                    } else {
                        walletCardToActivateFragment.binding.cardList.cardRecycler.setVisibility(View.GONE);
                        walletCardToActivateFragment.binding.cardList.emptyMessage.setVisibility(View.VISIBLE);
                        walletCardToActivateFragment.binding.cardList.emptyMessage.setText(R.string.card_null_item);
                        WalletFragment.getInstance().disableSubmitButton();
                        if (BCRMovil.instance.showLoader) {
                            walletCardToActivateFragment.binding.cardList.emptyMessage.setTextColor(ContextCompat.getColor(walletCardToActivateFragment.requireContext(), R.color.white));
                        }
                    }
                }
                // Both branches above leave contentContainer visible, so on every change the
                // primary and secondary buttons get this fragment as their click listener.
                if (walletCardToActivateFragment.binding.contentContainer.getVisibility() == View.VISIBLE) {
                    walletCardToActivateFragment.binding.primaryButton.setOnClickListener(walletCardToActivateFragment);
                    walletCardToActivateFragment.binding.secondaryButton.setOnClickListener(walletCardToActivateFragment);
                    return;
                }
                return;
        }
    }
}
