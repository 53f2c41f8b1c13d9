/*
 * Counterpart of TokenInfo whose hceData is an HceDataReperso; it has no appPrgrmID or
 * expirationDate field. Every field has a setter but none has a getter, so values cannot be read
 * back in plain code.
 */
package com.pelvinex.cbp.external.common;

public class TokenInfoReperso {
    private String atc;
    private String encTokenInfo;
    private HceDataReperso hceData;
    private String last4;
    private String tokenReferenceID;
    private String tokenRequestorID;
    private String tokenStatus;

    public void setAtc(String atc) {
        this.atc = atc;
    }

    public void setEncTokenInfo(String encTokenInfo) {
        this.encTokenInfo = encTokenInfo;
    }

    public void setHceData(HceDataReperso hceData) {
        this.hceData = hceData;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setTokenReferenceID(String tokenReferenceID) {
        this.tokenReferenceID = tokenReferenceID;
    }

    public void setTokenRequestorID(String tokenRequestorID) {
        this.tokenRequestorID = tokenRequestorID;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }
}
