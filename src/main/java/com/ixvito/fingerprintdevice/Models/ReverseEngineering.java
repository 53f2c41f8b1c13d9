/*
 * Holds string flags for a set of named checks, written under Result's "Reverse" key. Most flags
 * take any caller-supplied string through setters. friday can only be reset to "0", and
 * screenAttack is written under the key "screnAttack", spelled differently from the field. No
 * value is checked, so a reader interprets each string by whatever convention the caller used.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReverseEngineering {
    @Expose
    @SerializedName("droidmon")
    private String droidmon;
    @Expose
    @SerializedName("justrustme")
    private String justrustme;
    @Expose
    @SerializedName("sslkiller")
    private String sslkiller;
    @Expose
    @SerializedName("superUser")
    private String superUser;
    @Expose
    @SerializedName("testKeys")
    private String testKeys;
    @Expose
    @SerializedName("xposed")
    private String xposed;
    @Expose
    @SerializedName("antiDetect")
    private String antiDetect;
    /**
     * friday has no setter. It stays null, and is omitted by default Gson output, until
     * resetFriday sets it.
     */
    @Expose
    @SerializedName("friday")
    private String friday;
    /**
     * The field is screenAttack but the JSON key is "screnAttack". Editing the annotation would
     * change the key seen by any consumer.
     */
    @Expose
    @SerializedName("screnAttack")
    private String screenAttack;

    public final void setAntiDetect(String str) {
        this.antiDetect = str;
    }

    public final void setDroidmon(String str) {
        this.droidmon = str;
    }

    /**
     * Writes the literal "0", unlike the clear methods in the other models, which write "". After
     * this call the output contains "friday":"0".
     */
    public final void resetFriday() {
        this.friday = "0";
    }

    public final void setJustrustme(String str) {
        this.justrustme = str;
    }

    public final void setScreenAttack(String str) {
        this.screenAttack = str;
    }

    public final void setSslkiller(String str) {
        this.sslkiller = str;
    }

    public final void setSuperUser(String str) {
        this.superUser = str;
    }

    public final void setTestKeys(String str) {
        this.testKeys = str;
    }

    public final void setXposed(String str) {
        this.xposed = str;
    }
}
