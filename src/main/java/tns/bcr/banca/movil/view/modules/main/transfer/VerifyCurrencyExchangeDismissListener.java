/*
 * Hides the shared loading indicator through the static BaseFragmentActivity.hideLoading when an
 * alert on the currency exchange verification screen is dismissed. Every switch branch makes the
 * same call, so caseIndex does not change the outcome.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class VerifyCurrencyExchangeDismissListener implements AlertView, Serializable {
  public final int caseIndex;

  public final VerifyCurrencyExchangeFragment fragment;

  public VerifyCurrencyExchangeDismissListener(VerifyCurrencyExchangeFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    switch (this.caseIndex) {
      case 0:
        BaseFragmentActivity.hideLoading();
        return;
      case 1:
        BaseFragmentActivity.hideLoading();
        return;
      case 2:
        BaseFragmentActivity.hideLoading();
        return;
      default:
        BaseFragmentActivity.hideLoading();
        return;
    }
  }
}
