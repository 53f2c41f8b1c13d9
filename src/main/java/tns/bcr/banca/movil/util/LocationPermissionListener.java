/*
 * Records the outcome of the Dexter location permission request in PAFManager's preferences: a
 * full grant clears both geo_denied_once and geo_suppress_until_next_entry, and any other outcome
 * sets both.
 */
package tns.bcr.banca.movil.util;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class LocationPermissionListener implements MultiplePermissionsListener {
    public final PAFManager manager;

    public LocationPermissionListener(PAFManager paf) {
        this.manager = paf;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        // Goes straight on to the system permission dialog without showing any rationale first.
        token.continuePermissionRequest();
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        PAFManager paf = this.manager;
        // A null report counts as a denial, as does a partial grant, so refusing one of the two
        // location permissions marks the user as denied.
        if (report != null) {
            if (report.areAllPermissionsGranted()) {
                paf.prefs.edit().putBoolean("geo_denied_once", false)
                        .putBoolean("geo_suppress_until_next_entry", false).apply();
            }
            else {
                paf.prefs.edit().putBoolean("geo_denied_once", true)
                        .putBoolean("geo_suppress_until_next_entry", true).apply();
            }
        }
        else {
            paf.prefs.edit().putBoolean("geo_denied_once", true)
                    .putBoolean("geo_suppress_until_next_entry", true).apply();
        }
    }
}
