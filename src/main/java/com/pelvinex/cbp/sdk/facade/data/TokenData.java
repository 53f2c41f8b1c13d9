/*
 * Summary of one stored token: its TokenKey, a status string, the last four digits of the token
 * and of the payment instrument, and a provisioned token ID. Every field has both getter and
 * setter except vProvisionedTokenID, which can only be set.
 */
package com.pelvinex.cbp.sdk.facade.data;

public class TokenData {
    private String paymentInstrumentLast4;
    private TokenKey tokenKey;
    private String tokenLast4;
    /**
     * A String, not the TokenStatus enum, so nothing here converts between the two.
     */
    private String tokenStatus;
    private String vProvisionedTokenID;

    public String getPaymentInstrumentLast4() {
        return paymentInstrumentLast4;
    }

    public void setPaymentInstrumentLast4(String paymentInstrumentLast4) {
        this.paymentInstrumentLast4 = paymentInstrumentLast4;
    }

    public TokenKey getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(TokenKey tokenKey) {
        this.tokenKey = tokenKey;
    }

    public String getTokenLast4() {
        return tokenLast4;
    }

    public void setTokenLast4(String tokenLast4) {
        this.tokenLast4 = tokenLast4;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public void setVProvisionedTokenID(String vProvisionedTokenID) {
        this.vProvisionedTokenID = vProvisionedTokenID;
    }
}
