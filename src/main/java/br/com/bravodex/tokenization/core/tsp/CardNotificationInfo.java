package br.com.bravodex.tokenization.core.tsp;

import java.util.Arrays;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.CardSettings;

@br.com.bravodex.json.annotations.HstJsonObject
public class CardNotificationInfo extends HstJsonObject {
    /**
     * dispatchState and nullState are static and shared by every instance. The getter, equals and
     * hashCode all advance them.
     */
    private static int dispatchState = 1;
    private static int nullState;
    private static final long serialVersionUID = -450647064146318083L;
    @HstJsonField("getCardNotificationId")
    private final long getCardNotificationId;
    @HstJsonField("getCardNotificationAuthCode")
    private final String getCardNotificationAuthCode;
    @HstJsonField("idCardsToAdd")
    private final long[] idCardsToAdd;
    @HstJsonField("addCardByListEnabled")
    @Deprecated
    private final Boolean addCardByListEnabled;
    @HstJsonField("addCardManualEnabled")
    @Deprecated
    private final Boolean addCardManualEnabled;
    @HstJsonField("openAddCardScreenAutomatically")
    @Deprecated
    private final Boolean openAddCardScreenAutomatically;
    @HstJsonField("digitizationConfig")
    private final CardSettings digitizationConfig;

