/*
 * Handles the dismissal of a session alert for the given response and activity. Open dialogs are
 * closed first when a fragment is current and the activity shows its dialog background. Then a
 * session-expired code logs the user out, a MainActivity with any other code goes back home, and
 * any other activity is left as it is.
 */
package tns.bcr.banca.movil.data.repository;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class SessionAlertDismiss implements AlertView, Serializable {
    public final BaseResponse response;
    public final BaseActivity activity;

    public SessionAlertDismiss(final BaseResponse response, final BaseActivity activity){
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if(BCRMovil.instance.currentFragment != null
                && BCRMovil.instance.currentActivity.isDialogBackgroundShowed()){
            BCRMovil.instance.currentFragment.getClass();
            BaseFragmentActivity.dismissDialogs();
        }

        // The response and its code must be non-null here, since equals is called on the code.
        if (response.getCode().equals(AppCodeEnum.SESSION_EXPIRED.getCode())) {
            activity.logout();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).goBackHome();
            ((MainActivity) activity).onDismiss();
        }
    }
}
