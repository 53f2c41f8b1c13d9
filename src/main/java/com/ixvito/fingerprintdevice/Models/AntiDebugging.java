/*
 * Holds three string flags about the app's runtime state so Gson can turn them into JSON. Each
 * value is written under the key given in its @SerializedName. The class has setters and no
 * getters, so values are set by callers and read back only through serialization or reflection.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AntiDebugging {
    @Expose
    @SerializedName("isDeveloperModeEnabled")
    private String isDeveloperModeEnabled;
    @Expose
    @SerializedName("underDebug")
    private String underDebug;
    @Expose
    @SerializedName("playstore")
    private String playstore;

    public final void setIsDeveloperModeEnabled(String str) {
        this.isDeveloperModeEnabled = str;
    }

    public final void setUnderDebug(String str) {
        this.underDebug = str;
    }

    public final void setPlaystore(String str) {
        this.playstore = str;
    }
}
