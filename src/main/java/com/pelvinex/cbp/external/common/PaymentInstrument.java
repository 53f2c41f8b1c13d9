/*
 * Holder of the funding account behind a token: status, expiry, last four digits and an account
 * reference, all set through setters, with no getters.
 */
package com.pelvinex.cbp.external.common;

public class PaymentInstrument {
    private String accountStatus;
    private ExpirationDate expirationDate;
    /**
     * A String, not a boolean, so whatever text is set is kept unparsed, and it stays null until
     * set.
     */
    private String isTokenizable;
    private String last4;
    private String paymentAccountReference;

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setIsTokenizable(String isTokenizable) {
        this.isTokenizable = isTokenizable;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setPaymentAccountReference(String paymentAccountReference) {
        this.paymentAccountReference = paymentAccountReference;
    }
}
