/*
 * Dismissal callback for alerts raised from a FileFragment; it keeps the fragment and an option
 * code. Every option, the default included, runs the same two steps: close the alert shown through
 * BaseFragmentActivity, then set the shared OnTouchView touched flag back to false.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class FileFragmentAlert implements AlertView, Serializable {

    public final int option;
    public final FileFragment fragment;

    public FileFragmentAlert(FileFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // The option only picks between identical branches, so any int, including negative or
        // unknown values, gives the same result.
        switch (option) {
            case 0:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                break;
            case 1:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                break;
            case 2:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                break;
            default:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                break;
        }
    }
}
