package tns.bcr.banca.movil.view.modules.main.cdp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher para el campo de nombre de la inversión.
 * Elimina espacios iniciales en tiempo real mediante regex.
 */
class NameTextWatcher implements TextWatcher {

    private final CdpFormFragment fragment;

    NameTextWatcher(CdpFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Quitar espacios iniciales y colapsar 2+ espacios consecutivos a 1 en tiempo real
        String original = s.toString();
        // For example, "  Ahorro   casa" becomes "Ahorro casa". A single trailing space is kept,
        // and the validation trims it.
        String cleaned = original.replaceAll("^\\s+", "")
                                 .replaceAll("\\s{2,}", " ");

        // setText runs this watcher again with the cleaned text, and that pass saves the value;
        // returning here avoids saving twice.
        if (!original.equals(cleaned)) {
            fragment.investmentNameInput.setText(cleaned);
            fragment.investmentNameInput.setSelection(cleaned.length());
            return;
        }

        fragment.investmentName = cleaned;
        fragment.updateButtonState();
    }
}
