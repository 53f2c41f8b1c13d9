/*
 * Response wrapping a single ReplenishODAData under the field oDAData.
 */
package com.pelvinex.cbp.external.common;

public class ReplenishODAResponse {
    private ReplenishODAData oDAData;

    public void setODAData(ReplenishODAData oDAData) {
        this.oDAData = oDAData;
    }
}
