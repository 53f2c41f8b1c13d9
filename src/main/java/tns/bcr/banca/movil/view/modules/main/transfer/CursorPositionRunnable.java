/*
 * Moves the cursor to the end of one of the CurrencyExchangeFragment's two amount fields. Variant
 * 0 targets etAmount and any other value targets etEquivalentAmount; any exception from either is
 * swallowed.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

public final class CursorPositionRunnable implements Runnable {
    // Selects which amount field gets its cursor moved to the end
    public final int variant;
    public final CurrencyExchangeFragment fragment;

    public CursorPositionRunnable(CurrencyExchangeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                try {
                    // A null text counts as length 0, which places the cursor at the start.
                    int length = fragment.binding.etAmount.getText() != null
                            ? fragment.binding.etAmount.getText().length() : 0;
                    fragment.binding.etAmount.setSelection(length);
                } catch (Exception e) {
                    // ignored: the cursor position is cosmetic
                }
                return;
            default:
                try {
                    int length = fragment.binding.etEquivalentAmount.getText() != null
                            ? fragment.binding.etEquivalentAmount.getText().length() : 0;
                    // Uses the same null rule, and passing the full length puts the cursor after
                    // the last character.
                    fragment.binding.etEquivalentAmount.setSelection(length);
                } catch (Exception e) {
                    // ignored: the cursor position is cosmetic
                }
                return;
        }
    }
}
