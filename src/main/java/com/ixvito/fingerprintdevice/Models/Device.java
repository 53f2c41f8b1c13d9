/*
 * Carries device identity and hardware details as plain strings, serialized by Gson and placed in
 * Result under "Device". Every field has a matching getter and setter that store or return the
 * reference unchanged, with no check or conversion. Because of this, another part of the program
 * can fill the object and later read the same values back, and Gson can write or read it through
 * the annotated keys.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every property, including the yes-or-no ones such as isEmulator and isDeviceRoot, is a String. A
 * caller decides how to encode true or false, and any reader must parse it using that same
 * convention.
 */
public class Device {
    /**
     * deviceId and androidId are independent fields with their own keys, and no code here derives
     * one from the other.
     */
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("androidId")
    private String androidId;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("imsi")
    private String imsi;
    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;
    @Expose
    @SerializedName("deviceOs")
    private String deviceOs;
    @Expose
    @SerializedName("deviceBrand")
    private String deviceBrand;
    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;
    @Expose
    @SerializedName("hostName")
    private String hostName;
    @Expose
    @SerializedName("operativeSystem")
    private String operativeSystem;
    @Expose
    @SerializedName("kernel")
    private String kernel;
    /**
     * Stored as text, so "true", "1" or "" are all accepted without validation. The JSON value is
     * whatever string the caller last set.
     */
    @Expose
    @SerializedName("isEmulator")
    private String isEmulator;
    @Expose
    @SerializedName("isDeviceRoot")
    private String isDeviceRoot;

    /**
     * The getters return the stored reference, which is null until its setter runs or Gson fills
     * it, so callers that format or compare these values should handle null.
     */
    public final String getAndroidId() {
        return this.androidId;
    }

    public final String getDeviceBrand() {
        return this.deviceBrand;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getDeviceOs() {
        return this.deviceOs;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getImsi() {
        return this.imsi;
    }

    public final String getIsDeviceRoot() {
        return this.isDeviceRoot;
    }

    public final String getIsEmulator() {
        return this.isEmulator;
    }

    public final String getKernel() {
        return this.kernel;
    }

    public final String getOperativeSystem() {
        return this.operativeSystem;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * A setter accepts null. Under Gson's default configuration that removes the key from the JSON
     * output instead of writing null.
     */
    public final void setAndroidId(String str) {
        this.androidId = str;
    }

    public final void setDeviceBrand(String str) {
        this.deviceBrand = str;
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setDeviceModel(String str) {
        this.deviceModel = str;
    }

    public final void setDeviceOs(String str) {
        this.deviceOs = str;
    }

    public final void setHostName(String str) {
        this.hostName = str;
    }

    public final void setImei(String str) {
        this.imei = str;
    }

    public final void setImsi(String str) {
        this.imsi = str;
    }

    public final void setIsDeviceRoot(String str) {
        this.isDeviceRoot = str;
    }

    public final void setIsEmulator(String str) {
        this.isEmulator = str;
    }

    public final void setKernel(String str) {
        this.kernel = str;
    }

    public final void setOperativeSystem(String str) {
        this.operativeSystem = str;
    }

    public final void setSerialNumber(String str) {
        this.serialNumber = str;
    }
}
