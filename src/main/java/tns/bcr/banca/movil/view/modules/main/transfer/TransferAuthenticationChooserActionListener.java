/*
 * Handles the dismissal of an alert raised by a TransferAuthenticationChooser. caseIndex chooses
 * the reaction, and action decides whether authentication counts as done. Indexes 0 and 2 hide the
 * current activity's dialog background and reset the OnTouchView touched flag. Index 0 then
 * completes on ActionEnum.GET and dismisses the chooser otherwise, while index 2 completes on GET
 * and does nothing else otherwise. Index 1 and any other value dismiss authMethodFragment and
 * complete whenever an action is set.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class TransferAuthenticationChooserActionListener implements AlertView, Serializable {
  public final int caseIndex;

  public final TransferAuthenticationChooser chooser;

  public final ActionEnum action;

  public TransferAuthenticationChooserActionListener(TransferAuthenticationChooser chooser, ActionEnum action, int caseIndex) {
    this.caseIndex = caseIndex;
    this.chooser = chooser;
    this.action = action;
  }

  @Override
  public final void onDismiss() {
    switch (this.caseIndex) {
      case 0: {
        TransferAuthenticationChooser chooser = this.chooser;
        BCRMovil.instance.currentActivity.hideDialogBackground();
        OnTouchView.setTouched(false);
        ActionEnum action = this.action;
        // A null action, or any value other than GET, falls through to onDismiss, which closes the
        // chooser instead of completing it.
        if (action != null && action.equals(ActionEnum.GET)) {
          chooser.onAuthenticationDone();
        } else {
          chooser.onDismiss();
        }
        return;
      }
      case 1: {
        TransferAuthenticationChooser chooser = this.chooser;
        chooser.authMethodFragment.onDismiss();
        // Unlike indexes 0 and 2, any non-null action completes here, not only GET, and the dialog
        // background is left as it is.
        if (this.action != null) {
          chooser.onAuthenticationDone();
        }
        return;
      }
      case 2: {
        TransferAuthenticationChooser chooser = this.chooser;
        BCRMovil.instance.currentActivity.hideDialogBackground();
        OnTouchView.setTouched(false);
        ActionEnum action = this.action;
        if (action != null && action.equals(ActionEnum.GET)) {
          chooser.onAuthenticationDone();
        }
        return;
      }
      default: {
        TransferAuthenticationChooser chooser = this.chooser;
        chooser.authMethodFragment.onDismiss();
        if (this.action != null) {
          chooser.onAuthenticationDone();
        }
        return;
      }
    }
  }
}
