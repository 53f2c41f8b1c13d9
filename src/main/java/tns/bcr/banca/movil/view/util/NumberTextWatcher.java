/*
 * Formats a money EditText as the user types. Each edit is stripped of grouping separators and the
 * currency symbol, parsed, printed again with grouping, prefixed with the symbol and written back,
 * with the cursor moved by the change in length. onTextChanged records in useFirstFormat whether
 * the text holds a decimal separator; afterTextChanged then picks firstFormat for text with
 * decimals or secondFormat for whole amounts. The listener is told of each change from both
 * callbacks. The separators and both patterns come from string resources of the current activity.
 */
package tns.bcr.banca.movil.view.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import bcr.movil.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.viewmodel.util.TextWatcherListener;

public class NumberTextWatcher implements TextWatcher {
    public final EditText editText;
    public final DecimalFormat firstFormat;
    public final DecimalFormat secondFormat;
    public final TextWatcherListener listener;
    public boolean useFirstFormat;
    public String currencySymbol;

    public NumberTextWatcher(EditText editText, TextWatcherListener listener, String currencySymbol) {
        this.currencySymbol = currencySymbol;
        final char groupingSeparator = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_amount_separator).charAt(0);
        final char decimalSeparator = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_amount_decimal_separator).charAt(0);

        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setCurrencySymbol(currencySymbol);
        symbols.setDecimalSeparator(decimalSeparator);
        symbols.setGroupingSeparator(groupingSeparator);

        this.firstFormat = new DecimalFormat(BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_amount_first_format), symbols);
        // Keeps a typed trailing separator visible: an amount followed only by the separator has
        // zero fraction digits and would otherwise print without it.
        firstFormat.setDecimalSeparatorAlwaysShown(true);
        this.secondFormat = new DecimalFormat(BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_amount_second_format), symbols);

        this.editText = editText;
        this.listener = listener;
        this.useFirstFormat = false;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        listener.onChanged();
        String prefixSymbol = currencySymbol;
        // A field holding only the symbol, as after deleting the last digit, is cleared so it is
        // left empty rather than showing a bare symbol.
        if (editText.getText().toString().equals(prefixSymbol)) {
            editText.getText().clear();
        }
        String currentText = charSequence.toString();
        char decimalSeparator = firstFormat.getDecimalFormatSymbols().getDecimalSeparator();
        useFirstFormat = currentText.contains(String.valueOf(decimalSeparator));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String prefixSymbol = currencySymbol;
        // The watcher detaches itself while it rewrites the text, so its own setText calls do not
        // re-enter it; it is attached again after the try block.
        editText.removeTextChangedListener(this);

        try {
            int length = editText.getText().length();
            String text = editable.toString();
            char groupingSeparator = firstFormat.getDecimalFormatSymbols().getGroupingSeparator();
            // Grouping separators and the symbol are removed so firstFormat.parse sees a plain
            // number.
            text = text.replace(String.valueOf(groupingSeparator), "").replace(prefixSymbol, "");

            if (!text.isEmpty()) {
                Number number = firstFormat.parse(text);
                int cp = editText.getSelectionStart();
                if (useFirstFormat) {
                    // Keeps the typed decimals, trailing zeros included, up to the format's maximum.
                    int fractionDigits = text.length() - text.indexOf(firstFormat.getDecimalFormatSymbols().getDecimalSeparator()) - 1;
                    // With ',' as separator, "12,50" has length 5 and the ',' at index 2, so 5 - 2
                    // - 1 = 2 digits and the trailing zero stays.
                    firstFormat.setMinimumFractionDigits(Math.min(fractionDigits, firstFormat.getMaximumFractionDigits()));
                    editText.setText(firstFormat.format(number));
                } else {
                    editText.setText(secondFormat.format(number));
                }
                if (editText.getText().toString().isEmpty()) editText.getText().clear();
                else editText.setText(prefixSymbol.concat(editText.getText().toString()));
                // The cursor keeps its distance from the end of the text, since length was
                // measured before the rewrite. If the rewrite adds two characters, a cursor at 4
                // moves to 6; a result outside 1 to the text length puts it before the last
                // character.
                if (cp + editText.getText().length() - length > 0 && cp + editText.getText().length() - length <= editText.getText().length()) {
                    editText.setSelection(cp + editText.getText().length() - length);
                } else {
                    editText.setSelection(editText.getText().length() - 1);
                }

            }
        } catch (NumberFormatException | android.net.ParseException e) {
            // Entrada no numérica: se ignora sin registrar
        } catch (ParseException e) {
            // Text that firstFormat cannot parse is recorded and left as typed.
            ExceptionManager.recordException(e);
        }
        editText.addTextChangedListener(this);
        listener.onChanged();
    }
}
