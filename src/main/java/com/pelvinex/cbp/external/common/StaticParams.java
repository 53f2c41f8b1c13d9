/*
 * Holder of static card parameters: a typed list of this package's AidInfo plus a name, kernel
 * identifier, pdol and nested QVSDCData and Track2DataNotDec. Several of these fields also exist
 * on each AidInfo; the copies are separate, and nothing keeps them in step.
 */
package com.pelvinex.cbp.external.common;

public class StaticParams {
    private java.util.ArrayList<AidInfo> aidInfo;
    private String cardHolderNameVCPCS;
    private String kernelIdentifier;
    private String pdol;
    private QVSDCData qVSDCData;
    private Track2DataNotDec track2DataNotDec;

    public void setAidInfo(java.util.ArrayList<AidInfo> aidInfo) {
        this.aidInfo = aidInfo;
    }

    public void setCardHolderNameVCPCS(String cardHolderNameVCPCS) {
        this.cardHolderNameVCPCS = cardHolderNameVCPCS;
    }

    public void setKernelIdentifier(String kernelIdentifier) {
        this.kernelIdentifier = kernelIdentifier;
    }

    public void setPdol(String pdol) {
        this.pdol = pdol;
    }

    public void setQVSDCData(QVSDCData qVSDCData) {
        this.qVSDCData = qVSDCData;
    }

    public void setTrack2DataNotDec(Track2DataNotDec track2DataNotDec) {
        this.track2DataNotDec = track2DataNotDec;
    }
}
