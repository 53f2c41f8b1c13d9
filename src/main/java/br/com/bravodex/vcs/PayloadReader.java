package br.com.bravodex.vcs;

/**
 * Splits the leading tag and length bytes off a TLV-style buffer. For {0x9F, 0x02, 0x06, ...} the
 * tag is {9F, 02}, the length byte is {06}, number is 6 and the raw length is 3.
 */
public final class PayloadReader {
    private byte[] raw;
    private byte[] chunk = null;
    private byte[] extra = null;
    private int number = 0;

    public PayloadReader(byte[] src) {
        this.raw = src;
        // parse must run before trim, because trim sizes raw from the chunk and extra arrays that
        // parse fills.
        this.parse();
        this.trim();
    }

    public final byte[] getChunk() {
        return chunk;
    }

    public final int getNumber() {
        return number;
    }

    public final int getRawLength() {
        return chunk.length + extra.length;
    }

    private void parse() {
        int header = 0;

        // Low five bits all set: the tag continues in the following bytes.
        if ((raw[0] & 0x1F) == 0x1F) {
            // Bit 8 set means another tag byte follows.
            short index = 1;
            // An empty src already fails at raw[0]. A tag whose bytes never clear bit 8 runs off
            // the end with an ArrayIndexOutOfBoundsException.
            while ( (raw[index] & 0X80) == 0X80 ) {
                index++;
            }
            header = (short) (index + 1);
            chunk = new byte[header];
            System.arraycopy(raw, 0, chunk, 0, header);
        }
        else {
            chunk = new byte[1];
            System.arraycopy(raw, 0, chunk, 0, 1);
            header = 1;
        }

        if (header < raw.length) {
            // Exactly 0x80 takes the single-byte branch, since the test is strictly greater.
            if ((raw[header] & 0XFF) > 0X80) {
                short len = (short) (raw[header] & 0x0F);
                extra = new byte[len + 1];

                System.arraycopy(raw, header, extra, 0, len + 1);

                // The length bytes after the indicator byte are read as a big-endian number.
                number = 0;
                for (int i = 1; i <= len; i++) {
                    number = (number << 8) | (extra[i] & 0xFF);
                }
            }
            else {
                extra = new byte[1];
                System.arraycopy(raw, header, extra, 0, 1);
                number = extra[0];
            }
        }
        else {
            // With no byte after the tag, the length is one zero byte and number is 0.
            extra = new byte[1];
            number = extra[0];
        }
    }

    /**
     * Truncates the raw data to the tag and length bytes.
     */
    private void trim() {
        byte[] aux = null;
        // This only shortens. A buffer no longer than tag plus length is kept as it is.
        if (raw.length > this.getRawLength()) {
            aux = new byte[getRawLength()];
            System.arraycopy(raw, 0, aux, 0, getRawLength());
            this.raw = aux;
        }
    }
}
