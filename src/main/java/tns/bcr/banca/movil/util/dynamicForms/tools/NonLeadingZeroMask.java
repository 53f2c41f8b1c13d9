package tns.bcr.banca.movil.util.dynamicForms.tools;

import android.text.Editable;
import android.text.TextWatcher;

public class NonLeadingZeroMask implements TextWatcher {

    public boolean processing = false;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public final void afterTextChanged(Editable s) {
        // The delete below fires this watcher again; the flag makes that nested call return at
        // once.
        if (processing) return;
        processing = true;

        // Leading zeros are removed one at a time until none remain, so pasting "007" leaves "7".
        while (s.length() > 0 && s.charAt(0) == '0') {
            s.delete(0, 1); // Elimina el primer cero
        }

        processing = false;
    }
}
