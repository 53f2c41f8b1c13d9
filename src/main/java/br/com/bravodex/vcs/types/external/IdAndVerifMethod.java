/*
 * Holds one identification-and-verification method record: data, source, identifier, request
 * payload, type and an availability flag. The record can travel between Android components as a
 * Parcel and can be mapped to JSON by Gson. The CREATOR rebuilds instances through the private
 * Parcel constructor, which must read fields in exactly the order writeToParcel writes them. Most
 * accessors read one of two static int fields and store a value derived from it, reduced modulo
 * 128, into the other, so a call on any instance changes state shared by all instances. Several
 * accessors end with an exception when the derived value has a given parity.
 */
package br.com.bravodex.vcs.types.external;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import com.google.gson.annotations.SerializedName;

/**
 * Structure that keeps the id and verification method fields.
 *
 */
public class IdAndVerifMethod implements Parcelable {

    // Counters of the control-flow guards run by every accessor.
    private static int guardCounter = 0;
    private static int guardState = 1;

    /**
     * Builds instances from a Parcel and sized arrays for the Parcelable contract. Its own static
     * guardState and guardCounter shadow the outer class's fields, so these methods update only
     * the creator's pair, never the pair used by the instance accessors.
     */
    public static final Creator<IdAndVerifMethod> CREATOR = new Creator() {
        private static int guardState = 1;
        private static int guardCounter = 0;

        @Override
        public Object[] newArray(int n) {
            // The helper allocates the array and advances guardCounter, and newArray then derives
            // guardState from that updated counter, so the two calls always run in this order.
            IdAndVerifMethod[] methods = newArrayHelper(n);
            int counter = guardCounter;
            int n1 = ((counter ^ 5 | counter & 5) << 1) - (~counter & 5 | counter & ~5);
            guardState = n1 % 128;
            if (n1 % 2 == 0) {
                int n2 = 43 / 0;
            }
            return methods;
        }

        // Returns a new array of length n whose elements are all null; a negative n makes the
        // allocation throw NegativeArraySizeException.
        public IdAndVerifMethod[] newArrayHelper(int n) {
            int state = guardState;
            int n1 = state & 0x31;
            int n2 = b_2.B((state | 0x31) & ~n1, ~-(-(n1 << 1)), 1, 128);
            guardCounter = n2;
            IdAndVerifMethod[] methods = new IdAndVerifMethod[n];
            int n3 = n2 ^ 0x6f;
            int n4 = ((n2 & 0x6f | n3) << 1) - ~-n3 - 1;
            guardState = n4 % 128;
            if (n4 % 2 == 0) {
                int n5 = 82 / 0;
            }
            return methods;
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int state = guardState;
            int n1 = state & 0x73;
            guardCounter = b_2.B((state | 0x73) & ~n1, ~-(-(n1 << 1)), 1, 128);
            // Delegates to the helper, which calls the private Parcel constructor, so the read
            // order there decides which value lands in which field.
            IdAndVerifMethod object = createFromParcelHelper(parcel);
            int state2 = guardState;
            guardCounter = ((state2 ^ 0x4f) + ((state2 & 0x4f) << 1)) % 128;
            return object;
        }

        public IdAndVerifMethod createFromParcelHelper(Parcel parcel) {
            IdAndVerifMethod method = new IdAndVerifMethod(parcel);
            int counter = guardCounter;
            int n1 = counter & ~0x11 | ~counter & 0x11;
            int n2 = -(-((counter & 0x11) << 1));
            int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
            guardState = n3 % 128;
            if (n3 % 2 == 0) {
                throw new NullPointerException();
            }
            return method;
        }
    };

    /**
     * Gson writes this field under the "data" key and also accepts "mData" when reading; every
     * field below follows the same value/alternate pattern.
     */
    @SerializedName(alternate = "mData", value = "data")
    private String mData;

    @SerializedName(alternate = "mSource", value = "source")
    private String mSource;

    @SerializedName(alternate = "mIdentifier", value = "identifier")
    private String mIdentifier;

    @SerializedName(alternate = "mRequestPayload", value = "requestPayload")
    private String mRequestPayload;

    /**
     * Unlike the string fields, the type travels through writeParcelable and readParcelable rather
     * than as a string.
     */
    @SerializedName(alternate = "mType", value = "type")
    private EIdAndVerifificationType mType;

