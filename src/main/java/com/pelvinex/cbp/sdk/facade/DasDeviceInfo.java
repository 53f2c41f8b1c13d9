/*
 * Device details for enrolment: osVersion can be read but not set, while deviceModel and
 * deviceType can be set but not read.
 */
package com.pelvinex.cbp.sdk.facade;

public class DasDeviceInfo {
    private String osVersion;
    private String deviceModel;
    private String deviceType;

    public String getOsVersion() {
        return osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
