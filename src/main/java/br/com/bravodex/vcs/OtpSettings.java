/*
 * Holds the three OTP limits described below as primitive fields set once by a constructor.
 * Getters route through dispatch, whose constant pair sum picks one of three readers that box the
 * field, while equals and hashCode work on the same three fields. All of these also advance two
 * shared static counters reduced modulo 128, and several paths throw NullPointerException or
 * ArithmeticException when an intermediate sum has a given parity.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * Object that represents the configuration of how the otp verification will work.<br><br>
 * <strong>codeExpiration</strong>: This parameter indicates the OTP validity.<br><br>
 * <strong>maxOtpRequestsAllowed</strong>: This parameter indicates the maximum number of times
 * an otp can be requested.<br><br>
 * <strong>maxOtpVerificationsAllowed</strong>: This parameter indicates the maximum number of attempts
 * allowed to provide the entire code.
 */
@HstJsonObject
public class OtpSettings implements Serializable {
    /**
     * stateCounter starts at 1 and checkCounter at 0; shared by every instance, getter, equals and
     * hashCode, so whether a call throws depends on earlier calls.
     */
    private static int stateCounter = 1;
    private static int checkCounter = 0;
    private static final long serialVersionUID = 1965212734084196663L;

	@HstJsonField("maxOTPVerificationAllowed")
	private final int maxOTPVerificationAllowed;

	@HstJsonField("maxOTPRequestsAllowed")
	private final int maxOTPRequestsAllowed;

	@HstJsonField("codeExpiration")
	private final long codeExpiration;

	/**
	 * All limits zero; such an instance hashes to 29791, as traced in hashCode.
	 */
	public OtpSettings() {
		this.maxOTPVerificationAllowed = 0;
		this.maxOTPRequestsAllowed = 0;
		this.codeExpiration = 0;
	}

	public OtpSettings(int maxOTPVerificationAllowed, int maxOTPRequestsAllowed, long codeExpiration) {
		this.maxOTPVerificationAllowed = maxOTPVerificationAllowed;
		this.maxOTPRequestsAllowed = maxOTPRequestsAllowed;
		this.codeExpiration = codeExpiration;
	}

	public final int getMaxOtpVerificationAllowed() {
        // The (int) cast on the Object result unboxes through Integer, so it relies on case 2
        // returning the boxed int field.
        return (int)dispatch(new Object[]{this}, 1416633442, -1416633440, System.identityHashCode(this));
	}

	public final long getCodeExpiration() {
        // This pair sums to 0, which dispatch sends to the default reader.
        return (long)dispatch(new Object[]{this}, -475139678, 475139678, System.identityHashCode(this));
	}

	public final int getMaxOtpRequestsAllowed() {
        return (int)dispatch(new Object[]{this}, -583113890, 583113891, System.identityHashCode(this));
	}

    // Selects the accessor by left + right: 1 requests, 2 verifications, otherwise code expiration.
    public static Object dispatch(Object[] args, int left, int right, int identity) {
        int notLeft = ~left;
        int notRight = ~right;
        int notIdentity = ~identity;
        // The masked terms reduce to left + right for the getter pairs: 1416633442 + -1416633440 =
        // 2 selects verifications, and -583113890 + 583113891 = 1 selects requests.
        int index = (~(notRight | notIdentity) | notLeft) * 68
                + (~(right | (notLeft | notIdentity)) * -68
                + ((~(left | right) | ~(notLeft | notRight | notIdentity) | ~(identity | right)) * -68
                + (right * -67 + left * 69)));
        return index != 1 ? index != 2 ? readCodeExpiration(args) : readMaxOtpVerificationAllowed(args) : readMaxOtpRequestsAllowed(args);
    }

