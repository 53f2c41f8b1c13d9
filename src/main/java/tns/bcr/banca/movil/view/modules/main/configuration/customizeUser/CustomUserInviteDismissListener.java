/*
 * Runs when a custom-user invite alert is dismissed. It calls the stored fragment's onDismiss and
 * then opens a fresh CustomUserInviteFragment through the application's current fragment. Both
 * switch branches run the same steps, so the type value does not change the outcome.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CustomUserInviteDismissListener implements AlertView, Serializable {
    public final int type;
    public final CustomUserInviteFragment fragment;

    public CustomUserInviteDismissListener(CustomUserInviteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                this.fragment.onDismiss();
                // A new instance is opened each time instead of reopening the stored fragment.
                BCRMovil.instance.currentFragment.openFragment(new CustomUserInviteFragment());
                return;
            default:
                this.fragment.onDismiss();
                BCRMovil.instance.currentFragment.openFragment(new CustomUserInviteFragment());
                return;
        }
    }
}
