/*
 * Holds a payment card's details in three groups of fields. The first is listing data: last four
 * digits, issuer, product code, a nested CardInfo, two eligibility flags and thumbnail bytes. The
 * second is expiration and account data, and the third is a PAN identifier with CardMetaData and a
 * terms id; each constructor fills one group and leaves the rest null. Getters pass this and two
 * int keys to a static dispatcher: dispatch and dispatchExpiry reduce their arithmetic to the sum
 * of the keys and use it to choose a read, while dispatchPanUniqueId ignores its keys. The readers
 * and the listing and PAN equals and hashCode helpers also advance one of three pairs of static
 * counters shared by all instances. equals chains one check per group, and hashCode combines the
 * group hashes with the multiply-by-31 pattern.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import br.com.bravodex.tokenization.core.tsp.ExpirationDate;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Instances go through default Java serialization under the serialVersionUID declared further
 * down; the static counters state, seed, flowIndex, flowCounter, seedA and seedB belong to the
 * class and are never part of the stream.
 */
@SuppressWarnings("unused")
@HstJsonObject
public class CardDetails implements Serializable {

    // Counters stirred by the arithmetic below; their parity decides the opaque branches.
    private static int state = 1;
    private static int seed = 0;

    /**
     * Last four digits for the listing form, independent of last4 in the expiration form; equals
     * and hashCode treat the two as separate fields.
     */
    @HstJsonField("cardlast4")
    private String cardLast4;
    @HstJsonField("idCardIssuer")
    private String idCardIssuer;
    @HstJsonField("cardProduct")
    private String cardProduct;

    /**
     * Boolean flag, distinct from the String isTokenizable of the expiration form; null, TRUE and
     * FALSE are three different values for equals.
     */
    @HstJsonField("tokenizable")
    private Boolean tokenizable;

    /**
     * Nested card info, compared with CardInfo's own equals and hashed with its own hashCode; null
     * matches only null.
     */
    @HstJsonField("product")
    private CardInfo product;


    /**
     * Both eligibility flags are tri-state: a null flag differs from FALSE in equals and adds 0 to
     * the hash, while Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE.
     */
    @HstJsonField("availableForInstallments")
    private Boolean availableForInstallments;
    @HstJsonField("availableForPoints")

    private Boolean availableForPoints;
    /**
     * Compared by content with Arrays.equals and hashed with Arrays.hashCode, so two distinct
     * arrays holding the same bytes make equal instances; the constructor stores the caller's
     * array reference and getThumbData returns that same reference.
     */
    @HstJsonSensitive
    @HstJsonField("thumbData")

    private byte[] thumbData;

    /**
     * Leaves every field null, so equals and hashCode see only null fields.
     */
    // No-arg constructor for creating an empty instance: the fields of the expiration form stay null too.
    public CardDetails() {
        super();
        this.cardMetaData = null;
        this.panUniqueId = null;
        this.termsAndConditionId = null;
        this.cardLast4 = null;
        this.idCardIssuer = null;
        this.cardProduct = null;
        this.tokenizable = null;
        this.availableForInstallments = null;
        this.availableForPoints = null;
        this.thumbData = null;
        this.product = null;
    }

    /**
     * Sets only the four listing values; the eligibility flags, thumbnail and product are nulled
     * explicitly, and the expiration and PAN fields keep their default null.
     */
    public CardDetails(String cardLast4, String idCardIssuer, String cardProduct, Boolean tokenizable) {
        this.cardLast4 = cardLast4;
        this.idCardIssuer = idCardIssuer;
        this.cardProduct = cardProduct;
        this.tokenizable = tokenizable;
        this.availableForInstallments = null;
        this.availableForPoints = null;
        this.thumbData = null;
        this.product = null;
    }

    /**
     * Same as the four-argument form plus both eligibility flags; thumbnail and product stay null.
     */
    public CardDetails(String cardLast4, String idCardIssuer, String cardProduct, Boolean tokenizable, Boolean availableForInstallments, Boolean availableForPoints) {
        this.cardLast4 = cardLast4;
        this.idCardIssuer = idCardIssuer;
        this.cardProduct = cardProduct;
        this.tokenizable = tokenizable;
        this.availableForInstallments = availableForInstallments;
        this.availableForPoints = availableForPoints;
        this.thumbData = null;
        this.product = null;
    }

    /**
     * Stores thumbData by reference, so later changes the caller makes to that array show through
     * getThumbData, equals and hashCode; the eligibility flags stay null.
     */
    public CardDetails(String cardLast4, String idCardIssuer, String cardProduct, Boolean tokenizable, byte[] thumbData, CardInfo product) {
        this.cardLast4 = cardLast4;
        this.idCardIssuer = idCardIssuer;
        this.cardProduct = cardProduct;
        this.tokenizable = tokenizable;
        this.thumbData = thumbData;
        this.product = product;
        this.availableForInstallments = null;
        this.availableForPoints = null;
    }

    /**
     * Keys 2066550598 and -2066550598 sum to 0, which matches no case in dispatch, so the default
     * branch runs readTokenizable; the identity hash only feeds the selector arithmetic, where it
     * cancels.
     */
    public final Boolean getTokenizable() {
        return (Boolean) dispatch(new Object[]{this}, 2066550598, -2066550598, System.identityHashCode(
                this));
    }

    /**
     * Reads tokenizable from the one-element array built by getTokenizable and steps the state and
     * seed counters; i is state + 57 and seed keeps i % 128.
     */
    private static Object readTokenizable(Object[] objArr) {
        CardDetails cardDetails = (CardDetails) objArr[0];
        int i = state + 57;
        int i1 = i % 128;
        seed = i1;
        int i2 = i % 2;
        Boolean bool = cardDetails.tokenizable;
        if (i2 != 0) {
            throw null;
        }
        i1 += 30;
        // ~x + (x << 1) equals x - 1, so state becomes (seed + 29) % 128; from the initial state
        // of 1 this read leaves seed at 58 and state at 87.
        state = (~i1 + (i1 << 1)) % 128;
        return bool;
    }