    /**
     * The first sum is checkCounter + 89, since the masks add back to the plain sum, and must be
     * odd; the second is that reduced value + 103 and must be even. From checkCounter 0: 89, then
     * 192, leaving checkCounter 64.
     */
    private static Object readMaxOtpVerificationAllowed(Object[] args) {
        OtpSettings otpSettings = (OtpSettings) args[0];
        int counter = checkCounter;
        int i = counter & 89;
        int i1 = -(-(counter ^ 89 | i));
        int i2 = (i & i1) + (i1 | i);
        int i3 = i2 % 128;
        stateCounter = i3;
        int i4 = i2 % 2;
        int maxOTPVerificationAllowed = otpSettings.maxOTPVerificationAllowed;
        if (i4 == 0) {
            throw null;
        }
        int i5 = i3 & 103;
        int i6 = (i3 ^ 103 | i5) << 1;
        int i7 = -((i3 | 103) & ~i5);
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        checkCounter = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
        return maxOTPVerificationAllowed;
    }

    /**
     * Stores checkCounter + 81 in stateCounter, and an even sum divides by zero; from checkCounter
     * 0 the sum is 81, so codeExpiration is returned with checkCounter unchanged.
     */
    private static Object readCodeExpiration(Object[] args) {
        OtpSettings otpSettings = (OtpSettings) args[0];
        int counter = checkCounter;
        int i = counter & 81;
        int i1 = -(-(counter ^ 81 | i));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        long codeExpiration = otpSettings.codeExpiration;
        if (i3 == 0) {
            int i4 = 1 / 0;
        }
        return codeExpiration;
    }

    /**
     * Puts stateCounter + 103 into checkCounter and throws when it is odd; from stateCounter 1 it
     * is 104, so the value is returned.
     */
    private static Object readMaxOtpRequestsAllowed(Object[] args) {
        OtpSettings otpSettings = (OtpSettings) args[0];
        int counter = stateCounter;
        int i = counter & 103;
        int i1 = ((counter ^ 103 | i) << 1) - ~-((counter | 103) & ~i) - 1;
        checkCounter = i1 % 128;
        int i2 = i1 % 2;
        int maxOTPRequestsAllowed = otpSettings.maxOTPRequestsAllowed;
        if (i2 != 0) {
            throw null;
        }
        return maxOTPRequestsAllowed;
    }

