/*
 * Wraps one DasDeviceInfo, exposed only through getDeviceInfo, with no setter.
 */
package com.pelvinex.cbp.sdk.facade;

public class EnrollDeviceDasRequest {
    private DasDeviceInfo deviceInfo;

    public DasDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
