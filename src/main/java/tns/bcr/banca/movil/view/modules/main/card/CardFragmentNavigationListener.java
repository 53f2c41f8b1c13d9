/*
 * Closes open dialogs when an alert is dismissed, clears the touch flag and opens a new
 * CardConsultFragment through the fragment held by the LockCardObserver. The int passed to the
 * constructor picks the branch. The only thing it changes is the value written to the static
 * CardBaseFragment.consultMode, and that value is set before the new fragment is opened.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardFragmentNavigationListener implements AlertView, Serializable {
  public final int type;
  public final LockCardObserver outer;

  public CardFragmentNavigationListener(LockCardObserver outer,  int type) {
    this.type = type;
    this.outer = outer;
  }

  @Override
  public final void onDismiss() {
    // Type 0 is the only value that sets consultMode to true. Types 1, 2 and 3 and every other
    // value set it to false, so in practice this is a two-way choice.
    switch(this.type) {
      case 0:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        // The static flag is written before openFragment, so it is already in place when the
        // CardConsultFragment instance is handed over.
        CardBaseFragment.consultMode = true;
        outer.fragment.openFragment(new CardConsultFragment());
        break;
      case 1:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        CardBaseFragment.consultMode = false;
        outer.fragment.openFragment(new CardConsultFragment());
        break;
      case 2:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        CardBaseFragment.consultMode = false;
        outer.fragment.openFragment(new CardConsultFragment());
        break;
      case 3:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        CardBaseFragment.consultMode = false;
        outer.fragment.openFragment(new CardConsultFragment());
        break;
      default:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        CardBaseFragment.consultMode = false;
        outer.fragment.openFragment(new CardConsultFragment());
        break;
    }

  }
}
