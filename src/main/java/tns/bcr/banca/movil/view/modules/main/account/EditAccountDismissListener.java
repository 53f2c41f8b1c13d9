/*
 * Alert dismiss handler for EditAccountFragment. Kinds 0 and 2 close all dialogs and navigate
 * back, kind 1 only closes dialogs, and any other kind dismisses through the fragment and replaces
 * it with the RegisterAccountTabFragment from getInstance().
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class EditAccountDismissListener implements AlertView, Serializable {

    public final int kind;
    public final EditAccountFragment fragment;

    public EditAccountDismissListener(EditAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // The fragment is held as BaseFragmentActivity; dismissDialogs is static, so the
                // reference is needed only for the null check and goBack.
                BaseFragmentActivity activity = this.fragment;
                activity.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity.goBack();
                break;
            case 1:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 2:
                BaseFragmentActivity activity2 = this.fragment;
                activity2.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity2.goBack();
                break;
            default:
                EditAccountFragment fragment = this.fragment;
                fragment.onDismiss();
                // The same getInstance, flag and replaceFragment sequence is used by
                // RegisterAccountDismissListener kind 1.
                RegisterAccountTabFragment fragment2 = RegisterAccountTabFragment.getInstance();
                // The flag is set before replaceFragment, so it is already true when the tab
                // fragment is attached.
                fragment2.refreshOnTabSelect = true;
                fragment.replaceFragment(fragment2);
                break;
        }
    }
}
