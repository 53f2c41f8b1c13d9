/*
 * Gathers device traits through the given Activity and combines them into an MD5 fingerprint
 * string. getHash calls each getter, joins the results with fixed labels into one string,
 * optionally appends a per-install random seed, and hex-encodes the digest. The seed is created on
 * first use and kept in private SharedPreferences, so a seeded hash stays the same while that
 * stored seed exists.
 */
package com.drareza.fraudanalysissdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.drareza.fraudanalysissdk.Utils.Root;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class FraudAnalysisSDK {

    private Activity activity;
    public static final String fraudPrefs = "FraudAnalysisPrefs";
    public static final String randomSeed = "randomSeed";

    public FraudAnalysisSDK(Activity activity) {
        this.activity = activity;
    }

    public int getAPILevel() {
        return android.os.Build.VERSION.SDK_INT;
        
    }

    public String getDeviceID() {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER;
        
    }

    public String getDeviceName() {
        return android.os.Build.MODEL;
        
    }

    /**
     * Reports the default display size as width+height, e.g. "1080+1920"; a plus sign, not an x,
     * joins the two numbers.
     */
    public String getDeviceResolution() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);

        String width = String.valueOf(size.x);
        String height = String.valueOf(size.y);

        String screenDimensions = width + "+" + height;

        return screenDimensions;
        
    }

    public String getOsName() {
        // CODENAME is "REL" on release builds, so this reports the build line, not a version
        // number.
        return android.os.Build.VERSION.CODENAME;
        
    }

    public String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
        
    }

    public String getRandomSeed() {
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(fraudPrefs, Context.MODE_PRIVATE);
        // A missing value means first use: a new random UUID is stored with apply(), which writes
        // asynchronously, and the same value is returned on later calls.
        String uuid = prefs.getString(randomSeed, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(randomSeed, uuid);
            editor.apply();
        }
        return uuid;
    }

    /**
     * Returns true on the first positive check in order: test-keys build tags, then the Root path
     * and command checks; an IOException from those checks gives false.
     */
    public boolean isDeviceRooted() {
        try {
            String tags = android.os.Build.TAGS;
            if (tags != null && tags.contains("test-keys"))
                return true;
            if (Root.checkRootPaths())
                return true;
            if (Root.checkRootCommand())
                return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public boolean isFingerprintCompatible() {
        // Below API 29 this needs both fingerprint hardware and at least one enrolled fingerprint;
        // from 29 on, BiometricManager must report BIOMETRIC_SUCCESS, and a missing service gives
        // false.
        if (Build.VERSION.SDK_INT < 29) {
            Activity activity1 = activity;
            FingerprintManagerCompat compat = FingerprintManagerCompat.from(activity1);
            return compat.isHardwareDetected() && compat.hasEnrolledFingerprints();
        } else {
            BiometricManager bManager = activity.getSystemService(BiometricManager.class);
            return bManager != null && bManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        }
    }

    public boolean isGPSCompatible() {
        PackageManager packageManager = activity.getPackageManager();
        boolean isSystemFeatureGPS = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        return isSystemFeatureGPS;
}

    public String getHash(boolean withSeed) {
        // Labels are concatenated without separators in a fixed order, so changing any label, the
        // order or any getter's output changes the hash.
        String data = "Device ID: " + getDeviceID() + "Device Name: " + getDeviceName() + "Device Manufacturer: " + getDeviceManufacturer() + "Device resolution in pixels: " + getDeviceResolution() + "Device rooted: " + isDeviceRooted() + "Fingerprint compatible: " + isFingerprintCompatible() + "GPS compatible: " + isGPSCompatible() + "OS Version: " + getOsVersion() + "OS Name: " + getOsName() + "API Level: " + getAPILevel();
        if (withSeed) {
            data += "Random Seed: " + getRandomSeed();
        }
        String hash = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() encodes with the platform default charset.
            md5.update(data.getBytes());
            byte[] bytes = md5.digest();
            StringBuffer sb =new StringBuffer();
            for (int i=0 ; i < bytes.length ; i++)
                sb.append(Integer.toHexString(bytes[i] & 0xFF));
            hash = sb.toString();
        } catch (NoSuchAlgorithmException nsae) {
           // Without MD5 the error is printed and the empty initial hash is returned.
           nsae.printStackTrace();
        }
        return hash;
}
}
