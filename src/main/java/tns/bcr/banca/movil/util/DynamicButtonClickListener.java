package tns.bcr.banca.movil.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tns.bcr.banca.movil.BCRMovil;

/**
 * Button of the dynamic dialog: mode 0 is No, 1 is Yes and 2 the single Accept. Each closes the
 * dialog and its background, then runs its own action and after it the close action; either action
 * may be null.
 */
public final class DynamicButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertBuilder builder;
    public final AlertDialog dialog;
    public final Runnable action;
    public final Runnable closeAction;

    public DynamicButtonClickListener(AlertBuilder builder, AlertDialog dialog, Runnable action, Runnable closeAction, int mode) {
        this.mode = mode;
        this.builder = builder;
        this.dialog = dialog;
        this.action = action;
        this.closeAction = closeAction;
    }

    @Override
    public void onClick(View v) {
        builder.showing = false;
        dialog.dismiss();
        if (BCRMovil.instance.currentActivity != null) {
            BCRMovil.instance.currentActivity.hideDialogBackground();
        }
        if (action != null) {
            action.run();
        }
        if (closeAction != null) {
            closeAction.run();
        }
    }
}
