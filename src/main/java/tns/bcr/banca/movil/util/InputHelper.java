/*
 * Sets up EditText fields across the app for phone numbers, amounts, currency values and
 * pattern-limited text, applying the app's default font and a single-line Done-key layout to most
 * of them. The amount and currency helpers return a CurrencyTextWatcher built for the field. The
 * filter helpers use a lazily created shared InputHelper only to build PatternInputFilter
 * instances. Configuration failures are caught and reported to ExceptionManager rather than
 * thrown, so a field may end up only partly configured.
 */
package tns.bcr.banca.movil.util;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import bcr.movil.R;

import java.util.regex.Pattern;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.util.Util;

public class InputHelper {
    public static InputHelper instance;
    public String previousText;

    /**
     * Rewrites the field's text in place. Text whose first character is not among the allowed
     * start digits is cleared completely, so an empty field also takes the clear branch. The same
     * separator resource is used as a regular expression for split and as a literal for replace
     * and contains.
     */
    public static void formatPhoneNumber(EditText phoneNumberEditText) {
        String regex = BCRMovil.instance.getString(
                R.string.sinpe_movil_phone_number_separator);
        final String startDigits =
                BCRMovil.instance.getString(R.string.phone_number_start_digits_enable);
        String text = phoneNumberEditText.getText().toString();

        if (!text.isEmpty() && startDigits.contains(String.valueOf(text.charAt(0)))) {
            String[] parts = text.split(regex);
            // If either of the first two groups holds more than 4 characters, for example 5 typed
            // before the separator, the separator is stripped so the whole number can be regrouped
            // below.
            if (parts.length > 1
                    && (parts[0].length() > 4 || parts[1].length() > 4)) {
                text = text.replace(regex, "");
            }
            // Only text of at least 5 characters with no separator is regrouped.
            // Util.formatPhoneNumber's output is cut to 9 characters, and the cursor is then moved
            // to the end.
            if (text.length() >= 5 && !text.contains(regex)) {
                text = Util.formatPhoneNumber(text);
                if (text.length() > 9) {
                    text = text.substring(0, 9);
                }
                phoneNumberEditText.setText(text);
                phoneNumberEditText.setSelection(text.length());
            }
        } else {
            phoneNumberEditText.getText().clear();
        }
    }

    /**
     * Besides the numeric setup, this disables long-press and text selection. Because the
     * action-mode callback returns false from onCreateActionMode, the copy/paste toolbar never
     * opens. The watcher is built even when setup throws.
     */
    public static CurrencyTextWatcher configureAmountField(double minAmount,
                                                           EditText amountField, String symbol,
                                                           CurrencyTextWatcher.CurrencyListener listener) {
        try {
            amountField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            amountField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            amountField.setTypeface(Typeface.create(BCRMovil.instance.defaultFont,
                    amountField.getTypeface().getStyle()));
            amountField.setSingleLine(true);
            amountField.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
            amountField.setLongClickable(false);
            amountField.setTextIsSelectable(false);
            amountField.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    menu.clear();
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // Do nothing
                }
            });
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        // This constructor takes minAmount; configureCurrencyField uses the one without it.
        return new CurrencyTextWatcher(minAmount, amountField, symbol, listener);
    }

    /**
     * Same numeric, font and key-listener setup as configureAmountField, but long-press and
     * selection stay enabled and no minimum amount is passed.
     */
    public static CurrencyTextWatcher configureCurrencyField(EditText amountField,
                                                             String symbol,
                                                             CurrencyTextWatcher.CurrencyListener listener) {
        try {
            amountField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            amountField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            amountField.setTypeface(Typeface.create(BCRMovil.instance.defaultFont,
                    amountField.getTypeface().getStyle()));
            amountField.setSingleLine(true);
            amountField.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return new CurrencyTextWatcher(amountField, symbol, listener);
    }

    /**
     * setFilters replaces any filters already on the field. The length filter comes first, and the
     * pattern filter is added only for a non-null pattern. An invalid pattern makes
     * Pattern.compile throw before setFilters runs, so the field keeps its old setup.
     */
    public static void configureLengthFilter(int maxLength,
                                             EditText editText, String filterPattern) {
        try {
            InputFilter[] inputFilters;
            InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);

            if (filterPattern != null) {
                InputFilter patternFilter = InputHelper.getInstance()
                        .createPatternFilter(filterPattern);
                inputFilters = new InputFilter[]{lengthFilter, patternFilter};
            } else {
                inputFilters = new InputFilter[]{lengthFilter};
            }

            editText.setFilters(inputFilters);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setTypeface(Typeface.create(BCRMovil.instance.defaultFont,
                    editText.getTypeface().getStyle()));
            editText.setSingleLine(true);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Unlike configureLengthFilter, the pattern is not optional. A null or invalid pattern makes
     * Pattern.compile throw, and the caught exception leaves the field unchanged. The imeAction
     * value is used as given.
     */
    public static void configureFilteredInput(EditText editText, int maxLength,
                                              String filterPattern, int imeAction) {
        try {
            InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            InputFilter patternFilter = InputHelper.getInstance().createPatternFilter(filterPattern);

            editText.setFilters(new InputFilter[]{lengthFilter, patternFilter});
            // The visible-password variation combined with no-suggestions gives a plain text
            // keyboard whose input is shown and not autocompleted.
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            editText.setImeOptions(imeAction);
            editText.setTypeface(Typeface.create(BCRMovil.instance.defaultFont,
                    editText.getTypeface().getStyle()));
            editText.setSingleLine(true);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Creates the shared instance on first call and reuses it afterwards. This is not
     * synchronized, unlike LoaderView.getInstance.
     */
    public static InputHelper getInstance() {
        if (instance == null) {
            instance = new InputHelper();
        }
        return instance;
    }

    /**
     * Compiles the pattern again on every call and hands the compiled Pattern, this helper and 0
     * to the filter.
     */
    public final PatternInputFilter createPatternFilter(String filterPattern) {
        Pattern pattern = Pattern.compile(filterPattern);
        return new PatternInputFilter(this, pattern, 0);
    }
}
