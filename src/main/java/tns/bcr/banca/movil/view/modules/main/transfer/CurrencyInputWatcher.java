/*
 * Keeps the two amount fields of the currency exchange screen in step. When one field's numeric
 * text changes, the other field is recomputed with the fixed rate, checked against the fragment's
 * limits and written back, formatted with the given symbol. Variant 0 multiplies an amount by the
 * rate, and any other variant divides an equivalent by it. After a computed or cleared value, the
 * fragment is told the amounts changed and the view model gets both field texts plus the purchase
 * flag. Input over a limit calls the limit callback and resets the edited field instead.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.math.BigDecimal;
import java.math.RoundingMode;

import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public final class CurrencyInputWatcher implements CurrencyTextWatcher.CurrencyListener {
    // 0: the amount field changed, otherwise the equivalent field changed
    public final int variant;
    public final CurrencyExchangeFragment fragment;
    /**
     * Used in both directions; in the dividing variant a zero rate makes divide throw
     * ArithmeticException, which the catch records.
     */
    public final BigDecimal rate;
    public final String currencySymbol;

    public CurrencyInputWatcher(CurrencyExchangeFragment fragment, BigDecimal rate, String currencySymbol, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.rate = rate;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public final void onAmountChanged(String differenceFormatted, String previous) {
        switch (variant) {
            case 0:
                try {
                    if (!differenceFormatted.isEmpty()) {
                        // The text must be a plain decimal string; anything else throws
                        // NumberFormatException, which is recorded without touching the other
                        // field or the view model.
                        final BigDecimal amount = new BigDecimal(differenceFormatted);
                        // The amount limit is exclusive, so a value equal to MAX_AMOUNT is already
                        // rejected, while the equivalent check below uses > and allows its
                        // maximum.
                        if (amount.compareTo(CurrencyExchangeFragment.MAX_AMOUNT) >= 0) {
                            fragment.onLimitExceeded();
                            fragment.resetAmountField(fragment.binding.etAmount);
                            // Returning here skips onAmountsUpdated and setVerificationData, so
                            // the verification data is not refreshed for this input.
                            return;
                        } else {
                            final BigDecimal equivCompra = amount.multiply(rate);
                            // Truncates toward zero instead of rounding. For example, 10 at a rate
                            // of 535.12345 gives 5351.2345, which is kept at 4 places for the
                            // limit check and then cut to 5351.23 for display.
                            final BigDecimal truncated = equivCompra.setScale(4, RoundingMode.DOWN);
                            if (truncated.compareTo(CurrencyExchangeFragment.MAX_EQUIVALENT_AMOUNT) > 0) {
                                fragment.onLimitExceeded();
                                fragment.resetAmountField(fragment.binding.etAmount);
                                return;
                            } else {
                                final BigDecimal equivalent = truncated.setScale(2, RoundingMode.DOWN);
                                final double equivalentAmount = equivalent.doubleValue();
                                String equivVenta = FormatUtils.formatCurrency(currencySymbol
                                        , equivalent.doubleValue(), false);
                                fragment.binding.etEquivalentAmount.setText(equivVenta);
                            }
                        }
                    } else {
                        // An emptied amount field puts the fragment's default text in the
                        // equivalent field rather than a computed zero.
                        fragment.binding.etEquivalentAmount.setText(fragment.defaultEquivalentText);
                    }
                    // Reached for both a computed value and an emptied field, so the fragment and
                    // view model receive the texts as they are now displayed.
                    fragment.onAmountsUpdated();
                    fragment.viewModel.setVerificationData(fragment.binding.etAmount.getText().toString(),
                            fragment.binding.etEquivalentAmount.getText().toString(), fragment.isPurchase);
                } catch (final Exception e) {
                    // Any failure in parsing, arithmetic or fragment calls is recorded and
                    // swallowed, and a field already written keeps its new text.
                    ExceptionManager.recordException(e);
                }
                return;
            default:
                try {
                    if (!differenceFormatted.isEmpty()) {
                        final BigDecimal equivalentInput = new BigDecimal(differenceFormatted);
                        if (equivalentInput.compareTo(CurrencyExchangeFragment.MAX_EQUIVALENT_AMOUNT) > 0) {
                            fragment.onLimitExceeded();
                            fragment.resetAmountField(fragment.binding.etEquivalentAmount);
                            return;
                        }
                        // Keeps 4 decimals and then cuts to 2, truncating both times. For example,
                        // 1000 at a rate of 530 gives 1.8867 and is shown as 1.88.
                        final BigDecimal amount = equivalentInput.divide(rate, 4, RoundingMode.DOWN)
                                .setScale(2, RoundingMode.DOWN);
                        // The derived amount is checked as well, because a small rate can push it
                        // past MAX_AMOUNT even when the typed equivalent is within its own limit.
                        if (amount.compareTo(CurrencyExchangeFragment.MAX_AMOUNT) >= 0) {
                            fragment.onLimitExceeded();
                            fragment.resetAmountField(fragment.binding.etEquivalentAmount);
                            return;
                        }
                        final double amountValue = amount.doubleValue();
                        fragment.binding.etAmount.setText(FormatUtils.formatCurrency(currencySymbol,
                                amount.doubleValue(), false));
                    } else {
                        // An emptied equivalent field puts the fragment's default text in the
                        // amount field.
                        fragment.binding.etAmount.setText(fragment.defaultAmountText);
                    }
                    fragment.onAmountsUpdated();
                    fragment.viewModel.setVerificationData(fragment.binding.etAmount.getText().toString(),
                            fragment.binding.etEquivalentAmount.getText().toString(), fragment.isPurchase);
                } catch (final Exception e) {
                    ExceptionManager.recordException(e);
                }
                return;
        }
    }
}
