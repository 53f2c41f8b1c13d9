/*
 * Sends a device fingerprint string, a random seed and a DeviceFingerPrintModel holding detailed
 * fingerprint data. Getters return the fingerprint and seed, so callers can read back what they
 * set. The setters for both take a value named representation and store it unchanged.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.DeviceFingerPrintModel;

public class VUCheckDeviceRequest extends BaseRequest {

    private String fingerprint;

    private String randomSeed;

    private DeviceFingerPrintModel deviceFingerprintData;

    public final String getFingerprint() {
        return this.fingerprint;
    }

    public final String getRandomSeed() {
        return this.randomSeed;
    }

    public final void setDeviceFingerprintData(DeviceFingerPrintModel deviceFingerprintData) {
        this.deviceFingerprintData = deviceFingerprintData;
    }

    public final void setFingerprint(String representation) {
        this.fingerprint = representation;
    }

    public final void setRandomSeed(String representation) {
        this.randomSeed = representation;
    }
}
