package com.ixvito;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

public final class DeviceInfoCollector {
    public String cachedValue;
    public String connectionType;

    /**
     * Returns "" when no interface has such an address or the enumeration throws SocketException.
     */
    public static String getIpAddress() {
        String ipAddress = "";

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();

                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // First non-loopback IPv4 address wins
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException exception) {
            ;
        }

        return ipAddress;
    }

    public static String getWifiSsid(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String ssid = "";
            // The SSID is read only once the supplicant reached COMPLETED, otherwise "" is
            // returned.
            if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                ssid = connectionInfo.getSSID();
            }

            // Android reports the SSID in quotes, e.g. "\"home\"" becomes home. A null SSID gives
            // "empty".
            return ssid == null ? "empty" : ssid.replace("\"", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDisplayCountry2() {
        try {
            return Locale.getDefault().getDisplayCountry();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A number is read when either permission is granted. "" is returned only when both
            // are missing.
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            } else {
                String line1Number = telephonyManager.getLine1Number();
                return line1Number == null ? "" : line1Number;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getProcessorCount() {
        try {
            return String.valueOf(Runtime.getRuntime().availableProcessors());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVoiceMailNumber(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE, "" is returned without asking the telephony service.
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            } else {
                String voiceMailNumber = telephonyManager.getVoiceMailNumber();
                return voiceMailNumber == null ? "" : voiceMailNumber;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getTimeZoneId() {
        try {
            return TimeZone.getDefault().getID();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getLibraryVersion() {
        return "3.1.13";
    }

    /**
     * Null or empty gives "". Only the first character changes, e.g. "wifi" becomes "Wifi".
     */
    public static String capitalize(String text) {
        try {
            if (text != null && text.length() != 0) {
                char first = text.charAt(0);
                return Character.isUpperCase(first) ? text : Character.toUpperCase(first) + text.substring(1);
            } else {
                return "";
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Wi-Fi is checked first, so with both up the result is "wifi". On any exception "" is
     * returned and connectionType stays unchanged.
     */
    public final String getConnectionType(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiInfo.isConnectedOrConnecting()) {
                this.connectionType = "wifi";
            } else if (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) {
                this.connectionType = "mobile";
            } else {
                this.connectionType = "noNetwork";
            }

            return this.connectionType;
        } catch (Exception e) {
            return "";
        }
    }
}
