/*
 * Holds a card-tokenization notification whose fields are bound to JSON keys and fixed at
 * construction. The public getters do not read fields directly. Each one wraps this in a
 * one-element array and passes it, with integer keys, to dispatch or dispatchProcess, which route
 * to a private static reader. Equality and hashing are each split into a card half and a process
 * half, and both halves consult super. Most methods also rewrite four static int counters, usually
 * modulo 128, so that state is shared by every instance and moves with each call.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.Arrays;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.CardSettings;
import br.com.bravodex.vcs.FormField;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import java.util.List;

/**
 * The type annotation and the per-field annotations tie this class to a JSON binding, and every
 * field key is spelled exactly like its Java field name.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class CardNotificationInfo extends HstJsonObject {
    /**
     * dispatchState and nullState belong to the card side: readDigitizationConfig, cardsEquals and
     * cardsHashCode read and rewrite them, mostly as a small constant added and reduced modulo
     * 128.
     */
    private static int dispatchState = 1;
    private static int nullState;
	// Rolling counters driving the obfuscated control flow
	private static int state = 1;
	/**
	 * Together with state, only the process side reads and rewrites this counter: processEquals,
	 * processHashCode and the readers behind dispatchProcess. The card-side methods use the other
	 * pair.
	 */
	private static int counter;
    private static final long serialVersionUID = -450647064146318083L;
    /**
     * Compared as a primitive long in both equality halves, so all 64 bits must match. Hashing
     * folds its upper 32 bits into the lower ones.
     */
    @HstJsonField("getCardNotificationId")
    private final long getCardNotificationId;
    /**
     * Compared with String.equals in both equality halves and hashed in both hash halves, with a
     * null value contributing 0.
     */
    @HstJsonField("getCardNotificationAuthCode")
    private final String getCardNotificationAuthCode;
    /**
     * Compared with Arrays.equals and hashed with Arrays.hashCode, so two null arrays count as
     * equal and a null array never equals a non-null one.
     */
    @HstJsonField("idCardsToAdd")
    private final long[] idCardsToAdd;
    /**
     * The three deprecated flags take no part in equals or hashCode, and only the ten-argument
     * constructor assigns them from parameters.
     */
    @HstJsonField("addCardByListEnabled")
    @Deprecated
    private final Boolean addCardByListEnabled;
    @HstJsonField("addCardManualEnabled")
    @Deprecated
    private final Boolean addCardManualEnabled;
    @HstJsonField("openAddCardScreenAutomatically")
    @Deprecated
    private final Boolean openAddCardScreenAutomatically;
    /**
     * Also ignored by equals and hashCode. It is readable only through getDigitizationConfig, and
     * every constructor except the ten-argument one leaves it null.
     */
    @HstJsonField("digitizationConfig")
    private final CardSettings digitizationConfig;
	/**
	 * idProcess, authenticationFields and additionalMessage are assigned from parameters only by
	 * the eight-argument constructor, and only the process half of equals and hashCode compares
	 * and hashes them.
	 */
	@HstJsonField("idProcess")
	protected final String idProcess;
	@HstJsonField("authenticationFields")
	protected final List<FormField> authenticationFields;
	@HstJsonField("additionalMessage")
	protected final String additionalMessage;

    /**
     * Ignores all three int keys and hands only the array on, so every key combination reaches the
     * same reader.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        return readDigitizationConfig(args);
    }

    /**
     * Casts args[0] to this class, so the caller must put a CardNotificationInfo in the first
     * slot. The only shared state this reader writes is nullState.
     */
    private static Object readDigitizationConfig(Object[] args) {
        CardNotificationInfo info = (CardNotificationInfo) args[0];
        int state = dispatchState;
        // This is addition written with bitwise identities: (s & 0x43) + (s | 0x43) equals s +
        // 0x43. With dispatchState at its initial 1, next is 68 and nullState becomes 68.
        int next = (state & 0x43) + (state | 0x43);
        nullState = next % 128;
        int parity = next % 2;
        CardSettings digitizationConfig = info.digitizationConfig;
        if (parity != 0) {
            throw null;
        }
        // Adds to the local copy, not to dispatchState. From the initial 1 this stores 122 in
        // nullState, replacing the 68 written above.
        state += 121;
        nullState = state % 128;
        return digitizationConfig;
    }

    /**
     * The two middle keys and the identity hash have no effect here, because dispatch reads only
     * the array.
     */
    public final CardSettings getDigitizationConfig() {
        return (CardSettings) dispatch(new Object[]{this}, -1293827748, 1293827748, System.identityHashCode(this));
    }

    /**
     * Leaves every field null or zero and calls the superclass no-argument constructor implicitly.
     */
    public CardNotificationInfo() {
        getCardNotificationId = 0L;
        getCardNotificationAuthCode = null;
        idCardsToAdd = null;
        addCardByListEnabled = null;
        addCardManualEnabled = null;
        openAddCardScreenAutomatically = null;
        digitizationConfig = null;
		this.idProcess = null;
		this.authenticationFields = null;
		this.additionalMessage = null;
    }

    /**
     * Delegates to the ten-argument constructor with id 0 and null for every card field. The
     * process fields end up null there as well.
     */
    public CardNotificationInfo(long number, int code, String text) {
        this(number, code, text, 0L, (String) null, (long[]) null, (Boolean) null, (Boolean) null, (Boolean) null, (CardSettings) null);
    }

    /**
     * The first three arguments go to the superclass. The id and auth code are also set by the
     * eight-argument form. The card array, the flags and the config are set only here, and the
     * process fields are left null.
     */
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
		this.idProcess = null;
		this.authenticationFields = null;
		this.additionalMessage = null;
    }

    /**
     * Because && short-circuits, processEquals runs only after cardsEquals has returned true, so
     * the process counters move only on that path.
     */
    @Override
    public boolean equals(Object o) {
        return cardsEquals(o) && processEquals(o);
    }

    /**
     * The checks run in a fixed order: reference identity, super.equals, exact runtime class, auth
     * code, id, then the card array. The cast to this class happens only after the class check.
     */
    private boolean cardsEquals(Object o) {
        int state = nullState;
        boolean result = true;
        // The same addition pattern: (s ^ 0x6f) + ((s & 0x6f) << 1) equals s + 0x6f, so a
        // nullState of 0 gives a dispatchState of 111.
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
        // getClass must match exactly, so an instance of a subclass and a plain instance compare
        // unequal at this point.
        if (getClass() != o.getClass()) {
            int current = dispatchState;
            int common = current & 0x41;
            nullState = (((current ^ 0x41 | common) << 1) - ((current | 0x41) & ~common)) % 128;
            return false;
        }
        // The cast follows the exact class check, so it applies to an object of this very class.
        CardNotificationInfo other = (CardNotificationInfo) o;
        String getCardNotificationAuthCode = this.getCardNotificationAuthCode;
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
        // Ids must match in all 64 bits, since they are compared as primitive longs.
        if (getCardNotificationId != other.getCardNotificationId) {
            int next = (dispatchState + 107) % 128;
            nullState = next;
            int doubled = (next ^ 0x4b | next & 0x4b) << 1;
            int negated = -(~next & 0x4b | next & ~0x4b);
            dispatchState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            return false;
        }
        // Arrays.equals compares length and each element in order and handles nulls itself, so
        // idCardsToAdd needs no separate null check.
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

    /**
     * The card half is multiplied by 31 before the process half is added, and int overflow wraps
     * silently.
     */
    @Override
    public int hashCode() {
        return cardsHashCode() * 31 + processHashCode();
    }

    /**
     * The result is ((base + authCodeHash) * 31 + idHash) * 31 + Arrays.hashCode(idCardsToAdd).
     * base comes from super.hashCode(), and a null auth code contributes 0.
     */
    private int cardsHashCode() {
        int state = nullState;
        int common = state & 0x3d;
        // This is 2(s | 0x3d) - (s ^ 0x3d), which equals s + 0x3d. A nullState of 0 gives 61, an
        // odd value that selects the else branch below.
        int next = ((state ^ 0x3d | common) << 1) - ((state | 0x3d) & ~common);
        dispatchState = next % 128;
        int base;
        int authCodeHash;
        // The labeled blocks pick base by the parity of next and then set authCodeHash. A non-null
        // auth code breaks out of withoutAuthCode to reach its hashCode call, while a null one
        // sets 0 and leaves hashed directly.
        hashed: {
            withoutAuthCode: {
                if (next % 2 == 0) {
                    int superHash = super.hashCode();
                    int superCommon = superHash & 0x44;
                    // (h & 0x44) + (h ^ 0x44 | (h & 0x44)) is (h & 0x44) + (h | 0x44), that is
                    // super.hashCode() + 0x44.
                    base = superCommon + (superHash ^ 0x44 | superCommon);
                    if (getCardNotificationAuthCode != null) {
                        break withoutAuthCode;
                    }
                } else {
                    // An odd next gives the usual super.hashCode() * 31 as the starting value.
                    base = super.hashCode() * 31;
                    if (getCardNotificationAuthCode != null) {
                        break withoutAuthCode;
                    }
                }
                int current = (nullState + 125) % 128;
                dispatchState = current;
                int currentCommon = current & 0x13;
                nullState = (((current ^ 0x13 | currentCommon) << 1) - ((current | 0x13) & ~currentCommon)) % 128;
                authCodeHash = 0;
                break hashed;
            }
            authCodeHash = getCardNotificationAuthCode.hashCode();
            int current = dispatchState;
            int flipped = current ^ 0x3b;
            nullState = (((current & 0x3b | flipped) << 1) - flipped) % 128;
        }
        // -~x is x + 1 and -2 - ~y is y - 1, so combined equals base + authCodeHash. For example,
        // base 62 and authCodeHash 5 give incremented 6, an inner sum of 124 - 56 = 68, and
        // combined 67.
        int incremented = -~authCodeHash;
        int combined = -2 - ~(((base | incremented) << 1) - (incremented ^ base));
        int scaled = combined * 31;
        long getCardNotificationId = this.getCardNotificationId;
        // Folds the high word of the id into the low word with an unsigned shift, the same value
        // Long.hashCode gives. An id of 0x100000001 hashes to 0.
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
        int arrayHash = Arrays.hashCode(idCardsToAdd);
        // t41 is 2(t40 | arrayHash) and t42 is -(t40 ^ arrayHash), so the returned sum is t40 +
        // arrayHash, and t40 already holds (scaled + idHash) * 31.
        int t41 = (t40 ^ arrayHash | t40 & arrayHash) << 1;
        int t42 = -(arrayHash & ~t40 | ~arrayHash & t40);
        int current = dispatchState;
        int currentCommon = current & 0x67;
        int diff = (current | 0x67) & ~currentCommon;
        int carry = currentCommon << 1;
        // Rewrites nullState just before returning, and the returned value does not depend on this
        // write.
        nullState = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        return (t41 ^ t42) + ((t42 & t41) << 1);
    }

	/**
	 * Fills the id, the auth code and the three process fields, and leaves the card array, the
	 * deprecated flags and digitizationConfig null.
	 */
	public CardNotificationInfo(long id, int type, String title, long getCardNotificationId, String getCardNotificationAuthCode,String idProcess, List<FormField> authenticationFields, String additionalMessage) {
		super(id, type, title);
		this.idCardsToAdd = null;
		this.addCardByListEnabled = null;
		this.addCardManualEnabled = null;
		this.openAddCardScreenAutomatically = null;
		this.digitizationConfig = null;
		this.getCardNotificationId = getCardNotificationId;
		this.getCardNotificationAuthCode = getCardNotificationAuthCode;
		this.idProcess = idProcess;
		this.authenticationFields = authenticationFields;
		this.additionalMessage = additionalMessage;
	}

	/**
	 * The first two keys sum to 3, which dispatchProcess maps to case 12 and getAuthCodeValue.
	 */
	public final String getCardNotificationAuthCode() {
		return (String) dispatchProcess(new Object[]{this}, -1910842142, 1910842145, System.identityHashCode(this));
	}
	
	/**
	 * The keys sum to 2, which selects case 4 and getProcessValue.
	 */
	public final String getIdProcess() {
		return (String) dispatchProcess(new Object[]{this}, -1098379394, 1098379396, System.identityHashCode(this));
	}
	
	/**
	 * The keys sum to 1, which selects case 18. getIdValue returns the id boxed as a Long, and it
	 * is unboxed here.
	 */
	public final long getCardNotificationId() {
		return ((Long) dispatchProcess(new Object[]{this}, -2147288474, 2147288475, System.identityHashCode(this))).longValue();
	}

	/**
	 * The keys sum to 0, which matches no numbered case, so the default branch returns
	 * authenticationFields. The raw List cast is unchecked.
	 */
	public final List<FormField> getAuthenticationFields() {
		return (List) dispatchProcess(new Object[]{this}, 1071504705, -1071504705, System.identityHashCode(this));
	}

	/**
	 * The keys sum to 4, which selects case 8 and getAdditionalValue.
	 */
	public final String getAdditionalMessage() {
		return (String) dispatchProcess(new Object[]{this}, -342615131, 342615135, System.identityHashCode(this));
	}

	/**
	 * Compares reference identity, super.equals, exact class, additionalMessage,
	 * authenticationFields, auth code, id and idProcess, in that order. This repeats the auth code
	 * and id comparisons already made in cardsEquals.
	 */
	private boolean processEquals(Object o) {
		int current = counter;
		boolean fallbackResult = true;
		// i is 2(c | 0x63) and i1 is -(c ^ 0x63), so i2 is c + 0x63. With counter at its initial
		// 0, this is 99, and state becomes 99.
		int i = (current ^ 0x63 | current & 0x63) << 1;
		int i1 = -(~current & 0x63 | current & ~0x63);
		int i2 = (i ^ i1) + ((i1 & i) << 1);
		state = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		if (this == o) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			int current1 = counter;
			int i3 = current1 | 0x57;
			int i4 = i3 << 1;
			int i5 = -(~(current1 & 0x57) & i3);
			int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
			state = i6 % 128;
			if (i6 % 2 == 0) {
				int i7 = 84 / 0;
			}
			return true;
		}
		// A false super.equals ends the comparison, after counter is moved to state + 101 modulo
		// 128.
		if (!super.equals(o)) {
			counter = (state + 101) % 128;
			return false;
		}
		// Only an object of exactly the same runtime class can go on to the field comparisons.
		if (getClass() != o.getClass()) {
			int current1 = counter;
			int i3 = (current1 | 0x2d) << 1;
			int i4 = -(~current1 & 0x2d | current1 & ~0x2d);
			int i5 = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
			state = i5;
			int i6 = i5 & 5;
			int i7 = i5 | 5;
			int i8 = (i6 & i7) + (i6 | i7);
			counter = i8 % 128;
			if (i8 % 2 != 0) {
				throw null;
			}
			return false;
		}
		CardNotificationInfo that = (CardNotificationInfo) o;
		// additionalMessage is compared null-safely: null matches only null, and otherwise
		// String.equals decides.
		String additionalMessage = this.additionalMessage;
		if (additionalMessage == null) {
			int i3 = state;
			int i4 = i3 & 0x2d;
			int i5 = i3 ^ 0x2d | i4;
			int i6 = (i4 & i5) + (i4 | i5);
			counter = i6 % 128;
			if (i6 % 2 != 0) {
				throw null;
			}
			if (that.additionalMessage != null) {
				int i7 = i3 & 0x37;
				int i8 = i3 ^ 0x37 | i7;
				counter = (((i7 | i8) << 1) - (i7 ^ i8)) % 128;
				return false;
			}
		} else if (!additionalMessage.equals(that.additionalMessage)) {
			int i3 = state;
			int i4 = i3 ^ 0x35;
			int i5 = -(-((i3 & 0x35) << 1));
			int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
			counter = i6 % 128;
			return i6 % 2 == 0 ? false : fallbackResult;
		}
		// A non-null list is compared with List.equals, which checks size and then each element in
		// order through FormField's own equals.
		List<FormField> authenticationFields = this.authenticationFields;
		if (authenticationFields == null) {
			int identityHashCode = System.identityHashCode(this);
			int i3 = ~identityHashCode;
			int i4 = 0x97994e97 & i3 | identityHashCode & 0x6866b168;
			int i5 = 0x97994e97 & identityHashCode;
			int i6 = ~(i4 & i5 | i4 ^ i5) * 420;
			int i7 = (0xfb7436ed | i6) << 1;
			int i8 = -(i6 ^ 0xfb7436ed);
			int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
			int i10 = (identityHashCode | i3) & ~identityHashCode;
			int i11 = i10 & 0x6866b168 | ~i10 & 0x97994e97;
			int i12 = i10 & 0x97994e97;
			int i13 = ~(i12 & i11 | i11 ^ i12);
			int i14 = (i13 & 0x86994c02 | 0x86994c02 ^ i13) * 420 + (((i9 | 0x6c6c324) << 1) - (0x6c6c324 ^ i9));
			int identityHashCode1 = System.identityHashCode(this);
			int i15 = ~identityHashCode1;
			int i16 = i15 ^ 0xfea3dcc2 | i15 & 0xfea3dcc2;
			int i17 = (i16 | ~i16) & ~i16;
			int i18 = ~i17 & 0x6e956566 | 0x916a9a99 & i17;
			int i19 = i17 & 0x6e956566;
			int i20 = -(-((i19 & i18 | i18 ^ i19) * 764));
			int i21 = 0x528adc50 ^ i20;
			int i22 = ((i20 & 0x528adc50 | i21) << 1) - i21;
			int i23 = i15 ^ 0x6e956566;
			int i24 = 0x6e956566 & i15;
			int i25 = ~(i23 & i24 | i23 ^ i24);
			int i26 = -(-((i25 & 0x90229880 | 0x90229880 ^ i25) * -1528));
			int i27 = ~i26 & i22 | ~i22 & i26;
			int i28 = -(-((i22 & i26) << 1));
			int i29 = (identityHashCode1 | ~identityHashCode1) & i15;
			int i30 = i29 & 0xfea3dcc2;
			int i31 = (i29 | 0xfea3dcc2) & ~i30;
			int i32 = ~(i31 & i30 | i31 ^ i30);
			int i33 = 0x9036b9a4 & i32;
			int i34 = (i32 | 0x9036b9a4) & ~i33;
			if (i14 > (i34 & i33 | i34 ^ i33) * 764 + ((i27 & i28) + (i28 | i27))) {
				throw null;
			}
			// A null list here and a non-null list on the other side make the objects unequal.
			if (that.authenticationFields != null) {
				int i35 = state;
				int i36 = i35 & 0x11;
				counter = (((i35 ^ 0x11 | i36) << 1) - ((i35 | 0x11) & ~i36)) % 128;
				return false;
			}
		} else if (!authenticationFields.equals(that.authenticationFields)) {
			int i3 = state;
			int i4 = i3 ^ 0xf;
			int i5 = (i3 & 0xf) << 1;
			counter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
			return false;
		}
		// The labeled block lets a pair of null auth codes skip straight to the id comparison by
		// breaking out of authCodeCheck.
		String getCardNotificationAuthCode = this.getCardNotificationAuthCode;
		authCodeCheck: {
			if (getCardNotificationAuthCode == null) {
				int i3 = state;
				int i4 = (i3 ^ 0xd | i3 & 0xd) << 1;
				int i5 = -(i3 & ~0xd | ~i3 & 0xd);
				int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
				counter = i6 % 128;
				if (i6 % 2 != 0) {
					String otherAuthCode = that.getCardNotificationAuthCode;
					int i7 = 40 / 0;
					if (otherAuthCode == null) {
						break authCodeCheck;
					}
				} else if (that.getCardNotificationAuthCode == null) {
					break authCodeCheck;
				}
				int i7 = i3 & 0x5d;
				int i8 = (~i7 & (i3 | 0x5d)) + (i7 << 1);
				counter = i8 % 128;
				boolean oddResult = i8 % 2 != 0;
				int identityHashCode = System.identityHashCode(this);
				int i9 = 0xc6c1adbb & identityHashCode;
				int i10 = ~i9 & (0xc6c1adbb | identityHashCode);
				int i11 = ~identityHashCode;
				int i12 = ~identityHashCode | identityHashCode;
				int i13 = i11 & i12;
				int i14 = i13 & 0xc8d42be6;
				int i15 = (i13 | 0xc8d42be6) & ~i14;
				int i16 = i15 & i14 | i15 ^ i14;
				int i17 = i16 ^ 0x393e5244;
				int i18 = i16 & 0x393e5244;
				int i19 = (~(i9 & i10 | i10 ^ i9) | ~(i18 & i17 | i17 ^ i18)) * -406;
				int i20 = (0x4a6b573e ^ i19) + ((i19 & 0x4a6b573e) << 1);
				int i21 = i11 & i12;
				int i22 = ~i21 & 0xc6c1adbb | i21 & 0x393e5244;
				int i23 = i21 & 0xc6c1adbb;
				int i24 = i23 & i22 | i22 ^ i23;
				int i25 = -(-(~(i24 & 0xc8d42be6 | (i24 & 0x372bd419 | ~i24 & 0xc8d42be6)) * -406));
				int i26 = i20 & i25;
				int i27 = -(-(i25 ^ i20 | i26));
				int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
				int i29 = 0x372bd419 & identityHashCode;
				int i30 = i29 | (0x372bd419 | identityHashCode) & ~i29;
				int i31 = (i30 | ~i30) & ~i30;
				int i32 = ~identityHashCode;
				int i33 = 0xc6c1adbb & i32 | ~i32 & 0x393e5244;
				int i34 = i32 & 0x393e5244;
				int i35 = ~(i34 & i33 | i33 ^ i34);
				int i36 = i31 & i35;
				int i37 = -(-(((i35 | i31) & ~i36 | i36) * 406));
				int i38 = ((i28 ^ i37 | i28 & i37) << 1) - ~-(i37 & ~i28 | ~i37 & i28) - 1;
				int identityHashCode1 = System.identityHashCode(this);
				int i39 = 0xe83a518a & identityHashCode1;
				int i40 = ~i39 & (0xe83a518a | identityHashCode1);
				int i41 = ~(i39 & i40 | i40 ^ i39);
				int i42 = ~i41 & 0x14c00425 | i41 & 0xeb3ffbda;
				int i43 = i41 & 0x14c00425;
				int i44 = -(-((i43 & i42 | i42 ^ i43) * 345));
				int i45 = 0xe1169ba0 | i44;
				int i46 = (i45 << 1) - ~-(~(i44 & 0xe1169ba0) & i45) - 1;
				int i47 = ~identityHashCode1 & (~identityHashCode1 | identityHashCode1);
				int i48 = ~i47 & 0xe83a518a | 0x17c5ae75 & i47;
				int i49 = 0xe83a518a & i47;
				int i50 = ~(i49 & i48 | i48 ^ i49);
				int i51 = -(-((i50 & 0x4038010a | i50 ^ 0x4038010a) * 345));
				int i52 = i46 & i51;
				int i53 = -(-(i51 ^ i46 | i52));
				int i54 = ((i52 | i53) << 1) - (i53 ^ i52);
				int i55 = -(-(~(identityHashCode1 & 0xeb3ffbda | 0xeb3ffbda ^ identityHashCode1) * 345));
				if (i38 > ((i54 ^ i55 | i54 & i55) << 1) - (i55 & ~i54 | ~i55 & i54)) {
					int i56 = 76 / 0;
				}
				return oddResult;
			}
			// Two non-null auth codes that differ make the objects unequal.
			if (!getCardNotificationAuthCode.equals(that.getCardNotificationAuthCode)) {
				int i3 = state;
				int i4 = i3 & 0x25;
				int i5 = ~i4 & (i3 | 0x25);
				int i6 = -(-(i4 << 1));
				counter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
				int i7 = i3 + 89;
				counter = i7 % 128;
				if (i7 % 2 != 0) {
					throw null;
				}
				return false;
			}
		}
		// Ids are compared as full 64-bit values, as in cardsEquals.
		if (this.getCardNotificationId != that.getCardNotificationId) {
			int i3 = state;
			int i4 = i3 & 0xd;
			int i5 = i3 ^ 0xd | i4;
			int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
			counter = i6 % 128;
			return i6 % 2 == 0 ? false : fallbackResult;
		}
		// idProcess gets the same null-safe comparison as additionalMessage. In this section the
		// counters are read from counter and written to state, the reverse of the earlier checks.
		String idProcess = this.idProcess;
		if (idProcess == null) {
			int current1 = counter;
			int i3 = ((current1 | 0x54) << 1) - (current1 ^ 0x54) - 1;
			state = i3 % 128;
			if (i3 % 2 == 0) {
				throw null;
			}
			if (that.idProcess != null) {
				state = (-2 - ~((current1 & 8) + (current1 | 8))) % 128;
				return false;
			}
		} else if (!idProcess.equals(that.idProcess)) {
			int current1 = counter;
			int i3 = current1 & 0x6d;
			int i4 = ~i3 & (current1 | 0x6d);
			int i5 = -(-(i3 << 1));
			state = ((i4 & i5) + (i5 | i4)) % 128;
			int i6 = current1 + 46;
			int i7 = ~i6 + (i6 << 1);
			state = i7 % 128;
			if (i7 % 2 == 0) {
				throw null;
			}
			return false;
		}
		// After every field has matched, state is rewritten from counter and the method reports
		// equality.
		int current1 = counter;
		state = b_2.B((current1 | 0x6d) << 1, ~-(~current1 & 0x6d | current1 & ~0x6d), 1, 128);
		return true;
	}

	/**
	 * Produces ((((start + fieldsHash) * 31 + authHash) * 31 + idHash) * 31 + idProcessHash),
	 * where start is what b_2.C returns for the transformed super hash and the additionalMessage
	 * hash. Every null field contributes 0.
	 */
	private int processHashCode() {
		int current = counter;
		// (c ^ 0x5c) + ((c & 0x5c) << 1) is c + 0x5c, so i is counter + 91, and its parity picks
		// how super.hashCode() is first transformed.
		int i = (current ^ 0x5c) + ((current & 0x5c) << 1) - 1;
		state = i % 128;
		int i1;
		int hashCode;
		if (i % 2 == 0) {
			// Java masks int shift distances to five bits, so >>> 87 shifts by 87 & 31, that is 23
			// bits.
			i1 = super.hashCode() >>> 87;
			if (additionalMessage != null) {
				hashCode = additionalMessage.hashCode();
				int i2 = state;
				counter = b_2.B(i2 & 1, ~(i2 | 1), 1, 128);
			} else {
				state = (counter + 105) % 128;
				hashCode = 0;
			}
		} else {
			// An odd i gives the usual super.hashCode() * 31 as the starting value.
			i1 = super.hashCode() * 31;
			if (additionalMessage != null) {
				hashCode = additionalMessage.hashCode();
				int i2 = state;
				counter = b_2.B(i2 & 1, ~(i2 | 1), 1, 128);
			} else {
				state = (counter + 105) % 128;
				hashCode = 0;
			}
		}
		int i3 = b_2.C(i1, ~hashCode, 1, 31);
		List<FormField> authenticationFields = this.authenticationFields;
		int i4;
		if (authenticationFields == null) {
			int current1 = counter;
			int i5 = current1 & 0x41;
			int i6 = -(-(current1 ^ 0x41 | i5));
			int i7 = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
			state = i7;
			counter = ((i7 & 0x79) + (i7 | 0x79)) % 128;
			i4 = 0;
		} else {
			i4 = authenticationFields.hashCode();
			int i5 = counter + 30;
			state = (~i5 + (i5 << 1)) % 128;
		}
		// -(-i4) is just i4. The next three lines add it to i3 through 2(a | b) - (a ^ b), so i8
		// is i3 + i4.
		int i5 = -(-i4);
		int i6 = (i3 ^ i5 | i3 & i5) << 1;
		int i7 = -(~i3 & i5 | ~i5 & i3);
		int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
		int i9 = i8 * 31;
		String getCardNotificationAuthCode = this.getCardNotificationAuthCode;
		int i10;
		if (getCardNotificationAuthCode == null) {
			int i11 = state;
			int i12 = i11 & 0x55;
			int i13 = -(-(i11 | 0x55));
			counter = (((i12 | i13) << 1) - (i13 ^ i12)) % 128;
			i10 = 0;
		} else {
			i10 = getCardNotificationAuthCode.hashCode();
			int i11 = state;
			int i12 = (i11 ^ 7 | i11 & 7) << 1;
			int i13 = -(~i11 & 7 | i11 & ~7);
			counter = ((i12 & i13) + (i13 | i12)) % 128;
		}
		// The identity-hash terms in this block cancel: i49 works out to i9 + i10, that is, the
		// running hash times 31 plus the auth-code hash.
		int identityHashCode = System.identityHashCode(this);
		int i11 = i10 * -112;
		int i12 = i8 * -3472;
		int i13 = ~i12 & i11 | ~i11 & i12;
		int i14 = -(-((i12 & i11) << 1));
		int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
		int i16 = ~i9;
		int i17 = ~identityHashCode;
		int i18 = ~i17 & i16 | ~i16 & i17;
		int i19 = i16 & i17;
		int i20 = ~(i19 & i18 | i18 ^ i19);
		int i21 = i10 ^ i20;
		int i22 = i20 & i10;
		int i23 = (i22 & i21 | i21 ^ i22) * 226;
		int i24 = i15 & i23;
		int i25 = -(-(i23 ^ i15 | i24));
		int i26 = ((i24 | i25) << 1) - (i25 ^ i24);
		int i27 = ~i10;
		int i28 = ~i10 & (i27 | i10);
		int i29 = ~i9;
		int i30 = i28 & i29 | ~i28 & i9;
		int i31 = i28 & i9;
		int i32 = i31 & i30 | i30 ^ i31;
		int i33 = (i32 | ~i32) & ~i32;
		int i34 = ~identityHashCode & i27 | ~i27 & identityHashCode;
		int i35 = i27 & identityHashCode;
		int i36 = ~(i35 & i34 | i34 ^ i35);
		int i37 = ~i36 & i33 | ~i33 & i36;
		int i38 = i33 & i36;
		int i39 = i38 & i37 | i37 ^ i38;
		int i40 = (i9 | i29) & ~i9;
		int i41 = i40 & i17 | (~i17 & i40 | ~i40 & i17) | i10;
		int i42 = (i41 | ~i41) & ~i41;
		int i43 = i26 - ~-~-(-((i42 & i39 | i39 ^ i42) * -113)) - 2;
		int i44 = i29 ^ identityHashCode;
		int i45 = i29 & identityHashCode;
		int i46 = ~(i44 & i45 | i44 ^ i45) * 113;
		int i47 = ~i46 & i43 | ~i43 & i46;
		int i48 = (i46 & i43) << 1;
		int i49 = (i47 & i48) + (i48 | i47);
		int i50 = i49 * 31;
		long getCardNotificationId = this.getCardNotificationId;
		// The same high-word fold as in cardsHashCode, computed here for the id.
		int i51 = (int) (getCardNotificationId ^ getCardNotificationId >>> 32);
		int identityHashCode1 = System.identityHashCode(this);
		int i52 = i51 * 253;
		int i53 = i49 * 7843;
		int i54 = i52 & i53;
		int i55 = ((i53 | i52) & ~i54) - ~-(-(i54 << 1)) - 1;
		int i56 = ~i51 & (~i51 | i51);
		int i57 = ~i50;
		int i58 = i56 & i57;
		int i59 = (i56 | i57) & ~i58;
		int i60 = ~(i59 & i58 | i59 ^ i58);
		int i61 = ~i50 | i50;
		int i62 = i57 & i61;
		int i63 = ~identityHashCode1;
		int i64 = i62 & i63 | i62 ^ i63;
		int i65 = (i64 | ~i64) & ~i64;
		int i66 = i60 & i65;
		int i67 = (i60 | i65) & ~i66;
		int i68 = i67 & i66 | i67 ^ i66;
		int i69 = i51 & i50;
		int i70 = ~i69 & (i51 | i50);
		int i71 = i70 ^ i69 | i70 & i69;
		int i72 = ~(~i71 & identityHashCode1 | i71 & i63 | i71 & identityHashCode1);
		int i73 = -(-((i72 & i68 | i68 ^ i72) * -252));
		int i74 = i55 & i73;
		int i75 = i70 | i69;
		int i76 = ((i55 ^ i73 | i74) << 1) - ((i73 | i55) & ~i74) - ~(i75 * -252) - 1;
		int i77 = ~i50 & i61;
		int i78 = ~i63 & i77 | ~i77 & i63;
		int i79 = i77 & i63;
		int i80 = i79 & i78 | i78 ^ i79;
		int i81 = i80 ^ i51;
		int i82 = i80 & i51;
		int i83 = i82 & i81 | i81 ^ i82;
		int i84 = (i83 | ~i83) & ~i83;
		int i85 = i75 & i63 | ~i75 & identityHashCode1;
		int i86 = i75 & identityHashCode1;
		int i87 = ~(i86 & i85 | i85 ^ i86);
		int i88 = i84 & i87;
		int i89 = (i87 | i84) & ~i88;
		// The second identity-hash block reduces to the same kind of sum, so i90 is (i50 + i51) *
		// 31: the id hash is added before the final multiplication.
		int i90 = ((i89 & i88 | i89 ^ i88) * 252 + i76) * 31;
		String idProcess = this.idProcess;
		int i91;
		// A null idProcess contributes 0. counter is updated first, and state is then derived from
		// the new counter.
		if (idProcess == null) {
			int i92 = state;
			int i93 = i92 ^ 0x6d;
			int i94 = (i92 & 0x6d | i93) << 1;
			int i95 = -i93;
			state = ((counter = ((i94 ^ i95) + ((i94 & i95) << 1)) % 128) + 81) % 128;
			i91 = 0;
		} else {
			i91 = idProcess.hashCode();
			int i92 = state;
			counter = b_2.B(i92 ^ 0x17, ~((i92 & 0x17) << 1), 1, 128);
		}
		// i94 is i90 + i91, because ((a & b | a ^ b) << 1) - (a ^ b) is 2(a | b) - (a ^ b).
		int i92 = -(-i91);
		int i93 = i90 ^ i92;
		int i94 = ((i90 & i92 | i93) << 1) - i93;
		int i95 = state;
		int i96 = i95 & 0x67;
		counter = (i96 + (i95 ^ 0x67 | i96)) % 128;
		return i94;
	}

	/**
	 * Reader for selector 1. It returns the long id as an Object, so the id is autoboxed to a Long
	 * that getCardNotificationId unboxes.
	 */
	private static Object getIdValue(Object[] objArr) {
		CardNotificationInfo cardNotificationInfo = (CardNotificationInfo) objArr[0];
		int identityHashCode = System.identityHashCode(cardNotificationInfo);
		int i = ~identityHashCode;
		int i1 = 0x778ba87 ^ i | 0x778ba87 & i;
		int i2 = i1 & 0x2c206bb3 | ~i1 & 0xd3df944c;
		int i3 = i1 & 0xd3df944c;
		int i4 = ~identityHashCode | 0x2c206bb3;
		int i5 = i4 ^ 0xf8874578;
		int i6 = i4 & 0xf8874578;
		int i7 = i6 & i5 | i5 ^ i6;
		int i8 = ((i7 | ~i7) & ~i7 | ~(i3 & i2 | i2 ^ i3)) * -184;
		int i9 = 0xe27a54e4 & i8;
		int i10 = (i8 | 0xe27a54e4) & ~i9;
		int i11 = i9 << 1;
		int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
		int i13 = 0x778ba87 ^ i;
		int i14 = 0x778ba87 & i;
		int i15 = ~(i13 & i14 | i13 ^ i14);
		int i16 = 0xd0870448 & i15;
		int i17 = (i15 | 0xd0870448) & ~i16;
		int i18 = i17 & i16 | i17 ^ i16;
		int i19 = 0x2c206bb3 & i;
		int i20 = (i | 0x2c206bb3) & ~i19;
		int i21 = ~(i20 & i19 | i20 ^ i19);
		int i22 = -~((i18 & i21 | i18 ^ i21) * 184);
		int i23 = ((i12 | i22) << 1) - (i22 ^ i12);
		int i24 = ~i23 + (i23 << 1) - -148992288;
		int identityHashCode1 = System.identityHashCode(cardNotificationInfo);
		int i25 = ~identityHashCode1;
		int i26 = ~i25 & 0x67d19347 | i25 & 0x982e6cb8;
		int i27 = 0x67d19347 & i25;
		int i28 = ~(i26 & i27 | i26 ^ i27);
		int i29 = 0x158478f9 & i25;
		int i30 = ~i29 & (0x158478f9 | i25);
		int i31 = ~(i29 & i30 | i30 ^ i29);
		int i32 = ~i31 & i28 | ~i28 & i31;
		int i33 = i28 & i31;
		int i34 = -(-((i33 & i32 | i32 ^ i33) * -867));
		int i35 = 0x83e7038 & i34;
		int i36 = -(-(i34 | 0x83e7038));
		int i37 = (i35 ^ i36) + ((i36 & i35) << 1);
		int i38 = ~(0x67d19347 & i25 | 0x982e6cb8 & identityHashCode1 | 0x67d19347 & identityHashCode1);
		int i39 = 0x882a0400 ^ i38;
		int i40 = i38 & 0x882a0400;
		int i41 = i40 & i39 | i39 ^ i40;
		int i42 = 0x158478f9 & identityHashCode1;
		int i43 = i42 | ~i42 & (0x158478f9 | identityHashCode1);
		int i44 = (i43 | ~i43) & ~i43;
		int i45 = i41 & i44;
		int i46 = (i41 | i44) & ~i45;
		int i47 = (i46 & i45 | i46 ^ i45) * -1734;
		int i48 = i37 & i47;
		int i49 = -(-(i47 ^ i37 | i48));
		int i50 = ((i48 | i49) << 1) - (i49 ^ i48);
		int i51 = (i25 | identityHashCode1) & ~identityHashCode1;
		int i52 = 0x77d5fbff ^ i51;
		int i53 = i51 & 0x77d5fbff;
		int i54 = ~(i53 & i52 | i52 ^ i53);
		int i55 = 0xeffb9747 & identityHashCode1;
		int i56 = ~((0xeffb9747 | identityHashCode1) & ~i55 | i55);
		int i57 = i54 ^ i56;
		int i58 = i54 & i56;
		int i59 = i58 & i57 | i57 ^ i58;
		int i60 = ~(identityHashCode1 & 0x9dae7cf9 | 0x9dae7cf9 ^ identityHashCode1);
		int i61 = (i60 & i59 | i59 ^ i60) * 867;
		if (i24 <= (i50 ^ i61) - ~((i61 & i50) << 1) - 1) {
			long getCardNotificationId = cardNotificationInfo.getCardNotificationId;
			throw null;
		}
		return cardNotificationInfo.getCardNotificationId;
	}

	/**
	 * Reader for selector 2. It returns idProcess, which may be null, after writing counter twice
	 * from state.
	 */
	private static Object getProcessValue(Object[] objArr) {
		CardNotificationInfo cardNotificationInfo = (CardNotificationInfo) objArr[0];
		int i = state;
		counter = b_2.B(i ^ 0x47, ~-(-((i & 0x47) << 1)), 1, 128);
		String str = cardNotificationInfo.idProcess;
		// (i ^ 0x33) + ((i & 0x33) << 1) is i + 0x33. With state at its initial 1, counter becomes
		// 52, replacing the value stored on the line before.
		int i1 = (i ^ 0x33) + ((i & 0x33) << 1);
		counter = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return str;
	}

	/**
	 * Reader for selector 3. It returns the auth code after writing state twice from the same
	 * counter value, and the second write replaces the first.
	 */
	private static Object getAuthCodeValue(Object[] objArr) {
		CardNotificationInfo cardNotificationInfo = (CardNotificationInfo) objArr[0];
		int current = counter;
		state = (current + 117) % 128;
		String str = cardNotificationInfo.getCardNotificationAuthCode;
		// c ^ 0x67 plus 2(c & 0x67) equals c + 0x67, so a counter of 0 gives 103.
		int i = current & ~0x67 | ~current & 0x67;
		int i1 = (current & 0x67) << 1;
		int i2 = (i & i1) + (i1 | i);
		state = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return str;
	}

	/**
	 * Reader for selector 4. It returns additionalMessage, which may be null, and moves counter
	 * from state.
	 */
	private static Object getAdditionalValue(Object[] objArr) {
		CardNotificationInfo cardNotificationInfo = (CardNotificationInfo) objArr[0];
		int i = state;
		int i1 = i ^ 0x2d;
		int i2 = (i & 0x2d | i1) << 1;
		int i3 = -i1;
		// i2 is 2(i | 0x2d) and i3 is -(i ^ 0x2d), so i4 is i + 0x2d. A state of 1 gives 90 - 44 =
		// 46.
		int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
		counter = i4 % 128;
		int i5 = i4 % 2;
		String str = cardNotificationInfo.additionalMessage;
		if (i5 != 0) {
			int i6 = 18 / 0;
		}
		return str;
	}

	// Selects the field accessor to run from the key arguments
	public static Object dispatchProcess(Object[] objArr, int i, int i2, int i3) {
		int notI = ~i;
		int notI2 = ~i2;
		int notEither = notI | notI2;
		int notI3 = ~i3;
		// This expression is i + i2 in another form. Per bit, the three 497-weighted masks add up
		// to the bit of i plus the bit of i2 whatever i3 holds, so i4 = 497(i + i2) - 496(i + i2)
		// in wrapping int arithmetic. For example, -1910842142 and 1910842145 give 3.
		int i4 = (~(i | notI2 | i3) | (~(i2 | notI) | ~(notI3 | notI))) * 497
				+ ((~(notEither | i3) | ~(notI2 | notI3 | i)) * 497 + (~notEither * 497 + (i2 * -496 + i * -496)));
		// Selector 1 returns the id, 2 returns idProcess, 3 returns the auth code and 4
		// returns additionalMessage. The char values serve only as case labels. Any other selector,
		// including keys no getter uses, falls to the default.
		switch (i4 == 1 ? (char) 18 : i4 == 2 ? (char) 4 : i4 == 3 ? '\f' : i4 == 4 ? '\b' : 25) {
			// Reached by a key sum of 2, as passed by getIdProcess.
			case 4:
				return getProcessValue(objArr);
			case 8:
				return getAdditionalValue(objArr);
			case 12:
				return getAuthCodeValue(objArr);
			case 18:
				return getIdValue(objArr);
			// Reached by a key sum of 0 from getAuthenticationFields. It casts the first array
			// slot like the named readers do.
			default:
				CardNotificationInfo cardNotificationInfo = (CardNotificationInfo) objArr[0];
				int current = counter;
				int i5 = current ^ 0x2b;
				// The first write is c + 0x2b. The second, (c & 0x2d) + (c | 0x2d), is c + 0x2d
				// and replaces it, so a counter of 0 leaves state at 45.
				state = (((current & 0x2b | i5) << 1) - i5) % 128;
				List<FormField> list = cardNotificationInfo.authenticationFields;
				state = ((current & 0x2d) + (current | 0x2d)) % 128;
				return list;
		}
	}
}
