/*
 * Routes a click to one fixed effect chosen by an integer code given at construction, so a single
 * listener class serves many buttons. Code 0 goes to the private handleClick, and code 1 passes
 * the clicked view to MainActivity.hideForceScenarioBackground. Codes 9, 10 and 12 log out the
 * current activity, 11 dismisses an option, 13 hides the dialog background, and 14 hides it and
 * then logs out. The other codes from 2 to 17, and any other value, reset the OnTouchView touched
 * flag.
 */
package tns.bcr.banca.movil.util.dynamicForms.components;

import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Public and final, so the branch a listener takes stays fixed for its whole life; the form
     * creator builds its account selectors with code 0.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Codes outside 0 to 17, negative ones included, fall through to the default branch.
        switch (action) {
            case 0:
                handleClick(v);
                break;
            case 1:
                MainActivity.hideForceScenarioBackground(v);
                break;
            case 2:
                OnTouchView.setTouched(false);
                break;
            case 3:
                OnTouchView.setTouched(false);
                break;
            case 4:
                OnTouchView.setTouched(false);
                break;
            case 5:
                OnTouchView.setTouched(false);
                break;
            case 6:
                OnTouchView.setTouched(false);
                break;
            case 7:
                OnTouchView.setTouched(false);
                break;
            case 8:
                OnTouchView.setTouched(false);
                break;
            case 9:
                BCRMovil.instance.currentActivity.logout();
                break;
            case 10:
                BCRMovil.instance.currentActivity.logout();
                break;
            case 11:
                BCRMovil.instance.currentActivity.dismissOption(v, false);
                break;
            case 12:
                BCRMovil.instance.currentActivity.logout();
                break;
            case 13:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                break;
            // The dialog background is hidden before logout is called, because the two calls run
            // in that order.
            case 14:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                BCRMovil.instance.currentActivity.logout();
                break;
            case 15:
                OnTouchView.setTouched(false);
                break;
            case 16:
                OnTouchView.setTouched(false);
                break;
            case 17:
                OnTouchView.setTouched(false);
                break;
            default:
                HubPendingDetailFragment fragment = HubPendingDetailFragment.instance;
                OnTouchView.setTouched(false);
                break;
        }
    }

    private final void handleClick(View view) {

    }
}
