/*
 * Rebuilds MerchQRCodeData.PointOfInit entries from a Parcel and allocates arrays of them:
 * createFromParcel goes through readFromParcel and newArray through newPointOfInitArray, with each
 * step moving the static counter and lastCounter and some parities throwing.
 */
package br.com.bravodex.vcs.types.external;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

class MerchQRCodeData$PointOfInit$1 implements Parcelable.Creator {
    // Mixing state updated by every call; its parity selects the throwing branches.
    private static int counter = 1;
    private static int lastCounter;

    public MerchQRCodeData$PointOfInit$1() {
    }

    @Override
    public Object[] newArray(int i) {
        counter = (lastCounter + 105) % 128;
        MerchQRCodeData.PointOfInit[] inits = newPointOfInitArray(i);
        int current = lastCounter;
        // Uses lastCounter as left by newPointOfInitArray, plus 113; an even sum throws after the
        // array already exists.
        int sum = (current ^ 0x71) + ((current & 0x71) << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return inits;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int current = lastCounter;
        // Reduces to lastCounter + 7; its parity is checked only after readFromParcel has consumed
        // the parcel.
        int sum = ((current | 7) << 1) - (~current & 7 | current & ~7);
        counter = sum % 128;
        int parity = sum % 2;
        MerchQRCodeData.PointOfInit init = this.readFromParcel(parcel);
        if (parity == 0) {
            int trap = 7 / 0;
        }
        return init;
    }

    public MerchQRCodeData.PointOfInit readFromParcel(Parcel in) {
        int current = lastCounter;
        int mixed = current & ~0x33 | ~current & 0x33;
        int carry = -(-((current & 0x33) << 1));
        counter = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
        // Takes the values() entry at the first int and passes the second int to setTrack2Entry on
        // that shared entry.
        MerchQRCodeData.PointOfInit d = MerchQRCodeData.PointOfInit.values()[in.readInt()];
        d.setTrack2Entry(in.readInt());
        // An odd counter + 31 throws after setTrack2Entry has already run.
        int sum = counter + 31;
        lastCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return d;
    }

    public MerchQRCodeData.PointOfInit[] newPointOfInitArray(int size) {
        int current = counter;
        int next = b_2.A(current ^ 0x72, (current & 0x72) << 1, 1, 128);
        lastCounter = next;
        MerchQRCodeData.PointOfInit[] inits = new MerchQRCodeData.PointOfInit[size];
        int common = next & 1;
        // common + (next ^ 1 | common) equals next + 1; an even result throws.
        int sum = common + (next ^ 1 | common);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return inits;
    }
}
