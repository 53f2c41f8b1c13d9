/*
 * Dismissal callback for alerts raised from a VerifyFragment. Option 0 only closes the alert.
 * Option 1 also calls the fragment's goBack. Any other value also closes the fragment through
 * BaseFragmentActivity.closeFragment. Unlike the other alert classes, none of its options touch
 * the OnTouchView flag.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class VerifyFragmentAlert implements AlertView, Serializable {

    public final int option;
    public final VerifyFragment fragment;

    public VerifyFragmentAlert(VerifyFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (option) {
            case 0:
                BaseFragmentActivity.dismissAlert();
                break;
            case 1:
                BaseFragmentActivity.dismissAlert();
                // goBack runs after the alert is dismissed, so the fragment leaves with no alert
                // still showing.
                fragment.goBack();
                break;
            default:
                BaseFragmentActivity.dismissAlert();
                BaseFragmentActivity.closeFragment(fragment);
                break;
        }
    }
}
