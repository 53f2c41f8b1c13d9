package com.ixvito;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public final class SimUtils {
    public String lineNumber;
    public String simStatus;

    /**
     * Reads the global airplane mode setting. Any failure counts as off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The SIM's phone number. "" without READ_PHONE_STATE, without a number, or on error.
     */
    public final String getLineNumber(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                this.lineNumber = "";
            } else {
                String line1Number = telephonyManager.getLine1Number();
                this.lineNumber = line1Number == null ? "" : line1Number;
            }
        } catch (Exception e) {
            this.lineNumber = "";
        }

        return this.lineNumber;
    }

    /**
     * The SIM state as a word, e.g. "ready" or "absent". "" on error.
     */
    public final String getSimStatus(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            switch (telephonyManager.getSimState()) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    this.simStatus = "absent";
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                    this.simStatus = "pinRequired";
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                    this.simStatus = "pukRequired";
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                    this.simStatus = "networkLocked";
                    break;
                case TelephonyManager.SIM_STATE_READY:
                    this.simStatus = "ready";
                    break;
                default:
                    this.simStatus = "unknown";
                    break;
            }
        } catch (Exception e) {
            this.simStatus = "";
        }

        return this.simStatus;
    }
}
