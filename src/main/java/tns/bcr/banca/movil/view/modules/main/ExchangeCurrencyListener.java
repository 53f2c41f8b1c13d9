/*
 * Mirrors an amount typed into one field of ExchangeFragment into the other field, converted at
 * the fragment's exchangeRate. Kind 0 reads the source amount and writes etAmountTo, and any other
 * kind reads the target amount and writes etAmountFrom. Multiplication and division swap between
 * the two kinds and with isPurchase, so each direction undoes the other. Each result is also
 * stored in the fragment's shared convertedAmount.
 */
package tns.bcr.banca.movil.view.modules.main;

import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public final class ExchangeCurrencyListener implements CurrencyTextWatcher.CurrencyListener {
    public final int kind;
    public final ExchangeFragment fragment;

    public ExchangeCurrencyListener(ExchangeFragment containing, int kind) {
        this.kind = kind;
        fragment = containing;
    }

    @Override
    public final void onAmountChanged(String editable, String currency) {
        switch (kind) {
            case 0: {
                ExchangeFragment exchange = fragment;
                try {
                    if (!editable.isEmpty()) {
                        // With a rate of 600, typing 10 on a purchase gives 6000, and on a sale
                        // gives about 0.0167.
                        exchange.convertedAmount = exchange.isPurchase() ? (Double.parseDouble(editable) * exchange.exchangeRate) : (Double.parseDouble(editable) / exchange.exchangeRate);
                        // The formatted result is shown when it is positive or when the typed
                        // amount reaches the rate. Otherwise a zero in the target currency is
                        // shown; for example, typing 0 gives 0.0 and takes that path.
                        if ((Double.parseDouble(editable) >= exchange.exchangeRate) || (exchange.convertedAmount > 0.0d)) {
                            exchange.binding.etAmountTo.setText(FormatUtils.formatCurrency(exchange.currencyTo, exchange.convertedAmount, exchange.formatStyle));
                        } else {
                            exchange.binding.etAmountTo.setText(FormatUtils.formatSignedAmount(exchange.currencyTo, "0"));
                        }
                    } else {
                        exchange.binding.etAmountTo.setText(FormatUtils.formatSignedAmount(exchange.currencyTo, "0"));
                    }
                } catch (Exception e){
                    // A non-numeric entry makes parseDouble throw. The error is recorded, and the
                    // other field keeps its previous text.
                    ExceptionManager.recordException(e);
                }
                break;
            }
            default: {
                ExchangeFragment exchange = fragment;
                try {
                    if (!editable.isEmpty()) {

                        // Inverse of kind 0: with a rate of 600 on a purchase, 6000 in the target
                        // gives 10 in the source.
                        exchange.convertedAmount = exchange.isPurchase() ? (Double.parseDouble(editable) / exchange.exchangeRate) : (Double.parseDouble(editable) * exchange.exchangeRate);

                        if ((Double.parseDouble(editable) >= exchange.exchangeRate) || (exchange.convertedAmount > 0.0d)) {
                            exchange.binding.etAmountFrom.setText(FormatUtils.formatCurrency(exchange.currencyFrom, exchange.convertedAmount, exchange.formatStyle));
                        } else {
                            exchange.binding.etAmountFrom.setText(FormatUtils.formatSignedAmount(exchange.currencyFrom, "0"));
                        }
                    } else {
                        exchange.binding.etAmountFrom.setText(FormatUtils.formatSignedAmount(exchange.currencyFrom, "0"));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
            }
        }
    }
}
