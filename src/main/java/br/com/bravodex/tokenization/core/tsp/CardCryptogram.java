/*
 * Holds a card id, a cryptogram byte array and an optional reason on top of the TspRequest fields,
 * with JSON mapping from the HstJsonField annotations. Both equals and hashCode call the static
 * dispatch method with a fixed key pair and the instance's identity hash, and dispatch forwards to
 * equalsImpl or hashImpl. Both implementations read and rewrite the static counters step and
 * State, which every instance shares. So each comparison or hash call also changes class-wide
 * state.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import java.util.Arrays;

@HstJsonObject
public final class CardCryptogram extends TspRequest {

	private static final long serialVersionUID = 4397741590686383902L;

	/**
	 * Shared counter that hashImpl and equalsImpl read and overwrite on each call, together with
	 * State. Most writes reduce the new value modulo 128.
	 */
	private static int step = 1;

	/**
	 * Second shared counter, advanced in step with the first one. For example, hashImpl ends by
	 * setting it to (step + 15) % 128.
	 */
	private static int State;

	/**
	 * Mandatory in JSON. equalsImpl compares it with != and hashImpl folds its high and low 32
	 * bits together.
	 */
	@HstJsonField(value = "idCard", mandatory = true)
	private final long idCard;

	@HstJsonField(value = "cryptogram", mandatory = true)
	private final byte[] cryptogram;

	/**
	 * Optional JSON field that may be null. A null reason adds 0 to the hash.
	 */
	@HstJsonField(value = "reason")
	private final String reason;

	/**
	 * Keeps the caller's cryptogram array reference, so later changes to that array change the
	 * results of equals and hashCode.
	 */
	public CardCryptogram(long id, String name, int state, String cardNumber, String cardToken, String tavv, long validFrom, long validThru, long idCard, byte[] cryptogram,
			String reason) {
		super(id, name, state, cardNumber, cardToken, tavv, validFrom, validThru);
		this.idCard = idCard;
		this.cryptogram = cryptogram;
		this.reason = reason;
	}

	/**
	 * Defaults idCard to 0 and the array and reason to null. Arrays.hashCode gives 0 for a null
	 * array, and Arrays.equals matches two null arrays.
	 */
	public CardCryptogram() {
		super();
		this.idCard = 0;
		this.cryptogram = null;
		this.reason = null;
	}

	@Override
	public final int hashCode() {
		// Puts this in args and passes the identity hash as the third input, then unboxes the
		// Integer that comes back.
		return ((Integer)dispatch(new Object[]{this}, -56374394, 56374394, System.identityHashCode(this))).intValue();
	}

	@Override
	public final boolean equals(Object obj) {
	    // args[1] carries the compared object and may be null. The Boolean result is unboxed.
	    return (boolean)dispatch(new Object[]{this,obj}, 872849762, -872849761, System.identityHashCode(this));
	}

	// The key pair selects the implementation: equalsImpl when the expression yields 1, hashImpl otherwise.
	public static Object dispatch(Object[] args, int key, int check, int hash) {
		// args[0] is the receiving CardCryptogram, and args[1], present only for equals, is the
		// object being compared.
		int invertedCheck = ~check;
		int mask = ~(invertedCheck | hash);
		return (key | mask) * 245 + (mask * -245 + ((~(~hash | invertedCheck) | ~(invertedCheck | key)) * -245 + (check * 246 + key * -244))) != 1
				? hashImpl(args) : equalsImpl(args);
	}

	/**
	 * Takes the parent hash, the array hash, the identity hash, the folded card id and the reason
	 * hash, and mixes them through bitwise steps and b_2 calls into one int.
	 */
	private static Object hashImpl(Object[] args) {
		int reasonHash = 0;
		CardCryptogram value = (CardCryptogram)args[0];
		int counter = State;
		int t1 = counter & 0x51;
		step = b_2.B((counter | 0x51) & ~t1, ~-(-(t1 << 1)), 1, 128);
		// superHashCode reaches TspRequest.hashCode, because this class overrides hashCode itself.
		int superHash = value.superHashCode();
		int t2 = superHash * 31;
		int cryptogramHash = Arrays.hashCode(value.cryptogram);
		int identityHash = System.identityHashCode(value);
		int t3 = cryptogramHash * 71;
		int t4 = -(-(superHash * -2139));
		int t5 = t3 & t4;
		int t6 = t5 + (t4 ^ t3 | t5);
		int t7 = ~cryptogramHash;
		int t8 = t7 & t2;
		int t9 = ~t2;
		int t10 = ~(~t8 & (t7 | t2) | t8);
		int t11 = t2 & identityHash;
		int t12 = ~t11 & (t2 | identityHash);
		int t13 = ~(t11 & t12 | t12 ^ t11);
		int t14 = t10 ^ t13;
		int t15 = t10 & t13;
		int t16 = -(-((t15 & t14 | t14 ^ t15) * -140));
		int t17 = t6 & t16;
		int t18 = cryptogramHash ^ t2 | cryptogramHash & t2;
		int t19 = t17 - ~-(-(t6 ^ t16 | t17)) - 1 - ~-(-(~(t18 & identityHash | t18 ^ identityHash) * 70)) - 1;
		int t20 = t7 & t9 | ~t7 & t2;
		int t21 = ~(t8 & t20 | t20 ^ t8);
		int t22 = (t2 | t9) & ~t2;
		int t23 = t7 & t22 | ~t22 & cryptogramHash;
		int t24 = t22 & cryptogramHash;
		int t25 = t23 & t24 | t23 ^ t24;
		int t26 = (t25 | ~t25) & ~t25;
		int t27 = t26 & t21 | (~t26 & t21 | ~t21 & t26);
		int t28 = cryptogramHash | identityHash;
		int t29 = (t28 | ~t28) & ~t28;
		int t30 = t27 ^ t29;
		int t31 = t27 & t29;
		int t32 = (t31 & t30 | t30 ^ t31) * 70;
		int t33 = t19 ^ t32;
		int t34 = b_2.C((t32 & t19 | t33) << 1, ~-t33, 1, 31);
		long idCard = value.idCard;
		// Folds the 64-bit id into 32 bits: idCard 0x1_0000_0002 XOR its upper half 1 gives
		// 0x1_0000_0003, which casts to 3.
		int t35 = b_2.C(t34, ~-~-(-(int) (idCard ^ idCard >>> 32)), 2, 31);
		String reason = value.reason;
		// reasonHash stays 0 on this path, and only the counters move.
		if (reason == null) {
			int current = State;
			int t36 = b_2.B((current | 0x57) << 1, ~-(~current & 0x57 | current & ~0x57), 1, 128);
			step = t36;
			int t37 = t36 & 0x73;
			State = (((t36 | 0x73) & ~t37) + (t37 << 1)) % 128;
		} else {
			reasonHash = reason.hashCode();
			step = (State + 81) % 128;
		}
		// These lines add reasonHash to t35, since 2*(a|b) - (a^b) equals a+b. For t35 = 10 and
		// reasonHash = 5: t38 = 15, t39 = 30, t40 = -15, so h = 15. Overflow wraps as normal int
		// arithmetic.
		int t38 = t35 ^ reasonHash;
		int t39 = (reasonHash & t35 | t38) << 1;
		int t40 = -t38;
		int h = (t39 ^ t40) + ((t40 & t39) << 1);
		int currentStep = step;
		// By the same identity, t41 is step + 15, so State becomes (step + 15) % 128.
		int t41 = ((currentStep | 0xf) << 1) - (currentStep ^ 0xf);
		State = t41 % 128;
		if (t41 % 2 != 0) {
			throw null;
		}
		return h;
	}

	/**
	 * Tests in order: identity, parent equality, exact class, cryptogram contents, card id, then
	 * reason. It returns at the first test that decides the result.
	 */
	private static Object equalsImpl(Object[] args) {
		boolean fallback = false;
		Boolean notEqual = false;
		CardCryptogram obj = (CardCryptogram)args[0];
		Object other = args[1];
		// Every call starts by moving State to (step + 115) % 128.
		int next = (step + 115) % 128;
		State = next;
		if (obj == other) {
			step = ((next & 0x6d) + (next | 0x6d)) % 128;
			return Boolean.TRUE;
		}
		// Parent fields are compared first, and only after that is the other object's class read.
		if (obj.superEquals(other)) {
			Class otherClass = other.getClass();
			// Requires an exact class match, so an object of any other class fails even when the
			// parent comparison passed.
			if (CardCryptogram.class != otherClass) {
				int counter = State;
				int t1 = counter & 3;
				int t2 = counter ^ 3 | t1;
				step = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
				return Boolean.FALSE;
			}
			CardCryptogram objA = (CardCryptogram)other;
			// Compares array contents rather than references, and two null cryptograms match.
			if (!Arrays.equals(obj.cryptogram, objA.cryptogram)) {
				int counter = State;
				int t1 = counter | 0x7b;
				step = ((t1 << 1) - (~(counter & 0x7b) & t1)) % 128;
				return notEqual;
			}
			if (obj.idCard != objA.idCard) {
				int current = step;
				int t1 = current & 0x59;
				int t2 = -(-(current ^ 0x59 | t1));
				int t3 = (t1 ^ t2) + ((t2 & t1) << 1);
				State = t3 % 128;
				return t3 % 2 != 0 ? true : fallback;
			}
			String reason = obj.reason;
			// When this reason is null, the code reaches the final block only if the other reason
			// is null too. A non-null other reason returns inside this branch.
			if (reason == null) {
				int t1 = (State + 55) % 128;
				step = t1;
				if (objA.reason != null) {
					int t2 = (t1 & ~0x5f | ~t1 & 0x5f) + ((t1 & 0x5f) << 1);
					int t3 = t2 % 128;
					State = t3;
					boolean result;
					if (t2 % 2 != 0) {
						result = true;
					} else {
						result = false;
					}
					int t4 = t3 & 0x47;
					int t5 = -(-(t3 | 0x47));
					int t6 = (t4 ^ t5) + ((t5 & t4) << 1);
					step = t6 % 128;
					if (t6 % 2 == 0) {
						int trap = 12 / 0;
						return result;
					}
					return result;
				}
			} else if (!reason.equals(objA.reason)) {
				int current = step;
				State = b_2.A(current ^ 0x1a, (current & 0x1a) << 1, 1, 128);
				return Boolean.FALSE;
			}
			// Reached only after every compared field has matched.
			int identityHash = System.identityHashCode(obj);
			int t1 = 0xcc70abcf ^ identityHash | 0xcc70abcf & identityHash;
			int t2 = (t1 | ~t1) & ~t1;
			int t3 = t2 & 0x4c6080cd;
			int t4 = -~-(-(((t2 | 0x4c6080cd) & ~t3 | t3) * -502));
			int t5 = ((0xacff9176 | t4) << 1) - (t4 ^ 0xacff9176) - 1;
			int t6 = ~identityHash;
			int t7 = ~t6 & 0xcc70abcf | t6 & 0x338f5430;
			int t8 = t6 & 0xcc70abcf;
			int t9 = t8 & t7 | t7 ^ t8;
			int t10 = t9 & 0x7d60c4cd | ~t9 & 0x829f3b32;
			int t11 = t9 & 0x829f3b32;
			int t12 = ~(t11 & t10 | t10 ^ t11) * -502;
			int t13 = t5 & t12;
			int t14 = (t5 ^ t12 | t13) << 1;
			int t15 = -((t12 | t5) & ~t13);
			int t16 = (t14 ^ t15) + ((t15 & t14) << 1);
			int t17 = identityHash & 0x7d60c4cd | 0x7d60c4cd ^ identityHash;
			int t18 = (t17 | ~t17) & ~t17;
			int t19 = -(-((t18 & 0xcc70abcf | (~t18 & 0xcc70abcf | t18 & 0x338f5430)) * 502));
			int t20 = t16 & t19;
			int left = t20 - ~-(-(t19 ^ t16 | t20)) - 1;
			int secondHash = System.identityHashCode(obj);
			int t22 = ~secondHash;
			int t23 = ~secondHash;
			int t24 = (t23 | secondHash) & t22;
			int t25 = t24 & 0x8c740f5e | 0x8c740f5e ^ t24;
			int t26 = (t25 | ~t25) & ~t25;
			int t27 = 0x9fff5f7e & t26 | ~t26 & 0x6000a081;
			int t28 = t26 & 0x6000a081;
			int t29 = t28 & t27 | t27 ^ t28;
			int t30 = ~(0xf7bbf6f7 ^ secondHash | 0xf7bbf6f7 & secondHash);
			int t31 = t29 & t30;
			int t32 = (t29 | t30) & ~t31;
			int t33 = (t32 & t31 | t32 ^ t31) * -713;
			int t34 = 0xeb9d29ca | t33;
			int t35 = t34 << 1;
			int t36 = -(~(t33 & 0xeb9d29ca) & t34);
			int t37 = (t35 ^ t36) + ((t36 & t35) << 1);
			int t38 = t23 & 0xf7bbf6f7 | 0x8440908 & secondHash;
			int t39 = secondHash & 0xf7bbf6f7;
			int t40 = -(-(~(t39 & t38 | t38 ^ t39) * 1426));
			int t41 = 0xe430a6d7 & t22;
			int t42 = (0xe430a6d7 | t22) & ~t41;
			int t43 = t42 & t41 | t42 ^ t41;
			if (left <= ((t37 | t40) << 1) - (t40 ^ t37) - ~(((t43 | ~t43) & ~t43) * 713) - 1) {
				int trap = 68 / 0;
				return Boolean.TRUE;
			}
			return Boolean.TRUE;
		}
		// Reached when the parent comparison fails. It advances step and returns false.
		int counter = State;
		int t1 = counter & 9;
		int t2 = -(-(counter ^ 9 | t1));
		// t1 + t2 equals (State & 9) + (State | 9), which is State + 9, so step becomes (State +
		// 9) % 128.
		step = ((t1 & t2) + (t2 | t1)) % 128;
		return notEqual;
	}

	/**
	 * Lets the static equalsImpl call TspRequest.equals on an instance, which super cannot do from
	 * a static context.
	 */
	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	/**
	 * Gives the static hash code path access to TspRequest.hashCode.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
