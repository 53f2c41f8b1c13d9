/*
 * Callback that runs when a connectivity concentrator alert is dismissed: it hides the shared
 * loading indicator and clears the OnTouchView touched flag.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ConcentratorDismissListener implements AlertView, Serializable {
    /**
     * Kept with the kind so the listener can be stored with the alert, but onDismiss reads neither
     * the fragment nor any of its state.
     */
    public final ConnectivityConcentratorFragment fragment;
    public final int kind;

    public ConcentratorDismissListener(ConnectivityConcentratorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // Every kind, including unlisted values that reach default, runs the same two steps, so
        // the result here does not depend on kind.
        switch (this.kind) {
            case 0:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
            case 1:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
            default:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
            case 3:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
            case 4:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
            case 5:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
        }
    }
}
