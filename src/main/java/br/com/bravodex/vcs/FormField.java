/*
 * Holds one immutable form-field description (id, text, type code, size limits, mask, hint, extra
 * and a sensitive flag) whose fields are mapped to JSON keys by the HstJson annotations and which
 * can be serialized. Each public getter goes through dispatch, which picks a case from the sum of
 * two constants and reads the matching field, with four fields read by private helpers. Every
 * accessor, toString, equals and hashCode rewrites the shared static state and counter with small
 * additions taken modulo 128. Those values therefore depend on the order of all earlier calls
 * across every instance. Several paths test the parity of a freshly computed value and throw on
 * one parity instead of returning.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * Each instance field is final and carries an HstJsonField key equal to its own name; the static
 * pair below is shared by all instances and, being static, is not part of any instance's
 * serialized data.
 */
@HstJsonObject
public class FormField implements Serializable {
    // Scrambling counters, updated by every accessor.
	private static int state = 1, counter;
    @HstJsonField("id")
    private final String id;

    @HstJsonField("text")
    private final String text;

    @HstJsonField("type")
    private final int type;

    @HstJsonField("maxSize")
    private final int maxSize;

    @HstJsonField("minSize")
    private final int minSize;

    @HstJsonField("mask")
    private final String mask;

    @HstJsonField("hint")
    private final String hint;

    @HstJsonField("extra")
    private final String extra;

    @HstJsonField("sensitive")
    private final boolean sensitive;

    /**
     * Leaves every reference null and every number zero but sets sensitive to true, so an instance
     * built this way compares and hashes as sensitive.
     */
    public FormField(){
        id = null;
        text = null;
        type = 0;
        maxSize = 0;
        minSize = 0;
        mask = null;
        hint = null;
        extra = null;
        sensitive = true;
    }

    /**
     * Shorter form for fields without hint or extra; both stay null, which hashCode folds in as
     * zero.
     */
    public FormField(String id, String text, int type, int maxSize, int minSize, String mask, boolean sensitive) {
        this.id = id;
        this.text = text;
        this.type = type;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.mask = mask;
        this.hint = null;
        this.extra = null;
        this.sensitive = sensitive;
    }

    /**
     * Sets all nine fields with no checks, so minSize may exceed maxSize and any string may be
     * null.
     */
    public FormField(String id, String text, int type, int maxSize, int minSize, String mask, String hint, String extra, boolean sensitive) {
        this.id = id;
        this.text = text;
        this.type = type;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.mask = mask;
        this.hint = hint;
        this.extra = extra;
        this.sensitive = sensitive;
    }

