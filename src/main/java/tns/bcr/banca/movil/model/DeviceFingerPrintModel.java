/*
 * Mutable holder for a device's identity, operating-system details, screen resolution and three
 * capability flags, filled field by field through setters after the no-argument constructor. Only
 * deviceId, deviceName and osVersion can be read back through getters.
 */
package tns.bcr.banca.movil.model;

public class DeviceFingerPrintModel {

    private String deviceId;
    private String deviceName;
    private String osName;
    private String osVersion;
    /**
     * The API level is kept as an int here, while DeviceFingerprintDataModel keeps the same value
     * as a String, so copying between the two needs an explicit conversion.
     */
    private int apiLevel;
    private String deviceManufacturer;
    private String deviceResolution;
    /**
     * The three boolean flags stay false until their setIs setter is called.
     */
    private boolean isFingerprintCompatible;
    private boolean isGPSCompatible;
    private boolean isRooted;

    public DeviceFingerPrintModel() {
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

    public void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceResolution(String deviceResolution) {
        this.deviceResolution = deviceResolution;
    }

    /**
     * The parameter names differ from the field names, so the assignment needs no this prefix. The
     * setter keeps the Is prefix of the field.
     */
    public void setIsFingerprintCompatible(boolean fingerprintCompatible) {
        isFingerprintCompatible = fingerprintCompatible;
    }

    public void setIsGPSCompatible(boolean GPSCompatible) {
        isGPSCompatible = GPSCompatible;
    }

    public void setIsRooted(boolean rooted) {
        isRooted = rooted;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
