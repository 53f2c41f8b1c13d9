/*
 * Groups network, carrier and cell values as strings for Result's "Network" key. Getter and setter
 * pairs pass values through unchanged. allowIp, countryCode and isoCountryCode have no setters and
 * can only be reset to the empty string, while networkCode can be set but not read back. No value
 * is checked or parsed.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Network {

    @Expose
    @SerializedName("allowIp")
    private String allowIp;
    @Expose
    @SerializedName("privateIp")
    private String privateIp;
    @Expose
    @SerializedName("macAddress")
    private String macAddress;
    @Expose
    @SerializedName("celId")
    private String celId;
    /**
     * The JSON key is "CarrierName" with a capital C, even though the field is carrierName. Gson
     * uses the annotation, so any reader must match that case.
     */
    @Expose
    @SerializedName("CarrierName")
    private String carrierName;
    /**
     * mcc and mnc are kept as strings, which preserves leading zeros. A network code "01" stays
     * "01" instead of becoming 1.
     */
    @Expose
    @SerializedName("mcc")
    private String mcc;
    @Expose
    @SerializedName("mnc")
    private String mnc;
    @Expose
    @SerializedName("detectNetwork")
    private String detectNetwork;
    /**
     * networkCode has a setter but no getter, so its value leaves the object only through
     * serialization or reflection.
     */
    @Expose
    @SerializedName("networkCode")
    private String networkCode;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("isoCountryCode")
    private String isoCountryCode;

    public final String getCarrierName() {
        return this.carrierName;
    }

    public final String getCelId() {
        return this.celId;
    }

    public final String getDetectNetwork() {
        return this.detectNetwork;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getMcc() {
        return this.mcc;
    }

    public final String getMnc() {
        return this.mnc;
    }

    public final String getPrivateIp() {
        return this.privateIp;
    }

    /**
     * Sets "" so the allowIp key is written with an empty value. Until this runs the field is null
     * and omitted by default Gson output.
     */
    public final void clearAllowIp() {
        this.allowIp = "";
    }

    public final void setCarrierName(String str) {
        this.carrierName = str;
    }

    public final void setCelId(String str) {
        this.celId = str;
    }

    /**
     * Clears only this object's countryCode. GeolocationIP's countryCode is a separate field.
     */
    public final void clearCountryCode() {
        this.countryCode = "";
    }

    public final void setDetectNetwork(String str) {
        this.detectNetwork = str;
    }

    public final void clearIsoCountryCode() {
        this.isoCountryCode = "";
    }

    public final void setMacAddress(String str) {
        this.macAddress = str;
    }

    public final void setMcc(String str) {
        this.mcc = str;
    }

    public final void setMnc(String str) {
        this.mnc = str;
    }

    public final void setNetworkCode(String str) {
        this.networkCode = str;
    }

    public final void setPrivateIp(String str) {
        this.privateIp = str;
    }
}
