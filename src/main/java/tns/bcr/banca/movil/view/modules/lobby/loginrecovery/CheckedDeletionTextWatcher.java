package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

class CheckedDeletionTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        throw null;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Same deletion check as DeletionTextWatcher, with mode 1 for TextChangeRunnable. The
        // 200 ms delay lets the edit land first.
        if (count > after) {
            new Handler().postDelayed(new TextChangeRunnable(this, s, 1), 200L);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().isEmpty()) {
            throw null;
        }
        throw null;
    }
}
