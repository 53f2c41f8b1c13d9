/*
 * Sends a cancel click to a static BaseActivity handler, so no activity reference is held: type 0
 * goes to onWalletDialogCancelClick and any other value to onLogoutCancelClick, each with the
 * clicked view.
 */
package tns.bcr.banca.movil.util;

import android.view.View;

public final class StaticClickListener implements View.OnClickListener {
    public final int type;

    public StaticClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                BaseActivity.onWalletDialogCancelClick(v);
                return;
            }
            default: {
                BaseActivity.onLogoutCancelClick(v);
                return;
            }
        }
    }

}
