/*
 * A TextWatcher whose beforeTextChanged and onTextChanged do nothing. Its afterTextChanged only
 * executes throw null, which Java raises as a NullPointerException to the caller on every edit.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity;

import android.text.Editable;
import android.text.TextWatcher;

class ConnectivityPaymentBaseFragment$1 implements TextWatcher {
    ConnectivityPaymentBaseFragment$1() {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        throw null;
    }
}
