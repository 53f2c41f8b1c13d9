/*
 * Dismissal callback for the alerts TicketFragment.onClick raises, keyed by an option code. Codes
 * 0 to 3 come from share failures, 4 and 6 from download successes, and 5 and 7 from download
 * failures. Every code closes the alert and sets the OnTouchView touched flag back to false. Codes
 * 4 and 6 also log an external-storage permission-granted status after closing. Code 7 and any
 * other unlisted value take the default branch.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class TicketFragmentAlert implements AlertView, Serializable {

    public final int option;
    public final TicketFragment fragment;

    public TicketFragmentAlert(TicketFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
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
            case 3:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                break;
            // Code 4 is the save-to-pictures success used above Q.
            case 4:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);

                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + "Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());

                break;
            case 5:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                break;
            // Code 6 is the save-as-image success used up to and including Q; its logging matches
            // code 4.
            case 6:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);

                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + "Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());

                break;
            default:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                break;
        }
    }
}
