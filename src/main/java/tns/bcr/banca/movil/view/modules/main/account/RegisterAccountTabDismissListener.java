/*
 * Alert dismiss handler for RegisterAccountTabFragment. Kind 0 dismisses through the fragment and
 * reloads accounts with a GET action; kinds 1 and 4 close all dialogs and go back; kind 3 closes
 * dialogs and shows the tab fragment; kinds 2, 5 and any other value only close dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RegisterAccountTabDismissListener implements AlertView, Serializable {

    public final int kind;
    public final RegisterAccountTabFragment fragment;

    /**
     * kind is fixed at construction, so one listener instance always takes the same branch.
     */
    public RegisterAccountTabDismissListener(RegisterAccountTabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                RegisterAccountTabFragment tabFragment = this.fragment;
                // Unlike the other kinds, this uses the fragment's own onDismiss rather than the
                // static dismissDialogs, and it runs before the reload.
                tabFragment.onDismiss();
                tabFragment.loadAccounts(ActionEnum.GET);
                break;
            case 1:
                BaseFragmentActivity activity = this.fragment;
                activity.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity.goBack();
                break;
            case 2:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 3:
                RegisterAccountTabFragment tabFragment2 = this.fragment;
                tabFragment2.getClass();
                // showTabFragment runs only after dismissDialogs returns.
                BaseFragmentActivity.dismissDialogs();
                tabFragment2.showTabFragment();
                break;
            case 4:
                BaseFragmentActivity activity2 = this.fragment;
                activity2.getClass();
                BaseFragmentActivity.dismissDialogs();
                activity2.goBack();
                break;
            case 5:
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
