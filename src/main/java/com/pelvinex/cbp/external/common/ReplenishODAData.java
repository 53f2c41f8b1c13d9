/*
 * Carries only an IccPubKeyCert, stored by reference.
 */
package com.pelvinex.cbp.external.common;

public class ReplenishODAData {
    private IccPubKeyCert iccPubKeyCert;

    public void setIccPubKeyCert(IccPubKeyCert iccPubKeyCert) {
        this.iccPubKeyCert = iccPubKeyCert;
    }
}
