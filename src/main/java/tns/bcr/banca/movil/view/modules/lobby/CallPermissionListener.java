/*
 * Handles the result of a Dexter request for one runtime permission, routing every outcome through
 * the InformativeFragment given at construction. A denial logs its status and shows a warning
 * alert whose dismiss action is an InformativeAlertDismissAction. A grant logs its status and
 * opens a call confirmation dialog. A rationale request is never shown to the user: the request
 * simply continues.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import bcr.movil.R;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;

class CallPermissionListener implements PermissionListener {
    /**
     * Host for every alert and dialog this listener opens. It is set once and is not null-checked
     * before use.
     */
    public final InformativeFragment fragment;

    public CallPermissionListener(InformativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // The status is logged before the response is inspected, so permanent and temporary
        // denials are both recorded.
        FirebaseManager.logMessage(LogPrefixEnum.CALLS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_DENIED.getCode());
        boolean permanentlyDenied = response.isPermanentlyDenied();
        InformativeFragment fragment = this.fragment;
        // Both denial cases show the same message. Only the InformativeAlertDismissAction variant differs,
        // 0 for a permanent denial and 1 otherwise.
        if (permanentlyDenied) {
            fragment.showAlert(AlertTypeEnum.WARNING, fragment.getResources().getString(R.string.alert_informative_error),
                    new InformativeAlertDismissAction(this, 0));
        } else {
            fragment.showAlert(AlertTypeEnum.WARNING, fragment.getResources().getString(R.string.alert_informative_error),
                    new InformativeAlertDismissAction(this, 1));
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing the token lets Dexter go on to the system permission prompt without first
        // showing any custom rationale.
        permissionToken.continuePermissionRequest();
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionGranted(PermissionGrantedResponse response) {
        InformativeFragment fragment = this.fragment;
        // Any exception while logging or building the dialog is recorded and replaced by a general
        // error. For example, getString throws when the fragment is not attached. That error's
        // dismiss action uses variant 2, which differs from the two denial variants.
        try {
            FirebaseManager.logMessage(LogPrefixEnum.CALLS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
            // The call confirmation dialog uses LobbyClickListener variant 3 for the call
            // button and ActionClickListener 3 for cancel.
            fragment.showConfirmDialog(fragment.getString(R.string.button_confirm), fragment.getString(R.string.msg_asist_call),
                    fragment.getString(R.string.btnCall), new LobbyClickListener(this, 3),
                    fragment.getString(R.string.button_cancel), new ActionClickListener(3));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            fragment.showGeneralError(new InformativeAlertDismissAction(this, 2));
        }
    }
}
