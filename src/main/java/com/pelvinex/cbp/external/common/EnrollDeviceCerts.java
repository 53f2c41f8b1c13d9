/*
 * Read-only holder of three keys and two certificate IDs: with getters but no setters or
 * constructor, the fields can be filled only by reflection, and otherwise every getter returns
 * null.
 */
package com.pelvinex.cbp.external.common;

public class EnrollDeviceCerts {
    private String confidentialityKey;
    private String deviceRootKey;
    private String integrityKey;
    private String visaConfidentialityCertId;
    private String visaIntegrityCertId;

    public String getConfidentialityKey() {
        return confidentialityKey;
    }

    public String getDeviceRootKey() {
        return deviceRootKey;
    }

    public String getIntegrityKey() {
        return integrityKey;
    }

    public String getVisaConfidentialityCertId() {
        return visaConfidentialityCertId;
    }

    public String getVisaIntegrityCertId() {
        return visaIntegrityCertId;
    }
}
