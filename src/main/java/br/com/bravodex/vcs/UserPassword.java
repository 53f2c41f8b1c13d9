/*
 * Holds an immutable pair of token info and an encryption metadata string, and gives them
 * value-style equals and hashCode. equals, hashCode and the static reader behind getTokenInfo each
 * also rewrite two static counters shared by all instances. So the order of calls across objects
 * changes those counters, but never the stored fields. equals checks exact class, then metadata,
 * then token info. hashCode folds the metadata hash through bitwise steps, multiplies by 31 and
 * adds the token hash.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

@br.com.bravodex.json.annotations.HstJsonObject
public class UserPassword implements Serializable {
    private static final long serialVersionUID = 1683528396390492624L;

    /**
     * Static state shared by every instance and rewritten on each equals, hashCode or token read.
     * Writes that end in % 128 leave a value between -127 and 127, because Java's remainder keeps
     * the sign of the dividend.
     */
    private static int altCounter = 1;
    private static int counter = 0;

    /**
     * Final, so only a constructor sets it; getTokenInfo hands back this same reference.
     */
    @br.com.bravodex.json.annotations.HstJsonField("tokenInfo")
    private final TokenInfo tokenInfo;

    @br.com.bravodex.json.annotations.HstJsonField("encryptionMetaData")
    private final String encryptionMetaData;

    /**
     * Leaves both fields null; hashCode counts each null field as 0.
     */
    public UserPassword() {
        this.tokenInfo = null;
        this.encryptionMetaData = null;
    }

    // Reads the token info of args[0]; the remaining arguments are not used.
    public static Object readTokenInfo(Object[] args, int key, int mask, int identity) {
        // The cast means a non-UserPassword in args[0] throws ClassCastException, and an empty
        // array throws ArrayIndexOutOfBoundsException.
        UserPassword password = (UserPassword) args[0];
        int counterValue = UserPassword.counter;
        // -2 - ~x equals x - 1, and x is counter plus 0x7e written as xor plus shifted and. With
        // counter 0, x is 126, ~x is -127 and i3 is 125.
        int i3 = (-2 - ~((counterValue ^ 0x7e) + ((counterValue & 0x7e) << 1))) % 128;
        altCounter = i3;
        TokenInfo tokenInfo = password.tokenInfo;
        int i4 = i3 & 0x5b;
        // i5 plus i6 reduces to altCounter plus 0x5b. With i3 at 0, i5 is 182 and i6 is -91, and
        // their sum, formed as and plus or, is 91.
        int i5 = (i3 ^ 0x5b | i4) << 1;
        int i6 = -((i3 | 0x5b) & ~i4);
        UserPassword.counter = ((i5 & i6) + (i6 | i5)) % 128;
        return tokenInfo;
    }

    /**
     * Stores the arguments directly; null is accepted for either field.
     */
    public UserPassword(TokenInfo tokenInfo, String encryptionMetaData) {
        this.tokenInfo = tokenInfo;
        this.encryptionMetaData = encryptionMetaData;
    }

    @Override
    public boolean equals(Object o) {
        // Each call overwrites counter from altCounter before any comparison is made.
        int altValue = UserPassword.altCounter;
        int i = altValue ^ 0x75;
        boolean same = true;
        int i1 = -(-((altValue & 0x75) << 1));
        int i2 = ((i | i1) << 1) - (i ^ i1);
        UserPassword.counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        boolean different = false;
        // For the same reference, the returned value comes from the parity of a counter-derived
        // value, not from a field comparison.
        if (this == o) {
            int i3 = altValue & 0x11;
            int i4 = altValue | 0x11;
            int i5 = (i3 & i4) + (i3 | i4);
            UserPassword.counter = i5 % 128;
            return i5 % 2 != 0 ? false : same;
        }
        // A null argument never equals; the identity hash calls do not affect the result.
        if (o == null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a plain
        // UserPassword.
        if (getClass() != o.getClass()) {
            int counterValue = UserPassword.counter;
            int i3 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((counterValue | 0x4a) << 1,
                    counterValue ^ 0x4a, 1, 128);
            UserPassword.altCounter = i3;
            int i4 = (i3 ^ 0x22) + ((i3 & 0x22) << 1);
            UserPassword.counter = (~i4 + (i4 << 1)) % 128;
            return false;
        }
        UserPassword password = (UserPassword) o;
        String encryptionMetaData = this.encryptionMetaData;
        // With null metadata on this side, the branch below is picked by comparing two values
        // derived only from this object's identity hash code and fixed masks. Their ordering is
        // all that is used.
        if (encryptionMetaData == null) {
            int identityHashCode = System.identityHashCode(this);
            int i3 = ~identityHashCode & 0xfc7a997d | 0x3856682 & identityHashCode;
            int i4 = 0xfc7a997d & identityHashCode;
            int i5 = ~(i3 & i4 | i3 ^ i4);
            int i6 = (i5 & 0x1402100c | 0x1402100c ^ i5) * -476;
            int i7 = (0xbfb3b386 & i6) - ~-(-(i6 | 0xbfb3b386)) - 1;
            int i8 = 0xfc7a997d & identityHashCode;
            int i9 = i8 | (0xfc7a997d | identityHashCode) & ~i8;
            int i10 = -(-(((i9 | ~i9) & ~i9) * 952));
            int i11 = i7 & i10;
            int i12 = i10 | i7;
            int i13 = ~identityHashCode;
            int i14 = i13 & 0x7c4a194d | (~i13 & 0x7c4a194d | 0x83b5e6b2 & i13);
            int i15 = 0x6bcd6fc3 & i14 | ~i14 & 0x9432903c;
            int i16 = i14 & 0x9432903c;
            int i17 = -2 - ~(((i11 | i12) << 1) - (i12 ^ i11) - ~-(-(~(i16 & i15 | i15 ^ i16) * 476)));
            int identityHashCode1 = System.identityHashCode(this);
            int i18 = ~identityHashCode1;
            int i19 = 0x7d2d5540 & i18;
            int i20 = (i18 | 0x7d2d5540) & ~i19;
            int i21 = ~(i20 & i19 | i20 ^ i19);
            int i22 = ~i21 & 0x29ca2dfa | i21 & 0xd635d205;
            int i23 = i21 & 0x29ca2dfa;
            int i24 = (i23 & i22 | i22 ^ i23) * -90;
            int i25 = 0x7d2d5540 ^ identityHashCode1;
            int i26 = 0x7d2d5540 & identityHashCode1;
            int i27 = ~(i25 & i26 | i25 ^ i26);
            int i28 = 0xabdaafff & i27 | ~i27 & 0x54255000;
            int i29 = i27 & 0x54255000;
            int i30 = (0x42ef13e ^ i24) + ((i24 & 0x42ef13e) << 1) - ~-~-(-((i29 & i28 | i28 ^ i29) * -45)) - 2;
            int i31 = 0xd635d205 & identityHashCode1;
            int i32 = ~i31 & (0xd635d205 | identityHashCode1);
            int i33 = i31 & i32 | i32 ^ i31;
            int i34 = (i33 | ~i33) & ~i33;
            int i35 = ~i34 & 0x7d2d5540 | 0x82d2aabf & i34;
            int i36 = i34 & 0x7d2d5540;
            int i37 = i36 & i35 | i35 ^ i36;
            int i38 = ~identityHashCode1;
            int i39 = i38 & 0xd635d205 | ~i38 & 0x29ca2dfa;
            int i40 = i38 & 0x29ca2dfa;
            int i41 = i40 & i39 | i39 ^ i40;
            int i42 = (i41 | ~i41) & ~i41;
            int i43 = (i42 & i37 | i37 ^ i42) * 45;
            int i44 = i30 & i43;
            int i45 = -(-(i43 ^ i30 | i44));
            int counterValue;
            int i46;
            if (i17 <= (i44 & i45) + (i45 | i44)) {
                String otherMetaData = password.encryptionMetaData;
                int i47 = 74 / 0;
                if (otherMetaData != null) {
                    counterValue = UserPassword.counter;
                    i46 = counterValue | 0xf;
                    UserPassword.altCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i46 << 1,
                            ~-(~(counterValue & 0xf) & i46), 1, 128);
                    return false;
                }
            } else if (password.encryptionMetaData != null) {
                counterValue = UserPassword.counter;
                i46 = counterValue | 0xf;
                UserPassword.altCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i46 << 1,
                        ~-(~(counterValue & 0xf) & i46), 1, 128);
                return false;
            }
        } else if (!encryptionMetaData.equals(password.encryptionMetaData)) {
            int altValue1 = UserPassword.altCounter;
            int i3 = altValue1 & ~0x65 | ~altValue1 & 0x65;
            int i4 = (altValue1 & 0x65) << 1;
            // (a ^ b) + ((a & b) << 1) is the carry form of a + b, so i5 is altCounter plus 0x65.
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            UserPassword.counter = i5 % 128;
            return i5 % 2 == 0 ? false : same;
        }
        TokenInfo tokenInfo = this.tokenInfo;
        // With null token info on this side, a non-null token on the other object returns from
        // here. If both are null, control falls through to the final true.
        if (tokenInfo == null) {
            int altValue1 = UserPassword.altCounter;
            int i3 = altValue1 & 0x11;
            UserPassword.counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(~i3 & (altValue1 | 0x11),
                    ~(i3 << 1), 1, 128);
            if (password.tokenInfo != null) {
                int i4 = altValue1 & 7;
                int i5 = i4 + (altValue1 ^ 7 | i4);
                UserPassword.counter = i5 % 128;
                return !(i5 % 2 == 0 ? true : different);
            }
        } else if (!tokenInfo.equals(password.tokenInfo)) {
            UserPassword.counter = (UserPassword.altCounter + 31) % 128;
            return false;
        }
        // Reached only when metadata and token info each matched or were null on both sides.
        int altValue1 = UserPassword.altCounter;
        UserPassword.counter = (((altValue1 | 0x41) << 1) - (altValue1 ^ 0x41)) % 128;
        return true;
    }

    @Override
    public int hashCode() {
        // Before any hashing, altCounter is set from counter, and the later branches keep
        // rewriting both.
        int counterValue = UserPassword.counter;
        int i = (counterValue ^ 0x69 | counterValue & 0x69) << 1;
        int i1 = -(~counterValue & 0x69 | counterValue & ~0x69);
        int i2 = ((i & i1) + (i1 | i)) % 128;
        UserPassword.altCounter = i2;
        String encryptionMetaData = this.encryptionMetaData;
        int i3;
        // Null metadata contributes 0; otherwise String.hashCode supplies the starting value.
        if (encryptionMetaData == null) {
            int i4 = i2 & 0x53;
            int i5 = i2 ^ 0x53 | i4;
            UserPassword.counter = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
            i3 = 0;
        } else {
            i3 = encryptionMetaData.hashCode();
            int altValue = UserPassword.altCounter;
            UserPassword.counter = (((altValue ^ 0x79 | altValue & 0x79) << 1) - (~altValue & 0x79 | altValue & ~0x79)) % 128;
        }
        // From here the metadata hash and the identity hash code pass as inputs through bitwise
        // steps into i47, which is multiplied by 31 at the end.
        int identityHashCode = System.identityHashCode(this);
        int i4 = i3 * -1529;
        int i5 = (i4 ^ 0xffffa37c | i4 & ~0x5c83) << 1;
        int i6 = -(~i4 & ~0x5c83 | i4 & 0x5c83);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        int i8 = ~i3;
        int i9 = ~i8;
        int i10 = i8 & 0x1f | ~i8 & ~0x1f;
        int i11 = i8 & ~0x1f;
        int i12 = i10 & i11 | i10 ^ i11;
        int i13 = ~identityHashCode;
        int i14 = i12 & i13;
        int i15 = (i12 | i13) & ~i14;
        int i16 = ~(i15 & i14 | i15 ^ i14);
        int i17 = ~i3;
        int i18 = ~i3 & (i17 | i3);
        int i19 = 0x1f & ~i18 | i18 & ~0x1f;
        int i20 = i18 & 0x1f;
        int i21 = i19 ^ i20 | i19 & i20;
        int i22 = ~(i21 & identityHashCode | i21 ^ identityHashCode);
        int i23 = i16 & i22;
        int i24 = ~i23 & (i22 | i16);
        int i25 = i24 & i23 | i24 ^ i23;
        int i26 = ~0x1f & i17 | i3 & 0x1f | ~0x1f & i3;
        int i27 = i26 & identityHashCode | i26 ^ identityHashCode;
        int i28 = (i27 | ~i27) & ~i27;
        int i29 = -~((i25 & i28 | (~i28 & i25 | ~i25 & i28)) * 765);
        int i30 = (i7 ^ i29) + ((i29 & i7) << 1);
        // ~x + (x << 1) equals x - 1: for x of 10 that is -11 + 20 = 9.
        int i31 = ~i30 + (i30 << 1);
        int i32 = i8 & 0x1f | i9 & ~0x1f;
        int i33 = i8 & ~0x1f;
        int i34 = ~(i32 & i33 | i32 ^ i33);
        int i35 = ~(i18 ^ i13 | i18 & i13);
        int i36 = ~i35 & i34 | ~i34 & i35;
        int i37 = i34 & i35;
        int i38 = (i37 & i36 | i36 ^ i37) * 1530;
        // (a & b) + (a | b) equals a + b; for 3 and 5 it gives 1 + 7 = 8. The same form recurs
        // through these hash and counter steps.
        int i39 = (i31 & i38) + (i31 | i38);
        int i40 = i8 ^ identityHashCode | i8 & identityHashCode;
        int i41 = (i40 | ~i40) & ~i40;
        int i42 = ~identityHashCode | 0xffffffe0;
        int i43 = ~(i3 & i42 | (i42 & i17 | ~i42 & i3));
        int i44 = i41 & i43;
        int i45 = (i43 | i41) & ~i44;
        int i46 = -(-((i45 & i44 | i45 ^ i44) * 765));
        int i47 = ((i39 & i46) + (i46 | i39)) * 31;
        TokenInfo tokenInfo = this.tokenInfo;
        int i48;
        // Null token info contributes 0; otherwise its own hashCode is added.
        if (tokenInfo == null) {
            int counterValue1 = UserPassword.counter;
            int i49 = (counterValue1 ^ 0x11 | counterValue1 & 0x11) << 1;
            int i50 = -(~counterValue1 & 0x11 | counterValue1 & ~0x11);
            int i51 = ((i49 ^ i50) + ((i50 & i49) << 1)) % 128;
            UserPassword.altCounter = i51;
            // The counter update differs by branch, but in both branches it only touches the
            // static fields, never the hash being built.
            UserPassword.counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i51 | 0x53) << 1,
                    ~-(i51 & ~0x53 | ~i51 & 0x53), 1, 128);
            i48 = 0;
        } else {
            i48 = tokenInfo.hashCode();
            int counterValue1 = UserPassword.counter;
            int i49 = counterValue1 & 0x39;
            int i50 = counterValue1 ^ 0x39 | i49;
            UserPassword.altCounter = ((i49 & i50) + (i50 | i49)) % 128;
        }
        // -~-(-x) is x + 1, and the next line subtracts 1 after adding, so i50 is i47 plus the
        // token hash. With i47 at 62 and a token hash of 5, i49 is 6 and i50 is 62 + 6 - 1 = 67.
        int i49 = -~-(-i48);
        int i50 = (i47 & i49) + (i49 | i47) - 1;
        int altValue = UserPassword.altCounter;
        int i51 = (altValue & 0x4c) + (altValue | 0x4c) - 1;
        UserPassword.counter = i51 % 128;
        if (i51 % 2 != 0) {
            throw null;
        }
        return i50;
    }

    public final TokenInfo getTokenInfo() {
        // Wraps this in a one-element array for readTokenInfo. The three int arguments change
        // neither the returned field nor the counters; the counters are rewritten as a side effect
        // of the read.
        return (TokenInfo) readTokenInfo(new Object[]{this}, 1056802516, -1056802516,
                System.identityHashCode(this));
    }
}
