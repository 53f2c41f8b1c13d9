/*
 * Holds six bytes of verification-result bits and sets or clears single bits in them. The
 * constructor seeds byte 1 from the low two bits of byte 3 of a source buffer. The mutators only
 * OR bits in, except intersect, which ANDs with another buffer, and clearBits, which removes the
 * two bits that setBit0 and setBit3OfByte5 add.
 */
package br.com.bravodex.vcs;

public final class VerificationBits extends ClientMessage<MutableBytes> {
    private final int length = 6;

    /**
     * Keeps a bit only where other also has it set, reading other at every index of data.
     */
    public final void intersect(MutableBytes other) {
        for(int i = 0; i < data.length(); i++)
            data.set(i, (byte)(other.get(i) & data.get(i)));

        LastNfcTransactionInfo.toBitString(data);
    }

    /**
     * Maps a SessionState constant to bits. 5 sets 0x08 in byte 3; 4 sets 0x04 in byte 0 and 0x10
     * in byte 3; 6 sets 0x04 in byte 0; 1 and 2 set 0x20 in byte 3; 3 sets 0x05 in byte 0. Any
     * other value changes nothing, and bits already set stay set.
     */
    public final void applyLevel(int state) {
        switch(state)
        {
        case SessionState.STATE_5:
        {
            byte current = data.get(3);
            data.set(3, (byte)(current | 8));
            LastNfcTransactionInfo.toBitString(data);
            break;
        }

        case SessionState.STATE_4:
        {
            byte first = data.get(0);
            data.set(0, (byte)(first | 4));
            byte fourth = data.get(3);
            data.set(3, (byte)(fourth | 0x10));
            LastNfcTransactionInfo.toBitString(data);
            break;
        }

        case SessionState.STATE_6:
        {
            byte current = data.get(0);
            data.set(0, (byte)(current | 4));
            LastNfcTransactionInfo.toBitString(data);
            break;
        }

        case SessionState.STATE_2:
        case SessionState.STATE_1:
        {
            byte current = data.get(3);
            data.set(3, (byte)(current | 0x20));
            LastNfcTransactionInfo.toBitString(data);
            break;
        }

        case SessionState.STATE_3:
        {
            byte current = data.get(0);
            data.set(0, (byte)(current | 4));
            LastNfcTransactionInfo.toBitString(data);
            byte updated = data.get(0);
            data.set(0, (byte)(updated | 1));
            LastNfcTransactionInfo.toBitString(data);
            break;
        }

        default:
            break;
        }
    }

    /**
     * Sets 0x80 and 0x20 in byte 0, whereas setTopBit sets only 0x80.
     */
    public final void setSecureBits() {
        byte current = data.get(0);
        data.set(0, (byte)(current | 0x80));
        byte updated = data.get(0);
        data.set(0, (byte)(updated | 0x20));
        LastNfcTransactionInfo.toBitString(data);
    }

    /**
     * true sets 0x02 and false sets 0x04 in byte 3. Neither call clears the other bit, so calling
     * with both values leaves both bits set.
     */
    public final void setFlag(boolean flag) {
        if(flag)
        {
            byte current = data.get(3);
            data.set(3, (byte)(current | 2));
        } else
        {
            byte current = data.get(3);
            data.set(3, (byte)(current | 4));
        }
        LastNfcTransactionInfo.toBitString(data);
    }

    public final void setBit0() {
        byte current = data.get(3);
        data.set(3, (byte)(current | 1));
        LastNfcTransactionInfo.toBitString(data);
    }

    public final void setBit3OfByte5() {
        byte current = data.get(5);
        data.set(5, (byte)(current | 8));
        LastNfcTransactionInfo.toBitString(data);
    }

    public final void clearBits() {
        // 0xfffffffe keeps every bit of byte 3 except bit 0, and 0xfffffff7 keeps every bit of
        // byte 5 except 0x08.
        data.set(3, (byte)(data.get(3) & 0xfffffffe));
        data.set(5, (byte)(data.get(5) & 0xfffffff7));
        LastNfcTransactionInfo.toBitString(data);
    }

    public final void setBit6() {
        byte current = data.get(1);
        data.set(1, (byte)(current | 0x40));
        LastNfcTransactionInfo.toBitString(data);
    }

    @Override
    public final String toString() {
        return "CardVerificationResultsModel";
    }

    public final void setTopBit() {
        byte current = data.get(0);
        data.set(0, (byte)(current | 0x80));
        LastNfcTransactionInfo.toBitString(data);
    }

    public VerificationBits(MutableBytes source) {
        data = MutableBytes.allocate(length);
        data.set(1, source.get(3));
        data.set(1, (byte)(3 & data.get(1)));
        (new StringBuilder("[CardVerificationResultsModel=")).append(data).append(" bits=").append(LastNfcTransactionInfo.toBitString(data)).append("]");
    }
}
