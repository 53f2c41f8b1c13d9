/*
 * Records sensor and radio availability as strings for Result's "Sensors" key. Setters store
 * caller values unchanged, and a subset of fields can also be read back through getters.
 * deviceMotion cannot be given arbitrary text; it can only be reset to "0", which makes it appear
 * in the JSON once that method runs.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each sensor value is free text, so "1", "true" and "available" are all stored as given.
 * Consumers must share the caller's encoding.
 */
public class Sensors {

    @Expose
    @SerializedName("accelerometer")
    private String accelerometer;
    @Expose
    @SerializedName("deviceMotion")
    private String deviceMotion;
    @Expose
    @SerializedName("deviceOrientation")
    private String deviceOrientation;
    @Expose
    @SerializedName("devicePosition")
    private String devicePosition;
    @Expose
    @SerializedName("devicePressure")
    private String devicePressure;
    @Expose
    @SerializedName("gyroscope")
    private String gyroscope;
    @Expose
    @SerializedName("nfc")
    private String nfc;
    /**
     * The field is spelled blueetooth, and its getter and setter use that spelling, but Gson
     * writes it under "bluetooth". Callers use the Java spelling, while JSON readers see the
     * annotated key.
     */
    @Expose
    @SerializedName("bluetooth")
    private String blueetooth;
    @Expose
    @SerializedName("stepCounter")
    private String stepCounter;
    /**
     * devicePressureByPoint is a separate key from devicePressure. Setting one leaves the other
     * null and out of default Gson output.
     */
    @Expose
    @SerializedName("devicePressureByPoint")
    private String devicePressureByPoint;

    public final String getAccelerometer() {
        return this.accelerometer;
    }

    /**
     * Returns the value stored by setBlueetooth, or by Gson from the "bluetooth" key, and null if
     * neither has run.
     */
    public final String getBlueetooth() {
        return this.blueetooth;
    }

    public final String getGyroscope() {
        return this.gyroscope;
    }

    public final String getNfc() {
        return this.nfc;
    }

    public final String getStepCounter() {
        return this.stepCounter;
    }

    public final void setAccelerometer(String str) {
        this.accelerometer = str;
    }

    public final void setBlueetooth(String str) {
        this.blueetooth = str;
    }

    /**
     * Writes the literal "0" instead of taking an argument. With no other way to set deviceMotion,
     * it is either null (key omitted) or "0".
     */
    public final void resetDeviceMotion() {
        this.deviceMotion = "0";
    }

    public final void setDeviceOrientation(String str) {
        this.deviceOrientation = str;
    }

    public final void setDevicePosition(String str) {
        this.devicePosition = str;
    }

    public final void setDevicePressure(String str) {
        this.devicePressure = str;
    }

    public final void setDevicePressureByPoint(String str) {
        this.devicePressureByPoint = str;
    }

    public final void setGyroscope(String str) {
        this.gyroscope = str;
    }

    public final void setNfc(String str) {
        this.nfc = str;
    }

    public final void setStepCounter(String str) {
        this.stepCounter = str;
    }
}
