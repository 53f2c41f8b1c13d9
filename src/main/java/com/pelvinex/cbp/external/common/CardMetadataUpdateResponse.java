/*
 * Response holding only a payment instrument as a string, set by its setter.
 */
package com.pelvinex.cbp.external.common;

public class CardMetadataUpdateResponse {
    private String paymentInstrument;

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }
}
