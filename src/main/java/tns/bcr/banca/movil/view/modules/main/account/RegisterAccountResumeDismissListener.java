/*
 * Alert dismiss handler that delegates to one of three static helpers on
 * RegisterAccountResumeFragment, passing the stored fragment: kind 0 to dismissAndOpenTab, kind 1
 * to dismissAndNavigateBack, and any other kind to dismissAndReturn.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RegisterAccountResumeDismissListener implements AlertView, Serializable {

    public final int kind;
    public final RegisterAccountResumeFragment fragment;

    public RegisterAccountResumeDismissListener(RegisterAccountResumeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                RegisterAccountResumeFragment.dismissAndOpenTab(fragment);
                break;
            case 1:
                RegisterAccountResumeFragment.dismissAndNavigateBack(fragment);
                break;
            default:
                // Any kind outside 0 and 1, including negative values, ends up here.
                RegisterAccountResumeFragment.dismissAndReturn(fragment);
                break;
        }
    }
}
