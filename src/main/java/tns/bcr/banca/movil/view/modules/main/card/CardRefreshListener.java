/*
 * Handles swipe-to-refresh on the card screens, and the constructor's type decides how the held
 * CardFragment is treated. Type 0 treats it as a CardConsultFragment: it stops the spinner and
 * forwards the gesture to that fragment's refreshListener. Any other type treats it as a
 * MainCardsFragment: it reloads one card list through the shared consult instance, chosen by
 * static flags, and marks replace mode.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.BCRMovil;

public final class CardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final int type;
  public final CardFragment fragment;

  public CardRefreshListener(CardFragment fragment,  int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    // Each branch casts the fragment, so its runtime class must match the type. Type 0 needs a
    // CardConsultFragment and any other type a MainCardsFragment; a mismatch throws
    // ClassCastException.
    switch (type) {
      case 0:
          CardConsultFragment f = (CardConsultFragment)fragment;
        // The spinner is stopped before forwarding, so the indicator is cleared even when no
        // refreshListener is set.
        if (f.binding.swipeRefreshLayout.isRefreshing()) {
          f.binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (f.refreshListener != null) {
          f.refreshListener.onRefresh();
        }
        break;

      default:
          MainCardsFragment f2 = (MainCardsFragment)fragment;
          CardConsultFragment ccf = CardConsultFragment.getConsultInstance();
          // firstListActive wins over secondListActive. When neither is set, the virtual cards are
          // loaded, and that call takes no user.
          if (CardBaseFragment.firstListActive) {
            ccf.loadCreditCards(BCRMovil.instance.user);
          } else {
            ccf = CardConsultFragment.getConsultInstance();
            if (CardBaseFragment.secondListActive) {
              CardConsultFragment.getConsultInstance().loadDebitCards(BCRMovil.instance.user);
            } else {
              CardConsultFragment.getConsultInstance().loadVirtualCards();
            }
          }
          // Set on every refresh in this branch, whichever list was reloaded.
          f2.replaceMode = true;
        break;
    }
  }

}
