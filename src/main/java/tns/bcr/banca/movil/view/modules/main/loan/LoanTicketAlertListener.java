/*
 * Reacts to the closing of an alert raised for a LoanTicketFragment, choosing the follow-up by an
 * integer code fixed at construction. Code 0 calls the fragment's onDismiss, hides its loader and
 * goes home. Every other code releases the screen and clears the shared touch flag, and codes 1 to
 * 3 also log a status line. TicketDownloadRunnable passes codes 1, 2 and 3 after a ticket image is
 * saved.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class LoanTicketAlertListener implements AlertView, Serializable {
    /**
     * Selects the branch in onDismiss; values outside 0 to 6 take the default branch, which acts
     * like codes 4 to 6.
     */
    public final int type;
    public final LoanTicketFragment fragment;

    public LoanTicketAlertListener(LoanTicketFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0:
                // Only this code uses the held fragment; the others act on static screen and touch
                // state alone.
                this.fragment.onDismiss();
                this.fragment.hideLoader();
                this.fragment.goHome();
                break;
            case 1:
                // Releasing the screen and resetting the touch flag lets taps through again, since
                // LoansFragment.onClick ignores clicks while the flag is set.
                BaseFragmentActivity.releaseScreen();
                OnTouchView.setTouched(false);
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                break;
            case 2:
                BaseFragmentActivity.releaseScreen();
                OnTouchView.setTouched(false);
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                break;
            case 3:
                BaseFragmentActivity.releaseScreen();
                OnTouchView.setTouched(false);
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                break;
            case 4:
                BaseFragmentActivity.releaseScreen();
                OnTouchView.setTouched(false);
                break;
            case 5:
                BaseFragmentActivity.releaseScreen();
                OnTouchView.setTouched(false);
                break;
            case 6:
                BaseFragmentActivity.releaseScreen();
                OnTouchView.setTouched(false);
                break;
            default:
                BaseFragmentActivity.releaseScreen();
                OnTouchView.setTouched(false);
        }
    }
}
