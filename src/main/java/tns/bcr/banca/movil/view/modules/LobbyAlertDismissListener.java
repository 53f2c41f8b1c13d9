/*
 * Serves as a lobby dialog's dismiss callback and calls one of two static LobbyActivity hooks on
 * the activity captured at construction. Type 0 calls callOnDismissFirst, and any other type calls
 * callOnDismissSecond.
 */
package tns.bcr.banca.movil.view.modules;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class LobbyAlertDismissListener implements AlertView, Serializable {

    public final int actionType;
    public final LobbyActivity activity;

    public LobbyAlertDismissListener(final LobbyActivity activity, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        switch (this.actionType) {
            case 0 -> LobbyActivity.callOnDismissFirst(this.activity);
            default -> LobbyActivity.callOnDismissSecond(this.activity);
        }
    }
}
