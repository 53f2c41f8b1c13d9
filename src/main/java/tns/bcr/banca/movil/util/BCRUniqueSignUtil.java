package tns.bcr.banca.movil.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import tns.bcr.banca.movil.BCRMovil;

/**
 * The device's unique signature sent with sensitive requests: the SHA-256, in hexadecimal, of the
 * device's manufacturer, model, build fingerprint, Android id and the app's package. It is the
 * same on every call on one device and installation.
 */
public final class BCRUniqueSignUtil {

    private static String uniqueSign;

    private BCRUniqueSignUtil() {
    }

    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueSign() {
        if (uniqueSign == null) {
            try {
                String androidId = Settings.Secure.getString(BCRMovil.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
                String source = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT + "|" + androidId
                        + "|" + BCRMovil.instance.getPackageName();
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02x", b));
                }
                uniqueSign = hex.toString();
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                return "";
            }
        }
        return uniqueSign;
    }
}
