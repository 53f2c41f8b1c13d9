/*
 * Holds one certificate usage and one certificate ID, read through getters; it contains no list.
 */
package com.pelvinex.cbp.sdk.facade;

public class VisaCertReferenceList {
    private String certUsage;
    private String vCertificateID;

    public String getCertUsage() {
        return certUsage;
    }

    public String getVCertificateID() {
        return vCertificateID;
    }
}
