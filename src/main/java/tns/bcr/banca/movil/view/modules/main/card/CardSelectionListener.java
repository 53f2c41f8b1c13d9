/*
 * Bridges CardSelectionFragment to its card adapter and swipe layout. Card clicks are forwarded
 * unchanged. A swipe refresh stops the spinner before running the fragment's refreshListener, if
 * one is set.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.view.adapter.UserCardsAdapter;

public final class CardSelectionListener implements UserCardsAdapter.UserCardListener,
                                                    SwipeRefreshLayout.OnRefreshListener {
  public final CardSelectionFragment fragment;

  public CardSelectionListener(CardSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onUserCardClick(UserCardModel p1) {
    fragment.onUserCardClick(p1);
  }

  @Override
  public void onRefresh() {
      CardSelectionFragment f = fragment;
    // Here the spinner sits under listLayout in the binding, unlike CardConsultFragment, where it
    // is directly on the binding.
    if (f.binding.listLayout.swipeRefreshLayout.isRefreshing()) {
      f.binding.listLayout.swipeRefreshLayout.setRefreshing(false);
    }
    if (f.refreshListener != null) {
      f.refreshListener.onRefresh();
    }
  }

}
