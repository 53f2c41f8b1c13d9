/*
 * Dismiss callback for CreditCardsObserver alerts. Whatever the type, it marks the first card list
 * active and replaces the observer's activity content with a new MainCardsFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class MainCardsDismissListener implements AlertView, Serializable {
  public final int type;
  public final CreditCardsObserver outer;

  public MainCardsDismissListener(CreditCardsObserver outer,  int type) {
    this.type = type;
    this.outer = outer;
  }

  @Override
  public final void onDismiss() {
    switch(type) {
      case 0: {
        BaseFragmentActivity activity = outer.fragment;
        // Because this static flag is set before replacing, CardFilterUpdater and
        // CardRefreshListener pick the credit list next, since they test firstListActive first.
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
