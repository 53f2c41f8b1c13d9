/*
 * Immutable, serializable holder of seven account strings, each mapped to a JSON key by
 * HstJsonField. Every public getter, equals, hashCode and toString packs its receiver, and for
 * equals the compared value, into an Object array and calls dispatch, whose selector and offset
 * pick one private static worker. The workers read fields and update two static counters, state
 * and mix, shared by every instance and every call. Some workers throw NullPointerException or
 * ArithmeticException depending on the parity of a counter step, so a call's outcome can depend on
 * earlier calls on any instance. equals and hashCode both use all seven fields.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;
import java.util.Objects;

@HstJsonObject
public final class AppInfo implements Serializable {

    // Integrity counters shared by all dispatched calls.
    static private int state;
    /**
     * Starts at 1; workers derive mix from state and state from mix, so each counter is the
     * other's input on the next call.
     */
    static private int mix = 1;

    /**
     * Routes a call to the member implementation selected by {@code selector + offset};
     * {@code noise} cancels out of the selector arithmetic.
     */
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        int notOffset = ~offset;
        int combined = notOffset | selector;
        Object result;
        // The expression reduces to selector + offset in int arithmetic, whatever noise is. For
        // getBankID, 240159131 + -240159130 = 1 selects bankIDOf; toString's pair sums to 0, which
        // no case matches, so it falls through to default.
        switch ((~(~selector | offset) | ~(combined | noise)) * 130
                + (~combined * -260 + (~(~noise | notOffset | selector) * 130 + (offset * 131 + selector * -129)))) {
            case 1:
                result = bankIDOf(args);
                break;
            case 2:
                result = hashCodeOf(args);
                break;
            case 3:
                result = cypherAccountIVOf(args);
                break;
            case 4:
                result = accountNameOf(args);
                break;
            case 5:
                result = accountTypeOf(args);
                break;
            case 6:
                result = equalsOf(args);
                break;
            case 7:
                result = accountStatusOf(args);
                break;
            case 8:
                result = accountLast6Of(args);
                break;
            case 9:
                result = accountNumberOf(args);
                break;
            default:
                result = toStringOf(args);
                break;
        }
        return result;
    }

    /**
     * Stores state + 0x35 modulo 128 into mix, then returns bankID from args[0] when that step is
     * odd and throws NullPointerException when it is even. From the initial state 0, step is 53,
     * which is odd, so the value is returned and mix becomes 53.
     */
    private static Object bankIDOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int step = state + 0x35;
        mix = step % 128;
        String bankID = info.bankID;
        if (step % 2 == 0) {
            throw null;
        }
        return bankID;
    }

    /**
     * Same pattern with an offset of 91 from state. For example, state 0 gives step 91, which is
     * odd, so accountNumber is returned and mix becomes 91.
     */
    private static Object accountNumberOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int step = state + 91;
        mix = step % 128;
        String accountNumber = info.accountNumber;
        if (step % 2 == 0) {
            throw null;
        }
        return accountNumber;
    }

    /**
     * Same pattern with an offset of 21. State 0 gives step 21, which is odd, so accountName is
     * returned and mix becomes 21.
     */
    private static Object accountNameOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int step = state + 21;
        mix = step % 128;
        String accountName = info.accountName;
        if (step % 2 == 0) {
            throw null;
        }
        return accountName;
    }

    /**
     * Reverses the roles: the step comes from mix and is stored into state, and the throw happens
     * when the step is odd. From the initial mix 1, step is 70, which is even, so accountType is
     * returned and state becomes 70.
     */
    private static Object accountTypeOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int step = mix + 69;
        state = step % 128;
        String accountType = info.accountType;
        if (step % 2 != 0) {
            throw null;
        }
        return accountType;
    }

    /**
     * Advances both counters: state becomes (mix + 111) % 128, then mix becomes (state + 105) %
     * 128, and an even second step divides by zero. From mix 1, state becomes 112 and step is 217,
     * which is odd, so the value is returned with mix at 89.
     */
    private static Object accountStatusOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int current = state = (mix + 0x6f) % 128;
        String accountStatus = info.accountStatus;
        int step = current + 105;
        mix = step % 128;
        if (step % 2 == 0) {
            int trap = 97 / 0;
        }
        return accountStatus;
    }

    /**
     * An odd step divides by zero. From mix 1, step is 92, which is even, so accountLast6 is
     * returned and state becomes 92.
     */
    private static Object accountLast6Of(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int step = mix + 91;
        state = step % 128;
        String accountLast6 = info.accountLast6;
        if (step % 2 != 0) {
            int trap = 2 / 0;
        }
        return accountLast6;
    }

    /**
     * Offset 0x27 from state; an even step divides by zero. State 0 gives step 39, which is odd,
     * so the value is returned and mix becomes 39.
     */
    private static Object cypherAccountIVOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int step = state + 0x27;
        mix = step % 128;
        String cypherAccountIV = info.cypherAccountIV;
        if (step % 2 == 0) {
            int trap = 86 / 0;
        }
        return cypherAccountIV;
    }

    /**
     * Hashes the same seven fields that equalsOf compares. From the initial mix 1, state becomes
     * 16 and step is 67, which is odd, so the hash is returned and mix becomes 67.
     */
    private static Object hashCodeOf(Object[] args) {
        Object[] values = new Object[7];
        AppInfo info = (AppInfo) args[0];
        state = (mix + 15) % 128;
        values[0] = info.accountLast6;
        values[1] = info.accountName;
        values[2] = info.accountNumber;
        values[3] = info.accountStatus;
        values[4] = info.accountType;
        values[5] = info.bankID;
        values[6] = info.cypherAccountIV;
        // Objects.hash depends on element order, so reordering values changes every hash.
        int hash = Objects.hash(values);
        int step = state + 0x33;
        mix = step % 128;
        if (step % 2 == 0) {
            int trap = 10 / 0;
            return hash;
        }
        return hash;
    }

    /**
     * Builds the text with ObjectDescriber.describe, then runs two parity checks from the same
     * state value, each writing mix; an even step at either check divides by zero. From state 0,
     * the steps are 117 and 65, both odd, so the text is returned and mix ends at 65.
     */
    private static Object toStringOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        int step = state + 0x75;
        mix = step % 128;
        String text = ObjectDescriber.describe(info);
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        step = state + 0x41;
        mix = step % 128;
        if (step % 2 == 0) {
            int trap = 48 / 0;
        }
        return text;
    }

    /**
     * Returns TRUE for the same reference and FALSE for null. Otherwise it compares fields in the
     * order accountLast6, accountName, accountNumber, accountStatus, accountType, bankID,
     * cypherAccountIV, updating state or mix between comparisons; the first mismatch drops to the
     * block at the end.
     */
    private static Object equalsOf(Object[] args) {
        AppInfo info = (AppInfo) args[0];
        Object other = args[1];
        int current = state;
        int step = (current + 0x53) % 128;
        mix = step;
        if (info == other) {
            mix = (current + 0x27) % 128;
            return Boolean.TRUE;
        }
        // From state 0, step is 83, then 148, which is even, so FALSE is returned and state
        // becomes 20.
        if (other == null) {
            step += 65;
            state = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        // Uses getClass rather than instanceof, and AppInfo is final, so only exact AppInfo
        // instances reach the field comparison.
        if (info.getClass() != other.getClass()) {
            int base = state;
            int shifted = base + 0xd;
            mix = shifted % 128;
            boolean result = shifted % 2 == 0;
            mix = (base + 0x65) % 128;
            return result;
        }
        AppInfo that = (AppInfo) other;
        // Objects.equals treats two null fields as equal, so instances made by the no-arg
        // constructor match each other field by field.
        if (Objects.equals(info.accountLast6, that.accountLast6)) {
            step = state + 121;
            mix = step % 128;
            if (step % 2 == 0) {
                Objects.equals(info.accountName, that.accountName);
                throw null;
            }
            if (Objects.equals(info.accountName, that.accountName)
                    && Objects.equals(info.accountNumber, that.accountNumber)) {
                step = mix + 113;
                state = step % 128;
                if (step % 2 != 0) {
                    Objects.equals(info.accountStatus, that.accountStatus);
                    throw null;
                }
                if (Objects.equals(info.accountStatus, that.accountStatus)) {
                    mix = (state + 5) % 128;
                    if (Objects.equals(info.accountType, that.accountType)) {
                        mix = (state + 21) % 128;
                        if (Objects.equals(info.bankID, that.bankID)) {
                            mix = (state + 0x73) % 128;
                            if (Objects.equals(info.cypherAccountIV, that.cypherAccountIV)) {
                                step = mix + 27;
                                state = step % 128;
                                if (step % 2 != 0) {
                                    int trap = 83 / 0;
                                    return Boolean.TRUE;
                                }
                                return Boolean.TRUE;
                            }
                        }
                    }
                }
            }
        }
        // Integrity check derived from the identity hash; both outcomes report inequality.
        int hash = System.identityHashCode(info);
        int inverted = ~hash;
        int firstMask = 0x0601101f | (hash & ~0x683ca3c0) | (hash & ~0xb9c6cde0);
        int secondMask = 0x280481c0 & inverted;
        int left = (firstMask | secondMask) * -84 + 0xb4db4536
                + ((0x97c35c3f | ~(0xb9c6cde0 | hash)) | (hash & ~0x4639321f)) * -84
                + ((hash & ~0x4639321f) | 0x280481c0) * 84;
        int right = 0x75b48a61 + ((hash & ~0x41737ea9) | 0x296e377c) * 764
                + ((hash & ~0x296e377c) | 0x40114881) * -1528
                + ((hash & ~0x41737ea9) | 0x681d49d5) * 764;
        // Reached after any field mismatch; when left exceeds right, the division by zero throws
        // before the return.
        if (left > right) {
            int trap = 87 / 0;
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    /**
     *
     * serialVersionUID
     * 
     */
    private static final long serialVersionUID = -5100010894113585614L;
    /**
     * Each field is final and set only by a constructor; the annotation value gives its JSON key.
     */
    @HstJsonField("bankID")
    private final String bankID;
    @HstJsonField("accountNumber")
    private final String accountNumber;
    @HstJsonField("accountName")
    private final String accountName;
    @HstJsonField("accountType")
    private final String accountType;
    @HstJsonField("accountStatus")
    private final String accountStatus;
    @HstJsonField("accountLast6")
    private final String accountLast6;
    @HstJsonField("cypherAccountIV")
    private final String cypherAccountIV;
    /**
     * Gets bankID.
     *
     * @return Value of bankID.
     */
    public final String getBankID() {
            // Selector and offset sum to 1, which dispatch maps to bankIDOf; the identity hash
            // passed as noise does not change the choice.
            return (String)dispatch(new Object[]{this}, 240159131, -240159130, System.identityHashCode(this));
    }
    /**
     * Gets accountNumber.
     *
     * @return Value of accountNumber.
     */
    public final String getAccountNumber() {
            // The pair sums to 9, which selects accountNumberOf.
            return (String)dispatch(new Object[]{this}, -1876368574, 1876368583, System.identityHashCode(this));
    }
    /**
     * Gets accountName.
     *
     * @return Value of accountName.
     */
    public final String getAccountName() {
            // The pair sums to 4, which selects accountNameOf.
            return (String)dispatch(new Object[]{this}, 1157981898, -1157981894, System.identityHashCode(this));
    }
    /**
     * Gets accountType.
     *
     * @return Value of accountType.
     */
    public final String getAccountType() {
            // The pair sums to 5, which selects accountTypeOf.
            return (String)dispatch(new Object[]{this}, 1344587850, -1344587845, System.identityHashCode(this));
    }
    /**
     * Gets accountStatus.
     *
     * @return Value of accountStatus.
     */
    public final String getAccountStatus() {
            // The pair sums to 7, which selects accountStatusOf.
            return (String)dispatch(new Object[]{this}, -1669780579, 1669780586, System.identityHashCode(this));
    }
    /**
     * Gets accountLast6.
     *
     * @return Value of accountLast6.
     */
    public final String getAccountLast6() {
            // The pair sums to 8, which selects accountLast6Of.
            return (String)dispatch(new Object[]{this}, -1620589008, 1620589016, System.identityHashCode(this));
    }
    /**
     * Gets cypherAccountIV.
     *
     * @return Value of cypherAccountIV.
     */
    public final String getCypherAccountIV() {
            // The pair sums to 3, which selects cypherAccountIVOf.
            return (String)dispatch(new Object[]{this}, -224064904, 224064907, System.identityHashCode(this));
    }
    /**
     * JavaBean no-arg constructor.
     */
    public AppInfo() {
        // Leaves every field null; because the fields are final, this class's own code cannot set
        // them afterwards.
        this.bankID = null;
        this.accountNumber = null;
        this.accountName = null;
        this.accountType = null;
        this.accountStatus = null;
        this.accountLast6 = null;
        this.cypherAccountIV = null;
    }
    /**
     * All-args constructor.
     *
     * @param bankID bankID value.
     * @param accountNumber accountNumber value.
     * @param accountName accountName value.
     * @param accountType accountType value.
     * @param accountStatus accountStatus value.
     * @param accountLast6 accountLast6 value.
     * @param cypherAccountIV cypherAccountIV value.
     */
    public AppInfo(final String bankID,
            final String accountNumber,
            final String accountName,
            final String accountType,
            final String accountStatus,
            final String accountLast6,
            final String cypherAccountIV) {
        this.bankID = bankID;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.accountType = accountType;
        this.accountStatus = accountStatus;
        this.accountLast6 = accountLast6;
        this.cypherAccountIV = cypherAccountIV;
    }
    /**
     * Check equality of an instance of this class with a passed-in value.
     *
     * @param value A value to check.
     *
     * @return {@code true} if the passed-in value represents an equal object.
     * Return {@code false} otherwise.
     */
    @Override
    public final boolean equals(final Object value) {
            // The pair sums to 6, which selects equalsOf; value travels as args[1].
            return (Boolean)dispatch(new Object[]{this, value}, -1121655142, 1121655148, System.identityHashCode(this));
    }
    /**
     * Calculate the instance's hash code.
     *
     * @return This instance's hash code.
     */
    @Override
    public final int hashCode() {
            // The pair sums to 2, which selects hashCodeOf, whose result comes back as a boxed
            // Integer and is unboxed here.
            return ((Integer)dispatch(new Object[]{this}, 1661046127, -1661046125, System.identityHashCode(this))).intValue();
    }
    /**
     * Generates the string representation of this instance.
     *
     * @return The String representation of this instance.
     */
    @Override
    public final String toString() {
            // The pair sums to 0, which no case matches, so dispatch's default runs toStringOf.
            return (String)dispatch(new Object[]{this}, 1788210261, -1788210261, System.identityHashCode(this));
    }
}
