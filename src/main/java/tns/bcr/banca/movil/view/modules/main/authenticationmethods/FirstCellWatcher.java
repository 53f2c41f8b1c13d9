/*
 * Moves the user from the first dynamic key cell to the second once it is full, and after every
 * edit enables the confirm button only when the view model accepts all three parts.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Maneja los eventos de cambio de texto de la primera celda de informacion de clave dinamica
 */
class FirstCellWatcher implements TextWatcher {
    private final DynamicKeyFragment fragment;

    FirstCellWatcher(DynamicKeyFragment fragment) {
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
        // Two is the cap set by the fragment's LengthFilter on each cell, so this length means the
        // cell is full.
        if (s.length() == 2) {
            fragment.dynamicKeyBinding.dynamicValue2.requestFocus();
        }
        // Passes the edited text in place of rereading dynamicValue1; viewModel is set before this
        // watcher is attached.
        fragment.setButtonEnabled(fragment.viewModel.isValidKeyParts(s.toString(), fragment.dynamicKeyBinding.dynamicValue2.getText().toString(), fragment.dynamicKeyBinding.dynamicValue3.getText().toString()));
    }
}
