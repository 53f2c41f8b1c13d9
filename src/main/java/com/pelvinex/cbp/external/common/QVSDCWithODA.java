/*
 * Holds two strings, afl and aip, set through setters, with no getters.
 */
package com.pelvinex.cbp.external.common;

public class QVSDCWithODA {
    private String afl;
    private String aip;

    public void setAfl(String afl) {
        this.afl = afl;
    }

    public void setAip(String aip) {
        this.aip = aip;
    }
}
