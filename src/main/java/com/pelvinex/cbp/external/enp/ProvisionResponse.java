/*
 * Result of provisioning a token: the provisioned token ID plus ODAData, PaymentInstrument and
 * TokenInfo, written with full package names. The ID has a getter but no setter, while the three
 * nested objects have setters but no getters.
 */
package com.pelvinex.cbp.external.enp;

public class ProvisionResponse {
    private String vProvisionedTokenID;
    private com.pelvinex.cbp.external.common.ODAData oDAData;
    private com.pelvinex.cbp.external.common.PaymentInstrument paymentInstrument;
    private com.pelvinex.cbp.external.common.TokenInfo tokenInfo;

    public String getVProvisionedTokenID() {
        return vProvisionedTokenID;
    }

    public void setODAData(com.pelvinex.cbp.external.common.ODAData oDAData) {
        this.oDAData = oDAData;
    }

    public void setPaymentInstrument(com.pelvinex.cbp.external.common.PaymentInstrument paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public void setTokenInfo(com.pelvinex.cbp.external.common.TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}
