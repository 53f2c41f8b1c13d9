/*
 * Alert dismiss handler for RegisterAccountFragment. Kind 1 closes all dialogs and then swaps in
 * the RegisterAccountTabFragment from getInstance() with refreshOnTabSelect set; kinds 0, 2 and
 * any other value only close dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RegisterAccountDismissListener implements AlertView, Serializable {

    public final int kind;
    public final RegisterAccountFragment fragment;

    public RegisterAccountDismissListener(RegisterAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 1:
                // The fragment is held as BaseFragmentActivity because replaceFragment is called
                // on it after the static dismissDialogs.
                BaseFragmentActivity activity = this.fragment;
                activity.getClass();
                BaseFragmentActivity.dismissDialogs();
                RegisterAccountTabFragment fragment = RegisterAccountTabFragment.getInstance();
                // The flag is set on the instance before replaceFragment, so it is already true
                // when the tab fragment is attached; EditAccountDismissListener's default branch
                // does the same.
                fragment.refreshOnTabSelect = true;
                activity.replaceFragment(fragment);
                break;
            case 2:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            default:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }
}
