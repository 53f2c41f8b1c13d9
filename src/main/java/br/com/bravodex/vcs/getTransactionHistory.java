/*
 * Serializable value marked with the json annotations, with two string fields mapped to the JSON
 * keys "certUsage" and "vCertificateID". The no-arg constructor leaves both fields null.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

@br.com.bravodex.json.annotations.HstJsonObject
public final class getTransactionHistory implements Serializable {

    private static final long serialVersionUID = -954565819011333400L;
    @br.com.bravodex.json.annotations.HstJsonField("certUsage")
    private final String certUsage;

    @br.com.bravodex.json.annotations.HstJsonField("vCertificateID")
    private final String vCertificateID;

    public getTransactionHistory() {
        this.certUsage = null;
        this.vCertificateID = null;
    }

    /**
     * The first argument becomes certUsage and the second becomes vCertificateID, regardless of
     * the parameter names.
     */
    public getTransactionHistory(String certUsageOtherDevice, String certUsageThisDevice) {

        this.certUsage = certUsageOtherDevice;
        this.vCertificateID = certUsageThisDevice;

    }
}
