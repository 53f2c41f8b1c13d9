/*
 * Pairs a fresh DeviceFingerprint2, whose geoId and fingerprint are set to null, with a label that
 * starts as an empty string.
 */
package com.ixvito;

import androidx.annotation.Nullable;

public final class FingerprintHolder {
    public final DeviceFingerprint2 fingerprint;
    @Nullable public String label;

    public FingerprintHolder() {
        DeviceFingerprint2 deviceFingerprint = new DeviceFingerprint2();
        deviceFingerprint.geoId = null;
        deviceFingerprint.fingerprint = null;
        this.fingerprint = deviceFingerprint;
        this.label = "";
    }
}
