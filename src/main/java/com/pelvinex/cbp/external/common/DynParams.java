/*
 * Mutable holder of dynamic parameters: key fields, a ParamsStatus, two int counters and a list,
 * each set through a setter, with no getters.
 */
package com.pelvinex.cbp.external.common;

public class DynParams {
    private String api;
    private String dki;
    private String encKeyInfo;
    /**
     * A long that reads 0 until set; values beyond the int range fit here.
     */
    private long keyExpTS;
    private int maxPmts;
    private ParamsStatus paramsStatus;
    private int sc;
    /**
     * Raw ArrayList, so any element type is accepted, and setTvls keeps the caller's list itself
     * rather than a copy.
     */
    private java.util.ArrayList tvls;

    public void setApi(String api) {
        this.api = api;
    }

    public void setDki(String dki) {
        this.dki = dki;
    }

    public void setEncKeyInfo(String encKeyInfo) {
        this.encKeyInfo = encKeyInfo;
    }

    public void setKeyExpTS(long keyExpTS) {
        this.keyExpTS = keyExpTS;
    }

    public void setMaxPmts(int maxPmts) {
        this.maxPmts = maxPmts;
    }

    public void setParamsStatus(ParamsStatus paramsStatus) {
        this.paramsStatus = paramsStatus;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public void setTvls(java.util.ArrayList tvls) {
        this.tvls = tvls;
    }
}
