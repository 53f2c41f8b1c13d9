/*
 * Acknowledgement of provisioning: api, provisioningStatus and failureReason, readable through
 * getters but with no setters.
 */
package com.pelvinex.cbp.external.enp;

public class ProvisionAckRequest {
    private String api;
    private String failureReason;
    private String provisioningStatus;

    public String getApi() {
        return api;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getProvisioningStatus() {
        return provisioningStatus;
    }
}
