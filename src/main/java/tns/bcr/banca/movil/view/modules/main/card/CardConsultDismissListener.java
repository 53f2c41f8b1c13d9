/*
 * Dismiss callback that runs after a card-consult alert closes. It marks the first card list as
 * active and swaps the owning activity to a fresh MainCardsFragment. Every type value, including
 * the default, runs the same steps, so type does not change the outcome.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardConsultDismissListener implements AlertView, Serializable {
  public final int type;
  public final DebitCardsObserver outer;

  public CardConsultDismissListener(DebitCardsObserver outer,  int type) {
    this.type = type;
    this.outer = outer;
  }

  @Override
  public final void onDismiss() {
    switch(type) {
      case 0: {
        BaseFragmentActivity activity = outer.fragment;
        // firstListActive is static state shared with CardFilterUpdater and CardRefreshListener,
        // where it is tested first and selects the credit list.
        CardBaseFragment.firstListActive = true;
        activity.replaceFragment(new MainCardsFragment());
        break;
      }

      case 1: {
        BaseFragmentActivity activity = outer.fragment;
        CardBaseFragment.firstListActive = true;
        activity.replaceFragment(new MainCardsFragment());
        break;
      }

      default: {
        BaseFragmentActivity activity = outer.fragment;
        CardBaseFragment.firstListActive = true;
        activity.replaceFragment(new MainCardsFragment());
        break;
      }
    }
  }

}
