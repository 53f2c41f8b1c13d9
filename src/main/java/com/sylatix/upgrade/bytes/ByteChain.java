package com.sylatix.upgrade.bytes;

import br.com.bravodex.vcs.components.ComponentUtils;

import java.util.Arrays;

public final class ByteChain {

    private byte[] data;

    private ByteChain(String value) {
        this.data = ComponentUtils.decodeHex(value);
    }

    private ByteChain(byte[] buf, int len) {
        this.data = new byte[len];
        System.arraycopy(buf, 0, this.data, 0, len);
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int length() {
        return this.data.length;
    }

    // ignore ByteChain instance with null data
    // don't do anything if other is null
    // if other points to this, clone this and copy data from this clone
    // if current capacity is less than current + new length, expand buffer
    // copy data from other into new allocated buffer
    // shred copy data of other if reference is this
    public final ByteChain append(ByteChain other) {
        if (other != null && other.data != null) {
            final boolean preserve = other == this;

            final ByteChain that = other == this
                    ? ByteChain.fromBytes(other.data)
                    : other;

            final int oldLength = this.data.length;
            final int newLength = this.data.length + that.data.length;

            if (newLength > this.data.length) {
                final byte[] newData = new byte[newLength];
                System.arraycopy(this.data, 0, newData, 0, this.data.length);
                this.data = newData;
            }

            System.arraycopy(that.data, 0, this.data, oldLength, that.data.length);

            if (preserve && that.data != null) {
                Arrays.fill(that.data, (byte) 0);
            }
        }

        return this;
    }

    public static ByteChain fromString(String value) {
        return new ByteChain(value);
    }

    public static ByteChain fromBytes(byte[] buf) {
        return new ByteChain(buf, buf.length);
    }

    @Override
    public final String toString() {
        return ComponentUtils.bytesToHex(this.data).toUpperCase();
    }

    public final String toUpperCaseString() {
        return ComponentUtils.bytesToHex(this.data).toUpperCase();
    }
}
