/*
 * Same bridge as CardSelectionListener, but for CardSelectionPINFragment and the PIN cards
 * adapter. Selections are forwarded unchanged, and a swipe refresh stops the spinner and then
 * invokes refreshListener when it is not null.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.view.adapter.PINCardsAdapter;

public final class CardSelectionPinListener implements PINCardsAdapter.PINUserCardListener, SwipeRefreshLayout.OnRefreshListener {
  public final CardSelectionPINFragment fragment;

  public CardSelectionPinListener(CardSelectionPINFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCardSelected(CardPinModel p1) {
    fragment.onCardSelected(p1);
  }

  @Override
  public void onRefresh() {
    CardSelectionPINFragment f = fragment;
    if (f.binding.listLayout.swipeRefreshLayout.isRefreshing()) {
      f.binding.listLayout.swipeRefreshLayout.setRefreshing(false);
    }
    // Because the spinner is stopped first, a refresh with no listener ends at once.
    if (f.refreshListener != null) {
      f.refreshListener.onRefresh();
    }
  }

}
