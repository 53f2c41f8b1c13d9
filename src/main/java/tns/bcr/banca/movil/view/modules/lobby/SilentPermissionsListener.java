/*
 * Lets a Dexter multi-permission request go ahead without showing any rationale, and ignores the
 * result, so the outcome has no effect on the caller.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class SilentPermissionsListener implements MultiplePermissionsListener {
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token asks the system again with no explanation shown.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

    }

    public SilentPermissionsListener() {
    }
}