    @SerializedName(alternate = "mAvailable", value = "available")
    private boolean mAvailable;

    /**
     * Reads four strings, then the type, then one byte, matching writeToParcel; changing the order
     * on one side alone shifts every later field. Any non-zero byte becomes true for mAvailable.
     */
    private IdAndVerifMethod(Parcel parcel) {
        mData = parcel.readString();
        mSource = parcel.readString();
        mIdentifier = parcel.readString();
        mRequestPayload = parcel.readString();
        // The type is loaded with this class's own class loader.
        mType = (EIdAndVerifificationType) parcel
                .readParcelable(IdAndVerifMethod.class.getClassLoader());
        mAvailable = parcel.readByte() != 0;
    }

    /**
     * Defaults are non-null empty strings, type NONE and available true, whereas the Parcel
     * constructor keeps whatever the Parcel holds, including nulls.
     */
    public IdAndVerifMethod() {
        mData = "";
        mSource = "";
        mIdentifier = "";
        mRequestPayload = "";
        mType = EIdAndVerifificationType.NONE;
        mAvailable = true;
    }

    /**
     * The parameter order differs from the field order: requestPayload comes second, and source
     * and identifier come after type. Callers must follow this signature, not the field layout.
     */
    public IdAndVerifMethod(String data, String requestPayload,
                            EIdAndVerifificationType type, String source,
                            String identifier, boolean available) {

        this.mData = data;
        this.mSource = source;
        this.mIdentifier = identifier;
        this.mRequestPayload = requestPayload;
        this.mType = type;
        this.mAvailable = available;
    }

    public String getData() {
        int state = guardState;
        int n1 = state | 1;
        int n2 = n1 << 1;
        int n3 = -(~(state & 1) & n1);
        int n4 = (n2 & n3) + (n3 | n2);
        guardCounter = n4 % 128;
        int n5 = n4 % 2;
        String result = mData;
        if (n5 != 0) {
            int n6 = 99 / 0;
        }
        return result;
    }

