/*
 * Rebuilds EIdAndVerifificationType values from a Parcel and allocates arrays of them, for
 * Android's Parcelable machinery. readType reads an int that selects an enum constant by its
 * ordinal, then reads a string that it hands to that constant. The writing side must put the int
 * and then the string in that same order. All methods also update the shared counters guard and
 * state.
 */
package br.com.bravodex.vcs.types.external;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

class EIdAndVerifificationType$1 implements Parcelable.Creator {
    // Scrambled counters updated on every access
    private static int state = 1;
    private static int guard;

    @Override
    public Object createFromParcel(Parcel in) {
        int guard = EIdAndVerifificationType$1.guard;
        // 2 * (guard | 0x65) - (guard ^ 0x65) is guard + 101. From guard 0 that is 101, which is
        // odd, so a single readType result is returned.
        int shifted = ((guard ^ 0x65 | guard & 0x65) << 1) - (~guard & 0x65 | guard & ~0x65);
        state = shifted % 128;
        if (shifted % 2 == 0) {
            readType(in);
            throw null;
        }
        return readType(in);
    }

    @Override
    public Object[] newArray(int size) {
        int state = EIdAndVerifificationType$1.state;
        int flipped = state & ~0x25 | ~state & 0x25;
        int carry = (state & 0x25) << 1;
        // flipped + carry is state + 37, reduced % 128.
        guard = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        EIdAndVerifificationType[] allocateTypes = allocateTypes(size);
        int current = EIdAndVerifificationType$1.state;
        // Equals current + 121. From state 1 that is 122, which is even, so the array is returned.
        int next = (current & 0x7a) + (current | 0x7a) - 1;
        guard = next % 128;
        if (next % 2 != 0) {
            int trap = 71 / 0;
        }
        return allocateTypes;
    }

    public EIdAndVerifificationType readType(Parcel in) {
        int guard = EIdAndVerifificationType$1.guard;
        // The inner part is guard + 80 and -2 - ~x subtracts one, so state becomes guard + 79.
        state = (-2 - ~(((guard | 0x50) << 1) - (guard ^ 0x50))) % 128;
        // The int is an ordinal index into values(); a value outside the range of constants throws
        // ArrayIndexOutOfBoundsException.
        EIdAndVerifificationType eIdAndVerifificationType = EIdAndVerifificationType.values()[in.readInt()];
        // The string read next is passed to access$000 together with the constant just chosen. The
        // same shared constant is then returned.
        EIdAndVerifificationType.access$000(eIdAndVerifificationType, in.readString());
        int current = state;
        int common = current & 0x41;
        EIdAndVerifificationType$1.guard = b_2.B((current | 0x41) & ~common, ~(common << 1), 1, 128);
        return eIdAndVerifificationType;
    }

    public EIdAndVerifificationType[] allocateTypes(int size) {
        int state = EIdAndVerifificationType$1.state;
        // From state 1, sum is 92, which is even, so the new array of size nulls is returned.
        int sum = state + 91;
        guard = sum % 128;
        int parity = sum % 2;
        EIdAndVerifificationType[] types = new EIdAndVerifificationType[size];
        if (parity != 0) {
            int trap = 54 / 0;
        }
        int common = state & 0x6b;
        guard = b_2.B((state | 0x6b) & ~common, ~(common << 1), 1, 128);
        return types;
    }

    public EIdAndVerifificationType$1() {}
}
