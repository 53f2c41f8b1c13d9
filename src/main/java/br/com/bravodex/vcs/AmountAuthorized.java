/*
 * Data element with a fixed tag whose long value is kept in step with its raw bytes; the factory
 * from create() builds each instance from a buffer allocated with length 6.
 */
package br.com.bravodex.vcs;

public class AmountAuthorized extends DataElement<Long> {
    /**
     * An InvalidValueException during this setup is ignored, which leaves the element as far as it
     * got.
     */
    private AmountAuthorized() {
        try {
            ByteArray tagBuffer = ByteArray.allocate(6);
            super.setValue(tagBuffer);
            this.setTypedValue(ByteConverter.toLong(tagBuffer.getBytes()));
        } catch (InvalidValueException ignored) {
        }
    }

    @Override
    public final void setValue(ByteArray buffer) throws InvalidValueException {
        // The raw buffer is stored first and the long is then derived from the same bytes, so the
        // two never disagree.
        super.setValue(buffer);
        this.setTypedValue(ByteConverter.toLong(buffer.getBytes()));
    }

    @Override
    public final ByteArray getTag() {
        return ByteArray.fromHex("9F02");
    }

    public static DataElementFactory<Long> create() {
        return new DataElementFactory<Long>() {
            @Override
            public final DataElement<Long> newInstance() {
                return new AmountAuthorized();
            }
        };
    }
}
