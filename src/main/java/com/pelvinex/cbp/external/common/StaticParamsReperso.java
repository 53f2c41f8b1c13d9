/*
 * Holds only an aidInfo list, raw-typed, unlike the typed one in StaticParams.
 */
package com.pelvinex.cbp.external.common;

public class StaticParamsReperso {
    private java.util.ArrayList aidInfo;

    public void setAidInfo(java.util.ArrayList aidInfo) {
        this.aidInfo = aidInfo;
    }
}
