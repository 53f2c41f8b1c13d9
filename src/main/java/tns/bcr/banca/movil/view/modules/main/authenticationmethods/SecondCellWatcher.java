/*
 * Moves the user from the second dynamic key cell to the third once it is full, and after every
 * edit enables the confirm button only when the view model accepts all three parts.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Maneja los eventos de cambio de texto de la segunda celda de informacion de clave dinamica
 */
class SecondCellWatcher implements TextWatcher {
    private final DynamicKeyFragment fragment;

    SecondCellWatcher(DynamicKeyFragment fragment) {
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
        // Two characters is the LengthFilter cap, so the cell is full here.
        if (s.length() == 2) {
            fragment.dynamicKeyBinding.dynamicValue3.requestFocus();
        }
        // Disabling as well as enabling happens here, so deleting a digit turns the button off
        // again.
        fragment.setButtonEnabled(fragment.viewModel.isValidKeyParts(fragment.dynamicKeyBinding.dynamicValue1.getText().toString(), s.toString(), fragment.dynamicKeyBinding.dynamicValue3.getText().toString()));
    }
}
