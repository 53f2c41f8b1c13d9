/*
 * Holds just a service code string, unlike Track2DataNotDec with three fields.
 */
package com.pelvinex.cbp.external.common;

public class Track2DataDec {
    private String svcCode;

    public void setSvcCode(String svcCode) {
        this.svcCode = svcCode;
    }
}
