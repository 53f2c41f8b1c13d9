/*
 * Holder of a public-key certificate: the certificate, its exponent and remainder as strings, plus
 * an ExpirationDate. It has the same fields as TokenBinPubKeyCert, but the two are separate types.
 */
package com.pelvinex.cbp.external.common;

public class IccPubKeyCert {
    private String certificate;
    private ExpirationDate expirationDate;
    private String exponent;
    private String remainder;

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }
}
