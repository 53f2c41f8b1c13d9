/*
 * Alert dismiss handler that routes to the HelperCallback it wraps: kinds 0 and 1 both forward to
 * EnableAccountAuthChooser.onDismiss, and any other kind closes all dialogs through the static
 * BaseFragmentActivity.dismissDialogs.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AccountHelperDismissListener implements AlertView, Serializable {

    public final int kind;
    public final HelperCallback callback;

    public AccountHelperDismissListener(HelperCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                ((EnableAccountAuthChooser) callback).onDismiss();
                break;
            case 1:
                ((EnableAccountAuthChooser) callback).onDismiss();
                break;
            default:
                ((MainAccountFragment) callback).getClass();
                // The callback is cast to MainAccountFragment first, so any other callback type
                // throws ClassCastException before dialogs close.
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }
}
