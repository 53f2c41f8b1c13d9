/*
 * Formats an EditText as a currency amount while the user types, using '.' for grouping and ','
 * for decimals, and reports each amount to a CurrencyListener. The watcher registers itself on the
 * field. beforeTextChanged saves the old text, onTextChanged runs validateChange to decide whether
 * the edit is reverted, and afterTextChanged either restores the saved text or rebuilds the
 * display from the plain amount that getCleanText derives. The shared fields (previousText,
 * ignoreChange, decimalAtEnd, decimalIndex, hasDecimals) carry decisions from one callback, or one
 * edit, to the next.
 */
package tns.bcr.banca.movil.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import bcr.movil.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class CurrencyTextWatcher implements TextWatcher {
    public final EditText editText;
    public final double minAmount;
    /**
     * Integer digits allowed in the plain amount; validateChange reverts edits that exceed it.
     */
    public int maxIntegerDigits = 10;
    public String currencySymbol;
    /**
     * Set in onTextChanged from validateChange, then consumed and reset by afterTextChanged.
     */
    public boolean ignoreChange;
    /**
     * True when the last inserted text holds one '.' within its last three characters, so that '.'
     * is read as the decimal point rather than as grouping.
     */
    public boolean decimalAtEnd;
    /**
     * Character cap used by the length filter that setCurrencySymbol installs; 12 *
     * 1.416666666666667 truncates to 17.
     */
    public int maxLength = (int) (12 * 1.416666666666667);
    public int cursorPosition;
    public final CurrencyListener listener;
    /**
     * Position of that decimal '.' in the whole field text, or -1 when decimalAtEnd is false.
     */
    public int decimalIndex = -1;
    /**
     * Set in afterTextChanged and read by validateChange on the next edit to refuse a second
     * decimal separator.
     */
    public boolean hasDecimals;

    public String previousText = "";

    /**
     * A nonzero minAmount turns on the minimum-amount check in validateChange; the other
     * constructors use 0.
     */
    public CurrencyTextWatcher(double minAmount, EditText editText, String currencySymbol, CurrencyListener listener) {
        editText.addTextChangedListener(this);
        this.listener = listener;
        this.editText = editText;
        this.minAmount = minAmount;
        setCurrencySymbol(currencySymbol);
    }

    public CurrencyTextWatcher(EditText editText, String currencySymbol, int maxIntegerDigits, CurrencyListener listener) {
        editText.addTextChangedListener(this);
        this.listener = listener;
        this.editText = editText;
        this.minAmount = 0d;
        this.maxIntegerDigits = maxIntegerDigits;
        // maxLength must be derived before setCurrencySymbol so the installed filter uses it; 10
        // digits give (10 + 2) * 1.416666666666667, truncated to 17.
        this.maxLength = (int) ((maxIntegerDigits + 2) * 1.416666666666667);
        setCurrencySymbol(currencySymbol);
    }

    public CurrencyTextWatcher(EditText editText, String currencySymbol, CurrencyListener listener) {
        editText.addTextChangedListener(this);
        this.listener = listener;
        this.editText = editText;
        this.minAmount = 0d;
        setCurrencySymbol(currencySymbol);
    }

    /**
     * Strips any '-' and parses the rest as a double, with a lone "," counting as 0. It then
     * formats with '.' grouping and, when hasDecimals, up to two decimals, and prefixes the sign
     * and Helper.getCurrencySign(symbol). For example, "1234.5" with decimals becomes "1.234,5"
     * after the prefix. If parsing fails, the error is recorded and the value is returned with its
     * '-' removed.
     */
    public static String formatAmount(String symbol, String value, boolean hasDecimals) {
        String newValue = value;
        try {
            String negative = "";
            if (newValue.contains("-")) {
                negative = "-";
            }
            newValue = newValue.replace("-", "");
            double amount = Double.parseDouble(newValue.equals(",") ? "0" : newValue);
            String result = "0";
            try {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');
                String pattern = "#,##0";
                if (hasDecimals) {
                    pattern += ".##";
                }
                DecimalFormat formatter = new DecimalFormat(pattern, symbols);
                result = formatter.format(amount);
            } catch (Exception ignored) {
            }
            return negative + Helper.getCurrencySign(symbol) + result;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return newValue;
    }

    /**
     * Returns 1 when the text starts with a non-digit such as a currency sign, else 0; "₡1.234"
     * gives 1 and "" gives 0.
     */
    public static int prefixLength(String pattern) {
        if (pattern.isEmpty()) {
            return 0;
        }
        return Character.isDigit(pattern.charAt(0)) ? 0 : 1;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Detached while the text is rewritten so setText does not re-enter this watcher; it is
        // reattached at the end, after a failure too.
        editText.removeTextChangedListener(this);
        try {
            if (ignoreChange) {
                // Revert path: restores the text saved in beforeTextChanged and the cursor from
                // the last formatting.
                editText.setText(previousText);
                editText.setSelection(cursorPosition);
                ignoreChange = false;
            } else {
                hasDecimals = (s.toString().contains(",")) || decimalAtEnd;
                String cleanString = getCleanText();
                if (!cleanString.isEmpty()) {
                    String formattedAmount = formatAmount(currencySymbol, cleanString, hasDecimals);
                    // DecimalFormat drops a trailing comma and trailing zeros, so they are rebuilt
                    // from what was typed. "12," gives "12" and gains ","; "12,00" also gains
                    // "00"; "12,50" gives "12,5" and gains "0".
                    if (!formattedAmount.contains(",") && hasDecimals) {
                        formattedAmount = formattedAmount.concat(",");
                    }
                    if (hasDecimals && s.toString().endsWith("00") && (formattedAmount.split("\\,").length == 1)) {
                        formattedAmount = formattedAmount.concat("00");
                    } else if (hasDecimals && (s.toString().endsWith("0"))) {
                        formattedAmount = formattedAmount.concat("0");
                    }
                    editText.setText(formattedAmount);
                    // The cursor is placed at the value CommonUtils.getTextLength reports for the
                    // rewritten field.
                    cursorPosition = getSelectionPosition();
                    editText.setSelection(cursorPosition);
                } else {
                    editText.getText().clear();
                    hasDecimals = false;
                }
                // The listener gets the plain amount (for example "1234.5", or "" when cleared)
                // and the displayed text, which then becomes previousText.
                listener.onAmountChanged(cleanString, editText.getText().toString());
                previousText = editText.getText().toString();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // On any failure the field is cleared and the decimal state reset, so the next edit
            // starts from empty.
            editText.getText().clear();
            previousText = "";
            hasDecimals = false;
        }
        editText.addTextChangedListener(this);
    }

    /**
     * A '.' that validateChange marked as the decimal point is first turned into ','. Without
     * this, toPlainAmount would drop it as a grouping dot.
     */
    public final String normalizeAmount(String amount) {
        String newText = amount;
        if ((decimalAtEnd) && decimalIndex != -1) {
            StringBuilder sb = new StringBuilder(amount);
            sb.setCharAt(decimalIndex, ",".charAt(0));
            newText = sb.toString();
        }
        return toPlainAmount(newText);
    }

    /** Grouping dots go, ',' becomes '.', and symbols are stripped: "₡1.234,5" gives "1234.5". */
    private static String toPlainAmount(String amount) {
        return amount.replace(".", "").replace(",", ".").replaceAll("[^\\d|\\.\\-]", "");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        try {
            // Saved before every edit; the revert path and the minimum-amount check rely on it.
            previousText = s.toString();
            int qty = StringUtils.countMatches(previousText, ".");
            int currencyLength = prefixLength(s.toString());
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Reads the field's current text. When several commas produce several decimal points, only the
     * last is kept: "1,2,3" becomes "1.2.3" and then "12.3". A lone "." becomes "0.", and the
     * fraction is cut to two digits, so "12.345" gives "12.34". On an error, the text is returned
     * as far as it was processed.
     */
    public final String getCleanText() {
        String text = editText.getText().toString();
        try {
            text = normalizeAmount(text);
            if (text.indexOf('.') != text.lastIndexOf('.')) {
                StringBuilder noPointSb = new StringBuilder(text);
                noPointSb.setCharAt(text.lastIndexOf('.'), '<');
                text = noPointSb.toString();
                text = text.replace(".", "");
                text = text.replace("<", ".");
            }
            if (text.equals(".") && text.startsWith(".")) {
                text = "0".concat(text);
            }
            String[] parts = text.split("\\.");
            if (parts.length > 1 && parts[1].length() > 2) {
                text = parts[0] + "." + parts[1].substring(0, 2);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return text;
    }

    public final int getSelectionPosition() {
        int selectionPosition = CommonUtils.getTextLength(editText);
        int qty = StringUtils.countMatches(editText.getText().toString(), ".");
        int currencyLength = prefixLength(editText.getText().toString());
        editText.getText().toString().equals("0,");
        return selectionPosition;
    }

    public final void setCurrencySymbol(String currencySymbol) {
        // A null symbol becomes "". The length filter is installed only for a non-empty symbol and
        // replaces any filters already on the field.
        this.currencySymbol = currencySymbol != null ? currencySymbol : "";
        if (!this.currencySymbol.isEmpty()) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filters);
        }
    }

    // Returns true when the change has to be reverted to the previous text
    public final boolean validateChange(int start, int count, String s) {
        // Only the inserted span is checked for separators. Typing "." or pasting "5.25" sets
        // decimalAtEnd, while "1.234" is read as grouping.
        String changedText = s.substring(start, start + count);
        if (changedText.contains(".") && changedText.indexOf('.') == changedText.lastIndexOf('.')) {
            if (changedText.indexOf('.') + 3 >= changedText.length()) {
                decimalAtEnd = true;
            } else {
                decimalAtEnd = false;
            }
        } else {
            decimalAtEnd = false;
        }
        if (decimalAtEnd) {
            decimalIndex = changedText.indexOf(".") + start;
        } else {
            decimalIndex = -1;
        }
        // A further decimal separator is refused once the amount already has decimals.
        boolean rejected = (hasDecimals) && (changedText.contains(",") || decimalAtEnd);
        String newText = normalizeAmount(s);
        String[] textParts = newText.split("\\.");
        // These checks use the whole normalized text. More than maxIntegerDigits integer digits,
        // or more than two decimals once decimals exist, reverts the edit.
        if (textParts[0].length() > maxIntegerDigits) {
            rejected = true;
        }
        if ((textParts.length > 1 && textParts[1].length() > 2) && hasDecimals) {
            rejected = true;
        }
        // An amount that reaches minAmount and exceeds the previous amount is reverted after a
        // warning dialog. With minAmount 500, going from "₡450" to "₡4.500" (4500) is blocked,
        // while deleting digits passes because the amount does not grow.
        if (minAmount != 0d) {
            String cleanText = getCleanText();
            if (cleanText.isEmpty()) {
                return rejected;
            }
            double userEnteredAmount = Double.parseDouble(cleanText);
            String oldText = (previousText == null || previousText.isEmpty()) ? "0" : toPlainAmount(previousText);
            if (oldText.isEmpty()) {
                oldText = "0";
            }
            double oldAmount = Double.parseDouble(oldText);
            if (userEnteredAmount >= minAmount && userEnteredAmount > oldAmount) {
                BCRMovil.instance.currentActivity.hideKeyboard();
                String descripcion = String.format(BCRMovil.instance.currentActivity.getString(R.string.min_exchange_label), FormatUtils.formatCurrency(currencySymbol, minAmount, false));
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.WARNING, descripcion);
                return true;
            }
        }
        return rejected;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            int qty = StringUtils.countMatches(previousText, ".");
            int currencyLength = prefixLength(s.toString());
            // An exception here is recorded and leaves ignoreChange as it was.
            ignoreChange = validateChange(start, count, s.toString());
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Receives the plain number with '.' as the decimal point and the text shown in the field.
     */
    public interface CurrencyListener {
        void onAmountChanged(String text, String decorated);
    }
}
