/*
 * Reads network identifiers: the Wi-Fi interface's hardware address, the serving GSM cell id, and
 * the mobile country and network codes split out of the operator string. getMacAddress is static
 * and keeps no state. The other three store their result in a matching field before returning it.
 * Every path falls back to an empty string instead of throwing.
 */
package com.ixvito;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

public final class NetworkIdentifiers {
    /**
     * Only the interface named wlan0, matched without regard to case, is read. If it is absent or
     * anything throws, the result is empty.
     */
    public static String getMacAddress() {
        String macAddress = "";

        try {
            ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress == null) {
                    return "";
                }

                StringBuilder builder = new StringBuilder();

                for (byte value : hardwareAddress) {
                    // Masking with 255 turns the signed byte into 0 to 255, and a single digit
                    // gets a leading zero, so each byte gives two hex digits. Bytes 2 and -1 give
                    // "02:ff:" and, once the trailing colon is dropped, "02:ff".
                    String hex = Integer.toHexString(value & 255);
                    if (hex.length() == 1) {
                        hex = "0".concat(hex);
                    }

                    builder.append(hex.concat(":"));
                }

                // Drop the trailing separator
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }

                return builder.toString();
            }
        } catch (Exception e) {
        }

        return macAddress;
    }

    public String cellId;
    public String mobileCountryCode;
    public String mobileNetworkCode;

    public final String getCellId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Phone type 1 is GSM, the only type whose cell location is cast to GsmCellLocation;
            // any other type gives an empty id.
            if (telephonyManager.getPhoneType() == 1) {
                // Either fine or coarse location permission is enough. With neither, empty is
                // returned and cellId keeps its earlier value.
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }

                GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                if (cellLocation != null) {
                    this.cellId = Integer.toString(cellLocation.getCid());
                } else {
                    this.cellId = "";
                }
            } else {
                this.cellId = "";
            }
        } catch (Exception e) {
            this.cellId = "";
        }

        return this.cellId;
    }

    public final String getMobileCountryCode(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The operator string starts with the three-digit mobile country code, so "123456"
            // gives "123". A string shorter than three characters throws and yields empty.
            this.mobileCountryCode = telephonyManager.getNetworkOperator().substring(0, 3);
        } catch (Exception e) {
            this.mobileCountryCode = "";
        }

        return this.mobileCountryCode;
    }

    public final String getMobileNetworkCode(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The network code is everything after the first three characters, so "123456" gives
            // "456". An empty operator string throws and yields empty.
            this.mobileNetworkCode = telephonyManager.getNetworkOperator().substring(3);
        } catch (Exception e) {
            this.mobileNetworkCode = "";
        }

        return this.mobileNetworkCode;
    }
}
