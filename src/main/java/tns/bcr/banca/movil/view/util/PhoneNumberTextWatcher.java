/*
 * A TextWatcher whose only work is in afterTextChanged: it reads the phone number separator
 * resource, then throws and catches a NullPointerException. Each edit is therefore recorded
 * through ExceptionManager, and the text is never changed.
 */
package tns.bcr.banca.movil.view.util;

import android.text.Editable;
import android.text.TextWatcher;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.ExceptionManager;

public class PhoneNumberTextWatcher implements TextWatcher {


    public PhoneNumberTextWatcher() {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        try {
            BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_phone_number_separator);
            // Siempre termina en el registro de errores
            throw new NullPointerException();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

    }
}
