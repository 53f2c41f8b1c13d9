/*
 * Dismisses its TransferAuthenticationChooser when an alert closes. Both switch branches call
 * chooser.onDismiss, so every caseIndex, 0 or otherwise, gives the same result.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class TransferAuthenticationChooserDismissListener implements AlertView, Serializable {
  public final int caseIndex;

  public final TransferAuthenticationChooser chooser;

  public TransferAuthenticationChooserDismissListener(TransferAuthenticationChooser chooser, int caseIndex) {
    this.caseIndex = caseIndex;
    this.chooser = chooser;
  }

  @Override
  public final void onDismiss() {
    switch (this.caseIndex) {
      case 0:
        this.chooser.onDismiss();
        return;
      default:
        this.chooser.onDismiss();
        return;
    }
  }
}
