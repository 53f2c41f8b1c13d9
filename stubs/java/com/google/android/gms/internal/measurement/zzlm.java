// Stand-in for Play services measurement: the size count of its protocol buffer writer.
package com.google.android.gms.internal.measurement;

public final class zzlm {
    private zzlm() {
    }

    /** The bytes that value takes as an unsigned 32-bit varint: 1 to 5. */
    public static int zzz(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
