/*
 * Wraps one ByteData value as a data element. build turns it into a CardsAndAccounts entry under
 * TAG_9F10, with the value passed through ByteData.encode; release does nothing.
 */
package br.com.bravodex.vcs;

public final class OnTerminateService extends ClientMessage<ByteData> implements DataElement {
    private static final ByteData TAG_9F10 = ByteData.HstJsonField(new byte[]{-97, 16});

    public OnTerminateService(ByteData value) {
        this.data = value;
    }

    @Override
    public final void release() {
    }

    public final CardsAndAccounts build() throws EventsReceiverEventType, FingerprintEvents, EncodingException {
        return new CardsAndAccounts(TAG_9F10, ByteData.encode(this.data));
    }
}
