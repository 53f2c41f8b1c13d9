/*
 * Click handler that hides the main activity's dialog background and then runs the supplied
 * action. Modes 0 and 1, and any other value, behave the same. The background is hidden before the
 * action runs.
 */
package tns.bcr.banca.movil.util;

import android.view.View;

import androidx.annotation.NonNull;

import tns.bcr.banca.movil.view.modules.MainActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Runnable action;

    public DialogDismissClickListener(@NonNull final Runnable action, final int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public void onClick(final View v) {
        switch (this.mode) {
            case 0:
                MainActivity.getInstance().hideDialogBackground();
                this.action.run();
                return;
            case 1:
            default:
                MainActivity.getInstance().hideDialogBackground();
                this.action.run();
                return;
        }
    }
}
