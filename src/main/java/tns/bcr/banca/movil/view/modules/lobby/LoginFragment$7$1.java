/*
 * Delayed task that runs after permissions are denied. It hides the fragment's loading indicator,
 * then shows a permission-required error alert whose dismissal is handled by
 * LobbyAlertDismissAction with code 2.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

class LoginFragment$7$1 implements Runnable{

    public final LoginFragment$7 parent;

    @Override
    public void run() {
        parent.fragment.hideLoading();
        LoginFragment.getInstance().showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.ticket_frag_permisson_required), new LobbyAlertDismissAction(this, 2));
    }
    public LoginFragment$7$1 (LoginFragment$7 other) {
        parent = other;
    }
}
