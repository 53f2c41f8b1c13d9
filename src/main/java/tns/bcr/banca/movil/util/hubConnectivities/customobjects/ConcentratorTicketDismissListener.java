/*
 * Dismiss callback for alerts raised from the concentrator ticket screen, chosen per alert by an
 * integer action type passed in with the owning fragment. Every action type hides the loading
 * indicator and clears the touched flag on OnTouchView, so the screen takes input again once the
 * alert closes. Action types 1, 2 and 3 also log the external-storage authorization status with
 * the permission-granted code.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ConcentratorTicketDismissListener implements AlertView, Serializable {

    /**
     * Selects the branch in onDismiss. Values outside 0 to 7 take the default branch, which does
     * the same as 0.
     */
    public final int actionType;
    public final ConcentratorTicketFragment fragment;

    public ConcentratorTicketDismissListener (ConcentratorTicketFragment concentratorTicketFragment, int i) {
        this.actionType = i;
        this.fragment = concentratorTicketFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.actionType) {
            case 0:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                return;
            case 1:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                // The logged line is the prefix, then ": Status: ", then the code of
                // PERMISSION_GRANTED. Cases 2 and 3 log exactly the same message.
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                return;
            case 2:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                return;
            case 3:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                return;
            case 4:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                return;
            case 5:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                return;
            case 6:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                return;
            case 7:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                return;
            default:
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                return;
        }
    }
}
