/*
 * Alert dismiss handler for RegisterAccountTerceroBCR. Kind 1 and any value other than 0, 1 or 2
 * close all dialogs and then go back; kinds 0 and 2 only close dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RegisterAccountTerceroBCRDismissListener implements AlertView, Serializable {

    public final int kind;
    public final RegisterAccountTerceroBCR bcr;

    public RegisterAccountTerceroBCRDismissListener(RegisterAccountTerceroBCR bcr, int kind) {
        this.kind = kind;
        this.bcr = bcr;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // The result is discarded; getClass() throws NullPointerException for a null bcr
                // before dialogs close.
                this.bcr.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 1:
                BaseFragmentActivity activity = this.bcr;
                activity.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity.goBack();
                break;
            case 2:
                this.bcr.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            default:
                BaseFragmentActivity activity2 = this.bcr;
                activity2.getClass();
                // goBack runs after the dialogs close, so unknown kinds navigate here, unlike
                // RegisterAccountPropiaOtraDismissListener.
                BaseFragmentActivity.dismissDialogs();
                activity2.goBack();
                break;
        }
    }
}