    /**
     * mData is assigned before the parity check, so the new value stays in place even when the
     * call ends with NullPointerException.
     */
    public void setData(String data) {
        int counter = guardCounter;
        int n1 = ((counter ^ 0x6d) + ((counter & 0x6d) << 1)) % 128;
        guardState = n1;
        mData = data;
        int n2 = (n1 ^ 0x55) - ~((n1 & 0x55) << 1) - 1;
        guardCounter = n2 % 128;
        if (n2 % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public String getSource() {
        int state = guardState;
        String result = mSource;
        int n1 = state & 0x4f;
        int n2 = ((state | 0x4f) & ~n1) + (n1 << 1);
        guardCounter = n2 % 128;
        if (n2 % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public void setSource(String source) {
        int state = guardState;
        int n1 = ((state ^ 0x13) + ((state & 0x13) << 1)) % 128;
        guardCounter = n1;
        mSource = source;
        int n2 = n1 & ~0x57 | ~n1 & 0x57;
        int n3 = -(-((n1 & 0x57) << 1));
        int n4 = ((n2 | n3) << 1) - (n2 ^ n3);
        guardState = n4 % 128;
        if (n4 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * This check uses only System.identityHashCode of this object, not the shared static fields,
     * and neither static field is written. The identifier is returned only when the comparison
     * does not throw.
     */
    public String getIdentifier() {
        int hash = System.identityHashCode(this);
        int n1 = 0x511e84be & hash;
        int n2 = n1 | ~n1 & (0x511e84be | hash);
        int n3 = (n2 | ~n2) & ~n2;
        int n4 = 0xfef9fbc3 & n3 | ~n3 & 0x106043c;
        int n5 = n3 & 0x106043c;
        int n6 = (n5 & n4 | n4 ^ n5) * -502;
        int n7 = 0x1a60d558 & n6;
        int n8 = n7 - ~(n6 ^ 0x1a60d558 | n7) - 1;
        int n9 = ~hash & (~hash | hash);
        int n10 = 0x511e84be & n9;
        int n11 = (n9 | 0x511e84be) & ~n10;
        int n12 = n11 & n10 | n11 ^ n10;
        int n13 = -(-(~(n12 & 0xf8989b83 | n12 ^ 0xf8989b83) * -502));
        int n14 = n8 & n13;
        int n15 = n14 + (n13 ^ n8 | n14);
        int n16 = 0x767647c & hash;
        int n17 = (hash | 0x767647c) & ~n16;
        int n18 = ~(n17 & n16 | n17 ^ n16);
        int n19 = -(-((n18 & 0x511e84be | 0x511e84be ^ n18) * 502));
        int n20 = (n15 & n19) + (n19 | n15);
        int hash2 = System.identityHashCode(this);
        int n21 = ~hash2;
        int n22 = ~hash2 & (n21 | hash2);
        int n23 = 0x164fd53a ^ n22;
        int n24 = n22 & 0x164fd53a;
        int n25 = n24 & n23 | n23 ^ n24;
        int n26 = n25 & 0x93030ec | ~n25 & 0xf6cfcf13;
        int n27 = n25 & 0xf6cfcf13;
        int n28 = n27 & n26 | n26 ^ n27;
        int n29 = -(-(((n28 | ~n28) & ~n28) * 433));
        int n30 = 0x1304e1c6 & n29;
        int n31 = -(-(n29 ^ 0x1304e1c6 | n30));
        int n32 = (n30 ^ n31) + ((n31 & n30) << 1);
        int n33 = 0x93030ec & n21 | hash2 & 0xf6cfcf13;
        int n34 = 0x93030ec & hash2;
        int n35 = ~(n33 & n34 | n33 ^ n34);
        int n36 = 0x164fd53a ^ n35;
        int n37 = n35 & 0x164fd53a;
        int n38 = -~((n37 & n36 | n36 ^ n37) * -433);
        int n39 = (n32 ^ n38) + ((n38 & n32) << 1);
        int n40 = ~n39 + (n39 << 1);
        int n41 = ~(hash2 & 0x164fd53a | 0x164fd53a ^ hash2);
        int n42 = n41 & 0x1028;
        int n43 = (n41 | 0x1028) & ~n42;
        int n44 = (n43 & n42 | n43 ^ n42) * 433;
        if (n20 > ((n40 | n44) << 1) - (n44 ^ n40)) {
            throw new NullPointerException();
        }
        return mIdentifier;
    }

    /**
     * Unlike the other setters, this one has no throwing branch: it stores the identifier and
     * advances guardCounter and then guardState.
     */
    public void setIdentifier(String identifier) {
        int state = guardState;
        int n1 = state & 0x29;
        int n2 = b_2.B((state ^ 0x29 | n1) << 1, ~-((state | 0x29) & ~n1), 1, 128);
        guardCounter = n2;
        mIdentifier = identifier;
        int n3 = n2 & 0x43;
        int n4 = -(-(n2 ^ 0x43 | n3));
        guardState = (((n3 | n4) << 1) - (n3 ^ n4)) % 128;
    }

    public String getRequestPayload() {
        int counter = guardCounter;
        int n1 = guardState = ((counter ^ 0x61) + ((counter & 0x61) << 1)) % 128;
        String result = mRequestPayload;
        int n2 = n1 + 61;
        guardCounter = n2 % 128;
        if (n2 % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Both branches store the payload before either NullPointerException, so a call that fails
     * still leaves the field updated.
     */
    public void setRequestPayload(String requestPayload) {
        int counter = guardCounter;
        int n1 = counter & ~0x5b | ~counter & 0x5b;
        int n2 = (counter & 0x5b) << 1;
        int n3 = ((n1 | n2) << 1) - (n1 ^ n2);
        guardState = n3 % 128;
        if (n3 % 2 == 0) {
            mRequestPayload = requestPayload;
            throw new NullPointerException();
        }
        mRequestPayload = requestPayload;
        int n4 = counter & 0x29;
        int n5 = -(-(counter | 0x29));
        int n6 = (n4 & n5) + (n4 | n5);
        guardState = n6 % 128;
        if (n6 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Has no throwing branch; only guardCounter is updated here, derived from guardState.
     */
    public EIdAndVerifificationType getType() {
        int state = guardState;
        EIdAndVerifificationType result = mType;
        guardCounter = b_2.B((state | 0x14) << 1, state ^ 0x14, 1, 128);
        return result;
    }

    /**
     * mType is assigned on both branches, including the one that throws. The two identity hash
     * code calls discard their results.
     */
    public void setType(EIdAndVerifificationType type) {
        int state = guardState;
        int n1 = state & 0x63;
        int n2 = (state | 0x63) & ~n1;
        int n3 = -(-(n1 << 1));
        int n4 = ((n2 | n3) << 1) - (n2 ^ n3);
        guardCounter = n4 % 128;
        if (n4 % 2 != 0) {
            mType = type;
            throw new NullPointerException();
        }
        mType = type;
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    /**
     * Here the parity check runs before the field is read. guardState is then set from the
     * guardCounter value read at entry plus 79, reduced modulo 128.
     */
    public boolean isAvailable() {
        int counter = guardCounter;
        int n1 = counter & 0x29;
        int n2 = counter ^ 0x29 | n1;
        int n3 = (n1 & n2) + (n1 | n2);
        guardState = n3 % 128;
        if (n3 % 2 == 0) {
            throw new NullPointerException();
        }
        boolean result = mAvailable;
        counter += 79;
        guardState = counter % 128;
        return result;
    }

    /**
     * The field is written before the check, so a NullPointerException here leaves the new value
     * in place.
     */
    public void setAvailable(boolean available) {
        int state = guardState;
        mAvailable = available;
        int n1 = ((state | 0x21) << 1) - (state ^ 0x21);
        guardCounter = n1 % 128;
        if (n1 % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Returns 1 when n2 is odd and 0 otherwise, then advances guardState from the new
     * guardCounter.
     */
    @Override
    public int describeContents() {
        int state = guardState;
        int n1 = state & 0x77;
        int n2 = n1 - ~-(-(state ^ 0x77 | n1)) - 1;
        int n3 = n2 % 128;
        guardCounter = n3;
        int result = n2 % 2 != 0 ? 1 : 0;
        int n4 = n3 ^ 0xb;
        int n5 = -(-((n3 & 0xb) << 1));
        guardState = (((n4 | n5) << 1) - (n5 ^ n4)) % 128;
        return result;
    }

    /**
     * The write order must mirror the private constructor: four strings, the type via
     * writeParcelable with the caller's flags, then a single byte for availability.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int counter = guardCounter;
        int n1 = counter ^ 0x25;
        int n2 = -(-((counter & 0x25) << 1));
        guardState = (((n1 | n2) << 1) - (n2 ^ n1)) % 128;
        dest.writeString(mData);
        dest.writeString(mSource);
        dest.writeString(mIdentifier);
        dest.writeString(mRequestPayload);
        dest.writeParcelable(mType, flags);
        boolean available = mAvailable;
        int flag = 0;
        if (available) {
            int counter1 = guardCounter;
            int n3 = (counter1 ^ 0x6a) + ((counter1 & 0x6a) << 1) - 1;
            int n4 = n3 % 128;
            guardState = n4;
            if (n3 % 2 != 0) {
                flag = 1;
            }
            int n5 = n4 & 0x15;
            int n6 = -(-(n4 ^ 0x15 | n5));
            guardCounter = ((n5 & n6) + (n6 | n5)) % 128;
        } else {
            int counter1 = guardCounter;
            guardState = b_2.A(counter1 ^ 0x7e, (counter1 & 0x7e) << 1, 1, 128);
        }
        dest.writeByte((byte) flag);
        int counter2 = guardCounter;
        int n7 = counter2 & 0x7b;
        int n8 = (counter2 | 0x7b) & ~n7;
        int n9 = n7 << 1;
        int n10 = (n8 ^ n9) + ((n8 & n9) << 1);
        guardState = n10 % 128;
        if (n10 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    static {
        // Runs at class load after the field initializers. With guardCounter still 0, n1 is 0, n2
        // is 0x47 (71) and n3 is 71, so guardState becomes 71, and the odd result skips the
        // branch.
        int counter = guardCounter;
        int n1 = counter & 0x47;
        int n2 = -(-(counter ^ 0x47 | n1));
        int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
        guardState = n3 % 128;
        if (n3 % 2 == 0) {
            int n4 = 42 / 0;
        }
    }
}