    // Returns the field picked by part1 + part2 (noise does not change the selection).
    public static Object dispatch(Object[] args, int part1, int part2, int noise) {
        // (~(~part1 | ~part2) | ~mixed) is (part1 & part2) | (noise & ~part1); adding mixed gives
        // (part1 & part2) - 1, because the two values OR to all ones and AND to part1 & part2, so
        // noise drops out.
        int mixed = ~noise | part1;
        Object result;
        // The first two terms give 495*(part1 & part2) - 495, the third adds 495 + 495*(part1 |
        // part2), together 495*(part1 + part2), and the two -494 terms leave exactly part1 + part2
        // with plain int wrapping; getId's constants give -1936454206 + 1936454209 = 3.
        switch ((~(~part1 | ~part2) | ~mixed) * 495 + (mixed * 495 + (~(part1 | part2) * -495 + (part2 * -494 + part1 * -494)))) {
            // Case numbers match the getters: 1 type, 2 sensitive, 3 id, 4 hint, 5 text, 6
            // minSize, 7 extra, 8 mask; any other sum, such as getMaxSize's 0, reads maxSize.
            case 1:
                result = typeOf(args);
                break;
            case 2:
                result = sensitiveOf(args);
                break;
            case 3:
                {
                    FormField field = (FormField) args[0];
                    int current = state;
                    int low = current & 0xd;
                    int high = current ^ 0xd | low;
                    // low + high here equals state + 13, and the later xorPart + carry pair adds
                    // 71, so state 1 gives counter 14 and then state 85, each reduced modulo 128.
                    int next = ((low ^ high) + ((high & low) << 1)) % 128;
                    counter = next;
                    result = field.id;
                    int xorPart = next & ~0x47 | ~next & 0x47;
                    int carry = -(-((next & 0x47) << 1));
                    state = ((xorPart & carry) + (xorPart | carry)) % 128;
                    break;
                }
            case 4:
                result = hintOf(args);
                break;
            case 5:
                {
                    FormField field = (FormField) args[0];
                    int current = state;
                    // doubled + negated works out to state + 13, but that counter value is
                    // replaced at once by the result of b_2.A; state is left unchanged in this
                    // case.
                    int doubled = (current | 0xd) << 1;
                    int negated = -(0xd & ~current | current & ~0xd);
                    counter = ((doubled & negated) + (negated | doubled)) % 128;
                    result = field.text;
                    counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current & 0x62, current | 0x62, 1, 128);
                    break;
                }
            case 6:
                {
                    FormField field = (FormField) args[0];
                    int current = state;
                    int low = current & 0x19;
                    int xorPart = (current | 0x19) & ~low;
                    int carry = low << 1;
                    // xorPart + carry is state + 25; state 1 gives counter 26, then the 0x37 step
                    // adds 55 for a new state of 81.
                    int next = (((xorPart | carry) << 1) - (xorPart ^ carry)) % 128;
                    counter = next;
                    int minSize = field.minSize;
                    int xorNext = next ^ 0x37;
                    int carryNext = -(-((next & 0x37) << 1));
                    state = ((xorNext & carryNext) + (xorNext | carryNext)) % 128;
                    result = minSize;
                    break;
                }
            case 7:
                result = extraOf(args);
                break;
            case 8:
                {
                    FormField field = (FormField) args[0];
                    int current = state;
                    // counter becomes state + 15 and is then replaced by state + 33, so only the
                    // second value survives; state is not written here.
                    counter = ((current ^ 0xf) + ((current & 0xf) << 1)) % 128;
                    result = field.mask;
                    int low = current & 0x21;
                    int xorPart = (current | 0x21) & ~low;
                    int carry = low << 1;
                    counter = ((xorPart & carry) + (xorPart | carry)) % 128;
                    break;
                }
            default:
                {
                    FormField field = (FormField) args[0];
                    int shifted = state + 124;
                    // ~shifted + 2*shifted is shifted - 1, so counter becomes state + 123 modulo
                    // 128, e.g. 124 for state 1.
                    counter = (~shifted + (shifted << 1)) % 128;
                    int maxSize = field.maxSize;
                    // Both identity hashes are computed and dropped; they change neither the
                    // result nor the counters.
                    System.identityHashCode(field);
                    System.identityHashCode(field);
                    result = maxSize;
                    break;
                }
        }
        return result;
    }

    private static Object hintOf(Object[] args) {
        FormField field = (FormField) args[0];
        // Unlike most paths this one starts from counter, not state, and stores the result of
        // b_2.B into state.
        int current = counter;
        int low = current & 0x6f;
        int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current ^ 0x6f | low) << 1,
                ~-((current | 0x6f) & ~low), 1, 128);
        state = next;
        String hint = field.hint;
        // (next & 0x46) + (next | 0x46) equals next + 0x46, so sum is next + 69; an odd sum makes
        // throw null raise NullPointerException instead of returning the hint.
        int sum = (next & 0x46) + (next | 0x46) - 1;
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return hint;
    }

    private static Object extraOf(Object[] args) {
        FormField field = (FormField) args[0];
        int current = state;
        int low = current & 0x4b;
        int high = current ^ 0x4b | low;
        // low + high is state + 75; with state 1 the sum is 76, even, so extra is returned and
        // counter becomes 76.
        int sum = (low & high) + (high | low);
        counter = sum % 128;
        int parity = sum % 2;
        String extra = field.extra;
        if (parity != 0) {
            throw null;
        }
        return extra;
    }

    private static Object typeOf(Object[] args) {
        FormField field = (FormField) args[0];
        int current = counter;
        // step is counter + 8 and next is step - 1, i.e. counter + 7; from counter 0 next is 7,
        // odd, so the type is returned and state becomes 7.
        int step = (current ^ 8) + ((current & 8) << 1);
        int next = ~step + (step << 1);
        state = next % 128;
        int parity = next % 2;
        int type = field.type;
        if (parity == 0) {
            throw null;
        }
        return type;
    }

    private static Object sensitiveOf(Object[] args) {
        FormField field = (FormField) args[0];
        // counter becomes state + 53 and state then becomes that plus 85; from state 1 that is 54,
        // then 139 stored as 11, and since 139 is odd the flag is returned.
        int current = counter = (state + 53) % 128;
        boolean sensitive = field.sensitive;
        int next = current + 85;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sensitive;
    }

    public final String getId() {
        // Wraps this in a one-element array for dispatch; the two constants sum to 3, the id case,
        // and the identity hash only feeds the ignored noise argument.
        return (String) dispatch(new Object[]{this}, -1936454206, 1936454209, System.identityHashCode(this));
    }

    public final String getText() {
        return (String) dispatch(new Object[]{this}, -1646772781, 1646772786, System.identityHashCode(this));
    }

    public final int getType() {
        // The constants sum to 1, routing to typeOf; the boxed Integer is unwrapped here.
        return ((Integer) dispatch(new Object[]{this}, 437924492, -437924491, System.identityHashCode(this)))
                .intValue();
    }

    public final int getMaxSize() {
        // The constants cancel to 0, which no case names, so the default branch supplies maxSize.
        return ((Integer) dispatch(new Object[]{this}, -385550540, 385550540, System.identityHashCode(this)))
                .intValue();
    }

    public final int getMinSize() {
        return ((Integer) dispatch(new Object[]{this}, 598659026, -598659020, System.identityHashCode(this)))
                .intValue();
    }

    public final String getMask() {
        return (String) dispatch(new Object[]{this}, 42529770, -42529762, System.identityHashCode(this));
    }

    public final boolean isSensitive() {
        // The constants sum to 2, routing to sensitiveOf, whose boxed Boolean is unboxed on
        // return.
        return (Boolean) dispatch(new Object[]{this}, 2141200157, -2141200155, System.identityHashCode(this));
    }

    public final String getHint() {
        return (String) dispatch(new Object[]{this}, 1922715950, -1922715946, System.identityHashCode(this));
    }

    public final String getExtra() {
        return (String) dispatch(new Object[]{this}, 1169265802, -1169265795, System.identityHashCode(this));
    }

    @Override
    public String toString() {
        int current = state;
        // ((s | 0x2d) << 1) - (s ^ 0x2d) is s + 45; state 1 gives 46, even, so describe's text is
        // returned, while an odd value divides by zero and throws ArithmeticException.
        int next = ((current | 0x2d) << 1) - (current ^ 0x2d);
        counter = next % 128;
        int parity = next % 2;
        String description = ObjectDescriber.describe(this);
        if (parity != 0) {
            int trap = 86 / 0;
        }
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks run in the order identity, null, class, extra, hint, id, mask, maxSize, minSize,
        // sensitive, text, type; the first difference ends the method, and each exit also rewrites
        // state or counter.
        int current = state;
        boolean result = true;
        // start is state + 39; the same-reference branch then sets counter to state + 113 and
        // returns true only when that is even, so from state 1 start is 40, then 114, and
        // equals(this) is true.
        int start = ((current | 0x27) << 1) - (current ^ 0x27);
        counter = start % 128;
        int parity = start % 2;
        boolean falseValue = false;
        sameCheck: {
            if (parity != 0) {
                int trap = 74 / 0;
                if (this != obj) {
                    break sameCheck;
                }
            } else if (this != obj) {
                break sameCheck;
            }
            int low = current & 0x71;
            int high = -(-(current ^ 0x71 | low));
            int next = (low ^ high) + ((low & high) << 1);
            counter = next % 128;
            return next % 2 != 0 ? false : result;
        }
        if (obj == null) {
            // -2 - ~(current + 68) simplifies to current + 67, and the method returns true only
            // when that is odd; from state 1 it is 68, giving false.
            int next = -2 - ~((current & 0x44) + (current | 0x44));
            counter = next % 128;
            return !(next % 2 == 0 ? true : falseValue);
        }
        if (getClass() != obj.getClass()) {
            int now = state;
            // xorPart + carry is state + 89; an odd value divides by zero, otherwise a different
            // runtime class is reported unequal.
            int xorPart = now & ~0x59 | ~now & 0x59;
            int carry = (now & 0x59) << 1;
            int next = (xorPart & carry) + (carry | xorPart);
            counter = next % 128;
            if (next % 2 != 0) {
                int trap = 55 / 0;
            }
            return false;
        }
        FormField other = (FormField) obj;
        String extra = this.extra;
        if (extra == null) {
            // With this.extra null and other.extra set, state becomes counter + 61 and the answer
            // is false when that plus 75 is even, true when odd; when both are null comparison
            // moves on.
            int next = (counter + 61) % 128;
            state = next;
            if (other.extra != null) {
                int xorPart = next & ~0x4b | ~next & 0x4b;
                int carry = -(-((next & 0x4b) << 1));
                int sum = ((xorPart | carry) << 1) - (xorPart ^ carry);
                counter = sum % 128;
                return sum % 2 == 0 ? false : result;
            }
        } else if (!extra.equals(other.extra)) {
            int now = counter;
            // step is counter + 112 and next is counter + 111; sum adds 27 more, throwing
            // NullPointerException when odd before the false result.
            int step = ((now | 0x70) << 1) - (now ^ 0x70);
            int next = (~step + (step << 1)) % 128;
            state = next;
            int sum = (next & ~0x1b | ~next & 0x1b) + ((next & 0x1b) << 1);
            counter = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return false;
        }
        String hint = this.hint;
        if (hint == null) {
            int now = counter;
            int low = now & 0x4b;
            // 2*(now | 0x4b) - (now ^ 0x4b) is now + 75; an even value throws, and with a non-null
            // other.hint the answer is false when now + 77 is odd.
            int next = ((now ^ 0x4b | low) << 1) - (~low & (now | 0x4b));
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (other.hint != null) {
                now += 77;
                state = now % 128;
                return now % 2 != 0 ? false : result;
            }
        } else if (!hint.equals(other.hint)) {
            int now = counter;
            int low = now & 0x5f;
            int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((now ^ 0x5f | low) << 1,
                    ~-((now | 0x5f) & ~low), 1, 128);
            state = next;
            int lowNext = next & 0x61;
            int doubled = (next ^ 0x61 | lowNext) << 1;
            int negated = -((next | 0x61) & ~lowNext);
            // After state takes b_2.B's value, counter ends at state + 97; this branch returns
            // false whatever the counters hold.
            counter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            return false;
        }
        String id = this.id;
        if (id == null) {
            int now = counter;
            // state becomes counter + 81 and an even value throws; if other.id is set, result
            // turns false when counter + 55 is odd, and counter + 99 being even throws before
            // result is returned.
            int next = now + 81;
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (other.id != null) {
                int sum = (now ^ 0x37) + ((now & 0x37) << 1);
                state = sum % 128;
                if (sum % 2 != 0) {
                    result = false;
                }
                now += 99;
                state = now % 128;
                if (now % 2 == 0) {
                    throw null;
                }
                return result;
            }
        } else if (!id.equals(other.id)) {
            int now = counter;
            // state is taken from a_2.D; an id mismatch returns false.
            state = android.support.v4.media.a_2.D((now | 0x10) << 1, now ^ 0x10, -1, 128);
            return false;
        }
        String mask = this.mask;
        if (mask == null) {
            int now = counter;
            // The + binds before ^, so 0xffffffff ^ (...) is ~(now + 28) and the new state is now
            // + 27; a non-null other.mask then yields false when now + 5 is odd.
            state = (-2 - (0xffffffff ^ (now & 0x1c) + (now | 0x1c))) % 128;
            if (other.mask != null) {
                int sum = (now & ~5 | ~now & 5) + ((now & 5) << 1);
                state = sum % 128;
                return sum % 2 != 0 ? false : result;
            }
        } else if (!mask.equals(other.mask)) {
            int now = counter;
            // sum is counter + 19; a differing mask returns false when it is odd and true when it
            // is even.
            int sum = (now & 0x13) + (now | 0x13);
            state = sum % 128;
            return sum % 2 != 0 ? false : result;
        }
        if (maxSize != other.maxSize) {
            int now = state;
            int low = now & 0x1f;
            // low + (now | 0x1f) is state + 31, and a maxSize mismatch returns false only when
            // that is even.
            int sum = low + (now ^ 0x1f | low);
            counter = sum % 128;
            return sum % 2 == 0 ? false : result;
        }
        if (minSize != other.minSize) {
            int now = state;
            // Same pattern for minSize with state + 89.
            int sum = (now & ~0x59 | ~now & 0x59) + ((now & 0x59) << 1);
            counter = sum % 128;
            return sum % 2 == 0 ? false : result;
        }
        if (sensitive != other.sensitive) {
            int now = counter;
            int low = now & 0x23;
            // sum is counter + 35; an even value divides by zero, otherwise a differing sensitive
            // flag returns false.
            int doubled = (now ^ 0x23 | low) << 1;
            int negated = -((now | 0x23) & ~low);
            int sum = (doubled & negated) + (negated | doubled);
            state = sum % 128;
            if (sum % 2 == 0) {
                int trap = 56 / 0;
            }
            return false;
        }
        String text = this.text;
        if (text == null) {
            int now = counter;
            int low = now & 0x3d;
            // next is counter + 61; when other.text is set, counter is reassigned from b_2.B and
            // false is returned.
            int next = (((now ^ 0x3d | low) << 1) - ((now | 0x3d) & ~low)) % 128;
            state = next;
            if (other.text != null) {
                int lowNext = next & 0x21;
                counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(lowNext,
                        ~-(-(next ^ 0x21 | lowNext)), 1, 128);
                return false;
            }
        } else if (!text.equals(other.text)) {
            int now = counter;
            // next is counter + 53 (step - 1); an even value divides by zero before false is
            // returned.
            int step = (now ^ 0x36) + ((now & 0x36) << 1);
            int next = ~step + (step << 1);
            state = next % 128;
            if (next % 2 == 0) {
                int trap = 57 / 0;
            }
            return false;
        }
        if (type != other.type) {
            // counter becomes state + 45 (shifted - 1); a type mismatch returns false.
            int shifted = state + 46;
            counter = (~shifted + (shifted << 1)) % 128;
            return false;
        }
        int now = counter;
        // All fields matched: state becomes counter + 29, and an even value throws instead of
        // returning true.
        int doubled = (now ^ 0x1d | now & 0x1d) << 1;
        int negated = -(~now & 0x1d | now & ~0x1d);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return true;
    }

    // Combines the field hashes in 31-steps through scrambled bit arithmetic.
    @Override
    public int hashCode() {
        int start = counter;
        int mix0 = start & 0x71;
        // mix1 simplifies to counter + 113, whose parity picks the seed mix2: 112 when even, 31
        // when odd, so from counter 0 the seed is 31.
        int mix1 = ((start ^ 0x71 | mix0) << 1) - ~-(~mix0 & (start | 0x71)) - 1;
        state = mix1 % 128;
        int mix2;
        int mix3;
        extraHash: {
            if (mix1 % 2 == 0) {
                String extra = this.extra;
                mix2 = 112;
                if (extra == null) {
                    state = ((start ^ 0x13) + ((start & 0x13) << 1)) % 128;
                    mix3 = 0;
                    break extraHash;
                }
            } else {
                String extra = this.extra;
                mix2 = 31;
                if (extra == null) {
                    state = ((start ^ 0x13) + ((start & 0x13) << 1)) % 128;
                    mix3 = 0;
                    break extraHash;
                }
            }
            // A non-null extra contributes its String hash; a null one contributes 0 and moves
            // state to counter + 19.
            mix3 = this.extra.hashCode();
            int now = counter;
            int mix4 = now & 0x71;
            int mix5 = (now | 0x71) & ~mix4;
            int mix6 = -(-(mix4 << 1));
            state = ((mix5 ^ mix6) + ((mix5 & mix6) << 1)) % 128;
        }
        // mix4 reduces to mix2 + mix3, the seed plus the extra hash, and mix5 is that times 31,
        // the running-hash step used throughout.
        int mix4 = mix2 - ~-~-(-mix3) - 2;
        int mix5 = mix4 * 31;
        String hint = this.hint;
        int mix6;
        if (hint == null) {
            int now = counter;
            int mix7 = (((now | 0x3f) << 1) - (now ^ 0x3f)) % 128;
            state = mix7;
            counter = ((mix7 ^ 0x59) + ((mix7 & 0x59) << 1)) % 128;
            mix6 = 0;
        } else {
            // A null hint contributes 0 and advances both counters; otherwise its String hash is
            // used and the two identity hashes are discarded.
            mix6 = hint.hashCode();
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
        // The identity hash is folded into the bitwise terms below together with mix4, mix5 and
        // the hint hash; they yield mix23, already multiplied by 31.
        int identityHashCode = System.identityHashCode(this);
        int mix7 = mix6 * -419;
        int mix8 = -(-(mix4 * 13051));
        int mix9 = (~mix8 & mix7 | ~mix7 & mix8) + ((mix8 & mix7) << 1);
        int mix10 = mix5 & identityHashCode;
        int mix11 = ~(mix10 | ~mix10 & (mix5 | identityHashCode)) * 420;
        int mix12 = (mix9 ^ mix11) + ((mix11 & mix9) << 1);
        int mix13 = ~mix6;
        int mix14 = ~mix5;
        int mix15 = -~((~mix13 & mix5 | mix13 & mix14 | mix5 & mix13) * -420);
        int mix16 = ~mix5 & (mix14 | mix5);
        int mix17 = mix13 & mix16 | (~mix16 & mix13 | ~mix13 & mix16);
        int mix18 = (mix17 | ~mix17) & ~mix17;
        int mix19 = ~identityHashCode & (identityHashCode | ~identityHashCode);
        int mix20 = mix19 & mix14 | ~mix19 & mix5;
        int mix21 = mix5 & mix19;
        int mix22 = ~(mix21 & mix20 | mix20 ^ mix21);
        int mix23 = (-2 - ~((mix12 & mix15) + (mix15 | mix12) - 1 - ~-~-(-((mix22 & mix18 | (~mix22 & mix18 | ~mix18 & mix22)) * 420)) - 1))
                * 31;
        String id = this.id;
        int mix24;
        if (id == null) {
            int mix25 = state + 111;
            counter = mix25 % 128;
            if (mix25 % 2 != 0) {
                // For a null id the contribution is 1 when state + 111 is odd and 0 when even,
                // unlike the fixed 0 used for null extra, hint and text.
                mix24 = 1;
            } else {
                mix24 = 0;
            }
        } else {
            mix24 = id.hashCode();
            state = (counter + 3) % 128;
        }
        // mix25 is mix23 + mix24, written as 2*(a | b) - (a ^ b).
        int mix25 = ((mix23 ^ mix24 | mix23 & mix24) << 1) - (~mix23 & mix24 | ~mix24 & mix23);
        int mix26 = mix25 * 31;
        String mask = this.mask;
        int mix27;
        if (mask == null) {
            int now = counter;
            int mix28 = (now | 0x33) << 1;
            int mix29 = -(~now & 0x33 | now & ~0x33);
            int mix30 = (mix28 & mix29) + (mix29 | mix28);
            state = mix30 % 128;
            // mix30 is counter + 51, so a null mask adds 1 when that is even and 0 when odd.
            if (mix30 % 2 == 0) {
                mix27 = 1;
            } else {
                mix27 = 0;
            }
        } else {
            mix27 = mask.hashCode();
            int mix28 = state;
            counter = ((mix28 & 0x17) + (mix28 | 0x17)) % 128;
        }
        // The mask hash, mix25 and another identity hash are combined by the 497 and -496 products
        // into mix72, which mix73 multiplies by 31.
        int identityHashCode1 = System.identityHashCode(this);
        int mix28 = mix27 * -496 - ~-(-(mix25 * -15376)) - 1;
        int mix29 = ~mix27;
        int mix30 = ~mix26;
        int mix31 = ~mix26 & (mix30 | mix26);
        int mix32 = ~(mix29 ^ mix31 | mix29 & mix31) * 497;
        int mix33 = (mix28 & mix32) + (mix28 | mix32);
        int mix34 = ~mix27;
        int mix35 = (mix29 | mix27) & mix34;
        int mix36 = ~mix30 & mix35 | ~mix35 & mix30;
        int mix37 = mix35 & mix30;
        int mix38 = mix37 & mix36 | mix36 ^ mix37;
        int mix39 = mix38 & identityHashCode1;
        int mix40 = (mix38 | identityHashCode1) & ~mix39;
        int mix41 = ~identityHashCode1;
        int mix42 = ~(mix40 & mix39 | mix40 ^ mix39);
        int mix43 = ~identityHashCode1;
        int mix44 = mix41 | identityHashCode1;
        int mix45 = mix43 & mix44;
        int mix46 = mix31 & mix45;
        int mix47 = ~mix46 & (mix31 | mix45) | mix46;
        int mix48 = ~(mix47 & mix27 | mix47 ^ mix27);
        int mix49 = mix42 ^ mix48;
        int mix50 = mix48 & mix42;
        int mix51 = (mix50 & mix49 | mix49 ^ mix50) * 497;
        int mix52 = (mix33 ^ mix51 | mix33 & mix51) << 1;
        int mix53 = -(mix51 & ~mix33 | ~mix51 & mix33);
        int mix54 = (mix52 ^ mix53) + ((mix53 & mix52) << 1);
        int mix55 = mix43 & mix44;
        int mix56 = mix34 & mix55;
        int mix57 = (mix55 | mix34) & ~mix56;
        int mix58 = ~(mix57 & mix56 | mix57 ^ mix56);
        int mix59 = mix34 & mix26;
        int mix60 = (mix34 | mix26) & ~mix59;
        int mix61 = ~(mix59 & mix60 | mix60 ^ mix59);
        int mix62 = mix58 ^ mix61;
        int mix63 = mix58 & mix61;
        int mix64 = mix63 & mix62 | mix62 ^ mix63;
        int mix65 = ~mix26;
        int mix66 = mix65 & mix27 | mix65 ^ mix27;
        int mix67 = mix66 & mix41 | ~mix66 & identityHashCode1;
        int mix68 = mix66 & identityHashCode1;
        int mix69 = mix68 & mix67 | mix67 ^ mix68;
        int mix70 = (mix69 | ~mix69) & ~mix69;
        int mix71 = mix64 & mix70;
        int mix72 = mix54 - ~-~(((mix70 | mix64) & ~mix71 | mix71) * 497) - 2;
        int mix73 = mix72 * 31;
        int maxSizeValue = this.maxSize;
        // maxSize enters through the 868 and -867 products with mix72 and this identity hash,
        // producing mix133 and then mix134 by another factor of 31.
        int identityHashCode2 = System.identityHashCode(this);
        int mix74 = maxSizeValue * 868;
        int mix75 = -(-(mix72 * 26908));
        int mix76 = (mix74 & mix75) + (mix74 | mix75);
        int mix77 = ~maxSizeValue;
        int mix78 = ~maxSizeValue;
        int mix79 = mix78 | maxSizeValue;
        int mix80 = mix77 & mix79;
        int mix81 = ~identityHashCode2;
        int mix82 = ~mix80;
        int mix83 = ~mix81 & mix80 | mix81 & mix82;
        int mix84 = mix81 & mix80;
        int mix85 = mix84 & mix83 | mix83 ^ mix84;
        int mix86 = (mix85 | ~mix85) & ~mix85;
        int mix87 = ~mix73;
        int mix88 = ~identityHashCode2;
        int mix89 = ~(mix87 ^ mix88 | mix87 & mix88);
        int mix90 = ~mix86 & mix89 | ~mix89 & mix86;
        int mix91 = mix86 & mix89;
        int mix92 = -(-((mix90 & mix91 | mix90 ^ mix91) * -867));
        int mix93 = mix76 ^ mix92;
        int mix94 = (mix92 & mix76 | mix93) << 1;
        int mix95 = -mix93;
        int mix96 = (mix94 & mix95) + (mix94 | mix95);
        int mix97 = mix77 & mix79;
        int mix98 = ~mix73;
        int mix99 = ~(mix97 & mix98 | mix97 ^ mix98);
        int mix100 = mix80 ^ identityHashCode2;
        int mix101 = mix80 & identityHashCode2;
        int mix102 = ~(mix100 & mix101 | mix100 ^ mix101);
        int mix103 = mix99 & mix102 | (~mix102 & mix99 | ~mix99 & mix102);
        int mix104 = mix98 & (mix87 | mix73);
        int mix105 = mix104 ^ identityHashCode2;
        int mix106 = mix104 & identityHashCode2;
        int mix107 = ~(mix105 & mix106 | mix105 ^ mix106);
        int mix108 = -(-((mix103 & mix107 | mix103 ^ mix107) * -1734));
        int mix109 = (mix96 ^ mix108 | mix96 & mix108) << 1;
        int mix110 = -(mix108 & ~mix96 | ~mix108 & mix96);
        int mix111 = (mix109 & mix110) + (mix110 | mix109);
        int mix112 = ~maxSizeValue & mix79;
        int mix113 = ~mix104;
        int mix114 = mix112 & mix113 | ~mix112 & mix104;
        int mix115 = mix112 & mix104;
        int mix116 = mix115 & mix114 | mix114 ^ mix115;
        int mix117 = ~(mix116 & mix88 | mix116 ^ mix88);
        int mix118 = mix80 & mix87 | mix73 & mix82;
        int mix119 = mix73 & mix80;
        int mix120 = mix119 & mix118 | mix118 ^ mix119;
        int mix121 = mix120 & identityHashCode2;
        int mix122 = ~((mix120 | identityHashCode2) & ~mix121 | mix121);
        int mix123 = ~mix122 & mix117 | ~mix117 & mix122;
        int mix124 = mix122 & mix117;
        int mix125 = mix124 & mix123 | mix123 ^ mix124;
        int mix126 = mix104 & mix78 | mix113 & maxSizeValue;
        int mix127 = maxSizeValue & mix104;
        int mix128 = mix127 & mix126 | mix126 ^ mix127;
        int mix129 = ~(mix128 & identityHashCode2 | mix128 ^ identityHashCode2);
        int mix130 = mix125 & mix129;
        int mix131 = (mix125 | mix129) & ~mix130;
        int mix132 = -~-(-((mix131 & mix130 | mix131 ^ mix130) * 867));
        int mix133 = ((mix111 | mix132) << 1) - (mix132 ^ mix111) - 1;
        int mix134 = mix133 * 31;
        int minSizeValue = this.minSize;
        // minSize is combined the same way through the -317 and -318 products, and b_2.C then
        // takes the two mixed halves to give mix171.
        int identityHashCode3 = System.identityHashCode(this);
        int mix135 = minSizeValue * -317;
        int mix136 = mix133 * 9889;
        int mix137 = (mix135 & mix136) + (mix136 | mix135);
        int mix138 = ~minSizeValue;
        int mix139 = ~mix134;
        int mix140 = ~mix134;
        int mix141 = mix140 | mix134;
        int mix142 = mix139 & mix141;
        int mix143 = ~mix142 & mix138 | ~mix138 & mix142;
        int mix144 = mix142 & mix138;
        int mix145 = mix144 & mix143 | mix143 ^ mix144;
        int mix146 = mix145 ^ identityHashCode3;
        int mix147 = ~identityHashCode3;
        int mix148 = mix145 & identityHashCode3;
        int mix149 = ~(mix148 & mix146 | mix146 ^ mix148);
        int mix150 = ~minSizeValue;
        int mix151 = mix147 & mix150 | ~mix147 & minSizeValue;
        int mix152 = mix147 & minSizeValue;
        int mix153 = mix151 & mix152 | mix151 ^ mix152;
        int mix154 = mix153 & mix140 | ~mix153 & mix134;
        int mix155 = mix134 & mix153;
        int mix156 = ~(mix155 & mix154 | mix154 ^ mix155);
        int mix157 = mix149 & mix156;
        int mix158 = (mix156 | mix149) & ~mix157;
        int mix159 = -(-((mix158 & mix157 | mix158 ^ mix157) * -318));
        int mix160 = (mix137 ^ mix159) - ~((mix159 & mix137) << 1) - 1;
        int mix161 = mix140 & minSizeValue;
        int mix162 = ~mix161 & (mix140 | minSizeValue);
        int mix163 = ~(mix161 & mix162 | mix162 ^ mix161);
        int mix164 = ~(minSizeValue & identityHashCode3 | (minSizeValue & mix147 | identityHashCode3 & mix150));
        int mix165 = (mix163 & mix164 | (~mix164 & mix163 | ~mix163 & mix164)) * -318;
        int mix166 = mix160 & mix165;
        int mix167 = (mix160 ^ mix165 | mix166) << 1;
        int mix168 = -((mix165 | mix160) & ~mix166);
        int mix169 = mix138 & identityHashCode3;
        int mix170 = (mix138 | identityHashCode3) & ~mix169 | mix169;
        int mix171 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C(((mix167 | mix168) << 1) - (mix168 ^ mix167),
                ~((mix139 & mix141 | (mix170 | ~mix170) & ~mix170) * 318), 1, 31);
        int mix172;
        // The flag adds 1237 for false and 1231 for true, the same constants Boolean.hashCode
        // uses, while counter moves to state + 29 or state + 87.
        if (!sensitive) {
            int mix173 = state;
            counter = ((mix173 ^ 0x1d) + ((mix173 & 0x1d) << 1)) % 128;
            mix172 = 1237;
        } else {
            int mix173 = state;
            int mix174 = mix173 & 0x57;
            int mix175 = mix173 ^ 0x57 | mix174;
            counter = ((mix174 ^ mix175) + ((mix175 & mix174) << 1)) % 128;
            mix172 = 1231;
        }
        int mix173 = mix171 & mix172;
        int mix174 = -(-(mix171 | mix172));
        // mix175 is (mix171 + mix172) * 31, again using 2*(a | b) - (a ^ b) for the addition.
        int mix175 = (((mix173 | mix174) << 1) - (mix174 ^ mix173)) * 31;
        String text = this.text;
        int mix176;
        if (text == null) {
            int now = counter;
            int mix177 = now & 0x53;
            // For a null text state becomes counter + 83 and counter becomes that plus 75, with 0
            // as the contribution.
            counter = (-2 - ~((state = (mix177 + (now ^ 0x53 | mix177)) % 128) + 76)) % 128;
            mix176 = 0;
        } else {
            mix176 = text.hashCode();
            int now = counter;
            int mix177 = now & 0x27;
            int mix178 = now ^ 0x27 | mix177;
            // A non-null text adds its String hash and sets state to counter + 39.
            state = ((mix177 & mix178) + (mix178 | mix177)) % 128;
        }
        // mix177 is (mix175 + text hash) * 31, and mix180 adds type as the final term without
        // another multiplication.
        int mix177 = (((mix175 ^ mix176 | mix175 & mix176) << 1) - (mix176 & ~mix175 | ~mix176 & mix175)) * 31;
        int mix178 = -(-type);
        int mix179 = mix177 & mix178;
        int mix180 = ((mix177 ^ mix178 | mix179) << 1) - ((mix178 | mix177) & ~mix179);
        int mix181 = state;
        // mix182 is state + 5; an odd value divides by zero, otherwise mix180 is returned.
        int mix182 = ((mix181 ^ 5 | mix181 & 5) << 1) - (~mix181 & 5 | mix181 & ~5);
        counter = mix182 % 128;
        if (mix182 % 2 != 0) {
            int trap = 37 / 0;
        }
        return mix180;
    }
}
