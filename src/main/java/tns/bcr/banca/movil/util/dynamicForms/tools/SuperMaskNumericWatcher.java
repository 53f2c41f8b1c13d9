/*
 * Formats an EditText as an amount while the user types: a prefix, up to ten integer digits
 * grouped with '.', and up to two decimals after ','. beforeTextChanged saves the caret and
 * whether text was added, and afterTextChanged rebuilds the whole text from them. The formatting
 * flag stops the rebuild's own setText or clear from reformatting again.
 */
package tns.bcr.banca.movil.util.dynamicForms.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class SuperMaskNumericWatcher implements TextWatcher {
    public final EditText editText;
    public final String prefix;
    public boolean formatting = false;
    public int cursorPosition = 0;
    private boolean inserting = false;

    public SuperMaskNumericWatcher(EditText editText, String prefix) {
        this.editText = editText;
        this.prefix = prefix;
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        cursorPosition = editText.getSelectionStart();
        inserting = after > count;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        if (formatting) return;
        formatting = true;

        String raw = s.toString();
        if (raw.startsWith(prefix)) raw = raw.substring(prefix.length());

        // When text is inserted, a '.' just before the caret becomes the decimal comma, because '.'
        // is reserved for grouping.
        if (inserting && cursorPosition > 0 && cursorPosition <= raw.length() && cursorPosition - 1 < raw.length() &&
                raw.charAt(cursorPosition - 1) == '.') {
            raw = raw.substring(0, cursorPosition - 1) + "," + raw.substring(cursorPosition);
            cursorPosition -= 1;
        }

        String soloDigitos = raw.replaceAll("[^0-9,]", "");

        // The -1 limit keeps trailing empty parts, so "12," splits into "12" and "" and decimals
        // stays empty. Text after a second comma is ignored.
        String[] partes = soloDigitos.split(",", -1);
        String enteros = partes[0].replaceAll("[^\\d]", "");
        String decimales = partes.length > 1 ? partes[1].replaceAll("[^\\d]", "") : "";

        // Leading zeros are dropped, so "007" becomes "7". "0,5" leaves no integer digits and
        // falls into the clearing branch below.
        if (enteros.startsWith("0")) {
            enteros = enteros.replaceFirst("^0+", "");
        }

        if (enteros.isEmpty()) {
            s.clear();
            editText.setSelection(0);
            formatting = false;
            return;
        }

        if (enteros.length() > 10) enteros = enteros.substring(0, 10);
        if (decimales.length() > 2) decimales = decimales.substring(0, 2);

        String parteEnteraFormateada = "";
        if (!enteros.isEmpty()) {
            StringBuilder sb = new StringBuilder(enteros);
            // Dots are inserted from the right every three digits, and the loop stops before index
            // 0. "1234567" gets a dot at 4, then at 1, giving "1.234.567"; "123" gets none.
            for (int i = sb.length() - 3; i > 0; i -= 3) {
                sb.insert(i, '.');
            }
            parteEnteraFormateada = sb.toString();
        }

        StringBuilder resultado = new StringBuilder(prefix);
        resultado.append(parteEnteraFormateada);

        // A comma is kept even before any decimals are typed, so typing "12," shows "12," instead
        // of losing the comma.
        if (raw.contains(",")) {
            resultado.append(",").append(decimales);
        } else if (cursorPosition > 0 && cursorPosition <= raw.length() &&
                raw.charAt(cursorPosition - 1) == ',') {
            resultado.append(",").append(decimales);
        }

        String formateado = resultado.toString();
        editText.setText(formateado);

        try {
            // The caret moves by how much the text grew or shrank. Math.min keeps it inside the
            // text, and an out-of-range position falls back to the end.
            int diff = formateado.length() - s.length();
            int next = cursorPosition + diff;
            editText.setSelection(Math.min(next, formateado.length()));
        } catch (Exception e) {
            editText.setSelection(formateado.length());
        }

        formatting = false;
    }
}
