/*
 * Rebuilds MerchQRCodeData.DataObject entries from a Parcel and allocates arrays of them:
 * createFromParcel calls readFromParcel and newArray calls newObjectArray, each step also moving
 * the static counter and lastCounter and throwing on some parities of the result.
 */
package br.com.bravodex.vcs.types.external;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

class MerchQRCodeData$DataObject$1 implements Parcelable.Creator {
    // Mixing state updated by every call; its parity selects the throwing branches.
    private static int counter = 1;
    private static int lastCounter;

    public MerchQRCodeData$DataObject$1() {

    }

    @Override
    public Object[] newArray(int size) {
        int current = lastCounter;
        counter = ((current ^ 0xf) + ((current & 0xf) << 1)) % 128;
        MerchQRCodeData.DataObject[] objects = newObjectArray(size);
        int after = lastCounter;
        int common = after & 0x75;
        // Reduces to lastCounter + 117, read after newObjectArray has changed it; an even sum
        // throws.
        int sum = ((after ^ 0x75 | common) << 1) - ((after | 0x75) & ~common);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return objects;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int current = counter;
        lastCounter = b_2.B(current ^ 0x1d, ~-(-((current & 0x1d) << 1)), 1, 128);
        MerchQRCodeData.DataObject object = this.readFromParcel(parcel);
        int after = counter;
        int common = after & 0x4d;
        // Reduces to counter + 77; an odd sum throws after the parcel has already been read.
        int sum = ((after | 0x4d) & ~common) + (common << 1);
        lastCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return object;
    }

    public MerchQRCodeData.DataObject readFromParcel(Parcel in) {
        int current = counter;
        int doubled = (current ^ 0x4f | current & 0x4f) << 1;
        int negated = -(~current & 0x4f | current & ~0x4f);
        // Reduces to counter + 79; from counter 1 the sum 80 is even and the normal path runs.
        int sum = (doubled & negated) + (negated | doubled);
        lastCounter = sum % 128;
        if (sum % 2 != 0) {
            // This branch reads the same values and calls setData before throwing, so the parcel
            // and the chosen entry change either way.
            MerchQRCodeData.DataObject.values()[in.readInt()].setData(
                    MerchQRCodeData.DataFormat.valueOf(in.readString()), in.readInt(), in.readString());
            throw null;
        }
        // No new object is made: the first int indexes DataObject.values() and setData changes
        // that shared entry, using a DataFormat named by the next string, then an int and a
        // string, so the writer must use this order.
        MerchQRCodeData.DataObject d = MerchQRCodeData.DataObject.values()[in.readInt()];
        d.setData(MerchQRCodeData.DataFormat.valueOf(in.readString()), in.readInt(), in.readString());
        return d;
    }

    public MerchQRCodeData.DataObject[] newObjectArray(int size) {
        int current = counter;
        int next = (((current | 0x4d) << 1) - (current ^ 0x4d)) % 128;
        lastCounter = next;
        MerchQRCodeData.DataObject[] objects = new MerchQRCodeData.DataObject[size];
        // Becomes next + 125 mod 128; a negative size has already thrown
        // NegativeArraySizeException above.
        counter = ((next & 0x7d) + (next | 0x7d)) % 128;
        return objects;
    }
}
