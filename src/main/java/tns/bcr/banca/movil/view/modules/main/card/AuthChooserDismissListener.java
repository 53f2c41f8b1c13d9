/*
 * Dialog-dismiss callback for an EnableCardAuthChooser whose behaviour is chosen by the integer
 * type given at construction. Most branches first hide the current activity's dialog background
 * and clear the global touched flag. They then use the stored action to decide whether the chooser
 * reports authentication as done or as dismissed.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AuthChooserDismissListener implements AlertView, Serializable {
  public final int type;
  public final EnableCardAuthChooser chooser;
  public final ActionEnum action;

  public AuthChooserDismissListener(EnableCardAuthChooser chooser, ActionEnum action,  int type) {
    this.type = type;
    this.chooser = chooser;
    this.action = action;
  }

  @Override
  public final void onDismiss() {
    // Type 0 reports done only for GET and otherwise dismisses. Type 2 reports done for GET and
    // otherwise does nothing. Any type other than 0, 1 or 2 reports done whenever an action is
    // set.
    switch(type) {
      case 0:
        BCRMovil.instance.currentActivity.hideDialogBackground();
        OnTouchView.setTouched(false);
        if (action != null && action.equals(ActionEnum.GET)) {
          chooser.onAuthenticationDone();
        }
        else {
          chooser.onDismiss();
        }
        break;

      case 1:
        // Type 1 skips the background and touch reset. It closes the chooser's auth fragment
        // first, then reports done for any non-null action, not only GET.
        chooser.authFragment.onDismiss();
        if (action != null) {
          chooser.onAuthenticationDone();
        }
        break;

      case 2:
        BCRMovil.instance.currentActivity.hideDialogBackground();
        OnTouchView.setTouched(false);
        if (action != null && action.equals(ActionEnum.GET)) {
          chooser.onAuthenticationDone();
        }
        break;

      default:
        BCRMovil.instance.currentActivity.hideDialogBackground();
        OnTouchView.setTouched(false);
        if (action != null) {
          chooser.onAuthenticationDone();
        }
        break;
    }

  }

}
