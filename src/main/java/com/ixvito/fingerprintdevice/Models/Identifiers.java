/*
 * Holds the hash and anonymity strings that Result writes under "Identifiers". hash and the three
 * anonymity fields take arbitrary values through setters. hashServer and userPattern can only be
 * reset to the empty string, so they stay null, and are left out of default Gson output, until
 * their clear method runs.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Identifiers {
    /**
     * This class computes no hash. setHash stores whatever string the caller supplies.
     */
    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("userPattern")
    private String userPattern;
    @Expose
    @SerializedName("hashServer")
    private String hashServer;
    @Expose
    @SerializedName("anonymity1")
    private String anonymity1;
    @Expose
    @SerializedName("anonymity2")
    private String anonymity2;
    @Expose
    @SerializedName("anonymity3")
    private String anonymity3;

    public final void setAnonymity1(String str) {
        this.anonymity1 = str;
    }

    public final void setAnonymity2(String str) {
        this.anonymity2 = str;
    }

    public final void setAnonymity3(String str) {
        this.anonymity3 = str;
    }

    public final void setHash(String str) {
        this.hash = str;
    }

    /**
     * After this call Gson's default output contains "hashServer":"" rather than omitting the key.
     */
    public final void clearHashServer() {
        this.hashServer = "";
    }

    /**
     * Works like clearHashServer, setting userPattern to "" so the key appears, empty, in the
     * JSON.
     */
    public final void clearUserPattern() {
        this.userPattern = "";
    }
}
