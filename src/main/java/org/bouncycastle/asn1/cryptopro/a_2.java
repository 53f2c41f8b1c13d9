package org.bouncycastle.asn1.cryptopro;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.NetworkHelper;
import tns.bcr.banca.movil.util.PAFManager;

/**
 * Shared code sequences of the app and its SDKs, called from many places.
 */
public final class a_2 {

    /**
     * True while geolocation stays suppressed after the location permission was denied
     * (LocationPermissionListener and PAFOrchestrator write the flag). Throws before PAFManager exists.
     */
    public static boolean A() {
        return PAFManager.getInstance().prefs.getBoolean("geo_suppress_until_next_entry", false);
    }

    /**
     * Logs the service call for the caller of this method (FirebaseManager reads that frame), then
     * tells whether the current activity has a network.
     */
    public static boolean B(LogPrefixEnum prefix) {
        FirebaseManager.logServiceConsumed(prefix.getCode());
        return NetworkHelper.isNetworkAvailable(BCRMovil.instance.currentActivity);
    }
}
