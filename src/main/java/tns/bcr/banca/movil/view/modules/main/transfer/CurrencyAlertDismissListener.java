/*
 * Handles alerts closing over the CurrencyExchangeFragment. Variant 0 closes the fragment. Any
 * other value dismisses the alert, restores the fragment as focus listener on both amount fields
 * and clears the touch flag.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CurrencyAlertDismissListener implements AlertView, Serializable {
    // Selects which dismissal behaviour runs
    public final int variant;
    public final CurrencyExchangeFragment fragment;

    public CurrencyAlertDismissListener(CurrencyExchangeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0:
                fragment.closeFragment();
                return;
            default:
                fragment.onDismiss();
                // Both fields get the fragment as their focus listener here, so focus changes on
                // either field reach it once this alert is gone.
                fragment.binding.etAmount.setOnFocusChangeListener(fragment);
                fragment.binding.etEquivalentAmount.setOnFocusChangeListener(fragment);
                OnTouchView.setTouched(false);
                return;
        }
    }
}
