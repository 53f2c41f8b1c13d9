/*
 * Collects app, locale, timezone and contact details as strings for the "General" section of
 * Result. Most fields are set through plain setters, and a subset can also be read back through
 * getters. typeAuthentication cannot be set to arbitrary text: the class offers only a method that
 * resets it to the empty string. All values pass through unchanged to Gson, which writes each
 * under its @SerializedName key.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Some fields, such as appAction, certificateId, fingerprintVersion, languageCountry and the
 * timezone fields, have setters but no getters. Their values leave this object only through
 * serialization or reflection.
 */
public class General {

    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("appName")
    private String appName;
    /**
     * geolocation here is a single String. It is separate from the Geolocation object Result holds
     * under "Geolocation", so setting one does not update the other.
     */
    @Expose
    @SerializedName("geolocation")
    private String geolocation;
    /**
     * processorCount is a String, not an int. A count of 8 must be passed as "8", and readers get
     * text back.
     */
    @Expose
    @SerializedName("processorCount")
    private String processorCount;
    @Expose
    @SerializedName("hardwareSerial")
    private String hardwareSerial;
    @Expose
    @SerializedName("screenResolution")
    private String screenResolution;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("packageName")
    private String packageName;
    /**
     * typeAuthentication has no setter. It stays null, and is omitted by Gson's default output,
     * until clearTypeAuthentication runs.
     */
    @Expose
    @SerializedName("typeAuthentication")
    private String typeAuthentication;
    @Expose
    @SerializedName("fingerprintVersion")
    private String fingerprintVersion;
    @Expose
    @SerializedName("languageCountry")
    private String languageCountry;
    @Expose
    @SerializedName("certificateId")
    private String certificateId;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("voiceMailerNumber")
    private String voiceMailerNumber;
    @Expose
    @SerializedName("timezoneID")
    private String timezoneID;
    @Expose
    @SerializedName("timezoneName")
    private String timezoneName;
    @Expose
    @SerializedName("appAction")
    private String appAction;

    /**
     * Stores the caller's string as is. getVoiceMailerNumber returns the same reference.
     */
    public final void setVoiceMailerNumber(String str) {
        this.voiceMailerNumber = str;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getGeolocation() {
        return this.geolocation;
    }

    public final String getHardwareSerial() {
        return this.hardwareSerial;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getProcessorCount() {
        return this.processorCount;
    }

    public final String getScreenResolution() {
        return this.screenResolution;
    }

    public final String getVoiceMailerNumber() {
        return this.voiceMailerNumber;
    }

    public final void setAppAction(String str) {
        this.appAction = str;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setAppVersion(String str) {
        this.appVersion = str;
    }

    public final void setCertificateId(String str) {
        this.certificateId = str;
    }

    /**
     * Sets "" rather than null. With Gson's default settings the key is then written as
     * "typeAuthentication":"" instead of being omitted, so readers always see the key after this
     * call.
     */
    public final void clearTypeAuthentication() {
        this.typeAuthentication = "";
    }

    public final void setFingerprintVersion(String str) {
        this.fingerprintVersion = str;
    }

    public final void setGeolocation(String str) {
        this.geolocation = str;
    }

    public final void setHardwareSerial(String str) {
        this.hardwareSerial = str;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final void setLanguageCountry(String str) {
        this.languageCountry = str;
    }

    public final void setPackageName(String str) {
        this.packageName = str;
    }

    public final void setPhoneNumber(String str) {
        this.phoneNumber = str;
    }

    public final void setProcessorCount(String str) {
        this.processorCount = str;
    }

    public final void setScreenResolution(String str) {
        this.screenResolution = str;
    }

    public final void setTimezoneID(String str) {
        this.timezoneID = str;
    }

    public final void setTimezoneName(String str) {
        this.timezoneName = str;
    }
}
