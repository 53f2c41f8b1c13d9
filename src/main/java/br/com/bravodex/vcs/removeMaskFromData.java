package br.com.bravodex.vcs;

import android.util.Base64;

import androidx.datastore.preferences.core.a_2;

import com.sylatix.mpsdk.remotemanagement.json.encrypted.CmsDPushNotification;
import com.sylatix.mpsdk.remotemanagement.json.session.CmsDSessionData;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public class removeMaskFromData {
    private final UserAuthenticationDataAuthenticationMethod1 authField = a_2.h(removeMaskFromData.class, "REMOTE MANAGEMENT | ");
    private setPersonalInfo personalInfo;
    private stringToMap keys;

    public removeMaskFromData(setPersonalInfo personalInfo, stringToMap keys) {
        this.personalInfo = personalInfo;
        this.keys = keys;
    }

    public final getAccountIV decrypt(CmsDPushNotification cmsDPushNotification) {
        try {
            try {
                if (this.keys.HstJsonField()) {
                    setLogoUrl mobileKeys = this.keys.min();
                    byte[] decrypted = this.personalInfo.includeIfNull(mobileKeys.min(), mobileKeys.HstJsonField(), Base64.decode(cmsDPushNotification.getEncryptedData().getBytes(), 2));
                    return new getAccountIV(CmsDSessionData.valueOf(Arrays.copyOfRange(decrypted, 16, decrypted.length)), cmsDPushNotification.getResponseHost());
                }
                throw new getTransId("Failed to decrypt push notification data, Mobile keys are missing", "REGISTRATION_DATA_NOT_AVAILABLE");
            } catch (GeneralSecurityException e) {
                throw new getTransId("Failed to decrypt push notification data", "SDK_CRYPTO_OPERATION_FAILED", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
