/*
 * Runs one of two deferred UI steps, chosen by kind. One hides the account screen's overlay. The
 * other hides the main activity's dialog background and then asks the dashboard fragment to run a
 * CHANGE transaction.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.view.View;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * A deferred UI step. Kind 0 expects an AccountScrollListener target and any other kind an
 * AccountDashboardFragment, with no type check.
 */
public final class AccountDialogRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public AccountDialogRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AccountScrollListener) target).fragment.binding.overlay.setVisibility(View.GONE);
                break;
            default:
                AccountDashboardFragment fragment = (AccountDashboardFragment) target;
                // Dereferences the target first, so a null target throws NullPointerException
                // before the dialog background is touched.
                fragment.getClass();
                MainActivity.getInstance().hideDialogBackground();
                fragment.executeTransaction(ActionEnum.CHANGE, fragment, null);
                break;
        }
    }
}
