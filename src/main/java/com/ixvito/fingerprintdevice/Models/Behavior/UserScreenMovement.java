/*
 * Gson-mapped holder for one screen-movement sample: device id, date, and x and y velocities, all
 * strings under same-named JSON keys.
 */
package com.ixvito.fingerprintdevice.Models.Behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserScreenMovement {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("yVelocity")
    @Expose
    private String yVelocity;
    @SerializedName("xVelocity")
    @Expose
    private String xVelocity;
}
