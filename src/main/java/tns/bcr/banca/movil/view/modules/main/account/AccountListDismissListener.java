/*
 * Alert dismiss handler for AccountListFragment whose effect depends on kind. Kind 0 delegates to
 * the fragment's closeFragmentDialogs; kind 3 closes all dialogs and reloads the accounts; kind 4
 * only closes dialogs; kinds 1, 2, 5 and any other value close dialogs and also reset
 * OnTouchView's touched state.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AccountListDismissListener implements AlertView, Serializable {

    public final int kind;
    public final AccountListFragment fragment;

    public AccountListDismissListener(AccountListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                this.fragment.closeFragmentDialogs();
                break;
            case 1:
                // The result is discarded; getClass() only throws NullPointerException when
                // fragment is null, before dialogs close.
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                // The touched state is reset after the dialogs close, in kinds 1, 2, 5 and the
                // default but not in 3 or 4.
                OnTouchView.setTouched(false);
                break;
            case 2:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
            case 3:
                AccountListFragment fragment = this.fragment;
                fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                // Dialogs are closed before loadAccounts runs, so a dialog opened during the
                // reload is not closed by this call.
                fragment.loadAccounts();
                break;
            case 4:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 5:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
            default:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
        }
    }
}
