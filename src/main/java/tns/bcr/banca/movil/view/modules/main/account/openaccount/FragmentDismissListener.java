/*
 * Handles an alert's close on the open-account form, with kind picking the outcome. Kinds 0 and 1
 * and any unlisted value leave the flow: selections and form are cleared, open dialogs are closed
 * and the user is sent home. Kind 2 keeps the user on the form, dropping terms acceptance and then
 * resetting and reloading the view.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class FragmentDismissListener implements AlertView, Serializable {
    public final int kind;
    public final OpenAccountFragment fragment;

    public FragmentDismissListener(OpenAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // kind selects which dismiss behaviour this listener performs
        switch (kind) {
            case 0:
                fragment.viewModel.clearSelections();
                fragment.clearForm();
                BaseFragmentActivity.dismissDialogs();
                // Kinds 0 and 1 also drop terms acceptance, so the terms must be accepted again on
                // the next visit. The default case leaves regulationAccepted as it was.
                fragment.regulationAccepted = false;
                fragment.goHome();
                return;
            case 1:
                fragment.viewModel.clearSelections();
                fragment.regulationAccepted = false;
                fragment.clearForm();
                BaseFragmentActivity.dismissDialogs();
                fragment.goHome();
                return;
            case 2:
                fragment.regulationAccepted = false;
                fragment.onDismiss();
                fragment.resetView();
                fragment.reloadView();
                return;
            default:
                fragment.viewModel.clearSelections();
                fragment.clearForm();
                BaseFragmentActivity.dismissDialogs();
                fragment.goHome();
                return;
        }
    }
}
