/*
 * Text watcher that tracks whether the latest edit removes text and guards against re-entering its
 * own update.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.Editable;
import android.text.TextWatcher;

public class CustomMaskWatcher implements TextWatcher {

    public boolean isUpdating;
    public boolean isDeleting;

    public CustomMaskWatcher() {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // A backspace reports count 1 and after 0, which sets isDeleting, while typing one
        // character reports 0 and 1, which clears it.
        this.isDeleting = count > after;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable aEditable) {

        if (!this.isUpdating && !this.isDeleting) {

            this.isUpdating = true;
            aEditable.length();
            throw null;
        }
    }
}
