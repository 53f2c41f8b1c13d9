/*
 * Handles taps on the custom-user invite dialog buttons, choosing by the type fixed at
 * construction. Type 0 only closes the current dialog. Any other type closes the dialog and then
 * has the stored fragment navigate back.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragmentActivity;

public final class CustomUserInviteClickListener implements View.OnClickListener {
    public final int type;
    public final CustomUserInviteFragment fragment;

    public CustomUserInviteClickListener(CustomUserInviteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseFragmentActivity.dismissCurrentDialog();
                return;
            default:
                BaseFragmentActivity baseFragment = this.fragment;
                // dismissCurrentDialog is static, so the dialog is closed before navigateBack runs
                // on the fragment.
                BaseFragmentActivity.dismissCurrentDialog();
                baseFragment.navigateBack();
                return;
        }
    }
}
