/*
 * Runs an ExchangeFragment step when an alert is dismissed, choosing the step by the kind given at
 * construction. Kind 1 continues the exchange, kind 2 cancels it, and every other kind resets it.
 */
package tns.bcr.banca.movil.view.modules.main;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ExchangeDismissListener implements AlertView, Serializable {

    public final int kind;
    public final ExchangeFragment fragment;

    public ExchangeDismissListener(ExchangeFragment containing, int kind) {
        this.kind = kind;
        fragment = containing;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: {
                fragment.resetExchange();
                return;
            }
            case 1: {
                ExchangeFragment.continueExchange(fragment);
                return;
            }
            case 2: {
                ExchangeFragment.cancelExchange(fragment);
                return;
            }
            case 3: {
                fragment.resetExchange();
                return;
            }
            case 4: {
                fragment.resetExchange();
                return;
            }
            default: {
                // Unknown kinds break out of the switch and reach the reset after it, so they act
                // like kinds 0, 3 and 4.
                break;
            }
        }
        fragment.resetExchange();
    }
}
