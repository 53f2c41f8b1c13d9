/*
 * Serializable holder of the five byte arrays read from a setPostalCode at construction, returned
 * through the same accessors.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class setDocumentNumber implements setPostalCode, Serializable {

    private byte[] hstJsonFieldData;
    private byte[] includeIfNullData;
    private byte[] messageData;
    private byte[] minData;
    private byte[] valueData;

    /**
     * Stores whatever arrays the source returns, without cloning them here, so a getter returns
     * the same array the source handed over.
     */
    public setDocumentNumber(setPostalCode commCryptoDataloader) {
        this.messageData = commCryptoDataloader.message();
        this.includeIfNullData = commCryptoDataloader.includeIfNull();
        this.hstJsonFieldData = commCryptoDataloader.HstJsonField();
        this.minData = commCryptoDataloader.min();
        this.valueData = commCryptoDataloader.value();
    }

    @Override
    public final byte[] HstJsonField() {
        return this.hstJsonFieldData;
    }

    @Override
    public final byte[] includeIfNull() {
        return this.includeIfNullData;
    }

    @Override
    public final byte[] message() {
        return this.messageData;
    }

    @Override
    public final byte[] min() {
        return this.minData;
    }

    @Override
    public final byte[] value() {
        return this.valueData;
    }
}
