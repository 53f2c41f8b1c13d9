/*
 * Holds one log line as a string, readable but not settable here.
 */
package com.pelvinex.cbp.sdk.facade.data;

public class TvlEntry {
    private String tvlLogString;

    public String getTvlLogString() {
        return tvlLogString;
    }
}
