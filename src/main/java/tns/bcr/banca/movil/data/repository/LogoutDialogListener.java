/*
 * Routes the dismissal of an alert to one of three BaseActivity actions chosen by the type given
 * at construction: 0 hides the dialog background and then logs out, 1 reports the dialog as
 * dismissed, and any other value accepts a network error.
 */
package tns.bcr.banca.movil.data.repository;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class LogoutDialogListener implements AlertView, Serializable {
    public final int type;
    public final BaseActivity activity;

    public LogoutDialogListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0:
                activity.hideDialogBackground();
                activity.logout();
                break;
            case 1:
                activity.onDialogDismissed();
                break;
            default:
                activity.onNetworkErrorAccepted();
                break;
        }
    }
}
