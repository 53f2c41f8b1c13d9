/*
 * Closes an alert when its view is clicked. It clears the builder's showing flag, dismisses the
 * dialog, then calls onDismiss on the alert view if one was given. Action 0 and every other action
 * value take these same steps.
 */
package tns.bcr.banca.movil.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AlertClickListener implements View.OnClickListener {
    public final int action;
    public final AlertBuilder builder;
    public final AlertDialog dialog;
    public final AlertView alertView;

    public AlertClickListener(AlertBuilder alertBuilder, AlertDialog alertDialog, AlertView alertView, int action) {
        this.action = action;
        this.builder = alertBuilder;
        this.dialog = alertDialog;
        this.alertView = alertView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The flag is cleared before the dialog is dismissed, so the builder no longer
                // counts the alert as shown by the time onDismiss runs.
                this.builder.showing = false;
                this.dialog.dismiss();
                AlertView alertView = this.alertView;
                // alertView may be null; then only the flag and the dialog change.
                if (alertView != null) {
                    alertView.onDismiss();
                    return;
                }
                return;
            default:
                this.builder.showing = false;
                this.dialog.dismiss();
                AlertView alertView2 = this.alertView;
                if (alertView2 != null) {
                    alertView2.onDismiss();
                    return;
                }
                return;
        }
    }
}
