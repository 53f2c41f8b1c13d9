/*
 * Response holding a device ID and a notification ID, each set through its setter, with no
 * getters.
 */
package com.pelvinex.cbp.external.enp;

public class InitiateRepersoResponse {
    private String deviceID;
    private String vNotificationID;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setVNotificationID(String vNotificationID) {
        this.vNotificationID = vNotificationID;
    }
}
