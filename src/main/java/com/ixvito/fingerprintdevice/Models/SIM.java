/*
 * Holds three SIM and line strings, set through setters and written by Gson under Result's "Sim"
 * key; with no getters, values leave only through serialization or reflection.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIM {

    @Expose
    @SerializedName("simStatus")
    private String simStatus;
    @Expose
    @SerializedName("lineNumber")
    private String lineNumber;
    @Expose
    @SerializedName("isAirPlanModeOn")
    private String isAirPlanModeOn;

    public final void setIsAirPlanModeOn(String str) {
        this.isAirPlanModeOn = str;
    }

    public final void setLineNumber(String str) {
        this.lineNumber = str;
    }

    public final void setSimStatus(String str) {
        this.simStatus = str;
    }
}
