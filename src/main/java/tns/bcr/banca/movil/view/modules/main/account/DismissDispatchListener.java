/*
 * Dialog-dismiss handler that tidies the owning fragment once its dialog closes. Option 0 treats
 * the fragment as the account dashboard, and any other option treats it as the account list. Both
 * paths dismiss the stored dialog, hide loading and null the dialog field, then hide the current
 * activity's dialog background.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragment;

public final class DismissDispatchListener implements DialogInterface.OnDismissListener {
    public final int option;
    public final BaseFragment fragment;

    public DismissDispatchListener(int option, BaseFragment fragment) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (option) {
            case 0: {
                AccountDashboardFragment dashboardFragment = (AccountDashboardFragment) fragment;
                AppCompatDialog dialog = dashboardFragment.dialog;
                // After a first dismissal has cleared the field, a repeat call skips the fragment
                // cleanup, but the background is still hidden each time.
                if (dialog != null) {
                    dialog.dismiss();
                    dashboardFragment.hideLoading();
                    dashboardFragment.dialog = null;
                    // Clears the shown flag together with the dialog reference so both fields
                    // agree.
                    dashboardFragment.dialogShown = false;
                }
                BCRMovil.instance.currentActivity.hideDialogBackground();
                break;
            }
            default: {
                AccountListFragment listFragment = (AccountListFragment) fragment;
                AppCompatDialog dialog = listFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    listFragment.hideLoading();
                    listFragment.dialog = null;
                    listFragment.dismissPending = false;
                }
                BCRMovil.instance.currentActivity.hideDialogBackground();
                break;
            }
        }
    }
}
