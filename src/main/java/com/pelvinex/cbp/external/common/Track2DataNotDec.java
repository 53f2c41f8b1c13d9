/*
 * Holds three strings, pinVerField, svcCode and track2DiscData; svcCode also exists on
 * Track2DataDec, but the two classes share no type.
 */
package com.pelvinex.cbp.external.common;

public class Track2DataNotDec {
    private String pinVerField;
    private String svcCode;
    private String track2DiscData;

    public void setPinVerField(String pinVerField) {
        this.pinVerField = pinVerField;
    }

    public void setSvcCode(String svcCode) {
        this.svcCode = svcCode;
    }

    public void setTrack2DiscData(String track2DiscData) {
        this.track2DiscData = track2DiscData;
    }
}
