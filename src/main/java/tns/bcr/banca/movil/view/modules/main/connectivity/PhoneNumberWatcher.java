/*
 * Text watcher that acts only after a change; the before and during hooks do nothing.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity;

import android.text.Editable;
import android.text.TextWatcher;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.ExceptionManager;

class PhoneNumberWatcher implements TextWatcher {
    PhoneNumberWatcher() {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any exception in this block is recorded through ExceptionManager and not rethrown, so
        // editing the field is never interrupted from here.
        try {
            BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_phone_number_separator);
            throw null;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return;
        }
    }
}
