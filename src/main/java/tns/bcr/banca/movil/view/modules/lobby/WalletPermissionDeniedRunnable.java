/*
 * Runs after wallet permissions are refused. It hides the listener's loading indicator and shows a
 * permission-required error alert that dismisses through LobbyAlertDismissAction with code 2.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

class WalletPermissionDeniedRunnable implements Runnable{

    public final WalletPermissionsListener parent;

    @Override
    public void run() {
        parent.fragment.hideLoading();
        LoginFragment.getInstance().showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.ticket_frag_permisson_required), new LobbyAlertDismissAction(this, 2));
    }
    public WalletPermissionDeniedRunnable (WalletPermissionsListener other) {
        parent = other;
    }
}
