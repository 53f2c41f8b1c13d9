/*
 * Hides the soft keyboard when a text field reports one chosen editor action id, then consumes the
 * event; index 0 reacts to action id 0 and any other index to action id 5.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class KeyboardHideActionListener implements TextView.OnEditorActionListener {
    public final int index;

    public KeyboardHideActionListener(int i) {
        this.index = i;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = true;
        // Returning false for any other action id leaves that action to the field's own handling.
        switch (index) {
            case 0:
                if (i != 0) {
                    z = false;
                } else {
                    ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                return z;
            default:
                if (i != 5) {
                    z = false;
                } else {
                    ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                return z;
        }
    }
}
