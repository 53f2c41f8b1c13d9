/*
 * Decides fingerprint compatibility by first asking FraudAnalysisSDK. If that call throws, it
 * decides from the platform biometric APIs instead. The Activity passed in is kept so the fallback
 * can reach the system BiometricManager and FingerprintManagerCompat.
 */
package tns.bcr.banca.movil.model;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

public class FingerprintVU extends FraudAnalysisSDK {

    private Activity activity;

    public FingerprintVU(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * On API 29 (Q) and later, returns true only when canAuthenticate() reports BIOMETRIC_SUCCESS;
     * a null service leaves false. Below Q, both detected hardware and at least one enrolled
     * fingerprint are required. Any exception yields false.
     */
    private boolean checkFingerprint() {
        boolean valor = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BiometricManager biometricManager = activity.getSystemService(BiometricManager.class);
                if (biometricManager != null) {
                    // A device with a sensor but nothing enrolled gets a non-success code here, so
                    // valor stays false.
                    valor = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
                }
            } else {
                FingerprintManagerCompat compat = FingerprintManagerCompat.from(activity);
                boolean b = compat.isHardwareDetected() && compat.hasEnrolledFingerprints();
                return b;
            }
        } catch (Exception e) {
            valor = false;
        }

        return valor;
    }

    /**
     * When the superclass returns normally, its answer is used even if it is false. The local
     * check runs only when the superclass throws.
     */
    @Override
    public boolean isFingerprintCompatible() {
        try {
            return super.isFingerprintCompatible();
        } catch (Exception ex) {
            return checkFingerprint();
        }
    }
}
