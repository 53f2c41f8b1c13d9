/*
 * Holder of card transaction parameters: eight string fields and two nested variants,
 * QVSDCWithoutODA and QVSDCWithODA, each set independently. Nothing here requires exactly one
 * variant, so both, one or neither may be present, and code reading this object must handle each
 * case.
 */
package com.pelvinex.cbp.external.common;

public class QVSDCData {
    private String auc;
    private String cid;
    private String countryCode;
    private String ctq;
    private String cvn;
    private String digitalWalletID;
    private String ffi;
    private String psn;
    private QVSDCWithoutODA qVSDCWithoutODA;
    private QVSDCWithODA qVSDCWithODA;

    public void setAuc(String auc) {
        this.auc = auc;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCtq(String ctq) {
        this.ctq = ctq;
    }

    public void setCvn(String cvn) {
        this.cvn = cvn;
    }

    public void setDigitalWalletID(String digitalWalletID) {
        this.digitalWalletID = digitalWalletID;
    }

    /**
     * The only getter here; returns null until setFfi has been called.
     */
    public String getFfi() {
        return ffi;
    }

    public void setFfi(String ffi) {
        this.ffi = ffi;
    }

    public void setPsn(String psn) {
        this.psn = psn;
    }

    public void setQVSDCWithoutODA(QVSDCWithoutODA qVSDCWithoutODA) {
        this.qVSDCWithoutODA = qVSDCWithoutODA;
    }

    public void setQVSDCWithODA(QVSDCWithODA qVSDCWithODA) {
        this.qVSDCWithODA = qVSDCWithODA;
    }
}
