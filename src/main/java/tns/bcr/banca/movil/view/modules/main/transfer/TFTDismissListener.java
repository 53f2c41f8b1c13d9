/*
 * Handles an alert's dismissal for a TFTTransferFragment, with caseIndex choosing the reaction: 0
 * leaves the screen and hides the loading indicator, and any other value reloads the form.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class TFTDismissListener implements AlertView, Serializable {
  public final int caseIndex;

  public final TFTTransferFragment fragment;

  public TFTDismissListener(TFTTransferFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    // goBack runs before hideLoading; the reload branch does not touch the loading indicator.
    switch (this.caseIndex) {
      case 0:
        this.fragment.goBack();
        BaseFragmentActivity.hideLoading();
        return;
      default:
        this.fragment.reloadForm();
        return;
    }
  }
}
