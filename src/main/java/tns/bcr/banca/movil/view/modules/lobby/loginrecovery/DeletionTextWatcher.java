package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

class DeletionTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        throw null;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // A deletion shows as count greater than after. TextChangeRunnable then runs 200 ms
        // later, after the text has changed.
        if (count > after) {
            new Handler().postDelayed(new TextChangeRunnable(this, s, 0), 200L);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        throw null;
    }
}
