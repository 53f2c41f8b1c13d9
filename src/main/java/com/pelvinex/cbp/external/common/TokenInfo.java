/*
 * Holder of one provisioned token's data: HCE parameters, status, expiry, last four digits and
 * several IDs. Only hceData and tokenStatus have both getters and setters; every other field can
 * only be set.
 */
package com.pelvinex.cbp.external.common;

public class TokenInfo {
    private HceData hceData;
    /**
     * A free String rather than the TokenStatus enum, so any text is accepted and nothing here
     * maps between the two.
     */
    private String tokenStatus;
    private String appPrgrmID;
    private String atc;
    private String encTokenInfo;
    private ExpirationDate expirationDate;
    private String last4;
    private String tokenReferenceID;
    private String tokenRequestorID;

    /**
     * Returns the stored HceData itself, so changes made through it affect this object.
     */
    public HceData getHceData() {
        return hceData;
    }

    public void setHceData(HceData hceData) {
        this.hceData = hceData;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public void setAppPrgrmID(String appPrgrmID) {
        this.appPrgrmID = appPrgrmID;
    }

    public void setAtc(String atc) {
        this.atc = atc;
    }

    public void setEncTokenInfo(String encTokenInfo) {
        this.encTokenInfo = encTokenInfo;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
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
}
