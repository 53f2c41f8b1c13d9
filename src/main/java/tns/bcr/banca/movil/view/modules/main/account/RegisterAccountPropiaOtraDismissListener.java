/*
 * Alert dismiss handler for RegisterAccountPropiaOtra. Kinds 0 and 1 close all dialogs and then go
 * back; kind 2 and any other value only close dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RegisterAccountPropiaOtraDismissListener implements AlertView, Serializable {

    public final int kind;
    public final RegisterAccountPropiaOtra otra;

    public RegisterAccountPropiaOtraDismissListener(RegisterAccountPropiaOtra otra, int kind) {
        this.kind = kind;
        this.otra = otra;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // dismissDialogs is static, so the held instance matters only for goBack and for
                // the NullPointerException getClass() throws on a null otra.
                BaseFragmentActivity activity = this.otra;
                activity.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity.goBack();
                break;
            case 1:
                BaseFragmentActivity activity2 = this.otra;
                activity2.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity2.goBack();
                break;
            case 2:
                // Kind 2 and the default behave the same, so an unknown kind never navigates away.
                this.otra.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            default:
                this.otra.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }
}