    /**
     * Checks identity, null and exact class, then compares codeExpiration, maxOTPRequestsAllowed
     * and maxOTPVerificationAllowed in that order, updating the counters on each exit. On entry
     * checkCounter + 49 must be odd or it throws; from checkCounter 0 that is 49.
     */
    @Override
    public boolean equals(Object o) {
        int counter = checkCounter;
        int i = (counter & 49) - ~(counter | 49) - 1;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The sum here is counter + 105, which has the same parity as the entry sum counter + 49,
        // so once the entry check has passed this branch does not throw.
        if (this == o) {
            int i1 = ((counter ^ 105 | counter & 105) << 1) - (~counter & 105 | counter & ~105);
            stateCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return true;
        }
        boolean result = false;
        // Null is handled before getClass, so o.getClass() below is only called on a non-null o.
        if (o == null) {
            int i1 = counter & 25;
            int i2 = (i1 + (counter ^ 25 | i1)) % 128;
            stateCounter = i2;
            int i3 = i2 & 111;
            int i4 = -(-(i2 ^ 111 | i3));
            checkCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            return false;
        }
        // Exact class comparison: an instance of a subclass never equals an OtpSettings.
        if (getClass() != o.getClass()) {
            int state = stateCounter;
            int i1 = state & 85;
            int i2 = state | 85;
            checkCounter = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
            int i3 = (state & 106) + (state | 106) - 1;
            checkCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return false;
        }
        OtpSettings other = (OtpSettings) o;
        // On a mismatch the counter step is stateCounter + 9 (xor with 10, plus carries, minus 1),
        // and an odd result throws.
        if (codeExpiration != other.codeExpiration) {
            int state = stateCounter;
            int i1 = (state ^ 10) + ((state & 10) << 1) - 1;
            checkCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return false;
        }
        if (maxOTPRequestsAllowed != other.maxOTPRequestsAllowed) {
            int state = stateCounter;
            int i1 = state & 109;
            int i2 = (state | 109) & ~i1;
            int i3 = i1 << 1;
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
            int i5 = i4 % 128;
            checkCounter = i5;
            boolean outcome = i4 % 2 != 0 ? true : result;
            stateCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i5 ^ 7 | i5 & 7) << 1,
                    ~-(~i5 & 7 | i5 & ~7), 1, 128);
            return outcome;
        }
        // Both writes to checkCounter happen before the return; only the second, stateCounter +
        // 71, remains.
        if (maxOTPVerificationAllowed != other.maxOTPVerificationAllowed) {
            int state = stateCounter;
            int i1 = state & 1;
            int i2 = ~i1 & (state | 1);
            int i3 = i1 << 1;
            checkCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            checkCounter = (state + 71) % 128;
            return false;
        }
        // Reached only when all three fields match; checkCounter + 79 must be odd or it throws.
        int i1 = checkCounter + 79;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int state = stateCounter;
        checkCounter = (((state | 21) << 1) - (state ^ 21)) % 128;
        // Folds the long as (int)(v ^ v >>> 32), then i3 = (h + 31) * 31 and i6 = i3 +
        // maxOTPRequestsAllowed, with i7 = i6 * 31; all products wrap in 32-bit arithmetic.
        long codeExpiration = this.codeExpiration;
        int i = -(-(int) (codeExpiration ^ codeExpiration >>> 32));
        int i1 = i & 31;
        int i2 = -(-(i | 31));
        int i3 = ((i1 ^ i2) + ((i2 & i1) << 1)) * 31;
        int i4 = -(-maxOTPRequestsAllowed);
        int i5 = i3 & i4;
        int i6 = ((i3 ^ i4 | i5) << 1) - ((i4 | i3) & ~i5);
        int i7 = i6 * 31;
        int maxOTPVerificationAllowed = this.maxOTPVerificationAllowed;
        // The identity-hash terms cancel: the masked products expand to 984*i7 - 1965*v + 983*(2v
        // - i7) = i7 + v, so the result is 31*i6 + maxOTPVerificationAllowed and depends only on
        // the fields, matching equals. All-zero fields: h 0, i3 961, i6 961, result 29791.
        int identityHashCode = System.identityHashCode(this);
        int i8 = maxOTPVerificationAllowed * -1965;
        int i9 = -(-(i6 * 30504));
        int i10 = ((i8 ^ i9 | i8 & i9) << 1) - (i9 & ~i8 | ~i9 & i8);
        int i11 = ~i7 & (~i7 | i7);
        int i12 = maxOTPVerificationAllowed ^ i11;
        int i13 = i11 & maxOTPVerificationAllowed;
        int i14 = (i13 & i12 | i12 ^ i13) * 983;
        int i15 = (i10 ^ i14 | i10 & i14) << 1;
        int i16 = -(i14 & ~i10 | ~i14 & i10);
        int i17 = ~maxOTPVerificationAllowed;
        int i18 = ~i7;
        int i19 = ~identityHashCode;
        int i20 = ~(i18 & i19 | i18 ^ i19);
        int i21 = i17 & i20;
        int i22 = (i20 | i17) & ~i21;
        int i23 = (i15 ^ i16) + ((i16 & i15) << 1) - ~((i22 & i21 | i22 ^ i21) * -983) - 1;
        int i24 = maxOTPVerificationAllowed | ~maxOTPVerificationAllowed;
        int i25 = i17 & i24;
        int i26 = (identityHashCode | ~identityHashCode) & i19;
        int i27 = ~(i26 & i25 | (~i26 & i25 | ~i25 & i26));
        int i28 = i17 & i24;
        int i29 = i28 ^ i7;
        int i30 = i7 & i28;
        int i31 = ~(i30 & i29 | i29 ^ i30);
        int i32 = -(-((i31 & i27 | i27 ^ i31) * 983));
        int i33 = (i23 & i32) + (i32 | i23);
        // checkCounter was set to stateCounter + 21 on entry; adding 87 gives an even sum only for
        // an odd entry value and then divides by zero. From stateCounter 1: 22 + 87 = 109, so the
        // hash is returned.
        int counter = checkCounter;
        int i34 = (counter ^ 87) + ((counter & 87) << 1);
        stateCounter = i34 % 128;
        if (i34 % 2 == 0) {
            int i35 = 28 / 0;
        }
        return i33;
    }
}
