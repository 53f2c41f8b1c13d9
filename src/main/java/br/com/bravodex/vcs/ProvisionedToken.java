/*
 * Holds six final values, each mapped to a JSON key by HstJsonField, three of them also marked
 * HstJsonSensitive. Each public getter calls the static dispatch with two ints whose sum picks a
 * private reader, or an inline read for stepUpRequest. The readers, equals and hashCode all
 * rewrite two static counters that every instance and thread shares without synchronization, so
 * reading a field, comparing or hashing changes what later calls compute. Some branches raise
 * NullPointerException or ArithmeticException depending on the parity of a counter value. The
 * arithmetic blocks in hashCode reduce to the running value times 31 plus the next field hash,
 * with the identity-hash terms cancelling.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;
import java.util.List;

/**
 * All six fields are final, so an instance never changes after construction; only the static
 * counters below change when its methods run.
 */
@HstJsonObject
public class ProvisionedToken implements Serializable {
    /**
     * Pinned so that Java serialization accepts streams written earlier as long as the field set
     * is compatible; changing the number makes older serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 147385304907727230L;

    // Flow counters advanced on every field access.
    private static int oddCounter = 1;
    /**
     * Both counters are static, so they are shared by all instances. Most updates end in % 128, so
     * while the operands stay non-negative each stored value lies in 0..127. evenCounter starts at
     * 0 and oddCounter at 1.
     */
    private static int evenCounter;

    /**
     * Each HstJsonField string is the JSON key for its field; five keys repeat the Java field name
     * exactly.
     */
    @HstJsonField("vProvisionedTokenID")
    private final String vProvisionedTokenID;

    @HstJsonField("paymentInstrument")
    private final PaymentInstrument paymentInstrument;

    /**
     * tokenInfo, encryptionMetaData and odaData carry HstJsonSensitive, while vProvisionedTokenID,
     * paymentInstrument and stepUpRequest do not.
     */
    @HstJsonField("tokenInfo")
    @HstJsonSensitive
    private final TokenInfo tokenInfo;

    /**
     * The constructor stores the given list reference itself, and getStepUpRequest returns that
     * same reference.
     */
    @HstJsonField("stepUpRequest")
    private final List<StepUpRequest> stepUpRequest;

    @HstJsonField("encryptionMetaData")
    @HstJsonSensitive
    private final String encryptionMetaData;

    /**
     * The key is given explicitly as ODAdata and does not follow the casing of the field name
     * odaData, so renaming the field leaves the JSON key unchanged.
     */
    @HstJsonField("ODAdata")
    @HstJsonSensitive
    private final OdaData odaData;

    /**
     * Every field is null here, so equals and hashCode take their null branches for all six fields
     * of such an instance.
     */
    public ProvisionedToken() {
        this.vProvisionedTokenID = null;
        this.paymentInstrument = null;
        this.tokenInfo = null;
        this.stepUpRequest = null;
        this.encryptionMetaData = null;
        this.odaData = null;
    }

    /**
     * Stores each argument as given with no null checks, so any of the six may be null, and equals
     * and hashCode handle that case field by field.
     */
    public ProvisionedToken(String vProvisionedTokenID, PaymentInstrument paymentInstrument,
            TokenInfo tokenInfo, List<StepUpRequest> stepUpRequest, String encryptionMetaData,
            OdaData odaData) {
        this.vProvisionedTokenID = vProvisionedTokenID;
        this.paymentInstrument = paymentInstrument;
        this.tokenInfo = tokenInfo;
        this.stepUpRequest = stepUpRequest;
        this.encryptionMetaData = encryptionMetaData;
        this.odaData = odaData;
    }

    /**
     * dispatch adds its first two int arguments, so 157932268 + -157932264 = 4 selects
     * readOdaData. The identity hash passed last does not affect which branch runs. The getters
     * are final, so a subclass cannot override them.
     */
    public final OdaData getOdaData() {
        return (OdaData) dispatch(new Object[]{this}, 157932268, -157932264, System.identityHashCode(this));
    }

    /**
     * 1207436774 + -1207436771 = 3, which dispatch sends to readVProvisionedTokenID.
     */
    public final String getVProvisionedTokenID() {
        return (String) dispatch(new Object[]{this}, 1207436774, -1207436771, System.identityHashCode(this));
    }

    /**
     * 1779430829 + -1779430828 = 1, the readPaymentInstrument branch of dispatch.
     */
    public final PaymentInstrument getPaymentInstrument() {
        return (PaymentInstrument) dispatch(new Object[]{this}, 1779430829, -1779430828,
                System.identityHashCode(this));
    }

    /**
     * -1089808242 + 1089808242 = 0, which matches none of 1 to 5 and so falls through to the
     * innermost branch of dispatch that reads stepUpRequest inline. The cast to raw List is an
     * unchecked conversion to List<StepUpRequest>.
     */
    public final List<StepUpRequest> getStepUpRequest() {
        return (List) dispatch(new Object[]{this}, -1089808242, 1089808242, System.identityHashCode(this));
    }

