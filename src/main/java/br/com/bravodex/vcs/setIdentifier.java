/*
 * Contactless request payload that carries input data, a transaction currency, a card currency and
 * a status. The status starts as UNKNOWN and is moved by authenticate or authorize. A static slot
 * keeps a single active session shared by the whole class.
 */
package br.com.bravodex.vcs;

import java.util.List;

public final class setIdentifier extends getRequestPayload {

    /**
     * The slot is shared by every instance. It is set only through value(getIdentifier), which
     * keeps the first session, and emptied by clearActiveSession.
     */
    private static getIdentifier activeSession;

    private List<getInputData> inputs;
    private ByteData currency;
    private ByteData cardCurrency;
    private getQrCodeBase64Data status = getQrCodeBase64Data.UNKNOWN;

    public void authenticate() {
        status = getQrCodeBase64Data.AUTHENTICATE;
    }

    public void authorize() {
        status = getQrCodeBase64Data.AUTHORIZE;
    }

    @Override
    public PaymentChannel includeIfNull() {
        return PaymentChannel.CONTACTLESS;
    }

    public ByteData getCardCurrency() {
        return cardCurrency;
    }

    public ByteData getCurrency() {
        return currency;
    }

    public List<getInputData> message() {
        return inputs;
    }

    public getQrCodeBase64Data getStatus() {
        return status;
    }

    /**
     * The card currency is built from the raw bytes through ByteData.HstJsonField, rather than
     * being passed in as ByteData like the currency is.
     */
    public void message(final byte[] aBytes) {
        cardCurrency = ByteData.HstJsonField(aBytes);
    }

    public void min(final ByteData aCurrency) {
        currency = aCurrency;
    }

    public void value(final List<getInputData> aInputs) {
        inputs = aInputs;
    }

    public static getIdentifier getActiveSession() {
        return activeSession;
    }

    /** Stores the session only if none is active yet. */
    public static void value(final getIdentifier session) {
        // getId.message runs on every call, even when the new session is ignored. A second session
        // offered while one is active leaves the first in place.
        getId.message();
        if (activeSession == null) {
            activeSession = session;
        }
    }

    /**
     * The order is the reverse of value(getIdentifier): the slot is emptied before getId.message
     * runs.
     */
    public static void clearActiveSession() {
        activeSession = null;
        getId.message();
    }

}
