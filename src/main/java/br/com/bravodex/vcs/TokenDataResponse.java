/*
 * Holds the payload of a token-data response: a BaseResponse2 subclass with nine more instance
 * fields for a temporary cardholder id, an auth method, form fields, a confirmation notification
 * id and code, a credential id and three configuration objects. Each public getter passes itself
 * and two key integers to the static dispatch method, whose switch picks the reader for one field.
 * On the way, the readers, equals and hashCode rewrite the two static counters mixSeed and
 * mixState, which all instances share, so their values depend on every earlier call in the class.
 * equals compares the same fields that hashCode folds into a multiply-by-31 chain.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.List;

@HstJsonObject
public class TokenDataResponse extends BaseResponse2 {

    /**
     * A primitive long, so an unset value reads as 0L rather than null; the reader boxes it to
     * Long and getCardholderTmpId unboxes it again.
     */
    @HstJsonField("idCardholderTmp")
    private long cardholderTmpId;

    // State counters that every accessor scrambles as a side effect.
    private static int mixSeed = 1;

    /**
     * Static like mixSeed, which starts at 1, so one value is shared by all instances; most writes
     * reduce the new value with % 128.
     */
    private static int mixState = 0;

    /**
     * Null until set by one of the two constructors that take a String auth method.
     */
    @HstJsonField("idAuthMethod")
    private String authMethod;

    /**
     * Has no getter; only equals, hashCode and the two constructors that take a List<FormField>
     * touch it.
     */
    @HstJsonField("authenticationFields")
    private List<FormField> authenticationFields;

    /**
     * Compared with != in equals, so two unset responses (both 0L) count as equal on this field.
     */
    @HstJsonField("confirmationNotificationId")
    private long confirmationNotificationId;

    /**
     * Compared by String content in equals, not by reference.
     */
    @HstJsonField("confirmationNotificationAuthCode")
    private String confirmationNotificationAuthCode;

    /**
     * final, so each constructor must assign it; only the eleven-argument constructor can give it
     * a non-null value.
     */
    @HstJsonField("credentialId")
    private final Integer credentialId;

    /**
     * final and set only by the eleven-argument constructor; every other constructor leaves it
     * null.
     */
    @HstJsonField("cardholderInformationFields")
    private final AuthFields cardholderInformationFields;

    /**
     * Read directly inside case 5 of dispatch rather than through a private reader.
     */
    @HstJsonField("digitizationConfig")
    private final CardSettings digitizationConfig;

    /**
     * final; equals checks this field first among the subclass fields.
     */
    @HstJsonField("authenticationConfig")
    private final AuthenticationConfig authenticationConfig;

    /**
     * The keys sum to 0, which falls to dispatch's default case and so reaches
     * readCardholderTmpId; the Long it returns is unboxed here.
     */
    public final long getCardholderTmpId() {
        return ((Long) dispatch(new Object[]{this}, 1576540369, -1576540369, System.identityHashCode(this))).longValue();
    }

    /**
     * The keys sum to 1, which selects case 1, readAuthMethod.
     */
    public final String getAuthMethod() {
        return (String) dispatch(new Object[]{this}, -316002267, 316002268, System.identityHashCode(this));
    }

    /**
     * The keys sum to 3, which selects case 3, readConfirmationAuthCode.
     */
    public final String getConfirmationNotificationAuthCode() {
        return (String) dispatch(new Object[]{this}, 1700779100, -1700779097, System.identityHashCode(this));
    }

    /**
     * The keys sum to 2, which selects case 2; the boxed Long is unboxed here.
     */
    public final long getConfirmationNotificationId() {
        return ((Long) dispatch(new Object[]{this}, 993415843, -993415841, System.identityHashCode(this))).longValue();
    }

    /**
     * The keys sum to 4, which selects case 4; the Integer may be null, so callers must not unbox
     * it blindly.
     */
    public final Integer getCredentialId() {
        return (Integer) dispatch(new Object[]{this}, 1741932294, -1741932290, System.identityHashCode(this));
    }

    /**
     * The keys sum to 6, which selects the inline case 6 that reads cardholderInformationFields.
     */
    public final AuthFields getCardholderInformationFields() {
        return (AuthFields) dispatch(new Object[]{this}, -312647151, 312647157, System.identityHashCode(this));
    }

    /**
     * The keys sum to 5, which selects the inline case 5 that reads digitizationConfig.
     */
    public final CardSettings getDigitizationConfig() {
        return (CardSettings) dispatch(new Object[]{this}, 1773851002, -1773850997, System.identityHashCode(this));
    }

    /**
     * The keys sum to 7, which selects case 7, readAuthenticationConfig.
     */
    public final AuthenticationConfig getAuthenticationConfig() {
        return (AuthenticationConfig) dispatch(new Object[]{this}, 326555897, -326555890, System.identityHashCode(this));
    }

    // Routes a getter call to the field reader selected by the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i;
        Object objReadAuthMethod;
        // The selector reduces to i + i2. Its bitwise terms add up to 501 * (i ^ i2) + 1002 * (i &
        // i2), which is 501 * (i + i2), and the trailing -500 * (i + i2) leaves i + i2 in 32-bit
        // arithmetic. i3 cancels out, so the identity hash the getters pass never changes the
        // case. Example: getAuthMethod passes -316002267 and 316002268, whose sum 1 picks case 1.
        switch (~(i5 | ~i3 | i2) * 501
                + (~(i4 | i5) * 1002 + ((~(i4 | i) | ~(i5 | i2 | i3)) * 501 + (i2 * -500 + i * -500)))) {
            case 1:
                objReadAuthMethod = readAuthMethod(objArr);
                break;
            case 2:
                objReadAuthMethod = readConfirmationNotificationId(objArr);
                break;
            case 3:
                objReadAuthMethod = readConfirmationAuthCode(objArr);
                break;
            case 4:
                objReadAuthMethod = readCredentialId(objArr);
                break;
            case 5:
                {
                    // objArr[0] must hold a TokenDataResponse, or this cast throws
                    // ClassCastException; the same holds for every reader.
                    TokenDataResponse tokenDataResponse = (TokenDataResponse) objArr[0];
                    // Both writes to mixState come from the mixSeed read here, and the second
                    // overwrites the first, so only the 0x73 expression's result survives this
                    // case.
                    int i6 = mixSeed;
                    int i7 = i6 ^ 0x3b;
                    int i8 = -(-((i6 & 0x3b) << 1));
                    mixState = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
                    objReadAuthMethod = tokenDataResponse.digitizationConfig;
                    mixState = (((i6 | 0x73) << 1) - (i6 ^ 0x73)) % 128;
                    break;
                }
            case 6:
                {
                    TokenDataResponse tokenDataResponse2 = (TokenDataResponse) objArr[0];
                    int i6 = mixState;
                    int i7 = i6 & 0x3b;
                    // This case rewrites both counters: mixSeed takes a value computed from
                    // mixState, and mixState is then recomputed from that new mixSeed.
                    int i8 = b_2.B((i6 | 0x3b) & ~i7, ~(i7 << 1), 1, 128);
                    mixSeed = i8;
                    objReadAuthMethod = tokenDataResponse2.cardholderInformationFields;
                    mixState = b_2.A(i8 & 0x26, i8 | 0x26, 1, 128);
                    break;
                }
            case 7:
                objReadAuthMethod = readAuthenticationConfig(objArr);
                break;
            // Any selector outside 1 to 7, including the 0 from getCardholderTmpId, lands here.
            default:
                objReadAuthMethod = readCardholderTmpId(objArr);
                break;
        }
        // Each case stores into the same local, so this single return covers all eight routes.
        return objReadAuthMethod;
    }

    /**
     * Implicitly runs BaseResponse2's no-argument constructor. The explicit defaults are needed
     * for the four final fields, which Java requires each constructor to assign.
     */
    public TokenDataResponse() {
        this.cardholderTmpId = 0L;
        this.authMethod = null;
        this.authenticationFields = null;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
        this.credentialId = null;
        this.cardholderInformationFields = null;
        this.digitizationConfig = null;
        this.authenticationConfig = null;
    }

    /**
     * Forwards its three arguments unchanged to BaseResponse2 and leaves every field of this class
     * at its empty value.
     */
    public TokenDataResponse(long j, int i, String str) {
        super(j, i, str);
        this.cardholderTmpId = 0L;
        this.authMethod = null;
        this.authenticationFields = null;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
        this.credentialId = null;
        this.cardholderInformationFields = null;
        this.digitizationConfig = null;
        this.authenticationConfig = null;
    }

    /**
     * Passes null as the third superclass argument and leaves the four final fields null, so
     * getCredentialId and the three config getters return null for objects built here.
     */
    public TokenDataResponse(long j, int i, long j2, String str, List<FormField> list, long j3, String str2) {
        super(j, i, null);
        this.cardholderTmpId = j2;
        this.authMethod = str;
        this.authenticationFields = list;
        this.confirmationNotificationId = j3;
        this.confirmationNotificationAuthCode = str2;
        this.credentialId = null;
        this.digitizationConfig = null;
        this.authenticationConfig = null;
        this.cardholderInformationFields = null;
    }

    /**
     * The list is stored by reference with no copy, so later changes the caller makes to it show
     * through authenticationFields, equals and hashCode.
     */
    public TokenDataResponse(long j, int i, long j2, String str, List<FormField> list, long j3, String str2, Integer num, CardSettings cardSettings, AuthenticationConfig config, AuthFields authFields) {
        super(j, i, null);
        this.cardholderTmpId = j2;
        this.authMethod = str;
        this.authenticationFields = list;
        this.confirmationNotificationId = j3;
        this.confirmationNotificationAuthCode = str2;
        this.credentialId = num;
        this.digitizationConfig = cardSettings;
        this.authenticationConfig = config;
        this.cardholderInformationFields = authFields;
    }

    private static Object readCardholderTmpId(Object[] objArr) {
        TokenDataResponse tokenDataResponse = (TokenDataResponse) objArr[0];
        int i = mixState;
        int i2 = mixSeed = b_2.A(i & 0x6c, i | 0x6c, 1, 128);
        // Returning the long through Object boxes it to Long, the type getCardholderTmpId casts
        // to.
        long j = tokenDataResponse.cardholderTmpId;
        // mixState is derived from the mixSeed value just written, so this reader changes both
        // counters.
        int i3 = i2 + 107;
        mixState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 33 / 0;
            return j;
        }
        return j;
    }

    private static Object readAuthMethod(Object[] objArr) {
        TokenDataResponse tokenDataResponse = (TokenDataResponse) objArr[0];
        int i = mixSeed;
        // Both writes to mixState derive from the mixSeed read on entry; the second replaces the
        // first before the method returns.
        mixState = (-2 - ~(i + 70)) % 128;
        String str = tokenDataResponse.authMethod;
        int i2 = ((i | 0x53) << 1) - (~i & 0x53 | i & ~0x53);
        mixState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return str;
    }

    private static Object readConfirmationNotificationId(Object[] objArr) {
        TokenDataResponse tokenDataResponse = (TokenDataResponse) objArr[0];
        int i = mixState;
        // Only mixSeed changes here, computed from the current mixState; the long field is boxed
        // to Long on return.
        int i2 = (i ^ 0x14) + ((i & 0x14) << 1);
        int i3 = ~i2 + (i2 << 1);
        mixSeed = i3 % 128;
        long j;
        if (i3 % 2 == 0) {
            j = tokenDataResponse.confirmationNotificationId;
            int i4 = 71 / 0;
        } else {
            j = tokenDataResponse.confirmationNotificationId;
        }
        return j;
    }

    private static Object readConfirmationAuthCode(Object[] objArr) {
        TokenDataResponse tokenDataResponse = (TokenDataResponse) objArr[0];
        int i = mixSeed;
        // mixState is written twice from the mixSeed read on entry; the later 0x3b expression
        // decides its final value.
        int i2 = -2 - ~((i & 0x76) + (i | 0x76));
        mixState = i2 % 128;
        int i3 = i2 % 2;
        String str = tokenDataResponse.confirmationNotificationAuthCode;
        if (i3 != 0) {
            throw null;
        }
        int i4 = i ^ 0x3b;
        mixState = (((i & 0x3b | i4) << 1) - i4) % 128;
        return str;
    }

    private static Object readCredentialId(Object[] objArr) {
        TokenDataResponse tokenDataResponse = (TokenDataResponse) objArr[0];
        int i = mixSeed;
        // The first mixState write goes through b_2.D and the second overwrites it; the Integer
        // field is returned as is, null included.
        mixState = b_2.D(i ^ 0x46, (i & 0x46) << 1, -1, 128);
        Integer num = tokenDataResponse.credentialId;
        int i2 = -2 - ~(((i | 0x72) << 1) - (i ^ 0x72));
        mixState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 47 / 0;
        }
        return num;
    }

    private static Object readAuthenticationConfig(Object[] objArr) {
        TokenDataResponse tokenDataResponse = (TokenDataResponse) objArr[0];
        int i = mixSeed;
        // A single mixState write from mixSeed; the returned config may be null.
        int i2 = ((i | 0x71) << 1) - (i ^ 0x71);
        mixState = i2 % 128;
        int i3 = i2 % 2;
        AuthenticationConfig config = tokenDataResponse.authenticationConfig;
        if (i3 != 0) {
            throw null;
        }
        return config;
    }

    /**
     * Checks identity, then super.equals, then an exact class match, then compares the subclass
     * fields in a fixed order: authenticationConfig, authenticationFields,
     * cardholderInformationFields, confirmationNotificationAuthCode, confirmationNotificationId,
     * credentialId, digitizationConfig, authMethod and cardholderTmpId. Most branches also rewrite
     * the static counters before they return.
     */
    @Override
    public boolean equals(Object obj) {
        // seed is a local copy, so the later seed += 99 leaves the static mixSeed untouched.
        int seed = mixSeed;
        int i = seed ^ 1;
        boolean z = true;
        int i2 = (seed & 1 | i) << 1;
        int i3 = -i;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        mixState = i4 % 128;
        int i5 = i4 % 2;
        boolean z2 = false;
        // The labelled block is left with break when this and obj are different objects; falling
        // out of it means obj is this same object, which returns true.
        notSame: {
            if (i5 != 0) {
                int i6 = 53 / 0;
                if (this != obj) {
                    break notSame;
                }
            } else if (this != obj) {
                break notSame;
            }
            int i6 = seed & 0x65;
            int i7 = seed ^ 0x65 | i6;
            mixState = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
            seed += 99;
            mixState = seed % 128;
            return true;
        }
        // The field checks run only when the superclass fields match; otherwise control drops to
        // the end of the method.
        if (super.equals(obj)) {
            // Exact class equality, so a subclass instance does not equal a TokenDataResponse here
            // even with identical fields; it also guarantees the cast below succeeds.
            if (getClass() != obj.getClass()) {
                int seed1 = mixSeed;
                int i6 = seed1 & 0x37;
                int i7 = (seed1 | 0x37) & ~i6;
                int i8 = i6 << 1;
                mixState = (((i7 | i8) << 1) - (i7 ^ i8)) % 128;
                return false;
            }
            TokenDataResponse tokenDataResponse = (TokenDataResponse) obj;
            // Each reference field follows the same pattern: if this side is null the other must
            // be null too, otherwise this side's equals decides.
            AuthenticationConfig config = this.authenticationConfig;
            if (config == null) {
                int seed1 = mixSeed;
                int i6 = seed1 & 0x6d;
                int i7 = i6 - ~-(-(seed1 ^ 0x6d | i6)) - 1;
                mixState = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                if (tokenDataResponse.authenticationConfig != null) {
                    seed1 += 113;
                    mixState = seed1 % 128;
                    return false;
                }
            } else if (!config.equals(tokenDataResponse.authenticationConfig)) {
                int i6 = (mixState + 7) % 128;
                mixSeed = i6;
                int i7 = i6 ^ 0x5d;
                int i8 = (i6 & 0x5d) << 1;
                int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                mixState = i9 % 128;
                if (i9 % 2 != 0) {
                    throw null;
                }
                return false;
            }
            // List equality is element by element and order-sensitive, so the same form fields in
            // a different order do not match.
            List<FormField> fields = this.authenticationFields;
            if (fields == null) {
                int state = mixState;
                int i6 = (state ^ 9 | state & 9) << 1;
                int i7 = -(state & ~9 | ~state & 9);
                mixSeed = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
                if (tokenDataResponse.authenticationFields != null) {
                    int i8 = ((state | 0x43) << 1) - ~-(state & ~0x43 | 0x43 & ~state) - 1;
                    mixSeed = i8 % 128;
                    boolean z3 = i8 % 2 == 0 ? true : z2;
                    mixSeed = b_2.B(state & ~0x4b | ~state & 0x4b, ~((state & 0x4b) << 1), 1, 128);
                    return z3;
                }
            } else if (!fields.equals(tokenDataResponse.authenticationFields)) {
                int seed1 = mixSeed;
                mixState = b_2.A(seed1 & 0x58, seed1 | 0x58, 1, 128);
                return false;
            }
            AuthFields info = this.cardholderInformationFields;
            // sameInfo is left with break when both sides are null, skipping to the auth-code
            // check; a non-null value here goes to the equals test below.
            sameInfo: {
                if (info == null) {
                    int seed1 = mixSeed;
                    int i6 = (seed1 ^ 5 | seed1 & 5) << 1;
                    int i7 = -(seed1 & ~5 | ~seed1 & 5);
                    int i8 = (i6 & i7) + (i6 | i7);
                    mixState = i8 % 128;
                    if (i8 % 2 != 0) {
                        AuthFields otherInfo = tokenDataResponse.cardholderInformationFields;
                        int i9 = 47 / 0;
                        if (otherInfo == null) {
                            break sameInfo;
                        }
                    } else if (tokenDataResponse.cardholderInformationFields == null) {
                        break sameInfo;
                    }
                    seed1++;
                    int i9 = (mixState = seed1 % 128) + 49;
                    mixSeed = i9 % 128;
                    if (i9 % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                if (!info.equals(tokenDataResponse.cardholderInformationFields)) {
                    int seed1 = mixSeed;
                    int i6 = seed1 & 0x49;
                    int i7 = (seed1 | 0x49) & ~i6;
                    int i8 = i6 << 1;
                    int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
                    mixState = i9 % 128;
                    return i9 % 2 != 0;
                }
            }
            // Compared by content through String.equals, so two separately built equal codes
            // match.
            String authCode = this.confirmationNotificationAuthCode;
            if (authCode == null) {
                int state = mixState;
                int i6 = state & 0x61;
                int i7 = b_2.B((state | 0x61) & ~i6, ~-(-(i6 << 1)), 1, 128);
                mixSeed = i7;
                if (tokenDataResponse.confirmationNotificationAuthCode != null) {
                    i7 += 41;
                    int i8 = (mixState = i7 % 128) + 67;
                    mixSeed = i8 % 128;
                    if (i8 % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
            } else if (!authCode.equals(tokenDataResponse.confirmationNotificationAuthCode)) {
                int state = mixState;
                mixSeed = (((state | 0x1f) << 1) - (state ^ 0x1f)) % 128;
                return false;
            }
            // Primitive comparison; no null case exists for this field.
            if (this.confirmationNotificationId != tokenDataResponse.confirmationNotificationId) {
                int state = mixState;
                int i6 = state ^ 0x3b;
                int i7 = ((state & 0x3b | i6) << 1) - ~-i6 - 1;
                mixSeed = i7 % 128;
                boolean z3 = i7 % 2 == 0;
                int i8 = state & 0x1b;
                int i9 = i8 - ~-(-(state ^ 0x1b | i8)) - 1;
                mixSeed = i9 % 128;
                if (i9 % 2 == 0) {
                    int i10 = 81 / 0;
                }
                return z3;
            }
            // Compared with equals rather than ==, so equal boxed values outside the small Integer
            // cache still match.
            Integer num = this.credentialId;
            if (num == null) {
                int seed1 = mixSeed;
                int i6 = seed1 & 0x5b;
                int i7 = -(-(seed1 ^ 0x5b | i6));
                int i8 = (i6 & i7) + (i6 | i7);
                mixState = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                if (tokenDataResponse.credentialId != null) {
                    int i9 = (seed1 & 0x43) + (seed1 | 0x43);
                    int i10 = i9 % 128;
                    mixState = i10;
                    if (i9 % 2 == 0) {
                        z = false;
                    }
                    int i11 = (i10 & 0x5e) + (i10 | 0x5e) - 1;
                    mixSeed = i11 % 128;
                    if (i11 % 2 == 0) {
                        throw null;
                    }
                    return z;
                }
            } else if (!num.equals(tokenDataResponse.credentialId)) {
                int state = mixState;
                int i6 = state & 0x6b;
                int i7 = (state ^ 0x6b | i6) << 1;
                int i8 = -((state | 0x6b) & ~i6);
                int i9 = (i7 & i8) + (i8 | i7);
                mixSeed = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // Same null-or-equals pattern, applied to digitizationConfig.
            CardSettings cardSettings = this.digitizationConfig;
            if (cardSettings == null) {
                int state = mixState;
                int i6 = state & 0x27;
                int i7 = i6 - ~-(-(state ^ 0x27 | i6)) - 1;
                mixSeed = i7 % 128;
                if (i7 % 2 == 0) {
                    throw null;
                }
                if (tokenDataResponse.digitizationConfig != null) {
                    int i8 = state ^ 1;
                    int i9 = (state & 1) << 1;
                    int i10 = (i8 & i9) + (i8 | i9);
                    mixSeed = i10 % 128;
                    boolean z3 = i10 % 2 != 0 ? false : z;
                    int i11 = state & 5;
                    mixSeed = (i11 + (state ^ 5 | i11)) % 128;
                    return z3;
                }
            } else if (!cardSettings.equals(tokenDataResponse.digitizationConfig)) {
                int seed1 = mixSeed;
                int i6 = (seed1 | 0x15) << 1;
                int i7 = -(~seed1 & 0x15 | seed1 & ~0x15);
                int i8 = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                mixState = i8;
                int i9 = i8 & 0x79;
                int i10 = i8 ^ 0x79 | i9;
                mixSeed = ((i9 & i10) + (i9 | i10)) % 128;
                return false;
            }
            // authMethod is compared by content, with null matching only null.
            String str2 = this.authMethod;
            if (str2 == null) {
                int seed1 = mixSeed;
                int i6 = seed1 & 5;
                int i7 = seed1 ^ 5 | i6;
                mixState = ((i6 & i7) + (i6 | i7)) % 128;
                if (tokenDataResponse.authMethod != null) {
                    int i8 = seed1 & 0x29;
                    int i9 = i8 - ~(seed1 ^ 0x29 | i8) - 1;
                    mixState = i9 % 128;
                    boolean z3 = i9 % 2 == 0 ? false : z;
                    mixState = ((seed1 & 0x21) + (seed1 | 0x21)) % 128;
                    return z3;
                }
            } else if (!str2.equals(tokenDataResponse.authMethod)) {
                int state = mixState;
                int i6 = -2 - ~((state ^ 0x6a) + ((state & 0x6a) << 1));
                mixSeed = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // cardholderTmpId is the last field checked; a match here means every subclass field
            // agreed.
            if (this.cardholderTmpId != tokenDataResponse.cardholderTmpId) {
                int seed1 = mixSeed;
                int i6 = seed1 & ~0x4b | ~seed1 & 0x4b;
                int i7 = (seed1 & 0x4b) << 1;
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                mixState = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                return false;
            }
            // Reached only after every field check has passed.
            int state = mixState;
            int i6 = (state & 4) + (state | 4) - 1;
            mixSeed = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return true;
        }
        // Reached when super.equals rejects obj; only mixState is written before the false result.
        int seed1 = mixSeed;
        int i6 = seed1 ^ 0x39;
        mixState = b_2.B((seed1 & 0x39 | i6) << 1, ~-i6, 1, 128);
        return false;
    }

    /**
     * Starts from super.hashCode() and folds in authenticationConfig, authenticationFields,
     * cardholderInformationFields, confirmationNotificationAuthCode, confirmationNotificationId,
     * credentialId, digitizationConfig, authMethod and cardholderTmpId, in that order, each step
     * multiplying the running total by 31. It covers the same fields as equals, as the
     * equals/hashCode contract needs. Null authenticationConfig, authenticationFields,
     * cardholderInformationFields, credentialId, digitizationConfig and authMethod add 0.
     */
    @Override
    public int hashCode() {
        int state = mixState;
        int i = (state & 0x63) + (state | 0x63);
        mixSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3;
        int state1;
        int configHash;
        if (i1 == 0) {
            i3 = super.hashCode() >>> 98;
            if (authenticationConfig != null) {
                configHash = authenticationConfig.hashCode();
                mixSeed = (-2 - ~(mixState + 4)) % 128;
            } else {
                state1 = mixState;
                mixSeed = (((state1 | 0x61) << 1) - (state1 ^ 0x61)) % 128;
                configHash = 0;
            }
        } else {
            i3 = super.hashCode() * 31;
            if (authenticationConfig != null) {
                configHash = authenticationConfig.hashCode();
                mixSeed = (-2 - ~(mixState + 4)) % 128;
            } else {
                state1 = mixState;
                mixSeed = (((state1 | 0x61) << 1) - (state1 ^ 0x61)) % 128;
                configHash = 0;
            }
        }
        // i4 = i3 + configHash: the form reduces to 2 * (i3 | c) - (i3 ^ c), which equals the sum.
        // Example: i3 = 6 and c = 3 give 2 * 7 - 5 = 9.
        int i4 = ((i3 ^ configHash | i3 & configHash) << 1) - ~-(~i3 & configHash | ~configHash & i3) - 1;
        // The running total is multiplied by 31 before the next field's hash joins it.
        int i5 = i4 * 31;
        List<FormField> fields = this.authenticationFields;
        int i6;
        if (fields == null) {
            mixSeed = ((mixState = (mixSeed + 7) % 128) + 105) % 128;
            i6 = 0;
        } else {
            // List.hashCode depends on element order and each element's hashCode, matching the
            // order-sensitive List.equals used in equals.
            i6 = fields.hashCode();
            int state2 = mixState;
            mixSeed = ((state2 ^ 0xb) + ((state2 & 0xb) << 1)) % 128;
        }
        // The identity hash enters the following bitwise expression as an operand alongside i4, i5
        // and i6; the expression's result is scaled by 31 into i45 for the next field.
        int identityHashCode = System.identityHashCode(this);
        int i7 = i6 * 319;
        int i8 = i4 * -9827;
        int i9 = i7 & i8;
        int i10 = ~i5;
        int i11 = ~i6;
        int i12 = ~identityHashCode;
        int i13 = i11 & i12 | ~i11 & identityHashCode;
        int i14 = i11 & identityHashCode;
        int i15 = ~(i14 & i13 | i13 ^ i14);
        int i16 = i10 & i15;
        int i17 = (i15 | i10) & ~i16;
        int i18 = ((i7 ^ i8 | i9) << 1) - ~-((i8 | i7) & ~i9) - 1 - ~((i17 & i16 | i17 ^ i16) * -318) - 1;
        int i19 = ~i5 & (i10 | i5);
        int i20 = i19 & i12 | ~i19 & identityHashCode;
        int i21 = i19 & identityHashCode;
        int i22 = ~(i21 & i20 | i20 ^ i21);
        int i23 = i12 & i6;
        int i24 = (i12 | i6) & ~i23;
        int i25 = i24 & i23 | i24 ^ i23;
        int i26 = ~(i25 & i5 | i25 ^ i5);
        int i27 = i22 & i26;
        int i28 = (i22 | i26) & ~i27;
        int i29 = -(-((i28 & i27 | i28 ^ i27) * 318));
        int i30 = (i18 | i29) << 1;
        int i31 = -(i29 ^ i18);
        int i32 = (i30 & i31) + (i31 | i30);
        int i33 = ~identityHashCode;
        int i34 = i10 & i33 | (~i33 & i10 | ~i10 & i33);
        int i35 = i34 & ~i6 | ~i34 & i6;
        int i36 = i34 & i6;
        int i37 = ~(i36 & i35 | i35 ^ i36);
        int i38 = i6 ^ i5;
        int i39 = i5 & i6;
        int i40 = i39 & i38 | i38 ^ i39;
        int i41 = ~(i40 & identityHashCode | i40 ^ identityHashCode);
        int i42 = (i41 & i37 | (~i41 & i37 | ~i37 & i41)) * 318;
        int i43 = (i32 | i42) << 1;
        int i44 = -(i42 & ~i32 | ~i42 & i32);
        int i45 = ((i43 ^ i44) + ((i44 & i43) << 1)) * 31;
        AuthFields info = this.cardholderInformationFields;
        int i46;
        if (info == null) {
            int state2 = mixState;
            int i47 = (state2 ^ 0x30) + ((state2 & 0x30) << 1);
            int i48 = (~i47 + (i47 << 1)) % 128;
            mixSeed = i48;
            int i49 = i48 & 0x2f;
            int i50 = i48 ^ 0x2f | i49;
            mixState = (((i49 | i50) << 1) - (i50 ^ i49)) % 128;
            i46 = 0;
        } else {
            // A null info adds 0 in the branch above; otherwise its own hashCode is added before
            // the next multiply by 31.
            i46 = info.hashCode();
            int state2 = mixState;
            int i47 = state2 ^ 0x7d;
            mixSeed = (((state2 & 0x7d | i47) << 1) - i47) % 128;
        }
        int i47 = (i45 + i46) * 31;
        String authCode = this.confirmationNotificationAuthCode;
        int i48;
        int i49;
        int i50;
        if (authCode == null) {
            int state2 = mixState;
            int i51 = (state2 ^ 8) + ((state2 & 8) << 1) - 1;
            int i52 = i51 % 128;
            mixSeed = i52;
            i48 = i51 % 2 == 0 ? 1 : 0;
            int i53 = i52 ^ 5;
            int i54 = (i52 & 5) << 1;
            i49 = i53 ^ i54;
            i50 = (i54 & i53) << 1;
        } else {
            // String.hashCode depends only on content, so equal codes hash alike, in step with the
            // equals check.
            i48 = authCode.hashCode();
            int seed = mixSeed;
            int i51 = (seed ^ 0x77 | seed & 0x77) << 1;
            int i52 = -(~seed & 0x77 | seed & ~0x77);
            i49 = i51 & i52;
            i50 = i52 | i51;
        }
        // Both branches leave an addend pair in i49 and i50, so this one shared write sets
        // mixState.
        mixState = (i49 + i50) % 128;
        // i51 = -~i48 = i48 + 1, and the - 1 in i52 cancels it, so i52 is i47 + i48.
        int i51 = -~i48;
        int i52 = (i47 ^ i51) + ((i51 & i47) << 1) - 1;
        int i53 = i52 * 31;
        long notificationId = this.confirmationNotificationId;
        // Folds the 64-bit id into 32 bits, the same formula as Long.hashCode. Example:
        // 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, whose low 32 bits are 3.
        int i54 = (int) (notificationId ^ notificationId >>> 32);
        // A second identity hash read feeds the bitwise expression that ends in i95, which is then
        // multiplied by 31 into i96.
        int identityHashCode1 = System.identityHashCode(this);
        int i55 = i54 * -496;
        int i56 = -(-(i52 * -15376));
        int i57 = (i55 & i56) + (i56 | i55);
        int i58 = ~i54;
        int i59 = ~i53;
        int i60 = ~i59 & i58 | ~i58 & i59;
        int i61 = i58 & i59;
        int i62 = -(-(~(i60 & i61 | i60 ^ i61) * 497));
        int i63 = ~i62 & i57 | ~i57 & i62;
        int i64 = (i57 & i62) << 1;
        int i65 = ((i63 | i64) << 1) - (i64 ^ i63);
        int i66 = ~i54;
        int i67 = ~i53 | i66;
        int i68 = ~identityHashCode1;
        int i69 = i67 & i68 | ~i67 & identityHashCode1;
        int i70 = i67 & identityHashCode1;
        int i71 = ~(i70 & i69 | i69 ^ i70);
        int i72 = i59 & i68;
        int i73 = ~i72 & (i59 | i68);
        int i74 = i72 & i73 | i73 ^ i72;
        int i75 = i74 & i54;
        int i76 = (i74 | i54) & ~i75;
        int i77 = ~(i76 & i75 | i76 ^ i75);
        int i78 = (i71 & i77 | i71 ^ i77) * 497;
        int i79 = (i65 & i78) + (i65 | i78);
        int i80 = i66 & i68;
        int i81 = ~i80 & (i68 | i66);
        int i82 = ~(i80 & i81 | i81 ^ i80);
        int i83 = i58 & (i66 | i54);
        int i84 = i83 ^ i53;
        int i85 = i83 & i53;
        int i86 = ~(i85 & i84 | i84 ^ i85);
        int i87 = ~i86 & i82 | ~i82 & i86;
        int i88 = i86 & i82;
        int i89 = i88 & i87 | i87 ^ i88;
        int i90 = (i53 | i59) & ~i53;
        int i91 = i90 & i54 | i90 ^ i54 | identityHashCode1;
        int i92 = (i91 | ~i91) & ~i91;
        int i93 = -~((i92 & i89 | i89 ^ i92) * 497);
        int i94 = (i79 ^ i93) + ((i93 & i79) << 1);
        int i95 = ~i94 + (i94 << 1);
        int i96 = i95 * 31;
        Integer num = this.credentialId;
        int i97;
        if (num == null) {
            int seed = mixSeed;
            int i98 = ((seed & 0x57) + (seed | 0x57)) % 128;
            mixState = i98;
            int i99 = i98 & 0x1f;
            int i100 = -(-(i98 ^ 0x1f | i99));
            mixSeed = ((i99 ^ i100) + ((i99 & i100) << 1)) % 128;
            i97 = 0;
        } else {
            // Integer.hashCode is the int value itself, so a credential id of 42 adds 42 here.
            i97 = num.hashCode();
            mixSeed = (-2 - ~(mixState + 6)) % 128;
        }
        // A third identity hash read enters the expression that produces i137, the running total
        // already multiplied by 31.
        int identityHashCode2 = System.identityHashCode(this);
        int i98 = i97 * 253;
        int i99 = -~(i95 * 7843);
        int i100 = ((i98 | i99) << 1) - (i99 ^ i98) - 1;
        int i101 = ~i97;
        int i102 = ~i96;
        int i103 = ~(~i97 & (i101 | i97) | ~i96 & (i102 | i96));
        int i104 = ~i96;
        int i105 = ~identityHashCode2;
        int i106 = i104 ^ i105;
        int i107 = i104 & i105;
        int i108 = ~(i107 & i106 | i106 ^ i107);
        int i109 = ~i108 & i103 | ~i103 & i108;
        int i110 = i103 & i108;
        int i111 = i110 & i109 | i109 ^ i110;
        int i112 = i97 & i96;
        int i113 = ~i112 & (i97 | i96);
        int i114 = i113 & i112 | i113 ^ i112;
        int i115 = ~(i114 ^ identityHashCode2 | i114 & identityHashCode2);
        int i116 = (i111 & i115 | i111 ^ i115) * -252;
        int i117 = i100 & i116;
        int i118 = ((i100 ^ i116 | i117) << 1) - ((i116 | i100) & ~i117);
        int i119 = i114 * -252;
        int i120 = (i118 & i119) - ~(i118 | i119) - 1;
        int i121 = ~identityHashCode2 & (i105 | identityHashCode2);
        int i122 = i102 & i121;
        int i123 = (i121 | i102) & ~i122 | i122;
        int i124 = i123 & i97;
        int i125 = (i123 | i97) & ~i124;
        int i126 = ~(i125 & i124 | i125 ^ i124);
        int i127 = i96 & i101 | i97 & i102;
        int i128 = i127 & i112 | i127 ^ i112;
        int i129 = i128 ^ identityHashCode2;
        int i130 = i128 & identityHashCode2;
        int i131 = ~(i130 & i129 | i129 ^ i130);
        int i132 = i126 & i131;
        int i133 = (i131 | i126) & ~i132;
        int i134 = (i133 & i132 | i133 ^ i132) * 252;
        int i135 = i120 & i134;
        int i136 = -(-(i120 ^ i134 | i135));
        int i137 = ((i135 & i136) + (i136 | i135)) * 31;
        CardSettings cardSettings = this.digitizationConfig;
        int i138;
        if (cardSettings == null) {
            int seed = mixSeed;
            int i139 = seed & 0x11;
            int i140 = -(-(seed ^ 0x11 | i139));
            mixState = ((i139 ^ i140) + ((i140 & i139) << 1)) % 128;
            i138 = 0;
        } else {
            // A null digitizationConfig adds 0 in the branch above; otherwise its own hashCode is
            // added.
            i138 = cardSettings.hashCode();
            int i139 = mixState + 114;
            mixSeed = (~i139 + (i139 << 1)) % 128;
        }
        // i142 = (i137 + i138) * 31: i140 is the xor and i141 twice the and, and their sum is the
        // plain sum. Example: 5 and 3 give 6 + 2 = 8.
        int i139 = i137 & i138;
        int i140 = (i138 | i137) & ~i139;
        int i141 = i139 << 1;
        int i142 = ((i140 & i141) + (i140 | i141)) * 31;
        // i2 was set to 0 at the top, so a null authMethod adds 0.
        String str = this.authMethod;
        if (str == null) {
            mixState = (mixSeed + 51) % 128;
        } else {
            i2 = str.hashCode();
            mixSeed = (mixState + 9) % 128;
        }
        // i146 = i142 + i2, written as 2 * (i142 | i2) - (i142 ^ i2).
        int i143 = i142 ^ i2;
        int i144 = (i2 & i142 | i143) << 1;
        int i145 = -i143;
        int i146 = (i144 ^ i145) + ((i144 & i145) << 1);
        int i147 = i146 * 31;
        long tmpId = this.cardholderTmpId;
        // Same 64-bit fold as for confirmationNotificationId, applied to the temporary cardholder
        // id.
        int i148 = (int) (tmpId ^ tmpId >>> 32);
        // The last identity hash read feeds the expression that combines i146 and i148 into i175
        // and i182.
        int identityHashCode3 = System.identityHashCode(this);
        int i149 = i148 * -501;
        int i150 = -(-(i146 * 15593));
        int i151 = i149 & i150;
        int i152 = i150 ^ i149 | i151;
        int i153 = (i151 & i152) + (i152 | i151);
        int i154 = ~i147;
        int i155 = i154 ^ identityHashCode3;
        int i156 = ~identityHashCode3;
        int i157 = i154 & identityHashCode3;
        int i158 = i155 & i157 | i155 ^ i157;
        int i159 = (i158 | ~i158) & ~i158;
        int i160 = ~i148;
        int i161 = i148 & i154 | i147 & i160;
        int i162 = i148 & i147;
        int i163 = ~(i161 & i162 | i161 ^ i162);
        int i164 = i159 & i163;
        int i165 = ((i159 | i163) & ~i164 | i164) * -502;
        int i166 = i153 & i165;
        int i167 = (i153 ^ i165 | i166) << 1;
        int i168 = -((i153 | i165) & ~i166);
        int i169 = ((i167 | i168) << 1) - (i168 ^ i167);
        int i170 = ~identityHashCode3;
        int i171 = i170 & i154 | i154 ^ i170;
        int i172 = i171 & i148;
        int i173 = (i148 | i171) & ~i172;
        int i174 = -(-(~(i173 & i172 | i173 ^ i172) * -502));
        int i175 = (~i174 & i169 | ~i169 & i174) + ((i174 & i169) << 1);
        int i176 = (i147 | i154) & ~i147;
        int i177 = i160 & i156 | ~i160 & identityHashCode3;
        int i178 = i160 & identityHashCode3;
        int i179 = ~(i177 & i178 | i177 ^ i178);
        int i180 = i176 & i179;
        int i181 = (i176 | i179) & ~i180;
        int i182 = -(-((i181 & i180 | i181 ^ i180) * 502));
        // This last counter write reads mixSeed and does not feed the returned hash.
        int seed = mixSeed;
        int i183 = seed & 7;
        int i184 = seed ^ 7 | i183;
        mixState = ((i183 ^ i184) + ((i184 & i183) << 1)) % 128;
        // Xor plus twice the and is an addition, so the result is i175 + i182.
        return (i175 ^ i182) + ((i182 & i175) << 1);
    }
}
