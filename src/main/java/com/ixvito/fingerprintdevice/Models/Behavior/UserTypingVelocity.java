/*
 * Gson-mapped holder for one typing sample: device id, date, current time and field name, all
 * strings under same-named JSON keys.
 */
package com.ixvito.fingerprintdevice.Models.Behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTypingVelocity {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("currentTime")
    @Expose
    private String currentTime;
    @SerializedName("field")
    @Expose
    private String field;

}
