/*
 * Builds identifier strings from the device, general, geolocation, network and sensor models. Each
 * hashing method concatenates chosen getter values, hashes the text with sha256 and renders the
 * digest through toHex. Each hashing method catches any exception, logs it at info level and
 * returns an empty string, so callers get "" instead of a thrown failure. toJson2 separately
 * serializes a Result with Gson.
 */
package com.ixvito;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvito.fingerprintdevice.Models.Device;
import com.ixvito.fingerprintdevice.Models.General;
import com.ixvito.fingerprintdevice.Models.Geolocation;
import com.ixvito.fingerprintdevice.Models.Network;
import com.ixvito.fingerprintdevice.Models.Result;
import com.ixvito.fingerprintdevice.Models.Sensors;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceFingerprint {
    /**
     * Only OS, brand, model, screen resolution and processor count go into this hash, so it stays
     * equal while those values do.
     */
    public static String hashDeviceIdentity(Device device, General general) {
        try {
            final byte[] bOne = DeviceFingerprint.sha256(device.getDeviceOs() + device.getDeviceBrand() + device.getDeviceModel() + general.getScreenResolution() + general.getProcessorCount());
            return DeviceFingerprint.toHex(bOne);
        } catch (Exception ex) {
            Log.i("Exception", ex.toString());
        }

        return "";
    }

    public static String buildFingerprint(Device device, General general, Geolocation geolocation, Network network, Sensors sensors) {
        try {
            // Uses reflection to count the declared fields of the five model classes, so the count
            // follows the class definitions and not the device values.
            final int total0 = device.getClass().getDeclaredFields().length + general.getClass().getDeclaredFields().length + geolocation.getClass().getDeclaredFields().length + network.getClass().getDeclaredFields().length + sensors.getClass().getDeclaredFields().length;
            // total1 through total4 add up string lengths of model values; a getter returning null
            // throws here, and the method then returns "".
            final int total1 = general.getAppName().length() + general.getAppVersion().length() + device.getDeviceBrand().length() + device.getDeviceModel().length() + device.getDeviceOs().length() + device.getDeviceOs().length() + general.getGeolocation().toString().length() + device.getImei().length() + device.getImsi().length() + device.getKernel().length() + general.getLanguage().length() + geolocation.getIsp().length() + device.getSerialNumber().length() + general.getVoiceMailerNumber().length() + device.getDeviceId().length() + general.getHardwareSerial().length() + device.getIsDeviceRoot().toString().length() + device.getIsEmulator().toString().length() + device.getOperativeSystem().length() + general.getPackageName().length() + general.getPhoneNumber().length() + general.getScreenResolution().length();
            final int total2 = geolocation.getCity().length() + geolocation.getCountry().length() + geolocation.getIsp().length() + geolocation.getLatitude().length() + geolocation.getLongitude().length() + geolocation.getRegion().length();
            final int total3 = network.getCelId().length() + network.getMcc().length() + network.getMnc().length() + network.getDetectNetwork().length() + network.getPrivateIp().length() + network.getMacAddress().length();
            final int total4 = sensors.getAccelerometer().toString().length() + sensors.getBlueetooth().toString().length() + sensors.getGyroscope().toString().length() + sensors.getNfc().toString().length() + sensors.getStepCounter().toString().length();

            final int totalSum = total1 + total2 + total3 + total4;

            final String hashContent0 = device.getImei() + device.getIsDeviceRoot().toString() + device.getDeviceId() + geolocation.getCity() + network.getMacAddress();
            final byte[] bTwo = DeviceFingerprint.sha256(String.valueOf(totalSum));
            final byte[] bThree = DeviceFingerprint.sha256(hashContent0);

            final String sOne = DeviceFingerprint.toHex(bTwo);
            final String sTwo = DeviceFingerprint.toHex(bThree);

            // The result is the first 16 hex characters of each digest in upper case, joined by
            // dots with the field count; for a count of 42 it looks like
            // "XXXXXXXXXXXXXXXX.YYYYYYYYYYYYYYYY.42".
            final String finalHash = sOne.substring(0, 16).toUpperCase() + "." + sTwo.substring(0, 16).toUpperCase() + "." + String.valueOf(total0);

            return finalHash;
        } catch (Exception ex) {
            Log.i("Exception", ex.toString());
        }

        return "";
    }

    public static String toJson2(Result data) {
        GsonBuilder builder = new GsonBuilder();
        // Fields without the Expose annotation are left out even when set, and serializeNulls
        // writes exposed null fields as JSON null instead of dropping them.
        builder.excludeFieldsWithoutExposeAnnotation().serializeNulls();
        Gson gson = builder.create();
        return gson.toJson(data);
    }

    public static String hashWithSalt(String salt, Device devicePlugin, General generalPlugin) {
        try {
            // String concatenation turns a null getter value into the text "null" rather than
            // throwing, so a missing value still gives a hash; the salt leads the input, so
            // different salts give unrelated digests.
            final String hash = salt + devicePlugin.getOperativeSystem() + devicePlugin.getHostName() + generalPlugin.getHardwareSerial() + devicePlugin.getIsDeviceRoot() + devicePlugin.getIsEmulator() + devicePlugin.getSerialNumber() + generalPlugin.getLanguage();
            final byte[] bThree = DeviceFingerprint.sha256(hash);
            return DeviceFingerprint.toHex(bThree);
        } catch (Exception ex) {
            Log.i("Exception", ex.toString());
        }

        return "";
    }

    public static String hashWithNetwork(String salt, Device devicePlugin, General generalPlugin, Network networkPlugin) {

        try {
            // As in hashWithSalt, the salt is prefixed and null values become "null" in the hashed
            // text.
            final String hash = salt + devicePlugin.getAndroidId() + generalPlugin.getAppName() + devicePlugin.getDeviceId() + networkPlugin.getCarrierName();
            final byte[] bThree = DeviceFingerprint.sha256(hash);
            return DeviceFingerprint.toHex(bThree);
        } catch (Exception ex) {
            Log.i("Exception", ex.toString());
        }

        return "";
    }

    // zero-padded lowercase hex, two digits per byte
    public static String toHex(byte[] digestSHA256) {
        int byteCount;
        byte[] array = digestSHA256;
        byteCount = array.length * 2;
        // BigInteger with signum 1 reads the bytes as unsigned, and the width of twice the byte
        // count restores leading zeros; a 32-byte digest always yields 64 characters, even when
        // its first byte is zero.
        return String.format("%0" + byteCount + "x", new BigInteger(1, array));
    }

    public static byte[] sha256(String base) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            digest = null;
        }

        digest.reset();
        // getBytes() uses the platform default charset, which on Android is UTF-8.
        return digest.digest(base.getBytes());
    }
}
