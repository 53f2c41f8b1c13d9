/*
 * The class adapts two unrelated callbacks, and the int type given at construction decides what
 * the Object target is cast to. Types 0 and 1 store the typed amount in an EnvelopeFragment and
 * call its updateSaveButton; type 0 reaches that fragment through an EnvelopeAccountPageListener,
 * type 1 holds it directly. Any other type drives EnvelopeManageFragment's confirm button instead.
 * onRefresh ignores type and always treats target as an EnvelopeTransactionsFragment.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;

public final class EnvelopeCurrencyRefreshListener implements CurrencyTextWatcher.CurrencyListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the cast in onAmountChanged; pairing a type with the wrong target class throws
     * ClassCastException only when the callback fires.
     */
    public final int type;
    public final Object target;

    public EnvelopeCurrencyRefreshListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // An empty amount is stored as -1
    @Override
    public final void onAmountChanged(String str, String str2) {
        switch (this.type) {
            case 0: {
                EnvelopeAccountPageListener textWatcher = (EnvelopeAccountPageListener) this.target;
                // Only the empty string is special-cased; any other text must parse as a double,
                // e.g. "1500.50" gives 1500.5, or NumberFormatException is thrown.
                double amount = !str.isEmpty() ? Double.parseDouble(str) : -1.0;
                EnvelopeFragment envelopeFragment = textWatcher.fragment;
                envelopeFragment.amount = amount;
                envelopeFragment.updateSaveButton();
                return;
            }
            case 1: {
                EnvelopeFragment envelopeFragment = (EnvelopeFragment) this.target;
                envelopeFragment.amount = !str.isEmpty() ? Double.parseDouble(str) : -1.0;
                envelopeFragment.updateSaveButton();
                return;
            }
            default: {
                EnvelopeManageFragment manageFragment = (EnvelopeManageFragment) this.target;
                double amount = !str.isEmpty() ? Double.parseDouble(str) : -1.0;
                manageFragment.amount = amount;
                // Both the empty marker -1 and a typed "0" give false here, so the button is
                // enabled only for a positive amount.
                boolean enabled = amount > 0.0;
                manageFragment.binding.confirmButton.setEnabled(enabled);
                manageFragment.binding.confirmButton.setClickable(enabled);
                manageFragment.binding.confirmButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled
                        ? R.drawable.shape_button_alert
                        : R.drawable.shape_button_login_disabled));
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        EnvelopeTransactionsFragment transactionsFragment = (EnvelopeTransactionsFragment) this.target;
        SwipeRefreshLayout swipeRefresh = transactionsFragment.binding.swipeRefresh;
        // Clears the pull-to-refresh spinner at once instead of leaving it up while transactions
        // are requested again.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        transactionsFragment.requestTransactions();
    }
}
