/*
 * Closes open dialogs when an alert from a CDP screen is dismissed. For index 1 it first hides the
 * loading indicator of the owning fragment, which must then be a CdpFormFragment.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AlertDismissListener implements AlertView, Serializable {

    public final BaseFragment fragment;
    /**
     * Picks the branch in onDismiss. Any value other than 0 and 1 behaves exactly like 0.
     */
    public final int index;

    public AlertDismissListener(int index, BaseFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (index) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                break;
            case 1:
                ((CdpFormFragment) fragment).hideLoading();
                BaseFragmentActivity.dismissDialogs();
                break;
            default:
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }
}
