/*
 * Gson-mapped payload of device fingerprint values in which every field, including the API level
 * and the capability flags, is a String written under the key given by @SerializedName. @Expose
 * only matters to a Gson built with excludeFieldsWithoutExposeAnnotation; a default Gson ignores
 * it. Only deviceId, deviceName and osVersion have accessors, so the other fields are read or
 * written through Gson's reflection.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceFingerprintDataModel {

    @SerializedName(value = "deviceId")
    @Expose
    private String deviceId;

    @SerializedName(value = "deviceName")
    @Expose
    private String deviceName;

    @SerializedName(value = "osVersion")
    @Expose
    private String osVersion;

    /**
     * The API level is a String here, so a numeric value such as 29 travels as "29".
     */
    @SerializedName(value = "apiLevel")
    @Expose
    private String apiLevel;

    @SerializedName(value = "osName")
    @Expose
    private String osName;

    @SerializedName(value = "deviceManufacturer")
    @Expose
    private String deviceManufacturer;

    @SerializedName(value = "deviceResolution")
    @Expose
    private String deviceResolution;

    @SerializedName(value = "isGPSCompatible")
    @Expose
    private String isGPSCompatible;

    /**
     * The key is isFingerprCompatible exactly as written. Changing the annotation value changes
     * the JSON the other side receives.
     */
    @SerializedName(value = "isFingerprCompatible")
    @Expose
    private String isFingerprCompatible;

    /**
     * The isJailbroken and isRooted flags travel under separate keys.
     */
    @SerializedName(value = "isJailbroken")
    @Expose
    private String isJailbroken;

    @SerializedName(value = "isRooted")
    @Expose
    private String isRooted;

    public DeviceFingerprintDataModel() {
    }
    
    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
