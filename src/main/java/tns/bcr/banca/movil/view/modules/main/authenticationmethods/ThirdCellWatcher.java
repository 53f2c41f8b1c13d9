/*
 * Ends entry when the last dynamic key cell is full by dropping focus and hiding the keyboard, and
 * after every edit enables the confirm button only when the view model accepts all three parts.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Maneja los eventos de cambio de texto de la tercera celda de informacion de clave dinamica
 */
class ThirdCellWatcher implements TextWatcher {
    private final DynamicKeyFragment fragment;

    ThirdCellWatcher(DynamicKeyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // There is no next cell to advance to, so a full last cell clears focus and closes the
        // keyboard.
        if (s.length() == 2) {
            fragment.dynamicKeyBinding.dynamicValue3.clearFocus();
            fragment.hideKeyboard();
        }
        // Each of the three watchers repeats this check with its own cell's live text.
        fragment.setButtonEnabled(fragment.viewModel.isValidKeyParts(fragment.dynamicKeyBinding.dynamicValue1.getText().toString(), fragment.dynamicKeyBinding.dynamicValue2.getText().toString(), s.toString()));
    }
}
