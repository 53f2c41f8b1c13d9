/*
 * Runnable that resets an EditText to either an empty value or "0", chosen by an action type fixed
 * at construction.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.widget.EditText;

public final class ClearEditTextRunnable implements Runnable {

    public final int actionType;
    public final EditText editText;

    public ClearEditTextRunnable (EditText editText, int i) {
        this.actionType = i;
        this.editText = editText;
    }

    @Override
    public final void run() {
        // Types 0 and 2 clear the text, while 1 and every other value, negatives included, write
        // "0".
        switch (this.actionType) {
            case 0:
                this.editText.setText("");
                return;
            case 1:
                this.editText.setText("0");
                return;
            case 2:
                this.editText.setText("");
                return;
            default:
                this.editText.setText("0");
        }
    }
}
