/*
 * Mutable holder of one application's card data: plain strings, nested ODAData, QVSDCData and two
 * Track2 objects, and a reperso flag. Each setter stores the value as given, with no checks, and
 * nested objects are kept by reference, so a caller who later changes a passed ODAData or
 * QVSDCData changes what this object holds. Only aid, issuerApplicationDiscretionaryData and
 * qVSDCData have getters. This class shares its simple name with com.pelvinex.cbp.AidInfo, an
 * unrelated class in the parent package, so imports must name the right one; StaticParams, in this
 * package, lists this one.
 */
package com.pelvinex.cbp.external.common;

public class AidInfo {
    private String aid;
    private String issuerApplicationDiscretionaryData;
    private String appPrgrmID;
    private String appPrgrmIDAID;
    private String applicationLabel;
    private String asrpd;
    private String CVMrequired;
    private String cap;
    private String cardHolderNameVCPCS;
    private String countrycode5F55;
    private String issuerDiscretionaryData;
    private String issuerIdentificationNumber;
    private String kernelIdentifier;
    /**
     * Kept by reference, so the certificates nested inside it are shared with whoever passed it
     * in.
     */
    private ODAData oDAData;
    private String pdol;
    private String priority;
    /**
     * The one nested object with a getter here; getQVSDCData returns this same reference, so
     * callers can change its fields through the returned object.
     */
    private QVSDCData qVSDCData;
    /**
     * Primitive, so it reads false until setReperso runs, while the reference fields start null.
     */
    private boolean reperso;
    private Track2DataDec track2DataDec;
    private Track2DataNotDec track2DataNotDec;

    /**
     * Returns null until setAid has been called.
     */
    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getIssuerApplicationDiscretionaryData() {
        return issuerApplicationDiscretionaryData;
    }

    public void setIssuerApplicationDiscretionaryData(String issuerApplicationDiscretionaryData) {
        this.issuerApplicationDiscretionaryData = issuerApplicationDiscretionaryData;
    }

    public void setAppPrgrmID(String appPrgrmID) {
        this.appPrgrmID = appPrgrmID;
    }

    public void setAppPrgrmIDAID(String appPrgrmIDAID) {
        this.appPrgrmIDAID = appPrgrmIDAID;
    }

    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public void setAsrpd(String asrpd) {
        this.asrpd = asrpd;
    }

    public void setCVMrequired(String CVMrequired) {
        this.CVMrequired = CVMrequired;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public void setCardHolderNameVCPCS(String cardHolderNameVCPCS) {
        this.cardHolderNameVCPCS = cardHolderNameVCPCS;
    }

    public void setCountrycode5F55(String countrycode5F55) {
        this.countrycode5F55 = countrycode5F55;
    }

    public void setIssuerDiscretionaryData(String issuerDiscretionaryData) {
        this.issuerDiscretionaryData = issuerDiscretionaryData;
    }

    public void setIssuerIdentificationNumber(String issuerIdentificationNumber) {
        this.issuerIdentificationNumber = issuerIdentificationNumber;
    }

    public void setKernelIdentifier(String kernelIdentifier) {
        this.kernelIdentifier = kernelIdentifier;
    }

    public void setODAData(ODAData oDAData) {
        this.oDAData = oDAData;
    }

    public void setPdol(String pdol) {
        this.pdol = pdol;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public QVSDCData getQVSDCData() {
        return qVSDCData;
    }

    public void setQVSDCData(QVSDCData qVSDCData) {
        this.qVSDCData = qVSDCData;
    }

    public void setReperso(boolean reperso) {
        this.reperso = reperso;
    }

    public void setTrack2DataDec(Track2DataDec track2DataDec) {
        this.track2DataDec = track2DataDec;
    }

    public void setTrack2DataNotDec(Track2DataNotDec track2DataNotDec) {
        this.track2DataNotDec = track2DataNotDec;
    }
}
