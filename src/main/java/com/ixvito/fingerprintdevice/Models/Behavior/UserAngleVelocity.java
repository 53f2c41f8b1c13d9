/*
 * Gson-mapped holder pairing a device id with pitch, roll and azimuth readings, each kept as a
 * string under a same-named JSON key.
 */
package com.ixvito.fingerprintdevice.Models.Behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAngleVelocity {
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("pitch")
    @Expose
    private String pitch;
    @SerializedName("roll")
    @Expose
    private String roll;
    @SerializedName("azimuth")
    @Expose
    private String azimuth;
}
