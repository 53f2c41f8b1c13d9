/*
 * Aggregates every section object into one root that Gson writes as a single JSON document, with
 * each section under a capitalized key. Callers build the section objects, attach them through the
 * setters, then serialize this root. Any section left unset stays null and is dropped by Gson's
 * default output. Banking has no setter here, so its section appears only when it is filled
 * reflectively or by deserialization.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Key names differ from field names in several places: ipLocation is written as "Geoip",
 * reverseEngineering as "Reverse" and antiDebug as "AntiDebug". Readers must use the annotated
 * names.
 */
public class Result {

    @Expose
    @SerializedName("Device")
    private Device device;
    @Expose
    @SerializedName("Geolocation")
    private Geolocation geolocation;
    /**
     * Gson serializes the referenced GeolocationIP as a nested object, so any null fields inside
     * it disappear from that nested block as well.
     */
    @Expose
    @SerializedName("Geoip")
    private GeolocationIP ipLocation;
    @Expose
    @SerializedName("General")
    private General general;
    @Expose
    @SerializedName("Network")
    private Network network;
    @Expose
    @SerializedName("Sim")
    private SIM sim;
    @Expose
    @SerializedName("Sensors")
    private Sensors sensors;
    @Expose
    @SerializedName("Reverse")
    private ReverseEngineering reverseEngineering;
    @Expose
    @SerializedName("AntiDebug")
    private AntiDebugging antiDebug;
    /**
     * There is no setBanking, so this field is null unless deserialization or reflection fills it.
     * In that case Gson's default output has no "Banking" key.
     */
    @Expose
    @SerializedName("Banking")
    private Banking banking;
    @Expose
    @SerializedName("Identifiers")
    private Identifiers identifiers;

    /**
     * Stores the reference rather than a copy, so changes made to the AntiDebugging object after
     * this call still show up when this Result is serialized.
     */
    public final void setAntiDebug(AntiDebugging antiDebugging) {
        this.antiDebug = antiDebugging;
    }

    public final void setDevice(Device device) {
        this.device = device;
    }

    public final void setGeneral(General general) {
        this.general = general;
    }

    public final void setGeolocation(Geolocation geolocation) {
        this.geolocation = geolocation;
    }

    public final void setIdentifiers(Identifiers identifiers) {
        this.identifiers = identifiers;
    }

    public final void setIpLocation(GeolocationIP geolocationIP) {
        this.ipLocation = geolocationIP;
    }

    public final void setNetwork(Network network) {
        this.network = network;
    }

    public final void setReverseEngineering(ReverseEngineering reverseEngineering) {
        this.reverseEngineering = reverseEngineering;
    }

    public final void setSensors(Sensors sensors) {
        this.sensors = sensors;
    }

    public final void setSim(SIM sim) {
        this.sim = sim;
    }
}
