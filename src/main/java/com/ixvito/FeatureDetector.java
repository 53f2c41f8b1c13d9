/*
 * Asks the package manager about five hardware features. String.valueOf of the boolean result
 * gives "true" or "false", while an exception gives "0", so consumers must accept both forms.
 */
package com.ixvito;

import android.content.Context;
import android.content.pm.PackageManager;

public final class FeatureDetector {
    public static String hasAccelerometer(Context ctx) {
        try {
            // hasSystemFeature reports a feature the platform declares, not whether the sensor is
            // working now.
            return String.valueOf(ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER));
        } catch (Exception ex) {
            return "0";
        }
    }

    public static String hasBluetooth(Context ctx) {
        try {
            return String.valueOf(ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH));
        } catch (Exception ex) {
            return "0";
        }
    }

    public static String hasGyroscope(Context ctx) {
        try {
            return String.valueOf(ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE));
        } catch (Exception ex) {
            return "0";
        }
    }

    public static String hasNfc(Context ctx) {
        try {
            return String.valueOf(ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC));
        } catch (Exception ex) {
            return "0";
        }
    }

    public static String hasStepCounter(Context ctx) {
        try {
            return String.valueOf(ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER));
        } catch (Exception ex) {
            return "0";
        }
    }
}
