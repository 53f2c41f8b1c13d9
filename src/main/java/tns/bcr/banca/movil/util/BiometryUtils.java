/*
 * Builds a three-field JSON string from the given encrypted value and an identifier read from
 * shared preferences, after writing a stored boolean flag as true.
 */
package tns.bcr.banca.movil.util;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.modules.MainActivity;

public class BiometryUtils {

    public static String buildBiometryPayload(String encryptedUuid) {
        // This runs on every call and before the read, so building the payload also sets the flag.
        MainActivity.getInstance().setBooleanSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_flag_finger), true);

        String bioUuid = MainActivity.getInstance()
                .getStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_bio_uuid));

        return "{\"PWWMB\":\"MZNXC\",\"CDSJK\":\"" + encryptedUuid + "\",\"" + "VRCJM\":\"" + bioUuid + "\"}";
    }
}
