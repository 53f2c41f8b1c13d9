/*
 * Holds a screen's enabled flag, its authentication form fields and its screen id as a
 * serializable object mapped to JSON, with formFields annotated HstJsonSensitive. isEnabled and
 * getScreenId go through dispatch, which picks a private reader from a pair of keys. equals and
 * hashCode compare and combine all three fields, with a separate case for null values. Each method
 * also steps the static counters primaryState and secondaryState, shared by every instance, with
 * bitwise sums taken modulo 128.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;
import java.util.List;

@HstJsonObject
public class ScreenConfig implements Serializable
{
	// Counters stirred by every accessor; their parity drives the branch checks below
	private static int primaryState = 1;
	private static int secondaryState = 0;

	/** Picks the field accessor from the key arguments; the key pair decides which field is read. */
	public static Object dispatch(Object[] args, int first, int second, int identity) {
		// Checking each bit pattern of first, second and identity shows the expression equals
		// first + second. So a key sum of exactly 1 reads enabled and any other sum reads
		// screenId.
		int notSecond = ~second;
		int notIdentity = ~identity;
		int notFirst = ~first;
		return (~(first | identity) | (~(notSecond | identity) | ~(notFirst | notIdentity))) * 959
				+ (~(second | first) * -959 + ((~(notSecond | notIdentity) | ~(notFirst | identity) | ~(notIdentity | first)) * 959 + (second * -958 + first * -958))) != 1
				? readScreenId(args) : readEnabled(args);
	}

	
	/**
	 * The field is a boxed Boolean, so it can be null; equals and hashCode each treat null as a
	 * case of its own.
	 */
	@SuppressWarnings({"FieldCanBeLocal"})
	@HstJsonField("isEnabled")
	private final Boolean enabled;
	
	@SuppressWarnings({"FieldCanBeLocal", "unused"})
	@HstJsonField("authenticationFields")
	@HstJsonSensitive
	private final List<FormField> formFields;

	@SuppressWarnings({"FieldCanBeLocal"})
	@HstJsonField("screenID")
	private final Integer screenId;
	
	/** Empty constructor for serialization */
	@SuppressWarnings("unused")
	public ScreenConfig() {
		enabled = null;
		formFields = null;
		screenId = null;
	}
	
	/**
	 * Leaves screenId null. Together with the two-argument constructor that takes an id, this lets
	 * callers omit either the list or the id.
	 */
	@SuppressWarnings("unused")
	public ScreenConfig(Boolean enabled, List<FormField> formFields) {
		this.enabled = enabled;
		this.formFields = formFields;
		this.screenId = null;
	}

	@SuppressWarnings("unused")
	public ScreenConfig(Boolean enabled, List<FormField> formFields, Integer screenId) {
		this.enabled = enabled;
		this.formFields = formFields;
		this.screenId = screenId;
	}

	@SuppressWarnings("unused")
	public ScreenConfig(Boolean enabled, Integer screenId) {
		this.enabled = enabled;
		this.screenId = screenId;
		this.formFields = null;
	}
	
	@SuppressWarnings("unused")
	public final Boolean isEnabled() {
		// The two keys sum to 1, so dispatch calls readEnabled.
		return (Boolean)dispatch(new Object[]{this}, -1641208349, 1641208350, System.identityHashCode(this));
	}

	@SuppressWarnings("unused")
	public final Integer getScreenId() {
		// The two keys sum to 0, so dispatch calls readScreenId.
		return (Integer)dispatch(new Object[]{this}, -893004942, 893004942, System.identityHashCode(this));
	}

	private static Object readScreenId(Object[] args) {
		ScreenConfig screenConfig = (ScreenConfig) args[0];
		int state = secondaryState;
		int t = state & 0x21;
		// t - ~x - 1 equals t + x, and (state & 0x21) + (state | 0x21) is state + 33. So
		// primaryState becomes (secondaryState + 33) % 128.
		int t1 = t - ~(state ^ 0x21 | t) - 1;
		primaryState = t1 % 128;
		int t2 = t1 % 2;
		Integer integer = screenConfig.screenId;
		if (t2 == 0) {
			throw null;
		}
		return integer;
	}
	private static Object readEnabled(Object[] args) {
		ScreenConfig screenConfig = (ScreenConfig) args[0];
		int state = secondaryState;
		int t = state & 0x49;
		// t1 is twice (state | 0x49) and t2 is minus (state ^ 0x49), so t3 works out to state +
		// 73; from 0, primaryState becomes 73.
		int t1 = (state ^ 0x49 | t) << 1;
		int t2 = -((state | 0x49) & ~t);
		int t3 = ((t1 | t2) << 1) - (t2 ^ t1);
		primaryState = t3 % 128;
		int t4 = t3 % 2;
		Boolean bool = screenConfig.enabled;
		if (t4 == 0) {
			throw null;
		}
		return bool;
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		int state = primaryState;
		int t = state & 0x4b;
		// The negations cancel, leaving (state & 0x4b) + (state | 0x4b), which is state + 75. So
		// secondaryState becomes (primaryState + 75) % 128.
		int t1 = t - ~-(-(state ^ 0x4b | t)) - 1;
		int t2 = t1 % 128;
		secondaryState = t2;
		if (t1 % 2 != 0) {
			throw null;
		}
		if (this == o)
		{
			int t3 = state & 0x37;
			int t4 = -(-(state | 0x37));
			secondaryState = ((t3 & t4) + (t3 | t4)) % 128;
			return true;
		}
		if (o == null)
		{
			int t3 = (t2 ^ 0x51) + ((t2 & 0x51) << 1);
			int t4 = t3 % 128;
			primaryState = t4;
			boolean result = t3 % 2 == 0;
			int t5 = ((t4 | 0x42) << 1) - (t4 ^ 0x42);
			int t6 = ~t5 + (t5 << 1);
			secondaryState = t6 % 128;
			if (t6 % 2 != 0) {
				int trap = 15 / 0;
			}
			return result;
		}
		if (getClass() != o.getClass())
		{
			int current = primaryState;
			int t3 = current & ~0x3f | ~current & 0x3f;
			int t4 = -(-((current & 0x3f) << 1));
			int t5 = (t3 & t4) + (t4 | t3);
			secondaryState = t5 % 128;
			if (t5 % 2 != 0) {
				throw null;
			}
			return false;
		}
		// The fields are compared in the order formFields, enabled, screenId. A null field matches
		// only a null field, a non-null field's own equals decides otherwise, and the first
		// mismatch returns false.
		ScreenConfig that = (ScreenConfig)o;
		List<FormField> formFields = this.formFields;
		if (formFields == null) {
			int current = secondaryState;
			int t3 = current ^ 0x4d;
			int t4 = (current & 0x4d) << 1;
			int t5 = (((t3 | t4) << 1) - (t4 ^ t3)) % 128;
			primaryState = t5;
			if (that.formFields != null) {
				t5 += 109;
				secondaryState = t5 % 128;
				if (t5 % 2 != 0) {
					throw null;
				}
				return false;
			}
		} else if (!formFields.equals(that.formFields)) {
			int current = secondaryState;
			int t3 = (current | 0x3b) << 1;
			int t4 = -(current ^ 0x3b);
			primaryState = ((t3 & t4) + (t4 | t3)) % 128;
			return false;
		}
		Boolean bool = enabled;
		if (bool == null) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			if (that.enabled != null) {
				int current = secondaryState;
				int t3 = current & 0x2d;
				int t4 = current ^ 0x2d | t3;
				int t5 = ((t3 | t4) << 1) - (t4 ^ t3);
				primaryState = t5 % 128;
				if (t5 % 2 == 0) {
					throw null;
				}
				return false;
			}
		} else if (!bool.equals(that.enabled)) {
			int current = primaryState;
			int t3 = current | 0x11;
			int t4 = t3 << 1;
			int t5 = -(~(current & 0x11) & t3);
			int t6 = (t4 & t5) + (t5 | t4);
			secondaryState = t6 % 128;
			if (t6 % 2 != 0) {
				throw null;
			}
			return false;
		}
		Integer integer = screenId;
		if (integer == null) {
			int current = secondaryState;
			int t3 = current ^ 0x5f;
			int t4 = (current & 0x5f | t3) << 1;
			int t5 = -t3;
			int t6 = ((t4 ^ t5) + ((t4 & t5) << 1)) % 128;
			primaryState = t6;
			if (that.screenId != null) {
				int t7 = t6 & 0x7d;
				int t8 = t6 ^ 0x7d | t7;
				int t9 = ((t7 | t8) << 1) - (t7 ^ t8);
				secondaryState = t9 % 128;
				if (t9 % 2 != 0) {
					int trap = 60 / 0;
				}
				return false;
			}
		} else if (!integer.equals(that.screenId)) {
			int current = primaryState;
			secondaryState = (((current | 0x49) << 1) - (current ^ 0x49)) % 128;
			return false;
		}
		// All three fields matched, so the objects are equal.
		int current = secondaryState;
		primaryState = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
		return true;
	}
	
	@SuppressWarnings("ConstantConditions")
	@Override
	public int hashCode() {
		int state = primaryState;
		int t = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state ^ 0x35 | state & 0x35) << 1,
				~-(~state & 0x35 | state & ~0x35), 1, 128);
		secondaryState = t;
		List<FormField> formFields = this.formFields;
		// screenIdHash starts at 0, so a null screenId adds nothing to the final sum.
		int screenIdHash = 0;
		int formFieldsHash;
		if (formFields == null) {
			int t3 = t & ~0x55 | ~t & 0x55;
			int t4 = -(-((t & 0x55) << 1));
			// The inner bitwise sum is t + 85, giving primaryState = (t + 85) % 128.
			// secondaryState is then that value plus 115, modulo 128.
			secondaryState = ((primaryState = (((t3 | t4) << 1) - (t4 ^ t3)) % 128) + 115) % 128;
			formFieldsHash = 0;
		} else {
			formFieldsHash = formFields.hashCode();
			int current = primaryState;
			secondaryState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current & 0x52, current | 0x52, 1, 128);
		}
		// -~-(-h) is h + 1. The next line adds 31 to that and takes the bitwise complement, so t4
		// works out to (formFieldsHash + 31) * 31.
		int t3 = -~-(-formFieldsHash);
		int t4 = (-2 - ~((0x1f ^ t3) + ((t3 & 0x1f) << 1))) * 31;
		Boolean bool = enabled;
		int enabledHash;
		if (bool == null) {
			int current = primaryState;
			int t6 = current & 0x6f;
			int t7 = ~t6 & (current | 0x6f);
			int t8 = t6 << 1;
			secondaryState = (((t7 | t8) << 1) - (t8 ^ t7)) % 128;
			int t9 = (current & 0x60) + (current | 0x60);
			secondaryState = (~t9 + (t9 << 1)) % 128;
			enabledHash = 0;
		} else {
			enabledHash = bool.hashCode();
			int current = primaryState;
			int t6 = current | 0x6f;
			int t7 = t6 << 1;
			int t8 = -(~(current & 0x6f) & t6);
			secondaryState = (((t7 | t8) << 1) - (t8 ^ t7)) % 128;
		}
		int t6 = ~enabledHash & t4 | ~t4 & enabledHash;
		int t7 = -(-((t4 & enabledHash) << 1));
		// t6 and t7 are the xor and the carry of t4 and enabledHash, so t8 is t4 + enabledHash,
		// and t9 below is 31 times that.
		int t8 = ((t6 | t7) << 1) - (t7 ^ t6);
		int t9 = t8 * 31;
		Integer integer = screenId;
		if (integer == null) {
			int current = (secondaryState + 83) % 128;
			primaryState = current;
			secondaryState = ((current & ~0x2b | ~current & 0x2b) + ((current & 0x2b) << 1)) % 128;
		} else {
			screenIdHash = integer.hashCode();
			int current = primaryState;
			int t10 = current & 0x1d;
			int t11 = current ^ 0x1d | t10;
			secondaryState = ((t10 ^ t11) + ((t11 & t10) << 1)) % 128;
		}
		// identityHashCode enters the mixing below but cancels bit by bit. The block reduces to t9
		// + screenIdHash, so instances with equal fields get equal hashes.
		int identityHashCode = System.identityHashCode(this);
		int t10 = screenIdHash * 522;
		int t11 = t8 * -16120;
		int t12 = (t10 & t11) + (t11 | t10);
		int t13 = ~identityHashCode;
		int t14 = ~t9 & t13 | ~t13 & t9;
		int t15 = t13 & t9;
		int t16 = ~(t15 & t14 | t14 ^ t15);
		int t17 = screenIdHash & t16;
		int t18 = (t16 | screenIdHash) & ~t17;
		int t19 = (t18 & t17 | t18 ^ t17) * -1042;
		int t20 = t9 & identityHashCode;
		int t21 = ~t20 & (t9 | identityHashCode);
		int t22 = ~identityHashCode;
		int t23 = (t20 & t21 | t21 ^ t20) * 521 + ((t12 ^ t19) + ((t19 & t12) << 1));
		int t24 = ~screenIdHash;
		int t25 = ~t9;
		int t26 = t24 & t25;
		int t27 = (t25 | t24) & ~t26;
		int t28 = ~(t27 & t26 | t27 ^ t26);
		int t29 = t24 ^ identityHashCode;
		int t30 = identityHashCode & t24;
		int t31 = ~(t30 & t29 | t29 ^ t30);
		int t32 = ~t31 & t28 | ~t28 & t31;
		int t33 = t31 & t28;
		int t34 = t33 & t32 | t32 ^ t33;
		int t35 = t22 & screenIdHash;
		int t36 = (screenIdHash | t22) & ~t35;
		int t37 = t36 & t35 | t36 ^ t35;
		int t38 = t37 ^ t9;
		int t39 = t9 & t37;
		int t40 = ~(t39 & t38 | t38 ^ t39);
		int t41 = ~t40 & t34 | ~t34 & t40;
		int t42 = t40 & t34;
		int t43 = -(-((t42 & t41 | t41 ^ t42) * 521));
		// Overall the result is 31 * (31 * (31 + formFieldsHash) + enabledHash) + screenIdHash,
		// with int overflow wrapping. With all three fields null it is 31 * 31 * 31 = 29791.
		int hash = (t23 ^ t43) + ((t43 & t23) << 1);
		int t45 = secondaryState + 63;
		primaryState = t45 % 128;
		if (t45 % 2 == 0) {
			throw null;
		}
		return hash;
	}
}
