/*
 * Runnable that writes a fixed string into an EditText when run.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.widget.EditText;

public final class SetEditTextRunnable implements Runnable {

    public final int actionType;
    public final EditText editText;
    public final String text;

    public SetEditTextRunnable (int i, EditText editText, String str) {
        this.actionType = i;
        this.editText = editText;
        this.text = str;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so the text is written whatever the action type is.
        switch (this.actionType) {
            case 0:
                this.editText.setText(this.text);
                return;
            default:
                this.editText.setText(this.text);
        }
    }
}
