/*
 * Routes a confirm-button click to the given BaseActivity: type 0 goes to
 * onCloseWalletConfirmClick and every other value to onLogoutConfirmClick, each receiving the
 * clicked view.
 */
package tns.bcr.banca.movil.util;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // There is no bounds check, so any non-zero type means logout.
        switch (this.type) {
            case 0: {
                activity.onCloseWalletConfirmClick(v);
                return;
            }
            default: {
                activity.onLogoutConfirmClick(v);
                return;
            }
        }
    }

}
