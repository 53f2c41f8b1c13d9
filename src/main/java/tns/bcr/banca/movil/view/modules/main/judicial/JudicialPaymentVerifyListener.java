/*
 * Bridges the amount watcher and pull-to-refresh of JudicialPaymentVerifyFragment to that
 * fragment's state. Each amount change stores the parsed amount and the displayed text, then
 * recomputes whether the apply button is enabled. A refresh refetches accounts and then sets
 * replaceAccountScreen.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.util.CurrencyTextWatcher;

public final class JudicialPaymentVerifyListener implements CurrencyTextWatcher.CurrencyListener, SwipeRefreshLayout.OnRefreshListener {
    public final JudicialPaymentVerifyFragment fragment;

    public JudicialPaymentVerifyListener(JudicialPaymentVerifyFragment judicialPaymentVerifyFragment) {
        this.fragment = judicialPaymentVerifyFragment;
    }

    @Override // tns.bcr.banca.movil.util.CurrencyTextWatcher.CurrencyListener
    public void onAmountChanged(String unMaskedText, String currText) {
        JudicialPaymentVerifyFragment fragment = this.fragment;
        // Empty unmasked text counts as 0.0. For example, "1500.50" parses to 1500.5.
        fragment.amount = !unMaskedText.isEmpty() ? Double.parseDouble(unMaskedText) : 0.0d;
        // Both conditions are needed: the field must contain text and the amount must be positive.
        // Input that parses to 0 keeps dataLoaded false.
        fragment.dataLoaded = fragment.binding.contentJudicialPaymentVerify.edittextAmount.length() > 0 && fragment.amount > 0.0d;
        fragment.amountText = fragment.binding.contentJudicialPaymentVerify.edittextAmount.getText().toString();
        // The button turns on only when all four readiness flags are true; any single false flag
        // disables it.
        fragment.setApplyButtonEnabled(fragment.accountDataReady && fragment.dataLoaded && fragment.conceptReady && fragment.dateRangeValid);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        JudicialPaymentVerifyFragment fragment = this.fragment;
        fragment.fetchAccounts();
        fragment.replaceAccountScreen = true;
    }
}