    // The accessor is chosen by the sum of the first two keys; the identity hash cancels out.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // Each bracketed term is a plain bitwise mix of i, i1 and i2, so the sum can be checked
        // bit by bit. Where i2 has 0 the terms are ~i, ~i1 and i, giving 950(1-a) - 950(1-b) +
        // 1900a - 949a - 949b = a + b. Where it has 1 they are ~i1, ~i and i1, again a + b. The
        // switch value is therefore i + i1 in 32-bit arithmetic, and i2 drops out.
        int i3 = ~i2;
        Object o;
        switch ((~(i | i2) | ~(i1 | i3)) * 950
                + ((~(i3 | i) | ~(i1 | i2)) * -950 + ((~(~i1 | i3) | ~(~i | i2)) * 1900 + (i1 * -949 + i * -949)))) {
            // Case values come from the getters' key sums: 1 getCardProduct, 2 getProduct, 3
            // getCardLast4, 4 getAvailableForInstallments, 5 getAvailableForPoints, 6
            // getIdCardIssuer, 7 getThumbData; any other sum, including 0 from getTokenizable,
            // falls to default.
            case 1:
                o = readCardProduct(objArr);
                break;
            case 2:
                o = readProduct(objArr);
                break;
            case 3:
                {
                    // Reads cardLast4 inline. The first write sets state to (seed + 79) % 128,
                    // since (s & 0x4f) + (s ^ 0x4f | s & 0x4f) is s + 79; the second overwrites it
                    // with (seed + 27) % 128, so only that value survives.
                    CardDetails cardDetails = (CardDetails) objArr[0];
                    int seedValue = seed;
                    int i4 = seedValue & 0x4f;
                    state = (i4 + (seedValue ^ 0x4f | i4)) % 128;
                    o = cardDetails.cardLast4;
                    int i5 = seedValue & 0x1b;
                    int i6 = (seedValue | 0x1b) & ~i5;
                    int i7 = -(-(i5 << 1));
                    state = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
                    break;
                }
            case 4:
                o = readAvailableForInstallments(objArr);
                break;
            case 5:
                o = readAvailableForPoints(objArr);
                break;
            case 6:
                {
                    // Reads idCardIssuer inline; state takes the value b_2.A produces from seed,
                    // and seed is rebuilt from that state, since ((a | b) << 1) - (a ^ b) with a =
                    // state & 0x43 and b = state | 0x43 is state + 67.
                    CardDetails cardDetails = (CardDetails) objArr[0];
                    int seedValue = seed;
                    int i4 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(seedValue & 2, seedValue | 2, 1, 128);
                    state = i4;
                    o = cardDetails.idCardIssuer;
                    int i5 = i4 & 0x43;
                    int i6 = i4 | 0x43;
                    seed = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                    break;
                }
            case 7:
                {
                    // Reads thumbData inline and returns the stored array itself. seed is written
                    // twice from the same state value, (state + 9) % 128 and then (state + 57) %
                    // 128, and only the second remains.
                    CardDetails cardDetails = (CardDetails) objArr[0];
                    int i4 = state;
                    seed = ((i4 & ~9 | ~i4 & 9) + ((i4 & 9) << 1)) % 128;
                    o = cardDetails.thumbData;
                    seed = (i4 + 57) % 128;
                    break;
                }
            default:
                o = readTokenizable(objArr);
                break;
        }
        return o;
    }

    /**
     * Keys 1866118826 and -1866118824 sum to 2, selecting readProduct.
     */
    public final CardInfo getProduct() {
        return (CardInfo) dispatch(new Object[]{this}, 1866118826, -1866118824, System.identityHashCode(
                this));
    }

    /**
     * Returns product and steps the counters: state becomes (seed + 9) % 128, then seed becomes
     * (state + 95) % 128, because the xor-plus-doubled-and form adds 0x5f.
     */
    private static Object readProduct(Object[] objArr) {
        CardDetails cardDetails = (CardDetails) objArr[0];
        int seedValue = seed;
        int i = seedValue & 9;
        int i1 = seedValue | 9;
        int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        state = i2;
        CardInfo cardInfo = cardDetails.product;
        int i3 = (i2 & ~0x5f | ~i2 & 0x5f) + ((i2 & 0x5f) << 1);
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return cardInfo;
    }

    /**
     * Keys 1426544378 and -1426544377 sum to 1, selecting readCardProduct; cardProduct still takes
     * part in equals and hashCode.
     */
    @Deprecated
    public final String getCardProduct() {
        return (String) dispatch(new Object[]{this}, 1426544378, -1426544377, System.identityHashCode(
                this));
    }

    /**
     * Returns cardProduct; (i & 0x2b) plus (i | 0x2b) is i + 43, so seed becomes (state + 43) %
     * 128 and state then (seed + 107) % 128.
     */
    private static Object readCardProduct(Object[] objArr) {
        CardDetails cardDetails = (CardDetails) objArr[0];
        int i = state;
        int i1 = i & 0x2b;
        int i2 = -(-(i ^ 0x2b | i1));
        int i3 = seed = ((i1 & i2) + (i2 | i1)) % 128;
        String str = cardDetails.cardProduct;
        int i4 = i3 + 107;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Keys 844280152 and -844280149 sum to 3, so dispatch reads cardLast4 in its inline case.
     */
    public final String getCardLast4() {
        return (String) dispatch(new Object[]{this}, 844280152, -844280149, System.identityHashCode(
                this));
    }

    /**
     * Keys -785802576 and 785802582 sum to 6, the inline idCardIssuer case.
     */
    public final String getIdCardIssuer() {
        return (String) dispatch(new Object[]{this}, -785802576, 785802582, System.identityHashCode(
                this));
    }

    /**
     * Returns availableForInstallments; the xor plus doubled-and of state with 0x79 is state +
     * 121, so seed becomes (state + 121) % 128 and state then (seed + 67) % 128.
     */
    private static Object readAvailableForInstallments(Object[] objArr) {
        CardDetails cardDetails = (CardDetails) objArr[0];
        int i = state;
        int i1 = i & ~0x79 | ~i & 0x79;
        int i2 = -(-((i & 0x79) << 1));
        int i3 = seed = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        Boolean bool = cardDetails.availableForInstallments;
        int i4 = i3 + 67;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return bool;
    }

    /**
     * Returns availableForPoints; state is first set to (seed + 63) % 128 and then overwritten
     * with (seed + 59) % 128, both from the seed read on entry.
     */
    private static Object readAvailableForPoints(Object[] objArr) {
        CardDetails cardDetails = (CardDetails) objArr[0];
        int seedValue = seed;
        int i = seedValue & 0x3f;
        int i1 = -(-(seedValue ^ 0x3f | i));
        state = (((i | i1) << 1) - (i ^ i1)) % 128;
        Boolean bool = cardDetails.availableForPoints;
        int i2 = seedValue & ~0x3b | ~seedValue & 0x3b;
        int i3 = -(-((seedValue & 0x3b) << 1));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return bool;
    }

    /**
     * Compares the listing-form fields in a fixed order after the identity, null and exact-class
     * checks: cardProduct, cardLast4, idCardIssuer, product, thumbData, tokenizable,
     * availableForInstallments, availableForPoints, stopping at the first pair that differs. The
     * counter updates between steps write only static fields and never touch either instance.
     */
    private boolean equalsCardFields(Object obj) {
        int i = state;
        int i1 = i & ~0x47 | ~i & 0x47;
        boolean equal = true;
        int i2 = (i & 0x47) << 1;
        int i3 = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        seed = i3;
        // Same reference, so no field is read.
        if (this == obj) {
            i3 += 61;
            state = i3 % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
            return true;
        }
        boolean notEqual = false;
        if (obj == null) {
            int i4 = i & 0x55;
            int i5 = -(-(i ^ 0x55 | i4));
            int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
            seed = i6 % 128;
            boolean result = !(i6 % 2 == 0 ? true : notEqual);
            int i7 = (i & 0x60) + (i | 0x60);
            seed = (~i7 + (i7 << 1)) % 128;
            return result;
        }
        // getClass rather than instanceof, so an instance of any subclass never equals a plain
        // CardDetails and the test stays symmetric.
        if (getClass() != obj.getClass()) {
            int seedValue = seed;
            state = (((seedValue | 0x3b) << 1) - (seedValue ^ 0x3b)) % 128;
            int i4 = seedValue ^ 0x2b;
            int i5 = (seedValue & 0x2b) << 1;
            state = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            return false;
        }
        // The cast cannot fail here because the classes matched above.
        CardDetails cardDetails = (CardDetails) obj;
        String str = this.cardProduct;
        if (str == null) {
            int identityHashCode = System.identityHashCode(this);
            int i4 = 0xa9023cd7 ^ identityHashCode;
            int i5 = 0xa9023cd7 & identityHashCode;
            int i6 = i4 & i5 | i4 ^ i5;
            int i7 = ((i6 | ~i6) & ~i6 | 0x44a18028) * 104;
            int i8 = (0x1b173edd & i7) + (i7 | 0x1b173edd);
            int i9 = ~identityHashCode & (~identityHashCode | identityHashCode);
            int i10 = i9 & 0x65a390bd;
            int i11 = (i9 | 0x65a390bd) & ~i10;
            int i12 = i11 & i10 | i11 ^ i10;
            int i13 = 0xa9023cd7 & i12 | ~i12 & 0x56fdc328;
            int i14 = i12 & 0x56fdc328;
            int i15 = i13 & i14 | i13 ^ i14;
            int i16 = -(-(((i15 | ~i15) & ~i15) * -104));
            int i17 = 0x65a390bd & identityHashCode;
            int i18 = (i8 & i16) + (i16 | i8) - ~(((identityHashCode | 0x65a390bd) & ~i17 | i17) * 104) - 1;
            int identityHashCode1 = System.identityHashCode(this);
            int i19 = ~identityHashCode1;
            int i20 = (identityHashCode1 | ~identityHashCode1) & i19;
            int i21 = i20 & 0x945e2940;
            int i22 = (i20 | 0x945e2940) & ~i21;
            int i23 = -(-((~(i22 & i21 | i22 ^ i21) | 0x65273d29) * 764));
            int i24 = 0x5374b1 & i23;
            int i25 = ((0x5374b1 ^ i23 | i24) << 1) - ~-((i23 | 0x5374b1) & ~i24) - 1;
            int i26 = 0x9ad8c2d6 & i19 | ~i19 & 0x65273d29;
            int i27 = 0x65273d29 & i19;
            int i28 = ~(i26 & i27 | i26 ^ i27);
            int i29 = 0x90580040 ^ i28;
            int i30 = i28 & 0x90580040;
            int i31 = (i30 & i29 | i29 ^ i30) * -1528;
            int i32 = i25 & i31;
            int i33 = ((i25 ^ i31 | i32) << 1) - ((i31 | i25) & ~i32);
            int i34 = ~(i19 ^ 0x945e2940 | i19 & 0x945e2940);
            int i35 = ~i34 & 0xf1791469 | 0xe86eb96 & i34;
            int i36 = i34 & 0xf1791469;
            int i37 = -~((i36 & i35 | i35 ^ i36) * 764);
            int i38;
            if (i18 > -2 - ~((i33 & i37) + (i37 | i33))) {
                String otherCardProduct = cardDetails.cardProduct;
                int i39 = 47 / 0;
                if (otherCardProduct != null) {
                    i38 = state;
                    seed = ((i38 & 0x53) + (i38 | 0x53)) % 128;
                    return false;
                }
            } else if (cardDetails.cardProduct != null) {
                i38 = state;
                seed = ((i38 & 0x53) + (i38 | 0x53)) % 128;
                return false;
            }
        } else if (!str.equals(cardDetails.cardProduct)) {
            int seedValue = seed;
            int i4 = ((seedValue & 0x5b) + (seedValue | 0x5b)) % 128;
            state = i4;
            int i5 = i4 | 0x43;
            int i6 = i5 << 1;
            int i7 = -(i5 & ~(i4 & 0x43));
            int i8 = (i6 & i7) + (i7 | i6);
            seed = i8 % 128;
            if (i8 % 2 != 0) {
                throw null;
            }
            return false;
        }
        // cardLast4 follows the null-or-equals rule: a null here requires a null on the other
        // side, and a non-null value must match by String.equals.
        String str2 = this.cardLast4;
        if (str2 == null) {
            int i4 = state;
            int i5 = i4 ^ 0x39;
            int i6 = (i4 & 0x39) << 1;
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            int i8 = i7 % 128;
            seed = i8;
            if (i7 % 2 != 0) {
                throw null;
            }
            if (cardDetails.cardLast4 != null) {
                int i9 = (((i8 | 0x11) << 1) - (i8 ^ 0x11)) % 128;
                state = i9;
                int i10 = i9 | 0x27;
                int i11 = i10 << 1;
                int i12 = -(~(i9 & 0x27) & i10);
                seed = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
                return false;
            }
        } else if (!str2.equals(cardDetails.cardLast4)) {
            int i4 = state;
            int i5 = (i4 ^ 0x57 | i4 & 0x57) << 1;
            int i6 = -(~i4 & 0x57 | i4 & ~0x57);
            int i7 = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            seed = i7;
            int i8 = (i7 & 0x35) + (i7 | 0x35);
            state = i8 % 128;
            if (i8 % 2 == 0) {
                throw null;
            }
            return false;
        }
        // idCardIssuer uses the same null-or-equals rule as cardLast4.
        String str3 = this.idCardIssuer;
        if (str3 == null) {
            int i4 = state;
            int i5 = i4 & 0xd;
            int i6 = ((i4 ^ 0xd | i5) << 1) - ~-(~i5 & (i4 | 0xd)) - 1;
            seed = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            if (cardDetails.idCardIssuer != null) {
                int i7 = (i4 ^ 0x59 | i4 & 0x59) << 1;
                int i8 = -(~i4 & 0x59 | i4 & ~0x59);
                int i9 = ((i7 & i8) + (i7 | i8)) % 128;
                seed = i9;
                int i10 = i9 & 0x79;
                int i11 = -(-(i9 ^ 0x79 | i10));
                state = (((i10 | i11) << 1) - (i10 ^ i11)) % 128;
                return false;
            }
        } else if (!str3.equals(cardDetails.idCardIssuer)) {
            int i4 = state;
            int i5 = i4 & ~0x37 | ~i4 & 0x37;
            int i6 = (i4 & 0x37) << 1;
            seed = ((i5 & i6) + (i6 | i5)) % 128;
            return false;
        }
        // product goes through CardInfo.equals, so two separately built CardInfo objects count as
        // equal only as far as that equals allows.
        CardInfo cardInfo = this.product;
        if (cardInfo == null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            if (cardDetails.product != null) {
                int i4 = (state + 5) % 128;
                seed = i4;
                int i5 = i4 & 0x53;
                int i6 = (i4 ^ 0x53 | i5) << 1;
                int i7 = -((i4 | 0x53) & ~i5);
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                state = i8 % 128;
                if (i8 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!cardInfo.equals(cardDetails.product)) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            int i4 = state;
            int i5 = -2 - ~((i4 & 0x34) + (i4 | 0x34));
            seed = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 2 / 0;
            }
            return false;
        }
        // Arrays.equals treats two null arrays as equal and null versus an empty array as
        // different; otherwise lengths and each byte must match, so {1, 2} matches a separate {1,
        // 2} but not {1}.
        if (!Arrays.equals(this.thumbData, cardDetails.thumbData)) {
            int i4 = seed + 115;
            int i5 = i4 % 128;
            state = i5;
            boolean result = i4 % 2 != 0 ? false : equal;
            i5 += 78;
            seed = (-2 - ~i5) % 128;
            return result;
        }
        // The three Boolean fields compare by value with Boolean.equals, so any two TRUE objects
        // match, while null only matches null.
        Boolean bool = this.tokenizable;
        if (bool == null) {
            int i4 = state;
            int i5 = i4 & 0x65;
            int i6 = -(-(i4 ^ 0x65 | i5));
            seed = ((i5 & i6) + (i5 | i6)) % 128;
            if (cardDetails.tokenizable != null) {
                int i7 = ((i4 ^ 0x47) + ((i4 & 0x47) << 1)) % 128;
                seed = i7;
                int i8 = i7 & 0x71;
                int i9 = -(-(i7 | 0x71));
                int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                state = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!bool.equals(cardDetails.tokenizable)) {
            int seedValue = seed;
            int i4 = (seedValue ^ 0x35 | seedValue & 0x35) << 1;
            int i5 = -(~seedValue & 0x35 | seedValue & ~0x35);
            state = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            return false;
        }
        // An instance from the four-argument constructor, with both flags null, differs here from
        // one built with a non-null flag.
        Boolean bool2 = this.availableForInstallments;
        if (bool2 == null) {
            int seedValue = seed;
            int i4 = ((seedValue & 0x27) + (seedValue | 0x27)) % 128;
            state = i4;
            if (cardDetails.availableForInstallments != null) {
                int i5 = (i4 ^ 0x4b | i4 & 0x4b) << 1;
                int i6 = -(i4 & ~0x4b | ~i4 & 0x4b);
                seed = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
                return false;
            }
        } else if (!bool2.equals(cardDetails.availableForInstallments)) {
            int i4 = state;
            int i5 = (i4 ^ 0x1b | i4 & 0x1b) << 1;
            int i6 = -(~i4 & 0x1b | i4 & ~0x1b);
            seed = ((i5 & i6) + (i6 | i5)) % 128;
            return false;
        }
        Boolean bool3 = this.availableForPoints;
        if (bool3 == null) {
            int seedValue = seed;
            int i4 = seedValue ^ 1;
            int i5 = (seedValue & 1) << 1;
            state = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
            if (cardDetails.availableForPoints != null) {
                int i6 = seedValue + 119;
                state = i6 % 128;
                boolean result = i6 % 2 == 0;
                int i7 = seedValue & 0x23;
                int i8 = (seedValue | 0x23) & ~i7;
                int i9 = -(-(i7 << 1));
                int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                state = i10 % 128;
                if (i10 % 2 == 0) {
                    int i11 = 41 / 0;
                }
                return result;
            }
        } else if (!bool3.equals(cardDetails.availableForPoints)) {
            int i4 = state;
            int i5 = i4 & 0x47;
            int i6 = ((i4 ^ 0x47 | i5) << 1) - ~-((i4 | 0x47) & ~i5) - 1;
            seed = i6 % 128;
            return i6 % 2 == 0 ? false : equal;
        }
        // Reached only when all eight listing fields matched.
        System.identityHashCode(this);
        System.identityHashCode(this);
        return true;
    }

    /**
     * Keys -673503061 and 673503068 sum to 7, the inline thumbData case.
     */
    public final byte[] getThumbData() {
        return (byte[]) dispatch(new Object[]{this}, -673503061, 673503068, System.identityHashCode(
                this));
    }

    /**
     * Builds the listing-form hash with the 31-multiplier chain: start from i6 plus the
     * cardProduct hash, then for each later field multiply the running value by 31 and add that
     * field's hash, in the same field order as equalsCardFields. Each long bitwise block below
     * reduces to one such multiply-and-add, and the identity hashes it reads cancel out.
     */
    private int hashCodeCardFields() {
        int i = state;
        int i1 = i & 0x5f;
        // i2 is state + 95 by the and-plus-or identity; with state at its initial 1, i2 is 96,
        // even, so the else branch sets i6 to 31.
        int i2 = i1 + (i ^ 0x5f | i1);
        int i3 = i2 % 128;
        seed = i3;
        int i4 = i2 % 2;
        int i5 = 0;
        int i6;
        int hashCode;
        cardProductHash: {
            if (i4 != 0) {
                String str = this.cardProduct;
                i6 = 98;
                if (str != null) {
                    hashCode = this.cardProduct.hashCode();
                    // A non-null cardProduct contributes its String hash and leaves the labelled
                    // block early.
                    state = (seed + 125) % 128;
                    break cardProductHash;
                }
            } else {
                String str = this.cardProduct;
                i6 = 31;
                if (str != null) {
                    hashCode = this.cardProduct.hashCode();
                    state = (seed + 125) % 128;
                    break cardProductHash;
                }
            }
            int i7 = i3 & 0x27;
            int i8 = i7 - ~(i3 ^ 0x27 | i7) - 1;
            state = i8 % 128;
            if (i8 % 2 == 0) {
                hashCode = 1;
            } else {
                hashCode = 0;
            }
        }
        // This block reduces to i30 = (i6 + hashCode) * 31. Bit by bit, with h for hashCode and s
        // for i6, h=1, s=0 gives 530 - 1058 + 529 = 1 and h=0, s=0 gives -1058 + 529 + 529 = 0;
        // every other case likewise gives h + s, whatever the identity-hash bit. Worked: i6 of 31
        // and a cardProduct hash of 4 give 35 * 31 = 1085.
        int identityHashCode = System.identityHashCode(this);
        int i7 = hashCode * 530;
        int i8 = ((i7 ^ 0x422 | i7 & 0x422) << 1) - ~-(i7 & ~0x422 | ~i7 & 0x422) - 1;
        int i9 = -(-(i6 * 530));
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        int i11 = ~identityHashCode;
        int i12 = i11 & hashCode;
        int i13 = (i11 | hashCode) & ~i12;
        int i14 = i13 & i12 | i13 ^ i12;
        int i15 = (i14 | ~i14) & ~i14;
        int i16 = hashCode ^ i6 | hashCode & i6;
        int i17 = (i16 | ~i16) & ~i16;
        int i18 = i15 ^ i17;
        int i19 = i15 & i17;
        int i20 = (i19 & i18 | i18 ^ i19) * 529;
        int i21 = i10 & i20;
        int i22 = i21 + (i20 ^ i10 | i21);
        int i23 = (i6 | ~i6) & ~i6;
        int i24 = hashCode ^ identityHashCode;
        int i25 = hashCode & identityHashCode;
        int i26 = ~(i25 & i24 | i24 ^ i25);
        int i27 = i23 & i26;
        int i28 = (i26 | i23) & ~i27;
        int i29 = -(-((i28 & i27 | i28 ^ i27) * 529));
        int i30 = ((i22 & i29) + (i29 | i22)) * 31;
        // A null cardLast4 adds 0; otherwise its String hash is added.
        String str2 = this.cardLast4;
        int i31;
        if (str2 == null) {
            int seedValue = seed;
            int i32 = seedValue & 0x13;
            state = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i32, ~-(-(seedValue ^ 0x13 | i32)), 1,
                    128);
            int i33 = seedValue & 0x4b;
            state = (((seedValue ^ 0x4b | i33) << 1) - ((seedValue | 0x4b) & ~i33)) % 128;
            i31 = 0;
        } else {
            i31 = str2.hashCode();
            int i32 = state;
            int i33 = (i32 | 3) << 1;
            int i34 = -(i32 ^ 3);
            seed = (((i33 | i34) << 1) - (i34 ^ i33)) % 128;
        }
        // ((a & b) | (a ^ b)) << 1 minus (a ^ b) equals a + b, so i35 is (i30 + i31) * 31.
        int i32 = i30 ^ i31;
        int i33 = (i31 & i30 | i32) << 1;
        int i34 = -i32;
        int i35 = ((i33 & i34) + (i33 | i34)) * 31;
        String str3 = this.idCardIssuer;
        int i36;
        if (str3 == null) {
            int i37 = state + 95;
            seed = i37 % 128;
            i36 = (i37 % 2 != 0 ? 0 : 1) ^ 1;
        } else {
            i36 = str3.hashCode();
            int i37 = state;
            seed = (((i37 | 0x5d) << 1) - (i37 ^ 0x5d)) % 128;
        }
        // i39 is i35 + i36 by the xor-plus-doubled-and identity, and i40 carries it into the next
        // step times 31.
        int i37 = ~i36 & i35 | ~i35 & i36;
        int i38 = -(-((i36 & i35) << 1));
        int i39 = (i37 ^ i38) + ((i38 & i37) << 1);
        int i40 = i39 * 31;
        CardInfo cardInfo = this.product;
        int i41;
        int i42;
        if (cardInfo == null) {
            int seedValue = seed;
            int i43 = -2 - ~(((seedValue | 0x54) << 1) - (seedValue ^ 0x54));
            state = i43 % 128;
            if (i43 % 2 == 0) {
                i41 = 1;
            } else {
                i41 = 0;
            }
            i42 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(seedValue & 0x5e, seedValue | 0x5e, 1, 128);
        } else {
            // A non-null product contributes CardInfo.hashCode.
            i41 = cardInfo.hashCode();
            i42 = (seed + 111) % 128;
        }
        state = i42;
        int identityHashCode1 = System.identityHashCode(this);
        // This block reduces to i76 = (i40 + i41) * 31. i44 is -6479 * i39, which is -209 * i40
        // because 6479 = 209 * 31, so i48 is -209 * (i40 + i41). Bit by bit, i41=1, i40=0 gives
        // -209 + 210 = 1, both set gives -418 + 210 + 210 = 2, and neither gives 0, whatever the
        // identity-hash bit.
        int i43 = i41 * -209;
        int i44 = i39 * -6479;
        int i45 = i43 & i44;
        int i46 = (i44 | i43) & ~i45;
        int i47 = i45 << 1;
        int i48 = (i46 & i47) + (i46 | i47);
        int i49 = ~i41;
        int i50 = ~i41 & (i49 | i41);
        int i51 = ~i40;
        int i52 = i50 & i51;
        int i53 = (i50 | i51) & ~i52;
        int i54 = -(-(~(i53 & i52 | i53 ^ i52) * 210));
        int i55 = i51 | i40;
        int i56 = ~identityHashCode1;
        int i57 = ~i40 & i55 | i56;
        int i58 = (i57 | ~i57) & ~i57;
        int i59 = i49 & i56 | ~i49 & identityHashCode1;
        int i60 = i49 & identityHashCode1;
        int i61 = ~(i60 & i59 | i59 ^ i60);
        int i62 = i58 & i61;
        int i63 = (i48 ^ i54) + ((i54 & i48) << 1) - ~(((i58 | i61) & ~i62 | i62) * 210) - 1;
        int i64 = ~i41;
        int i65 = i64 & i56;
        int i66 = (i64 | i56) & ~i65;
        int i67 = i66 & i65 | i66 ^ i65;
        int i68 = i67 & i40;
        int i69 = (i67 | i40) & ~i68;
        int i70 = ~(i69 & i68 | i69 ^ i68);
        int i71 = ~i40 & i55 | i41 | identityHashCode1;
        int i72 = (i71 | ~i71) & ~i71;
        int i73 = i70 ^ i72;
        int i74 = i72 & i70;
        int i75 = -~((i74 & i73 | i73 ^ i74) * 210);
        int i76 = ((i63 & i75) + (i75 | i63) - 1) * 31;
        // Arrays.hashCode gives 0 for a null thumbData and a content-based value otherwise, in
        // line with the Arrays.equals test in equalsCardFields.
        int hashCode1 = Arrays.hashCode(this.thumbData);
        // 2(a | b) - (a ^ b) is a + b, so i79 is i76 + hashCode1.
        int i77 = (i76 ^ hashCode1 | i76 & hashCode1) << 1;
        int i78 = -(hashCode1 & ~i76 | ~hashCode1 & i76);
        int i79 = (i77 ^ i78) + ((i78 & i77) << 1);
        int i80 = i79 * 31;
        // tokenizable adds 0 when null, otherwise Boolean.hashCode: 1231 for TRUE, 1237 for FALSE.
        Boolean bool = this.tokenizable;
        int i81;
        if (bool == null) {
            int i82 = state;
            int i83 = (i82 ^ 0x1b | i82 & 0x1b) << 1;
            int i84 = -(~i82 & 0x1b | i82 & ~0x1b);
            int i85 = ((i83 ^ i84) + ((i84 & i83) << 1)) % 128;
            seed = i85;
            int i86 = i85 & 0x47;
            int i87 = (i85 ^ 0x47 | i86) << 1;
            int i88 = -(~i86 & (i85 | 0x47));
            state = ((i87 ^ i88) + ((i87 & i88) << 1)) % 128;
            i81 = 0;
        } else {
            i81 = bool.hashCode();
            seed = (state + 79) % 128;
        }
        int identityHashCode2 = System.identityHashCode(this);
        // This block reduces to i122 = i80 + i81. i83 is -9827 * i79, that is -317 * i80, so i84
        // starts from 319 * i81 - 317 * i80. The three 318-weighted terms leave 1 per bit set in
        // one value and 2 where both are set. Worked bits: i81=1, i80=0 gives 319 - 318 = 1;
        // i81=0, i80=1 gives -317 + 318 = 1.
        int i82 = i81 * 319;
        int i83 = i79 * -9827;
        int i84 = (i82 ^ i83) + ((i83 & i82) << 1);
        int i85 = ~i80;
        int i86 = ~i80 & (i85 | i80);
        int i87 = ~i81;
        int i88 = ~identityHashCode2;
        int i89 = ~(i87 & identityHashCode2 | i87 ^ identityHashCode2);
        int i90 = i86 & i89;
        int i91 = ((i86 | i89) & ~i90 | i90) * -318;
        int i92 = ~i91 & i84 | ~i84 & i91;
        int i93 = (i91 & i84) << 1;
        int i94 = (i92 ^ i93) + ((i93 & i92) << 1);
        int i95 = i85 & i88 | ~i85 & identityHashCode2;
        int i96 = i85 & identityHashCode2;
        int i97 = ~(i95 & i96 | i95 ^ i96);
        int i98 = ~identityHashCode2;
        int i99 = ~i81;
        int i100 = i98 & i99 | ~i98 & i81;
        int i101 = i98 & i81;
        int i102 = ~(i101 & i100 | i100 ^ i101 | i80);
        int i103 = ~i102 & i97 | ~i97 & i102;
        int i104 = i97 & i102;
        int i105 = -(-((i104 & i103 | i103 ^ i104) * 318));
        int i106 = i94 & i105;
        int i107 = i106 + (i105 ^ i94 | i106);
        int i108 = ~i80;
        int i109 = i108 & i88;
        int i110 = (i108 | i88) & ~i109 | i109;
        int i111 = i110 & i99 | ~i110 & i81;
        int i112 = i110 & i81;
        int i113 = ~(i112 & i111 | i111 ^ i112);
        int i114 = i81 & i80;
        int i115 = (i80 | i81) & ~i114 | i114;
        int i116 = i115 & i88 | ~i115 & identityHashCode2;
        int i117 = i115 & identityHashCode2;
        int i118 = ~(i117 & i116 | i116 ^ i117);
        int i119 = (i118 & i113 | i113 ^ i118) * 318;
        int i120 = i107 & i119;
        int i121 = -(-(i119 ^ i107 | i120));
        int i122 = ((i120 | i121) << 1) - (i121 ^ i120);
        int i123 = i122 * 31;
        // availableForInstallments adds 0 when null, otherwise its Boolean hash.
        Boolean bool2 = this.availableForInstallments;
        int i124;
        if (bool2 == null) {
            int seedValue = seed;
            int i125 = seedValue & 0x57;
            int i126 = -(-(seedValue ^ 0x57 | i125));
            state = ((i125 ^ i126) + ((i126 & i125) << 1)) % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
            i124 = 0;
        } else {
            i124 = bool2.hashCode();
            int i125 = state;
            int i126 = i125 & 0x25;
            int i127 = -(-(i125 ^ 0x25 | i126));
            seed = ((i126 & i127) + (i127 | i126)) % 128;
        }
        int identityHashCode3 = System.identityHashCode(this);
        // This block reduces to i154 = (i123 + i124) * 31. i126 is 10354 * i122, which is 334 *
        // i123, and the -333 * ~i124 and 333-weighted terms cancel the excess; for bits i124=1,
        // i123=1 the sum is -665 + 334 + 333 = 2.
        int i125 = i124 * -665;
        int i126 = i122 * 10354;
        int i127 = (i125 ^ i126 | i125 & i126) << 1;
        int i128 = -(i126 & ~i125 | ~i126 & i125);
        int i129 = (i127 & i128) + (i128 | i127);
        int i130 = ~i124;
        int i131 = i130 * -333;
        int i132 = i129 ^ i131;
        int i133 = -(-((i131 & i129) << 1));
        int i134 = ((i132 | i133) << 1) - (i133 ^ i132);
        int i135 = ~identityHashCode3;
        int i136 = i130 ^ i135;
        int i137 = i130 & i135;
        int i138 = ~(i136 & i137 | i136 ^ i137);
        int i139 = ~identityHashCode3;
        int i140 = ~i123;
        int i141 = i123 & i139 | identityHashCode3 & i140;
        int i142 = i123 & identityHashCode3;
        int i143 = i141 & i142 | i141 ^ i142;
        int i144 = (i143 | ~i143) & ~i143;
        int i145 = -(-((i138 & i144 | (~i144 & i138 | ~i138 & i144)) * 333));
        int i146 = i134 | i145;
        int i147 = i146 << 1;
        int i148 = -(~(i134 & i145) & i146);
        int i149 = ~(i130 & identityHashCode3 | (i130 & i139 | ~i130 & identityHashCode3));
        int i150 = i135 & i140 | ~i135 & i123;
        int i151 = i123 & i135;
        int i152 = ~(i151 & i150 | i150 ^ i151);
        int i153 = (i147 ^ i148) + ((i148 & i147) << 1) - ~((i152 & i149 | i149 ^ i152) * 333);
        // ~i153 + (i153 << 1) is i153 - 1, which removes the extra 1 added by the minus-complement
        // step above.
        int i154 = (~i153 + (i153 << 1)) * 31;
        Boolean bool3 = this.availableForPoints;
        if (bool3 == null) {
            int i155 = state;
            int i156 = i155 & 0x61;
            int i157 = (i155 | 0x61) & ~i156;
            int i158 = i156 << 1;
            seed = ((i157 & i158) + (i157 | i158)) % 128;
        } else {
            i5 = bool3.hashCode();
            int i155 = state;
            int i156 = i155 & ~0x51 | ~i155 & 0x51;
            int i157 = (i155 & 0x51) << 1;
            seed = ((i156 ^ i157) + ((i157 & i156) << 1)) % 128;
        }
        // The last field adds availableForPoints' Boolean hash, or 0 from i5's initial value when
        // it is null, without a further multiply.
        int i155 = i154 + i5;
        int seedValue = seed;
        int i156 = -2 - ~((seedValue & 0x76) + (seedValue | 0x76));
        state = i156 % 128;
        if (i156 % 2 == 0) {
            throw null;
        }
        return i155;
    }

    /**
     * Keys -860862630 and 860862635 sum to 5, selecting readAvailableForPoints.
     */
    public final Boolean getAvailableForPoints() {
        return (Boolean) dispatch(new Object[]{this}, -860862630, 860862635, System.identityHashCode(
                this));
    }

    /**
     * Keys 1286274564 and -1286274560 sum to 4, selecting readAvailableForInstallments.
     */
    public final Boolean getAvailableForInstallments() {
        return (Boolean) dispatch(new Object[]{this}, 1286274564, -1286274560, System.identityHashCode(
                this));
    }

    /**
     * Equal only when the fields of every form match.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The operands run left to right and stop at the first false; the cast in the third
        // operand runs only after both helpers returned true.
        return equalsCardFields(obj) && equalsPanUniqueId(obj)
                && Arrays.deepEquals(expiryFields(), ((CardDetails) obj).expiryFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the group hashes as (cardHash * 31 + panHash) * 31 + expiryHash;
        // Arrays.deepHashCode hashes indicators by content, in line with the Arrays.deepEquals
        // test in equals.
        return (hashCodeCardFields() * 31 + hashCodePanUniqueId()) * 31 + Arrays.deepHashCode(expiryFields());
    }

    /**
     * Packs the eight expiration-form fields into a new array in a fixed order on each call so
     * equals and hashCode can use the deep Arrays methods; deep comparison lets the nested
     * indicators arrays match by content, so two instances holding separate {"A"} arrays are
     * equal.
     */
    private Object[] expiryFields() {
        return new Object[]{expirationDate, last4, cvv2PrintedInd, expDatePrintedInd,
                paymentAccountReference, accountStatus, isTokenizable, indicators};
    }

    /**
     * flowIndex and flowCounter are the counters stepped by the expiration-form readers, separate
     * from state and seed and from seedA and seedB.
     */
    private static int flowIndex;
    /**
     * Fixed stream version for serialization; a different value makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -6485144637463517442L;

    private static int flowCounter = 1;
    /**
     * Card expiration date
     */
    @HstJsonField("expirationDate")
    private ExpirationDate expirationDate;

    /**
     * Last four digits of PAN
     */
    @HstJsonField("last4")
    private String last4;

    /**
     * CVV2 printed indicator
     */
    @HstJsonField("")
    @HstJsonSensitive
    private String cvv2PrintedInd;

    /**
     * Expiration date printed indicator
     */
    @HstJsonField("expDatePrintedInd")
    @HstJsonSensitive
    private String expDatePrintedInd;

    /**
     * Payment account reference
     */
    @HstJsonField("paymentAccountReference")
    private String paymentAccountReference;

    /**
     * Set only by the seven-argument constructor; null otherwise.
     */
    @HstJsonField("accountStatus")
    private String accountStatus;

    /**
     * String flag of the expiration form, separate from the Boolean tokenizable.
     */
    @HstJsonField("isTokenizable")
    private String isTokenizable;

    /**
     * Set only by the six-argument constructor, stored by reference, and compared by content
     * through expiryFields.
     */
    @HstJsonField("indicators")
    private String[] indicators;

    /**
     * Creates an instance with provided parameters
     *
     * @param expirationDate - Card expiration date
     * @param last4 - Last 4 characters of PAN
     * @param cvv2PrintedInd - CVV2 printed indicator
     * @param expDatePrintedInd - Expiration date printed indicator
     * @param paymentAccountReference - Payment account reference
     * @param accountStatus - Account status
     * @param isTokenizable - The payment token state
     */
    public CardDetails(final ExpirationDate expirationDate,
                       final String last4,
                       final String cvv2PrintedInd,
                       final String expDatePrintedInd,
                       final String paymentAccountReference,
                       final String accountStatus,
                       final String isTokenizable) {
        // Fills the expiration form with account status and token state; indicators is nulled, and
        // the listing and PAN fields keep their default null.
        this.expirationDate = expirationDate;
        this.last4 = last4;
        this.cvv2PrintedInd = cvv2PrintedInd;
        this.expDatePrintedInd = expDatePrintedInd;
        this.paymentAccountReference = paymentAccountReference;
        this.accountStatus = accountStatus;
        this.isTokenizable = isTokenizable;
        this.indicators = null;
    }

    public CardDetails(final ExpirationDate expirationDate,
                                final String last4,
                                final String cvv2PrintedInd,
                                final String expDatePrintedInd,
                                final String paymentAccountReference,
                                final String[] indicators) {
        // Fills the expiration form with an indicators array in place of account status and token
        // state, which are nulled.
        this.expirationDate = expirationDate;
        this.last4 = last4;
        this.accountStatus = null;
        this.isTokenizable = null;
        this.indicators = indicators;
        this.cvv2PrintedInd = cvv2PrintedInd;
        this.expDatePrintedInd = expDatePrintedInd;
        this.paymentAccountReference = paymentAccountReference;

    }

    /**
     * Keys -1382254404 and 1382254407 sum to 3, which dispatchExpiry maps to readExpirationDate.
     */
    public final ExpirationDate getExpirationDate()  {
        return ((ExpirationDate)dispatchExpiry(new Object[]{this}, -1382254404, 1382254407, System.identityHashCode(this)));
    }

    /**
     * Keys -961335713 and 961335713 sum to 0, which matches none of 1 to 4, so dispatchExpiry
     * falls through to readLast4.
     */
    public final String getLast4()  {
        return ((String)dispatchExpiry(new Object[]{this}, -961335713, 961335713, System.identityHashCode(this)));
    }

    /**
     * Gets the payment account reference
     *
     * @return payment account reference
     */
    public final String getPaymentAccountReference()  {
        // Keys 1859077598 and -1859077594 sum to 4, selecting readPaymentAccountReference.
        return ((String)dispatchExpiry(new Object[]{this}, 1859077598, -1859077594, System.identityHashCode(this)));
    }

    /**
     * Keys 1034268529 and -1034268527 sum to 2, selecting readAccountStatus.
     */
    public final String getAccountStatus()  {
        return ((String)dispatchExpiry(new Object[]{this}, 1034268529, -1034268527, System.identityHashCode(this)));
    }

    /**
     * Gets the payment token state
     *
     * @return string containing token state
     */
    public final String getIsTokenizable()  {
        // Keys 2080793582 and -2080793581 sum to 1, selecting readIsTokenizable.
        return ((String)dispatchExpiry(new Object[]{this}, 2080793582, -2080793581, System.identityHashCode(this)));
    }

    /**
     * Routes to a field reader; the selector evaluates to the sum of the first two ints.
     */
    public static Object dispatchExpiry(Object[] args, int i, int i1, int i2) {
        // Bit by bit, with a, b, c for i, i1, i2: where c is 0 the three bitwise terms are b, a
        // and 0, giving 979b - 979a - 978b + 980a = a + b. Where c is 1 they are ~a, all ones and
        // b, giving 979(1 - a) - 979 + 979b - 978b + 980a = a + b. So i5 is i + i1, and i2 has no
        // effect.
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = (~(i | i4) | ~(i3 | i2)) * 979 + ((i | i2) * -979 + (~(i3 | i4) * 979 + (i1 * -978 + i * 980)));
        // Selector 1 reads isTokenizable, 2 accountStatus, 3 expirationDate, 4
        // paymentAccountReference, and any other value, including 0, reads last4.
        return i5 != 1 ? i5 != 2 ? i5 != 3 ? i5 != 4 ? readLast4(args) : readPaymentAccountReference(args)
                : readExpirationDate(args) : readAccountStatus(args)
                : readIsTokenizable(args);
    }

    /**
     * Returns isTokenizable; flowIndex becomes (flowCounter + 77) % 128, since the
     * xor-plus-doubled-and step adds 0x4e and ~i + (i << 1) subtracts one, and flowCounter is left
     * unchanged.
     */
    private static Object readIsTokenizable(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int counter = flowCounter;
        int i = (counter ^ 0x4e) + ((counter & 0x4e) << 1);
        int i1 = ~i + (i << 1);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        String isTokenizable = details.isTokenizable;
        if (i2 != 0) {
            int i3 = 50 / 0;
        }
        return isTokenizable;
    }

    /**
     * Returns expirationDate; from the initial flowCounter of 1, flowIndex becomes (1 + 88 - 1) %
     * 128 = 88 and flowCounter becomes (88 + 48 - 1) % 128 = 7.
     */
    private static Object readExpirationDate(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int counter = flowCounter;
        int i = (-2 - ~(((counter | 0x58) << 1) - (counter ^ 0x58))) % 128;
        flowIndex = i;
        ExpirationDate expirationDate = details.expirationDate;
        int i1 = (i ^ 0x30) + ((i & 0x30) << 1);
        int i2 = ~i1 + (i1 << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return expirationDate;
    }

    /**
     * Returns last4; flowCounter is first set to (flowIndex + 29) % 128 and then replaced by
     * (flowIndex + 61) % 128, both from the flowIndex read on entry.
     */
    private static Object readLast4(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int i = flowIndex;
        int i1 = ((i | 0x1e) << 1) - (i ^ 0x1e) - 1;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String last4 = details.last4;
        if (i2 == 0) {
            int i3 = 54 / 0;
        }
        flowCounter = ((i & 0x3d) + (i | 0x3d)) % 128;
        return last4;
    }

    /**
     * Returns paymentAccountReference; flowIndex becomes (flowCounter + 17) % 128 and flowCounter
     * then (flowIndex + 93) % 128.
     */
    private static Object readPaymentAccountReference(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int i = (flowCounter + 17) % 128;
        flowIndex = i;
        String paymentAccountReference = details.paymentAccountReference;
        int i1 = -2 - ~(((i | 0x5e) << 1) - (i ^ 0x5e));
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 26 / 0;
        }
        return paymentAccountReference;
    }

    /**
     * Returns accountStatus; flowCounter becomes (flowIndex + 113) % 128, because (i & 0x71) plus
     * (i | 0x71) is i + 0x71.
     */
    private static Object readAccountStatus(Object[] args) {
        CardDetails details = ((CardDetails)args[0]);
        int i = flowIndex;
        int i1 = i & 0x71;
        int i2 = i1 + (i ^ 0x71 | i1);
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        String accountStatus = details.accountStatus;
        if (i3 == 0) {
            int i4 = 6 / 0;
        }
        return accountStatus;
    }

	// The other form of this class was written with serialVersionUID = -4182367498717547456L.
	// Shared state updated by the integrity checks in the methods below
	private static int seedA = 1;
	private static int seedB = 0;
	
	/**
	 * PAN identifier of the third form, read through getPanUniqueId and compared with
	 * String.equals.
	 */
	@HstJsonField("panUniqueId")
	private String panUniqueId;
	
	/**
	 * Compared with CardMetaData's own equals and hashed with its hashCode; null matches only
	 * null.
	 */
	@HstJsonField("cardMetaData")
	private CardMetaData cardMetaData;
	
	/**
	 * Compared and hashed as a plain String, like panUniqueId.
	 */
	@HstJsonField("termsAndConditionId")
	private String termsAndConditionId;
	

	/**
	 * Fills only the PAN form; all listing and expiration fields keep their default null.
	 */
	public CardDetails(CardMetaData cardMetaData, String panUniqueId, String termsAndConditionId) {
		super();		
		this.cardMetaData = cardMetaData;
		this.panUniqueId = panUniqueId;
		this.termsAndConditionId = termsAndConditionId;
	}

	/**
	 * Returns panUniqueId; seedA takes the value b_2.A produces from seedB, and seedB then becomes
	 * (seedA + 1) % 128, because (n & 1) + (n | 1) is n + 1.
	 */
	private static Object readPanUniqueId(Object[] args) {
		CardDetails details = (CardDetails) args[0];
		int state = seedB;
		int next = b_2.A(state ^ 0x56, (state & 0x56) << 1, 1, 128);
		seedA = next;
		String panUniqueId = details.panUniqueId;
		int check = (next & 1) + (next | 1);
		seedB = check % 128;
		if (check % 2 != 0) {
			throw null;
		}
		return panUniqueId;
	}

	/**
	 * Ignores key, offset and salt: every call goes straight to readPanUniqueId.
	 */
	public static Object dispatchPanUniqueId(Object[] args, int key, int offset, int salt) {
		return readPanUniqueId(args);
	}

	/**
	 * After the identity, null and exact-class checks, compares cardMetaData, panUniqueId and
	 * termsAndConditionId in that order, stopping at the first pair that differs; a null on one
	 * side matches only a null on the other, and non-null values are compared by their own equals.
	 */
	private boolean equalsPanUniqueId(Object obj) {
		int first = seedA;
		// step is seedA + 91, since ((f | 0x5b) << 1) minus (f ^ 0x5b) equals f + 0x5b; from the
		// initial seedA of 1 it is 92.
		int step = ((first | 0x5b) << 1) - (first & ~0x5b | ~first & 0x5b);
		seedB = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		if (this == obj) {
			int next = (first ^ 0x6b) - ~((first & 0x6b) << 1) - 1;
			seedB = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return true;
		}
		// A null argument returns false before any field is read.
		if (obj == null) {
			int next = ((first ^ 0x5d) + ((first & 0x5d) << 1)) % 128;
			seedB = next;
			int doubled = (next | 0x55) << 1;
			int negated = -(~next & 0x55 | next & ~0x55);
			seedA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
			return false;
		}
		// Exact class match, as in equalsCardFields, so both halves agree on which objects can be
		// equal.
		if (getClass() != obj.getClass()) {
			int second = seedB;
			int common = second & 0x49;
			int diff = ~common & (second | 0x49);
			int carry = common << 1;
			seedA = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
			// The second write replaces the first, leaving seedA at (seedB + 115) % 128.
			seedA = (-2 - ~((second & 0x74) + (second | 0x74))) % 128;
			return false;
		}
		CardDetails other = (CardDetails) obj;
		CardMetaData cardMetaData = this.cardMetaData;
		// cardMetaData comes first: a null here requires a null on the other side.
		if (cardMetaData == null) {
			int second = seedB;
			seedA = ((second ^ 0x2d) + ((second & 0x2d) << 1)) % 128;
			if (other.cardMetaData != null) {
				int doubled = (second | 0x3b) << 1;
				int negated = -(second ^ 0x3b);
				int shifted = (seedA = ((doubled & negated) + (doubled | negated)) % 128) + 72;
				seedB = (~shifted + (shifted << 1)) % 128;
				return false;
			}
		} else if (!cardMetaData.equals(other.cardMetaData)) {
			int current = seedA;
			int sum = ((current | 0x22) << 1) - (current ^ 0x22);
			int next = ~sum + (sum << 1);
			seedB = next % 128;
			boolean result = next % 2 != 0;
			int common = current & 0x67;
			int doubled = (current ^ 0x67 | common) << 1;
			int negated = -((current | 0x67) & ~common);
			int check = (doubled & negated) + (negated | doubled);
			seedB = check % 128;
			if (check % 2 != 0) {
				int trap = 37 / 0;
			}
			return result;
		}
		// panUniqueId: null requires null on the other side; otherwise String.equals decides, and
		// termsAndConditionId below follows the same rule.
		String panUniqueId = this.panUniqueId;
		if (panUniqueId == null) {
			int second = seedB;
			int common = second & 0x1f;
			int merged = second | 0x1f;
			int next = ((common | merged) << 1) - (common ^ merged);
			seedA = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			if (other.panUniqueId != null) {
				int shared = second & 0x7b;
				seedA = b_2.B(shared, ~-(-(second ^ 0x7b | shared)), 1, 128);
				return false;
			}
		} else if (!panUniqueId.equals(other.panUniqueId)) {
			int second = seedB;
			int common = second & 0x13;
			int next = (((second | 0x13) & ~common) + (common << 1)) % 128;
			seedA = next;
			int check = ((next ^ 0x37 | next & 0x37) << 1) - (~next & 0x37 | next & ~0x37);
			seedB = check % 128;
			if (check % 2 != 0) {
				throw null;
			}
			return false;
		}
		String termsAndConditionId = this.termsAndConditionId;
		if (termsAndConditionId == null) {
			int current = seedA;
			int common = current & 0x61;
			int doubled = (current ^ 0x61 | common) << 1;
			int negated = -((current | 0x61) & ~common);
			int sum = (doubled ^ negated) + ((negated & doubled) << 1);
			int next = sum % 128;
			seedB = next;
			if (sum % 2 != 0) {
				throw null;
			}
			if (other.termsAndConditionId != null) {
				int low = next & 0xf;
				seedA = b_2.B((next | 0xf) & ~low, ~(low << 1), 1, 128);
				return false;
			}
		} else if (!termsAndConditionId.equals(other.termsAndConditionId)) {
			int current = seedA;
			int common = current & 0x6d;
			// Both counters are written in one expression: seedB becomes (seedA + 109) % 128
			// first, and seedA then (seedB + 99) % 128.
			seedA = ((seedB = (((current | 0x6d) & ~common) + (common << 1)) % 128) + 99) % 128;
			return false;
		}
		// All three PAN-form fields matched.
		int second = seedB;
		seedA = b_2.A(second & 0x44, second | 0x44, 1, 128);
		return true;
	}

	/**
	 * Builds ((seed + metaHash) * 31 + panHash) * 31 + termsHash, where seed holds the starting
	 * constant; a null panUniqueId or termsAndConditionId adds 0, and the bitwise sums below are
	 * ordinary additions.
	 */
	private int hashCodePanUniqueId() {
		int second = seedB;
		int common = second & 0x5f;
		int merged = -(-(second ^ 0x5f | common));
		// step is seedB + 95; from the initial seedB of 0 it is 95, odd, so the else branch sets
		// seed to 31.
		int step = (common ^ merged) + ((common & merged) << 1);
		seedA = step % 128;
		int parity = step % 2;
		int termsHash = 0;
		int seed;
		int metaHash;
		computed: {
			nonNull: {
				if (parity == 0) {
					CardMetaData cardMetaData = this.cardMetaData;
					seed = 36;
					if (cardMetaData != null) {
						break nonNull;
					}
				} else {
					CardMetaData cardMetaData = this.cardMetaData;
					seed = 31;
					if (cardMetaData != null) {
						break nonNull;
					}
				}
				int low = second & 9;
				int diff = (second | 9) & ~low;
				int carry = low << 1;
				int next = (diff ^ carry) + ((diff & carry) << 1);
				seedA = next % 128;
				metaHash = next % 2 == 0 ? 1 : 0;
				break computed;
			}
			// A non-null cardMetaData contributes its own hashCode.
			metaHash = this.cardMetaData.hashCode();
			int current = seedA;
			int shared = current & 0x57;
			seedB = b_2.B((current ^ 0x57 | shared) << 1, ~-((current | 0x57) & ~shared), 1, 128);
		}
		int metaTerm = -(-metaHash);
		// (a & b) + (a | b) is a + b, so result is (seed + metaHash) * 31; a seed of 31 and a
		// metadata hash of 5 give 36 * 31 = 1116.
		int result = ((seed & metaTerm) + (metaTerm | seed)) * 31;
		String panUniqueId = this.panUniqueId;
		int panHash;
		if (panUniqueId == null) {
			int state = seedB;
			int shared = state & 0x51;
			int joined = -(-(state ^ 0x51 | shared));
			int next = ((shared & joined) + (joined | shared)) % 128;
			seedA = next;
			seedB = b_2.A(next ^ 0x46, (next & 0x46) << 1, 1, 128);
			panHash = 0;
		} else {
			panHash = panUniqueId.hashCode();
			int state = seedB;
			int sum = (state & 0x46) + (state | 0x46);
			seedA = (~sum + (sum << 1)) % 128;
		}
		// combined is result + panHash by the same identity, then scaled by 31 for the last field.
		int both = result & panHash;
		int either = -(-(panHash | result));
		int combined = (both & either) + (either | both);
		int scaled = combined * 31;
		String termsAndConditionId = this.termsAndConditionId;
		if (termsAndConditionId == null) {
			int current = seedA;
			int diff = current ^ 0x55;
			seedB = (((current & 0x55 | diff) << 1) - diff) % 128;
		} else {
			termsHash = termsAndConditionId.hashCode();
			int current = seedA;
			int shared = current & 0x79;
			seedB = (shared + (current ^ 0x79 | shared)) % 128;
		}
		int current = seedA;
		seedB = (((current | 0x41) << 1) - (current ^ 0x41)) % 128;
		// termsHash stays 0 when termsAndConditionId is null; the seedB updates just above do not
		// feed the returned value.
		return scaled + termsHash;
	}

	/**
	 * dispatchPanUniqueId ignores these three ints and reads panUniqueId on every call.
	 */
	public final String getPanUniqueId() {
		return (String) dispatchPanUniqueId(new Object[]{this}, -1536500270, 1536500270, System.identityHashCode(this));
	}
}