    /**
     * Ignores first, second and hash, so every call reads digitizationConfig.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        return readDigitizationConfig(args);
    }

    private static Object readDigitizationConfig(Object[] args) {
        CardNotificationInfo info = (CardNotificationInfo) args[0];
        int state = dispatchState;
        // Equals state + 67, because (a & b) + (a | b) = a + b. From the initial dispatchState of
        // 1 it gives 68, which is even.
        int next = (state & 0x43) + (state | 0x43);
        nullState = next % 128;
        int parity = next % 2;
        CardSettings digitizationConfig = info.digitizationConfig;
        if (parity != 0) {
            throw null;
        }
        // Only the local copy advances here, so dispatchState itself is unchanged. nullState gets
        // (state + 121) % 128.
        state += 121;
        nullState = state % 128;
        return digitizationConfig;
    }

    public final CardSettings getDigitizationConfig() {
        return (CardSettings) dispatch(new Object[]{this}, -1293827748, 1293827748, System.identityHashCode(this));
    }

    public CardNotificationInfo() {
        getCardNotificationId = 0L;
        getCardNotificationAuthCode = null;
        idCardsToAdd = null;
        addCardByListEnabled = null;
        addCardManualEnabled = null;
        openAddCardScreenAutomatically = null;
        digitizationConfig = null;
    }

    public CardNotificationInfo(long number, int code, String text) {
        this(number, code, text, 0L, (String) null, (long[]) null, (Boolean) null, (Boolean) null, (Boolean) null, (CardSettings) null);
    }

    public CardNotificationInfo(long number, int code, String text, long getCardNotificationId,
            String getCardNotificationAuthCode, long[] idCardsToAdd, Boolean addCardByListEnabled,
            Boolean addCardManualEnabled, Boolean openAddCardScreenAutomatically, CardSettings digitizationConfig) {
        super(number, code, text);
        this.getCardNotificationId = getCardNotificationId;
        this.getCardNotificationAuthCode = getCardNotificationAuthCode;
        this.idCardsToAdd = idCardsToAdd;
        this.addCardByListEnabled = addCardByListEnabled;
        this.addCardManualEnabled = addCardManualEnabled;
        this.openAddCardScreenAutomatically = openAddCardScreenAutomatically;
        this.digitizationConfig = digitizationConfig;
    }

    /**
     * Equality covers the superclass state, the exact runtime class, the auth code, the
     * notification id and the card id array. The three deprecated flags and digitizationConfig are
     * not compared. hashCode draws on the same fields, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        int state = nullState;
        boolean result = true;
        // Equals (state + 111) % 128.
        dispatchState = ((state ^ 0x6f) + ((state & 0x6f) << 1)) % 128;
        boolean arraysResult = false;
        if (this == o) {
            int common = state & 0x73;
            int next = common - ~-(-(state ^ 0x73 | common)) - 1;
            dispatchState = next % 128;
            if (next % 2 == 0) {
                result = false;
            }
            state += 63;
            dispatchState = state % 128;
            if (state % 2 == 0) {
                int trap = 55 / 0;
            }
            return result;
        }
        if (!super.equals(o)) {
            int current = nullState;
            int next = ((current | 0x37) << 1) - (current ^ 0x37);
            dispatchState = next % 128;
            boolean superResult = next % 2 != 0 ? false : result;
            int common = current & 0x4f;
            dispatchState = (common + (current ^ 0x4f | common)) % 128;
            return superResult;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // CardNotificationInfo.
        if (getClass() != o.getClass()) {
            int current = dispatchState;
            int common = current & 0x41;
            nullState = (((current ^ 0x41 | common) << 1) - ((current | 0x41) & ~common)) % 128;
            return false;
        }
        CardNotificationInfo other = (CardNotificationInfo) o;
        String getCardNotificationAuthCode = this.getCardNotificationAuthCode;
        // A null auth code matches only another null auth code.
        if (getCardNotificationAuthCode == null) {
            int current = dispatchState;
            int diff = current & ~0x31 | ~current & 0x31;
            int carry = (current & 0x31) << 1;
            int next = (diff & carry) + (carry | diff);
            int reduced = next % 128;
            nullState = reduced;
            if (next % 2 != 0) {
                String otherAuthCode = other.getCardNotificationAuthCode;
                int trap = 30 / 0;
                if (otherAuthCode != null) {
                    dispatchState = (((reduced | 0x29) << 1) - (reduced ^ 0x29)) % 128;
                    return false;
                }
            } else if (other.getCardNotificationAuthCode != null) {
                dispatchState = (((reduced | 0x29) << 1) - (reduced ^ 0x29)) % 128;
                return false;
            }
        } else if (!getCardNotificationAuthCode.equals(other.getCardNotificationAuthCode)) {
            int current = dispatchState;
            int common = current & 0x53;
            int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(common,
                    ~-(-(current ^ 0x53 | common)), 1, 128);
            nullState = next;
            int diff = next ^ 0x6b;
            int doubled = (next & 0x6b | diff) << 1;
            int negated = -diff;
            int following = (doubled & negated) + (doubled | negated);
            dispatchState = following % 128;
            if (following % 2 == 0) {
                int trap = 19 / 0;
            }
            return false;
        }
        if (getCardNotificationId != other.getCardNotificationId) {
            // Stores (dispatchState + 107) % 128. The next three lines then add 0x4b to it by the
            // same or/xor identity.
            int next = (dispatchState + 107) % 128;
            nullState = next;
            int doubled = (next ^ 0x4b | next & 0x4b) << 1;
            int negated = -(~next & 0x4b | next & ~0x4b);
            dispatchState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            return false;
        }
        // Arrays.equals treats two null arrays as equal. Otherwise it compares length and then
        // each element in order.
        if (Arrays.equals(idCardsToAdd, other.idCardsToAdd)) {
            int next = dispatchState + 5;
            nullState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        int current = dispatchState;
        int next = current + 41;
        nullState = next % 128;
        if (next % 2 != 0) {
            arraysResult = true;
        }
        int common = current & 0x2f;
        int following = ((current | 0x2f) & ~common) + (common << 1);
        nullState = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        return arraysResult;
    }

    @Override
    public int hashCode() {
        int state = nullState;
        int common = state & 0x3d;
        // Equals state + 0x3d. The % 2 test below uses this value before it is reduced, and the
        // reduction by 128 does not change its parity.
        int next = ((state ^ 0x3d | common) << 1) - ((state | 0x3d) & ~common);
        dispatchState = next % 128;
        int base;
        int authCodeHash;
        hashed: {
            withoutAuthCode: {
                if (next % 2 == 0) {
                    int superHash = super.hashCode();
                    int superCommon = superHash & 0x44;
                    base = superCommon + (superHash ^ 0x44 | superCommon);
                    if (getCardNotificationAuthCode != null) {
                        break withoutAuthCode;
                    }
                } else {
                    base = super.hashCode() * 31;
                    if (getCardNotificationAuthCode != null) {
                        break withoutAuthCode;
                    }
                }
                int current = (nullState + 125) % 128;
                dispatchState = current;
                int currentCommon = current & 0x13;
                nullState = (((current ^ 0x13 | currentCommon) << 1) - ((current | 0x13) & ~currentCommon)) % 128;
                // A null auth code contributes 0 to the hash.
                authCodeHash = 0;
                break hashed;
            }
            authCodeHash = getCardNotificationAuthCode.hashCode();
            int current = dispatchState;
            int flipped = current ^ 0x3b;
            nullState = (((current & 0x3b | flipped) << 1) - flipped) % 128;
        }
        // Equals authCodeHash + 1.
        int incremented = -~authCodeHash;
        // ((x | y) << 1) - (x ^ y) is x + y, and -2 - ~z is z - 1, so combined = base +
        // authCodeHash. For base 62 and an auth hash of 10 it is 72.
        int combined = -2 - ~(((base | incremented) << 1) - (incremented ^ base));
        int scaled = combined * 31;
        long getCardNotificationId = this.getCardNotificationId;
        // Folds the 64-bit id into an int in the same way as Long.hashCode. For id 0x100000002 the
        // halves 1 and 2 give 3.
        int idHash = (int) (getCardNotificationId ^ getCardNotificationId >>> 32);
        // Mixes in the identity hash; the terms built from it cancel out.
        int identityHashCode = System.identityHashCode(this);
        int t9 = idHash * 960;
        int t10 = combined * -59427;
        int t11 = t9 & t10;
        int t12 = ~scaled;
        int notIdentity = ~identityHashCode;
        int t14 = t12 & notIdentity;
        int t15 = ~t14 & (t12 | notIdentity);
        int t16 = t14 & t15 | t15 ^ t14;
        int t17 = (t16 | ~t16) & ~t16;
        int t18 = idHash & identityHashCode;
        int t19 = ~(t18 | ~t18 & (idHash | identityHashCode));
        int t20 = t17 ^ t19;
        int t21 = t17 & t19;
        int t22 = ((t10 | t9) & ~t11) - ~-(-(t11 << 1)) - 1 - ~((t21 & t20 | t20 ^ t21) * 959);
        int t23 = ~t22 + (t22 << 1);
        int t24 = t12 * -959;
        int t25 = t23 & t24;
        int t26 = -(-(t24 ^ t23 | t25));
        int t27 = (t25 ^ t26) + ((t25 & t26) << 1);
        int t28 = ~scaled;
        int t29 = t28 & notIdentity | ~t28 & identityHashCode;
        int t30 = t28 & identityHashCode;
        int t31 = ~(t30 & t29 | t29 ^ t30);
        int t32 = notIdentity & idHash;
        int t33 = (idHash | notIdentity) & ~t32;
        int t34 = t32 & t33 | t33 ^ t32;
        int t35 = (t34 | ~t34) & ~t34;
        int t36 = (t31 & t35 | t31 ^ t35) * 959;
        int t37 = t27 & t36;
        int t38 = (t36 | t27) & ~t37;
        int t39 = -(-(t37 << 1));
        int t40 = ((t38 ^ t39) + ((t38 & t39) << 1)) * 31;
        // Arrays.hashCode returns 0 for a null array, so a missing card list still hashes.
        int arrayHash = Arrays.hashCode(idCardsToAdd);
        int t41 = (t40 ^ arrayHash | t40 & arrayHash) << 1;
        int t42 = -(arrayHash & ~t40 | ~arrayHash & t40);
        int current = dispatchState;
        int currentCommon = current & 0x67;
        int diff = (current | 0x67) & ~currentCommon;
        int carry = currentCommon << 1;
        // diff and carry split current + 0x67, so nullState becomes (dispatchState + 103) % 128.
        nullState = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        // (a ^ b | a & b) << 1 is 2 * (a | b), and adding -(a ^ b) leaves a + b. So this returns
        // t40 + arrayHash.
        return (t41 ^ t42) + ((t42 & t41) << 1);
    }
}
