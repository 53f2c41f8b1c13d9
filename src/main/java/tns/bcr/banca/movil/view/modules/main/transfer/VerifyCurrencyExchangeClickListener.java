/*
 * Handles clicks on the currency-exchange verification screen, with the index fixed at
 * construction choosing the action. Indexes 0 and 2 pass a new AccountListFragment to the
 * fragment's navigateTo. Every other index shows the loading indicator and asks the shared
 * ExchangeRateRepository for an EXCHANGE rate, passing the fragment as the receiver.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.view.View;

import tns.bcr.banca.movil.data.repository.ExchangeRateRepository;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;

public final class VerifyCurrencyExchangeClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final VerifyCurrencyExchangeFragment fragment;

  public VerifyCurrencyExchangeClickListener(VerifyCurrencyExchangeFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    VerifyCurrencyExchangeFragment verifyCurrencyExchangeFragment = this.fragment;
    switch (this.caseIndex) {
      case 0:
        verifyCurrencyExchangeFragment.navigateTo(new AccountListFragment());
        return;
      case 1:
        try {
          // The loading indicator goes up before the request. If getInstance or getExchangeRate
          // throws, the exception is only recorded and nothing here hides the indicator.
          verifyCurrencyExchangeFragment.showLoading();
          ExchangeRateRepository.getInstance().getExchangeRate(verifyCurrencyExchangeFragment, ActionEnum.EXCHANGE);
        } catch (Exception exception) {
          ExceptionManager.recordException(exception);
        }
        return;
      case 2:
        verifyCurrencyExchangeFragment.navigateTo(new AccountListFragment());
        return;
      // Any index other than 0, 1 and 2, including negatives, takes the same path as index 1.
      default:
        try {
          verifyCurrencyExchangeFragment.showLoading();
          ExchangeRateRepository.getInstance().getExchangeRate(verifyCurrencyExchangeFragment, ActionEnum.EXCHANGE);
        } catch (Exception exception) {
          ExceptionManager.recordException(exception);
        }
        return;
    }
  }
}
