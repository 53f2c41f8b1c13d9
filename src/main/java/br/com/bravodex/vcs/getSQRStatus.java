/*
 * Wraps raw encoded bytes in ByteData, reads their value as an int counter, and in
 * buildCardsAndAccounts re-emits the same data paired with a fixed two-byte tag.
 */
package br.com.bravodex.vcs;

import java.util.Objects;

// Application transaction counter read from an encoded data object.
public final class getSQRStatus extends ClientMessage<ByteData> {
    // Tag 9F36
    private int count;
    private static final ByteData FIXED_VALUE = ByteData.HstJsonField(new byte[] {(byte) 0x9f, 0x36});

    @Override
    public final String toString() {
        getId.message();
        Objects.toString(data);
        return "ApplicationTransactionCounter";
    }

    public getSQRStatus(byte[] s) throws FingerprintEvents {
        data = ByteData.HstJsonField(s);
        // The long from toLong is narrowed to int, so values outside the int range wrap around.
        count = (int) LastNfcTransactionInfo.toLong(data.getValue());
    }

    public final int getCount() {
        return count;
    }

    public final CardsAndAccounts buildCardsAndAccounts() throws EventsReceiverEventType, FingerprintEvents, eventNotification {
        return new CardsAndAccounts(FIXED_VALUE, ByteData.encode(data));
    }
}
