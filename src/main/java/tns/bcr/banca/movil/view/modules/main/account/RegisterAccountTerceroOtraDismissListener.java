/*
 * Alert dismiss handler for RegisterAccountTerceroOtra. Kind 0 and any value other than 1 or 2
 * close all dialogs and go back; kinds 1 and 2 only close dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RegisterAccountTerceroOtraDismissListener implements AlertView, Serializable {

    public final int kind;
    public final RegisterAccountTerceroOtra otra;

    public RegisterAccountTerceroOtraDismissListener(RegisterAccountTerceroOtra otra, int kind) {
        this.kind = kind;
        this.otra = otra;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // The reference is typed as BaseFragmentActivity for goBack; dismissDialogs itself
                // is static and does not use it.
                BaseFragmentActivity activity = this.otra;
                activity.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity.goBack();
                break;
            case 1:
                this.otra.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 2:
                this.otra.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            default:
                // Unknown kinds share kind 0's behaviour, closing dialogs before navigating back.
                BaseFragmentActivity activity2 = this.otra;
                activity2.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity2.goBack();
                break;
        }
    }
}