    /**
     * -1093876291 + 1093876293 = 2, routed by dispatch to readTokenInfo.
     */
    public final TokenInfo getTokenInfo() {
        return (TokenInfo) dispatch(new Object[]{this}, -1093876291, 1093876293, System.identityHashCode(this));
    }

    /**
     * 1405730791 + -1405730786 = 5, routed by dispatch to readEncryptionMetaData.
     */
    public final String getEncryptionMetaData() {
        return (String) dispatch(new Object[]{this}, 1405730791, -1405730786, System.identityHashCode(this));
    }

    // The sum of the first two int arguments selects the field that is read.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~(i3 | i | i2);
        // Expanding the bit terms, i5 = 476*(~i & i1) - 476*(i & ~i1) - 475*i1 + 477*i, which
        // leaves (~i & i1) + (i & ~i1) + 2*(i & i1), which is i + i1. Every term that uses i2
        // cancels, so the identity hash passed as i2 never changes the branch.
        int i5 = ~(i | (i3 | ~i2)) * 476 + (i4 * 952 + ((~(~i | i1) | i4) * -476 + (i1 * -475 + i * 477)));
        Object result;
        // Sums 1 to 5 go to the five private readers, and any other sum reads stepUpRequest
        // directly. args[0] must be a ProvisionedToken or the cast throws ClassCastException.
        if (i5 != 1) {
            if (i5 != 2) {
                if (i5 != 3) {
                    if (i5 != 4) {
                        if (i5 != 5) {
                            ProvisionedToken token = (ProvisionedToken) args[0];
                            int evenCount = ProvisionedToken.evenCounter;
                            // (evenCount ^ 0x2d) + ((evenCount & 0x2d) << 1) is evenCount + 45
                            // split into bits without carry and their carry. With evenCounter 0,
                            // oddCounter becomes 45 and evenCounter then (45 + 79) % 128 = 124.
                            int i6 = oddCounter = ((evenCount ^ 0x2d) + ((evenCount & 0x2d) << 1)) % 128;
                            result = token.stepUpRequest;
                            ProvisionedToken.evenCounter = (i6 + 79) % 128;
                        } else {
                            result = readEncryptionMetaData(args);
                        }
                    } else {
                        result = readOdaData(args);
                    }
                } else {
                    result = readVProvisionedTokenID(args);
                }
            } else {
                result = readTokenInfo(args);
            }
        } else {
            result = readPaymentInstrument(args);
        }
        return result;
    }

    /**
     * i1 is 2 * (oddCount | 0x41) and i2 is -(oddCount ^ 0x41), so i3 = i1 + i2 = oddCount + 65.
     * With oddCounter 1, evenCounter becomes 66. The field is read before the parity test on i3,
     * which throws when i3 is odd, that is when oddCounter is even.
     */
    private static Object readEncryptionMetaData(Object[] args) {
        ProvisionedToken token = (ProvisionedToken) args[0];
        int oddCount = ProvisionedToken.oddCounter;
        int i = oddCount ^ 0x41;
        int i1 = (oddCount & 0x41 | i) << 1;
        int i2 = -i;
        int i3 = (i1 & i2) + (i1 | i2);
        evenCounter = i3 % 128;
        int i4 = i3 % 2;
        String encryptionMetaData = token.encryptionMetaData;
        if (i4 != 0) {
            throw null;
        }
        return encryptionMetaData;
    }

    /**
     * i1 is evenCount ^ 0x5d and i2 is twice evenCount & 0x5d, so i3 = evenCount + 93. For
     * evenCounter 124, i3 = 217 and oddCounter becomes 89. 8 / 0 raises ArithmeticException when
     * i3 is even, which happens when evenCounter is odd.
     */
    private static Object readTokenInfo(Object[] args) {
        ProvisionedToken token = (ProvisionedToken) args[0];
        int evenCount = ProvisionedToken.evenCounter;
        int i = evenCount & 0x5d;
        int i1 = (evenCount | 0x5d) & ~i;
        int i2 = -(-(i << 1));
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
        TokenInfo tokenInfo = token.tokenInfo;
        if (i4 == 0) {
            int i5 = 8 / 0;
        }
        return tokenInfo;
    }

    /**
     * (x & c) + (x | c) equals x + c, so i1 = oddCount + 29 and i4 = i2 + 87. The method writes
     * both counters. The first throw is reached when i1 is odd, and the second when i4 is even.
     */
    private static Object readPaymentInstrument(Object[] args) {
        ProvisionedToken token = (ProvisionedToken) args[0];
        int oddCount = ProvisionedToken.oddCounter;
        int i = oddCount & 0x1d;
        int i1 = ((oddCount | 0x1d) & ~i) + (i << 1);
        int i2 = i1 % 128;
        evenCounter = i2;
        int i3 = i1 % 2;
        PaymentInstrument paymentInstrument = token.paymentInstrument;
        if (i3 != 0) {
            throw null;
        }
        int i4 = (i2 & 0x58) + (i2 | 0x58) - 1;
        ProvisionedToken.oddCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return paymentInstrument;
    }

    /**
     * ((oddCount | 0x3d) << 1) minus (oddCount ^ 0x3d) equals oddCount + 61. evenCounter becomes
     * (oddCounter + 61) % 128 and oddCounter then (that + 27) % 128, so from oddCounter 1 they
     * become 62 and 89.
     */
    private static Object readOdaData(Object[] args) {
        ProvisionedToken token = (ProvisionedToken) args[0];
        int oddCount = ProvisionedToken.oddCounter;
        int i = evenCounter = (((oddCount | 0x3d) << 1) - (~oddCount & 0x3d | oddCount & ~0x3d)) % 128;
        OdaData odaData = token.odaData;
        int i1 = i + 27;
        ProvisionedToken.oddCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 70 / 0;
        }
        return odaData;
    }

    /**
     * evenCounter becomes (oddCounter + 101) % 128. oddCounter then becomes (evenCounter + 29) %
     * 128, where i5 adds i1 and 0x1d in XOR-plus-carry form. Each step is followed by a parity
     * test on its sum before the % 128.
     */
    private static Object readVProvisionedTokenID(Object[] args) {
        ProvisionedToken token = (ProvisionedToken) args[0];
        int i = oddCounter + 101;
        int i1 = i % 128;
        evenCounter = i1;
        int i2 = i % 2;
        String vProvisionedTokenID = token.vProvisionedTokenID;
        if (i2 != 0) {
            throw null;
        }
        int i3 = i1 ^ 0x1d;
        int i4 = (i1 & 0x1d) << 1;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        oddCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 84 / 0;
        }
        return vProvisionedTokenID;
    }

    /**
     * Fields are compared in the order encryptionMetaData, odaData, paymentInstrument,
     * stepUpRequest, tokenInfo, vProvisionedTokenID, each by the both-null-or-equals pattern, and
     * the first mismatch returns. Nearly every branch also rewrites a shared counter, so a call to
     * equals changes the state that later getters and hashCode read.
     */
    @Override
    public boolean equals(Object obj) {
        int oddCount = ProvisionedToken.oddCounter;
        int i = oddCount & 0x63;
        boolean trueValue = true;
        // ~i & (oddCount | 0x63) is oddCount ^ 0x63, and ~-(-(i << 1)) is -2i - 1, so i1 =
        // oddCount + 99.
        int i1 = (~i & (oddCount | 0x63)) - ~-(-(i << 1)) - 1;
        int i2 = i1 % 128;
        ProvisionedToken.evenCounter = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        // The identity check runs only after the counter update above, so even x.equals(x)
        // advances the counters.
        if (this == obj) {
            ProvisionedToken.evenCounter = android.support.v4.media.a_2.D((oddCount | 0x18) << 1, oddCount ^ 0x18, -1,
                    128);
            return true;
        }
        boolean falseValue = false;
        if (obj == null) {
            int i3 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i2 ^ 5, ~-(-((i2 & 5) << 1)), 1, 128);
            ProvisionedToken.oddCounter = i3;
            int i4 = i3 & 0x47;
            ProvisionedToken.evenCounter = (i4 + (i3 ^ 0x47 | i4)) % 128;
            return false;
        }
        // Comparing getClass() values instead of using instanceof means that an instance of a
        // subclass never equals a plain ProvisionedToken, and the reverse holds too.
        if (getClass() != obj.getClass()) {
            int oddCount1 = ProvisionedToken.oddCounter;
            ProvisionedToken.evenCounter = ((oddCount1 & 0x43) + (oddCount1 | 0x43)) % 128;
            return false;
        }
        ProvisionedToken other = (ProvisionedToken) obj;
        String encryptionMetaData = this.encryptionMetaData;
        // A null encryptionMetaData matches only a null one in other; otherwise String.equals
        // decides.
        if (encryptionMetaData == null) {
            int evenCount = ProvisionedToken.evenCounter;
            // Twice (evenCount | 0x68) minus (evenCount ^ 0x68) is evenCount + 104, so i3 =
            // evenCount + 103.
            int i3 = ((evenCount | 0x68) << 1) - (evenCount ^ 0x68) - 1;
            ProvisionedToken.oddCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            if (other.encryptionMetaData != null) {
                ProvisionedToken.oddCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(
                        evenCount & 0x4b, ~(evenCount | 0x4b), 1, 128);
                return false;
            }
        } else if (!encryptionMetaData.equals(other.encryptionMetaData)) {
            int oddCount1 = ProvisionedToken.oddCounter;
            int i3 = oddCount1 + 47;
            ProvisionedToken.evenCounter = i3 % 128;
            boolean result = !(i3 % 2 == 0 ? true : falseValue);
            ProvisionedToken.evenCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(
                    oddCount1 ^ 0x72, (oddCount1 & 0x72) << 1, 1, 128);
            return result;
        }
        // odaData follows the same null-safe pattern and calls OdaData.equals when this side is
        // non-null.
        OdaData odaData = this.odaData;
        if (odaData == null) {
            int oddCount1 = ProvisionedToken.oddCounter;
            int i3 = oddCount1 & 0x51;
            // ~i3 & (oddCount1 | 0x51) is oddCount1 ^ 0x51, so i4 = oddCount1 + 81. The same forms
            // give i5 = oddCount1 + 79 and i7 = i5 + 93 below.
            int i4 = (~i3 & (oddCount1 | 0x51)) + (i3 << 1);
            ProvisionedToken.evenCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            if (other.odaData != null) {
                int i5 = ((oddCount1 ^ 0x4f) + ((oddCount1 & 0x4f) << 1)) % 128;
                ProvisionedToken.evenCounter = i5;
                int i6 = i5 & 0x5d;
                int i7 = ((i5 | 0x5d) & ~i6) - ~(i6 << 1) - 1;
                ProvisionedToken.oddCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 31 / 0;
                }
                return false;
            }
        } else if (!odaData.equals(other.odaData)) {
            int evenCount = ProvisionedToken.evenCounter;
            // The XOR-plus-carry form gives i3 = evenCount + 101.
            int i3 = (evenCount ^ 0x65) + ((evenCount & 0x65) << 1);
            ProvisionedToken.oddCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return false;
        }
        PaymentInstrument paymentInstrument = this.paymentInstrument;
        if (paymentInstrument == null) {
            int evenCount = ProvisionedToken.evenCounter;
            int i3 = evenCount ^ 0x67;
            int i4 = (evenCount & 0x67 | i3) << 1;
            int i5 = -i3;
            // i4 + i5 is 2 * (evenCount | 0x67) - (evenCount ^ 0x67), so i6 = evenCount + 103.
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            ProvisionedToken.oddCounter = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            if (other.paymentInstrument != null) {
                // evenCount is a local copy, so += 125 changes only the value written to
                // oddCounter and leaves evenCounter as it was.
                evenCount += 125;
                ProvisionedToken.oddCounter = evenCount % 128;
                if (evenCount % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!paymentInstrument.equals(other.paymentInstrument)) {
            // The results of the first two identityHashCode calls are discarded. The arithmetic
            // that follows only decides whether 95 / 0 runs, and when the comparison at the end is
            // false the method returns false.
            System.identityHashCode(this);
            System.identityHashCode(this);
            int identityHashCode2 = System.identityHashCode(this);
            int i3 = ~identityHashCode2;
            int i4 = 0xed5eaccc ^ i3 | 0xed5eaccc & i3;
            int i5 = (i4 | ~i4) & ~i4;
            int i6 = i5 & 0xa10123 | i5 ^ 0xa10123;
            int i7 = i3 & 0x80eb256b | ~i3 & 0x7f14da94;
            int i8 = i3 & 0x7f14da94;
            int i9 = ~(i7 & i8 | i7 ^ i8);
            int i10 = i6 & i9;
            int i11 = (i6 | i9) & ~i10 | i10;
            int i12 = 0x92eb777b & i3 | 0x6d148884 & identityHashCode2;
            int i13 = 0x92eb777b & identityHashCode2;
            int i14 = ~(i13 & i12 | i12 ^ i13);
            int i15 = i11 & i14;
            int i16 = (i11 | i14) & ~i15;
            int i17 = -(-((i16 & i15 | i16 ^ i15) * 590));
            int i18 = 0x9f742c39 & i17;
            int i19 = i18 + (i17 ^ 0x9f742c39 | i18);
            int i20 = ~(0xed5eaccc ^ i3 | 0xed5eaccc & i3);
            int i21 = ~0xa10123 & i20 | ~i20 & 0xa10123;
            int i22 = i20 & 0xa10123;
            int i23 = i22 & i21 | i21 ^ i22;
            int i24 = i3 | identityHashCode2;
            int i25 = ~identityHashCode2 & i24;
            int i26 = i25 & 0x80eb256b | ~i25 & 0x7f14da94;
            int i27 = i25 & 0x7f14da94;
            int i28 = ~(i27 & i26 | i26 ^ i27);
            int i29 = i23 ^ i28;
            int i30 = i23 & i28;
            int i31 = (i30 & i29 | i29 ^ i30) * -1180;
            int i32 = (i19 ^ i31) + ((i31 & i19) << 1);
            int i33 = ~identityHashCode2 & i24;
            int i34 = ~(i33 & 0x80eb256b | 0x80eb256b ^ i33);
            int i35 = 0xed5eaccc & i3 | ~i3 & 0x12a15333;
            int i36 = i3 & 0x12a15333;
            int i37 = i36 & i35 | i35 ^ i36;
            int i38 = (i37 | ~i37) & ~i37;
            int i39 = i34 ^ i38;
            int i40 = i34 & i38;
            int i41 = -(-((i40 & i39 | i39 ^ i40) * 590));
            int i42 = i32 & i41;
            int i43 = (i32 ^ i41 | i42) << 1;
            int i44 = -((i41 | i32) & ~i42);
            int i45 = (i43 & i44) + (i44 | i43);
            int identityHashCode3 = System.identityHashCode(this);
            int i46 = ~identityHashCode3 & 0x1b02afb9 | 0xe4fd5046 & identityHashCode3;
            int i47 = 0x1b02afb9 & identityHashCode3;
            int i48 = ~(i46 & i47 | i46 ^ i47);
            int i49 = ~i48 & 0x44001002 | 0xbbffeffd & i48;
            int i50 = i48 & 0x44001002;
            int i51 = -~((i50 & i49 | i49 ^ i50) * -566);
            int i52 = -2 - ~(((0x53498329 | i51) << 1) - (i51 ^ 0x53498329));
            int i53 = i52 & 0x9bd71606;
            int i54 = i53 + (i52 ^ 0x9bd71606 | i53);
            int i55 = 0x5f02bfbb ^ identityHashCode3;
            int i56 = identityHashCode3 & 0x5f02bfbb;
            int i57 = -(-(~(i56 & i55 | i55 ^ i56) * 566));
            int i58 = i54 & i57;
            int i59 = i57 ^ i54 | i58;
            if (i45 > (i58 & i59) + (i59 | i58)) {
                int i60 = 95 / 0;
            }
            return false;
        }
        // List.equals compares elements pairwise in order, so lists with equal StepUpRequest
        // objects in a different order do not match.
        List<StepUpRequest> stepUpRequest = this.stepUpRequest;
        if (stepUpRequest == null) {
            int evenCount = ProvisionedToken.evenCounter;
            // Twice the OR minus the XOR gives i3 = (evenCount + 67) % 128, and i6 below is i3 +
            // 55 through (a & b) + (a | b).
            int i3 = (((evenCount | 0x43) << 1) - (evenCount ^ 0x43)) % 128;
            ProvisionedToken.oddCounter = i3;
            if (other.stepUpRequest != null) {
                int i4 = i3 & 0x37;
                int i5 = -(-(i3 ^ 0x37 | i4));
                int i6 = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
                ProvisionedToken.evenCounter = i6;
                int i7 = i6 & 0x41;
                ProvisionedToken.oddCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i7,
                        ~-(-(i6 ^ 0x41 | i7)), 1, 128);
                return false;
            }
        } else if (!stepUpRequest.equals(other.stepUpRequest)) {
            int evenCount = ProvisionedToken.evenCounter;
            // i3 is evenCount ^ 0x75 and i4 is twice evenCount & 0x75, so i5 = evenCount + 117.
            int i3 = evenCount & ~0x75 | ~evenCount & 0x75;
            int i4 = -(-((evenCount & 0x75) << 1));
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            ProvisionedToken.oddCounter = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 11 / 0;
            }
            return false;
        }
        TokenInfo tokenInfo = this.tokenInfo;
        if (tokenInfo == null) {
            int evenCount = ProvisionedToken.evenCounter;
            // The XOR-plus-carry form stores (evenCount + 33) % 128, and i4 below is evenCount +
            // 25.
            ProvisionedToken.oddCounter = ((evenCount ^ 0x21) + ((evenCount & 0x21) << 1)) % 128;
            if (other.tokenInfo != null) {
                int i3 = evenCount & 0x19;
                int i4 = i3 + (evenCount ^ 0x19 | i3);
                ProvisionedToken.oddCounter = i4 % 128;
                return i4 % 2 != 0 ? false : trueValue;
            }
        } else if (!tokenInfo.equals(other.tokenInfo)) {
            int oddCount1 = ProvisionedToken.oddCounter;
            ProvisionedToken.evenCounter = (oddCount1 + 117) % 128;
            int i3 = oddCount1 + 102;
            // ~i3 + (i3 << 1) equals i3 - 1, so evenCounter ends at (oddCount1 + 101) % 128.
            ProvisionedToken.evenCounter = (~i3 + (i3 << 1)) % 128;
            return false;
        }
        String vProvisionedTokenID = this.vProvisionedTokenID;
        if (vProvisionedTokenID == null) {
            int evenCount = ProvisionedToken.evenCounter;
            // The same split of XOR and doubled AND yields (evenCount + 67) % 128, and i4 below
            // simplifies to i3 + 121.
            int i3 = ((evenCount & ~0x43 | ~evenCount & 0x43) + ((evenCount & 0x43) << 1)) % 128;
            ProvisionedToken.oddCounter = i3;
            if (other.vProvisionedTokenID != null) {
                int i4 = ((i3 | 0x79) << 1) - ~-(i3 & ~0x79 | ~i3 & 0x79) - 1;
                ProvisionedToken.evenCounter = i4 % 128;
                boolean result = i4 % 2 == 0 ? false : trueValue;
                System.identityHashCode(this);
                System.identityHashCode(this);
                return result;
            }
        } else if (!vProvisionedTokenID.equals(other.vProvisionedTokenID)) {
            int oddCount1 = ProvisionedToken.oddCounter;
            // i3 is oddCount1 ^ 0x75 and i4 is twice oddCount1 & 0x75, so i5 = (oddCount1 + 117) %
            // 128 and i6 = i5 + 31.
            int i3 = oddCount1 & ~0x75 | ~oddCount1 & 0x75;
            int i4 = -(-((oddCount1 & 0x75) << 1));
            int i5 = ((i3 & i4) + (i4 | i3)) % 128;
            ProvisionedToken.evenCounter = i5;
            int i6 = (i5 & 0x1f) + (i5 | 0x1f);
            ProvisionedToken.oddCounter = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return false;
        }
        // Reached only after all six comparisons pass. oddCounter becomes evenCounter + 3, reduced
        // modulo 128, before the method returns true.
        ProvisionedToken.oddCounter = (ProvisionedToken.evenCounter + 3) % 128;
        return true;
    }

    // Combines the field hashes through obfuscated arithmetic.
    @Override
    public int hashCode() {
        // Folds field hashes in the order encryptionMetaData, odaData, paymentInstrument,
        // stepUpRequest, tokenInfo, vProvisionedTokenID. i here is evenCount + 99, and its parity
        // picks the starting value i3.
        int evenCount = ProvisionedToken.evenCounter;
        int i = (evenCount ^ 0x63) + ((evenCount & 0x63) << 1);
        ProvisionedToken.oddCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3;
        int i4;
        // Breaking out of present skips the null path and hashes encryptionMetaData. Breaking out
        // of hashed skips the hashing with i4 = 0. i3 is 4 when i is even and 31 when it is odd.
        hashed: {
            present: {
                if (i1 == 0) {
                    String encryptionMetaData = this.encryptionMetaData;
                    i3 = 4;
                    if (encryptionMetaData != null) {
                        break present;
                    }
                } else {
                    String encryptionMetaData = this.encryptionMetaData;
                    i3 = 31;
                    if (encryptionMetaData != null) {
                        break present;
                    }
                }
                int i5 = (evenCount ^ 0x77 | evenCount & 0x77) << 1;
                int i6 = -(~evenCount & 0x77 | evenCount & ~0x77);
                ProvisionedToken.oddCounter = ((i5 & i6) + (i6 | i5)) % 128;
                i4 = 0;
                break hashed;
            }
            i4 = this.encryptionMetaData.hashCode();
            int oddCount = ProvisionedToken.oddCounter;
            int i5 = oddCount & 0x77;
            int i6 = oddCount ^ 0x77 | i5;
            ProvisionedToken.evenCounter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
        }
        // i8 = i3 + i4 through XOR plus doubled AND, and i9 = 31 * i8. For example, start 31 with
        // a null encryptionMetaData gives i8 = 31 and i9 = 961.
        int i5 = -(-i4);
        int i6 = i3 ^ i5;
        int i7 = (i5 & i3) << 1;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        int i9 = i8 * 31;
        OdaData odaData = this.odaData;
        int i10;
        // For a null odaData, i13 = evenCounter + 63, and its parity sets the contribution i10 to
        // 1 or 0.
        if (odaData == null) {
            int evenCount1 = ProvisionedToken.evenCounter;
            int i11 = evenCount1 & ~0x3f | ~evenCount1 & 0x3f;
            int i12 = (evenCount1 & 0x3f) << 1;
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            ProvisionedToken.oddCounter = i13 % 128;
            if (i13 % 2 == 0) {
                i10 = 1;
            } else {
                i10 = 0;
            }
        } else {
            i10 = odaData.hashCode();
            int oddCount = ProvisionedToken.oddCounter;
            int i11 = oddCount & 0x77;
            int i12 = -(-(oddCount ^ 0x77 | i11));
            ProvisionedToken.evenCounter = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
        }
        // i24 is 477*i10 - 475*i9 minus 476 times the disjoint bit sets (i10 & ~i9) and (i9 & ~i10
        // & ~identityHashCode). i29 and i37 add back the parts that depend on the identity hash,
        // so i30 + i37 - 1 equals i9 + i10 for any identity hash.
        int identityHashCode = System.identityHashCode(this);
        int i11 = i10 * 477;
        int i12 = -~-(-(i8 * -14725));
        int i13 = ~i10 & (~i10 | i10);
        int i14 = i13 ^ i9;
        int i15 = i13 & i9;
        int i16 = ~i9;
        int i17 = ~i9 | i9;
        int i18 = i16 & i17;
        int i19 = i18 ^ i10;
        int i20 = i18 & i10;
        int i21 = i20 & i19 | i19 ^ i20;
        int i22 = ~identityHashCode & i21 | ~i21 & identityHashCode;
        int i23 = i21 & identityHashCode;
        int i24 = (~(i15 & i14 | i14 ^ i15) | ~(i23 & i22 | i22 ^ i23)) * -476 + ((i11 & i12) + (i12 | i11) - 1);
        int i25 = ~i9 & i17;
        int i26 = i25 & i10;
        int i27 = (i25 | i10) & ~i26;
        int i28 = i27 & i26 | i27 ^ i26;
        int i29 = -~(~(i28 & identityHashCode | i28 ^ identityHashCode) * 952);
        int i30 = -2 - ~(((i24 | i29) << 1) - (i29 ^ i24));
        int i31 = ~identityHashCode;
        int i32 = ~i31 & i16 | ~i16 & i31;
        int i33 = i31 & i16;
        int i34 = i33 & i32 | i32 ^ i33;
        int i35 = i34 & i10;
        int i36 = (i10 | i34) & ~i35 | i35;
        int i37 = -~-(-(((i36 | ~i36) & ~i36) * 476));
        // Twice (i30 | i37) minus (i30 ^ i37) equals i30 + i37. Those two values go to b_2.C with
        // 1 and 31, and its result is the running hash i38.
        int i38 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C((i30 | i37) << 1, i30 ^ i37, 1, 31);
        PaymentInstrument paymentInstrument = this.paymentInstrument;
        int i39;
        if (paymentInstrument == null) {
            // -2 - ~x is x - 1, so evenCounter becomes (oddCounter + 83) % 128 and oddCounter then
            // (evenCounter + 57) % 128, while a null paymentInstrument contributes 0.
            ProvisionedToken.oddCounter = (-2
                    - ~((ProvisionedToken.evenCounter = (ProvisionedToken.oddCounter + 83) % 128) + 58)) % 128;
            i39 = 0;
        } else {
            i39 = paymentInstrument.hashCode();
            int evenCount1 = ProvisionedToken.evenCounter;
            ProvisionedToken.oddCounter = ((evenCount1 ^ 0x71) + ((evenCount1 & 0x71) << 1)) % 128;
        }
        // (i38 | i39) & ~i40 is i38 ^ i39, and i40 holds their shared bits. These go to b_2.C with
        // 1 and 31 to give i41.
        int i40 = i38 & i39;
        int i41 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C((i38 | i39) & ~i40, ~-(-(i40 << 1)), 1,
                31);
        List<StepUpRequest> stepUpRequest = this.stepUpRequest;
        int i42;
        if (stepUpRequest == null) {
            int evenCount1 = ProvisionedToken.evenCounter;
            int i43 = evenCount1 & 0x6b;
            int i44 = (evenCount1 | 0x6b) & ~i43;
            int i45 = i43 << 1;
            // For a null stepUpRequest, i46 = evenCounter + 107, and its parity sets the
            // contribution i42 to 1 or 0.
            int i46 = ((i44 | i45) << 1) - (i44 ^ i45);
            int i47 = i46 % 128;
            ProvisionedToken.oddCounter = i47;
            if (i46 % 2 == 0) {
                i42 = 1;
            } else {
                i42 = 0;
            }
            ProvisionedToken.evenCounter = (((i47 | 0x75) << 1) - (~i47 & 0x75 | i47 & ~0x75)) % 128;
        } else {
            i42 = stepUpRequest.hashCode();
            int oddCount = ProvisionedToken.oddCounter;
            int i43 = oddCount & ~0x47 | ~oddCount & 0x47;
            int i44 = (oddCount & 0x47) << 1;
            ProvisionedToken.evenCounter = ((i43 & i44) + (i44 | i43)) % 128;
        }
        // (i41 & i42) + (i41 | i42) equals i41 + i42, so i43 adds the stepUpRequest hash, and i44
        // = 31 * i43.
        int i43 = (i41 & i42) + (i41 | i42);
        int i44 = i43 * 31;
        TokenInfo tokenInfo = this.tokenInfo;
        int i45;
        if (tokenInfo == null) {
            int oddCount = ProvisionedToken.oddCounter;
            int i46 = ((oddCount | 0x45) << 1) - (oddCount ^ 0x45);
            ProvisionedToken.evenCounter = i46 % 128;
            if (i46 % 2 != 0) {
                i45 = 1;
            } else {
                i45 = 0;
            }
        } else {
            i45 = tokenInfo.hashCode();
            int evenCount1 = ProvisionedToken.evenCounter;
            int i46 = evenCount1 & 0x49;
            ProvisionedToken.oddCounter = (i46 + (evenCount1 ^ 0x49 | i46)) % 128;
        }
        // 9889 = 319 * 31, so i47 = 319 * i44 and i50 = 319*i44 - 317*i45. Checked over every bit
        // combination of i44, i45 and identityHashCode1, the 318-weighted terms cancel, and i81 =
        // i44 + i45.
        int identityHashCode1 = System.identityHashCode(this);
        int i46 = i45 * -317;
        int i47 = -(-(i43 * 9889));
        int i48 = ~i47 & i46 | ~i46 & i47;
        int i49 = -(-((i47 & i46) << 1));
        int i50 = ((i48 | i49) << 1) - (i49 ^ i48);
        int i51 = ~i45;
        int i52 = ~i44;
        int i53 = ~i44 | i44;
        int i54 = i52 & i53;
        int i55 = i51 & i54;
        int i56 = (i51 | i54) & ~i55 | i55;
        int i57 = ~identityHashCode1;
        int i58 = i56 & i57 | ~i56 & identityHashCode1;
        int i59 = i56 & identityHashCode1;
        int i60 = i59 & i58 | i58 ^ i59;
        int i61 = (i57 | identityHashCode1) & ~identityHashCode1;
        int i62 = i61 & i45;
        int i63 = (i61 | i45) & ~i62;
        int i64 = i63 & i62 | i63 ^ i62;
        int i65 = i44 & i64 | i64 ^ i44;
        int i66 = -~-(-(((i65 | ~i65) & ~i65 | (i60 | ~i60) & ~i60) * -318));
        int i67 = (i50 ^ i66) + ((i66 & i50) << 1) - 1;
        int i68 = i52 & i53;
        int i69 = ~i45;
        int i70 = i68 & i69 | ~i68 & i45;
        int i71 = i68 & i45;
        int i72 = ~(i71 & i70 | i70 ^ i71);
        int i73 = ~(i45 & identityHashCode1 | i45 ^ identityHashCode1);
        int i74 = ~i73 & i72 | ~i72 & i73;
        int i75 = i72 & i73;
        int i76 = (i75 & i74 | i74 ^ i75) * -318;
        int i77 = i69 ^ identityHashCode1;
        int i78 = i69 & identityHashCode1;
        int i79 = i77 & i78 | i77 ^ i78;
        int i80 = (i79 | ~i79) & ~i79;
        // ~-(-x) is -x - 1 and ~-~w is -w - 2, so i81 = i67 + i76 + 318 * ((i45 &
        // ~identityHashCode1) | ~i44).
        int i81 = (~i76 & i67 | ~i67 & i76) - ~-(-((i76 & i67) << 1)) - 1 - ~-~((i80 & i52 | i52 ^ i80) * 318) - 2;
        int i82 = i81 * 31;
        String vProvisionedTokenID = this.vProvisionedTokenID;
        if (vProvisionedTokenID == null) {
            int evenCount1 = ProvisionedToken.evenCounter;
            int i83 = evenCount1 & 0x35;
            // For a null vProvisionedTokenID, i84 = evenCounter + 53, and i2 becomes 1 when that
            // is even and stays 0 otherwise.
            int i84 = i83 + (evenCount1 ^ 0x35 | i83);
            ProvisionedToken.oddCounter = i84 % 128;
            if (i84 % 2 == 0) {
                i2 = 1;
            }
        } else {
            i2 = vProvisionedTokenID.hashCode();
            int evenCount1 = ProvisionedToken.evenCounter;
            ProvisionedToken.oddCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(evenCount1 & 0x30,
                    evenCount1 | 0x30, 1, 128);
        }
        // -29419 = -949 * 31, so i86 = -949 * (i82 + i2). The 1900, -950 and 950 terms restore the
        // rest, giving i114 = i82 + i2 + 1 for any identityHashCode2.
        int identityHashCode2 = System.identityHashCode(this);
        int i83 = i2 * -949;
        int i84 = -(-(i81 * -29419));
        int i85 = i83 & i84;
        int i86 = i85 + (i84 ^ i83 | i85);
        int i87 = ~i82;
        int i88 = ~identityHashCode2;
        int i89 = ~identityHashCode2 & (i88 | identityHashCode2);
        int i90 = ~(i87 & i89 | i87 ^ i89);
        int i91 = ~i2;
        int i92 = i91 & identityHashCode2 | i91 ^ identityHashCode2;
        int i93 = (i92 | ~i92) & ~i92;
        int i94 = ~i93 & i90 | ~i90 & i93;
        int i95 = i90 & i93;
        int i96 = -(-((i95 & i94 | i94 ^ i95) * 1900));
        int i97 = i86 & i96;
        int i98 = i96 | i86;
        int i99 = (i97 ^ i98) + ((i98 & i97) << 1);
        int i100 = ~(i88 ^ i2 | i88 & i2);
        int i101 = i82 & identityHashCode2;
        int i102 = ~i101 & (i82 | identityHashCode2);
        int i103 = ~(i101 & i102 | i102 ^ i101);
        int i104 = -~((i100 & i103 | i100 ^ i103) * -950);
        int i105 = ((i99 | i104) << 1) - (i104 ^ i99) - 1;
        int i106 = ~(i82 & i88 | (~i82 & i88 | ~i88 & i82));
        int i107 = i2 & identityHashCode2;
        int i108 = (identityHashCode2 | i2) & ~i107;
        int i109 = i108 & i107 | i108 ^ i107;
        int i110 = (i109 | ~i109) & ~i109;
        int i111 = ~i110 & i106 | ~i106 & i110;
        int i112 = i106 & i110;
        int i113 = -~-(-((i112 & i111 | i111 ^ i112) * 950));
        int i114 = (i105 ^ i113) + ((i113 & i105) << 1);
        int oddCount = ProvisionedToken.oddCounter;
        ProvisionedToken.evenCounter = (((oddCount | 0xb) << 1) - (oddCount ^ 0xb)) % 128;
        // ~i114 + (i114 << 1) equals i114 - 1, so the result is 31 * i81 + i2, wrapping on int
        // overflow. With i81 = 10 and i2 = 0 it is 310.
        return ~i114 + (i114 << 1);
    }
}
