/*
 * Converts between raw bytes and Base64 text held as byte arrays, using two lookup tables filled
 * once in the static initializer. encode packs each 3 input bytes into 4 six-bit indexes into
 * ENCODE_TABLE and pads the tail with '='. decode filters its input, strips trailing padding and
 * reverses the packing through DECODE_TABLE. Both methods are static and only read the tables
 * after class initialization, so calls need no setup or order.
 */
package br.com.bravodex.vcs;

public final class Base64Util {

    /**
     * Maps a byte value to its 6-bit value, or to -1 for bytes outside the alphabet; decode
     * indexes it only with non-negative bytes that passed its filter.
     */
    private static byte[] DECODE_TABLE = new byte[255];
    /**
     * Maps each 6-bit value from 0 to 63 to its output character byte.
     */
    private static byte[] ENCODE_TABLE = new byte[64];

    static {
        int i = 0;

        for (i = 0; i < 255; i++) {
            // Default every slot to -1 so that decode rejects anything not set below.
            DECODE_TABLE[i] = -1;
        }

        // Uppercase letters take 0 to 25, lowercase 26 to 51 and digits 52 to 61, in the same
        // order ENCODE_TABLE uses below.
        for (i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte)(i - 65);
        }

        for (i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte)(i - 97 + 26);
        }

        for (i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte)(i - 48 + 52);
        }

        // '+' and '/' complete the 64-symbol alphabet as 62 and 63.
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;

        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte)('A' + i);
        }

        for (i = 26; i <= 51; i++) {
            ENCODE_TABLE[i] = (byte)('a' + i - 26);
        }

        for (i = 52; i <= 61; i++) {
            ENCODE_TABLE[i] = (byte)('0' + i - 52);
        }

        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;
    }

    /** Decodes Base64 data, skipping bytes outside the alphabet. */
    public static byte[] decode(byte[] data) {
        int idx = 0;
        // The first pass keeps only '=' and alphabet bytes, so spaces or line breaks are dropped;
        // negative bytes are skipped before they can index the table.
        byte[] normData = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            if ((b == '=') || ((b >= 0) && (DECODE_TABLE[b] != -1))) {
                normData[(idx++)] = b;
            }
        }

        byte[] clipped = new byte[idx];
        System.arraycopy(normData, 0, clipped, 0, idx);

        if (idx == 0) {
            return new byte[0];
        }

        // Counts whole 4-character groups before padding is removed, so a padded last group is
        // still decoded.
        int len = idx / 4;

        // Drop trailing '=' so that idx counts real characters; input made only of padding yields
        // an empty result.
        while (clipped[(idx - 1)] == '=') {
            if (--idx == 0) {
                return new byte[0];
            }
        }

        // Each 4 characters carry 3 bytes, so the size is characters minus groups: for "TWE=" idx
        // is 3 after stripping and len is 1, giving 2 bytes.
        byte[] decodedData = new byte[idx - len];
        int cIdx = 0;

        for (int i = 0; i < len; i++) {
            int index = i << 2;
            byte b3 = clipped[(index + 2)];
            byte b4 = clipped[(index + 3)];
            byte b1 = DECODE_TABLE[clipped[index]];
            byte b2 = DECODE_TABLE[clipped[(index + 1)]];

            // A group with '=' third yields 1 byte, and a group with '=' only fourth yields 2
            // bytes.
            if ((b3 == '=') || (b4 == '=')) {
                if (b3 == '=') {
                    decodedData[cIdx] = (byte)((b1 << 2 | b2 >> 4) & 0xFF);
                } else if (b4 == '=') {
                    b3 = DECODE_TABLE[b3];
                    // For "TWE=" the values 19, 22 and 4 give 19<<2|22>>4 = 77 and (22&15)<<4|4>>2
                    // = 97.
                    decodedData[cIdx] = (byte)((b1 << 2 | b2 >> 4) & 0xFF);
                    decodedData[(cIdx + 1)] = (byte)(((b2 & 0xF) << 4 | b3 >> 2 & 0xF) & 0xFF);
                }
            } else {
                b3 = DECODE_TABLE[b3];
                b4 = DECODE_TABLE[b4];
                // The 24 bits of four sextets split into three bytes as 6+2, 4+4 and 2+6 bits.
                decodedData[cIdx] = (byte)((b1 << 2 | b2 >> 4) & 0xFF);
                decodedData[(cIdx + 1)] = (byte)(((b2 & 0xF) << 4 | b3 >> 2 & 0xF) & 0xFF);
                decodedData[(cIdx + 2)] = (byte)((b3 << 6 | b4) & 0xFF);
            }

            // The output position advances 3 per group, in step with the 4-character input
            // position.
            cIdx += 3;
        }

        return decodedData;
    }

    /** Encodes data as Base64 with '=' padding. */
    public static byte[] encode(byte[] data) {
        // Works in bits: fewerThan24bits is 0, 8 or 16, matching the bytes left after whole 3-byte
        // groups.
        int len = data.length * 8;
        int fewerThan24bits = len % 24;
        // Round the 6-bit character count up, then up to a multiple of 4: 2 bytes give 16 bits and
        // 3 characters, padded to 4.
        int outputLen = len / 6 + (len % 6 > 0 ? 1 : 0);
        int padLength = outputLen % 4;

        if (padLength > 0) {
            outputLen += 4 - padLength;
        }

        byte[] encoded = new byte[outputLen];
        int bitsUsed = 0;

        int index = 0;
        int i = 0;
        // Each pass turns 3 whole bytes into 4 characters; bitsUsed counts the output characters
        // written.
        for (; i < len / 24; i++) {
            index = i * 3;

            byte sextet = 0;
            byte octet1 = data[index];
            byte octet2 = data[(index + 1)];
            byte octet3 = data[(index + 2)];

            // The XOR clears the sign bits that the arithmetic shift carried in
            sextet = (byte)(octet1 >> 2);
            if ((octet1 & 0x80) != 0) {
                sextet = (byte)(sextet ^ 0xC0);
            }
            encoded[bitsUsed] = ENCODE_TABLE[sextet];
            bitsUsed++;

            // The low 2 bits of the first byte become the top of the second sextet, joined with
            // the high 4 bits of the second byte.
            sextet = (byte)(octet1 & 0x3);
            octet1 = (byte)(octet2 >> 4);
            if ((octet2 & 0x80) != 0) {
                octet1 = (byte)(octet1 ^ 0xF0);
            }
            encoded[bitsUsed] = ENCODE_TABLE[((byte)(octet1 | sextet << 4))];
            bitsUsed++;

            // The low 4 bits of the second byte join the top 2 bits of the third byte to form the
            // third sextet.
            octet1 = (byte)(octet2 & 0xF);
            octet2 = (byte)(octet3 >> 6);
            if ((octet3 & 0x80) != 0) {
                octet2 = (byte)(octet2 ^ 0xFC);
            }
            encoded[bitsUsed] = ENCODE_TABLE[((byte)(octet2 | octet1 << 2))];
            bitsUsed++;

            octet1 = (byte)(octet3 & 0x3F);
            encoded[bitsUsed] = ENCODE_TABLE[(octet1)];
            bitsUsed++;
        }

        // index now points at the first byte that no full group covered.
        index = i * 3;

        // One leftover byte fills one sextet and the top of a second, and two '=' (byte 61) pad
        // the group to 4.
        if (fewerThan24bits == 8) {
            byte sextet = 0;
            byte octet1 = data[index];

            sextet = (byte)(octet1 & 0x3);
            octet1 = (byte)(octet1 >> 2);
            if ((data[index] & 0x80) != 0) {
                octet1 = (byte)(octet1 ^ 0xC0);
            }
            encoded[bitsUsed] = ENCODE_TABLE[octet1];
            bitsUsed++;
            encoded[bitsUsed] = ENCODE_TABLE[((byte)(sextet << 4))];
            bitsUsed++;
            encoded[bitsUsed] = 61;
            bitsUsed++;
            encoded[bitsUsed] = 61;
        } else if (fewerThan24bits == 16) {
            byte sextet = 0;
            byte octet1 = data[index];
            byte octet2 = data[(index + 1)];

            sextet = (byte)(octet2 & 0xF);
            byte lowBits = (byte)(octet1 & 0x3);
            octet1 = (byte)(octet1 >> 2);
            if ((data[index] & 0x80) != 0) {
                octet1 = (byte)(octet1 ^ 0xC0);
            }
            encoded[bitsUsed] = ENCODE_TABLE[octet1];
            bitsUsed++;
            octet2 = (byte)(octet2 >> 4);
            if ((data[(index + 1)] & 0x80) != 0) {
                octet2 = (byte)(octet2 ^ 0xF0);
            }
            encoded[bitsUsed] = ENCODE_TABLE[((byte)(octet2 | lowBits << 4))];
            bitsUsed++;
            encoded[bitsUsed] = ENCODE_TABLE[((byte)(sextet << 2))];
            bitsUsed++;
            encoded[bitsUsed] = 61;
        }

        // With no leftover bytes, including empty input, nothing is padded and the array is
        // already full.
        return encoded;
    }
}
