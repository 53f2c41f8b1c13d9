/*
 * Routes adapter card taps and swipe-to-refresh gestures to a card fragment, chosen by the variant
 * fixed at construction. A card tap always goes to the selection fragment. A refresh either
 * reloads the activation fragment's cards and sets its replaceFragment flag, or stops the
 * selection fragment's spinner and passes the refresh to that fragment's refreshListener.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.view.adapter.GooglePayUserCardsAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public final class CardSelectionListener implements GooglePayUserCardsAdapter.UserCardListener, SwipeRefreshLayout.OnRefreshListener {
    // 1 refreshes the card selection screen, anything else the cards-to-activate screen
    public final int variant;
    public final CardFragment fragment;

    /**
     * The fragment's concrete type must match the variant, because both callbacks cast it without
     * checking.
     */
    public CardSelectionListener(CardFragment cardFragment, int i) {
        variant = i;
        this.fragment = cardFragment;
    }

    @Override
    public void onCardSelected(WalletCardModel items) {
        ((GooglePayCardSelectionFragment) this.fragment).onCardSelected(items);
    }

    @Override
    public void onRefresh() {
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        if (variant != 1) {
            GooglePayCardToActivateFragment googlePayCardToActivateFragment = (GooglePayCardToActivateFragment) this.fragment;
            googlePayCardToActivateFragment.reloadCards();
            googlePayCardToActivateFragment.replaceFragment = true;
            return;
        }
        GooglePayCardSelectionFragment googlePayCardSelectionFragment = (GooglePayCardSelectionFragment) this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = googlePayCardSelectionFragment.binding.contentBinding.swipeRefresh;
        // The spinner is stopped here, not by the delegate. When refreshListener is null, the
        // gesture just ends and nothing reloads.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        refreshListener = googlePayCardSelectionFragment.refreshListener;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
