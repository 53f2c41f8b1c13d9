/*
 * Dismiss callback for CardFragment alerts, selected by an integer type. Every branch closes open
 * dialogs through the static BaseFragmentActivity.dismissDialogs. The types differ only in the
 * extra steps taken around that call.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardFragmentDismissListener implements AlertView, Serializable {
  public final int type;
  public final CardFragment fragment;

  public CardFragmentDismissListener(CardFragment fragment,  int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    // Types 1, 2, 9 and 10 also clear the global touched flag after dismissing. Types 0, 4 to 8
    // and any unlisted type only dismiss.
    switch(this.type) {
      case 0:
        BaseFragmentActivity.dismissDialogs();
        break;
      case 1:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        break;
      case 2:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        break;
      case 3:
        // Type 3 calls navigateBack before dismissing dialogs. It is the only type that reads the
        // fragment field, so for the other types that field may hold anything.
        this.fragment.navigateBack();
        BaseFragmentActivity.dismissDialogs();
        break;
      case 4:
        BaseFragmentActivity.dismissDialogs();
        break;
      case 5:
        BaseFragmentActivity.dismissDialogs();
        break;
      case 6:
        BaseFragmentActivity.dismissDialogs();
        break;
      case 7:
        BaseFragmentActivity.dismissDialogs();
        break;
      case 8:
        BaseFragmentActivity.dismissDialogs();
        break;
      case 9:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        break;
      case 10:
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        break;
      default:
        BaseFragmentActivity.dismissDialogs();
    }

  }
}
