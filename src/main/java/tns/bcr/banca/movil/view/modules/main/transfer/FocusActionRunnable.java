/*
 * Runs one of two CurrencyExchangeFormFragment actions: variant 0 refreshes the reason hint, and
 * any other value calls retry.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

public final class FocusActionRunnable implements Runnable {
    // Selects which fragment action runs
    public final int variant;
    public final CurrencyExchangeFormFragment fragment;

    public FocusActionRunnable(CurrencyExchangeFormFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                fragment.updateReasonHint();
                return;
            default:
                fragment.retry();
                return;
        }
    }
}
