/*
 * Wraps one ScreenConfig as the enrollment entry of a serializable object mapped to JSON, with
 * equality based on that value. getEnrollment reads the field through dispatch, while equals and
 * hashCode compare and hash that single field. Each of these methods also moves the static
 * counters primaryState and secondaryState, which every instance shares. The counters change
 * through bitwise sums taken modulo 128.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class Enrollment implements Serializable
{
	// Counters stirred by every accessor; their parity drives the branch checks below
	private static int primaryState = 1;
	private static int secondaryState = 0;

	/** Reads the enrollment field of the instance passed in args[0]. */
	public static Object dispatch(Object[] args, int first, int second, int identity) {
		// first, second and identity play no part in this body, so any key pair returns the
		// enrollment field.
		Enrollment that = (Enrollment)args[0];
		int state = primaryState;
		// (a ^ b) + ((a & b) << 1) equals a + b, so this is (primaryState + 67) % 128; from the
		// initial 1 it stores 68 in secondaryState.
		int next = ((state ^ 0x43) + ((state & 0x43) << 1)) % 128;
		secondaryState = next;
		ScreenConfig enrollment = that.enrollment;
		int t1 = next & ~0x19 | ~next & 0x19;
		int t2 = (next & 0x19) << 1;
		// t1 and t2 are the xor and the carry of next and 0x19, so the result is (next + 25) %
		// 128; with next at 68, primaryState becomes 93.
		primaryState = (((t1 | t2) << 1) - (t1 ^ t2)) % 128;
		return enrollment;
	}

	
	@SuppressWarnings({"FieldCanBeLocal"})
	@HstJsonField("enrollment")
	private final ScreenConfig enrollment;
	
	/** Empty constructor for serialization */
	@SuppressWarnings("unused")
	public Enrollment() {
		enrollment = null;
	}
	
	@SuppressWarnings("unused")
	public Enrollment(ScreenConfig enrollment) {
		this.enrollment = enrollment;
	}
	
	@SuppressWarnings("unused")
	public final ScreenConfig getEnrollment() {
		return (ScreenConfig)dispatch(new Object[]{this}, -291707731, 291707731, System.identityHashCode(this));
	}
	
	
	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		int state = secondaryState;
		int t = state & 0x63;
		int t1 = ((state ^ 0x63 | t) << 1) - ~-(~t & (state | 0x63)) - 1;
		int t2 = t1 % 128;
		primaryState = t2;
		int t3 = t1 % 2;
		boolean result = false;
		int t4;
		if (t3 == 0) {
			int trap = 25 / 0;
			if (this == o)
			{
				t4 = (t2 & ~0x3d | ~t2 & 0x3d) + ((t2 & 0x3d) << 1);
				secondaryState = t4 % 128;
				return !(t4 % 2 != 0 ? true : result);
			}
		} else if (this == o) {
			t4 = (t2 & ~0x3d | ~t2 & 0x3d) + ((t2 & 0x3d) << 1);
			secondaryState = t4 % 128;
			return !(t4 % 2 != 0 ? true : result);
		}
		if (o == null)
		{
			int t5 = state & 0x61;
			int t6 = t5 - ~(state ^ 0x61 | t5) - 1;
			primaryState = t6 % 128;
			if (t6 % 2 == 0) {
				int trap = 27 / 0;
			}
			return false;
		}
		if (getClass() != o.getClass())
		{
			int current = secondaryState;
			int t5 = current & 0x63;
			int t6 = ~t5 & (current | 0x63);
			int t7 = -(-(t5 << 1));
			int t8 = (t6 ^ t7) + ((t7 & t6) << 1);
			primaryState = t8 % 128;
			boolean outcome = t8 % 2 == 0 ? true : result;
			int t9 = current & 0x7d;
			primaryState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(t9, ~(current ^ 0x7d | t9), 1,
					128);
			return outcome;
		}
		// From here the result depends only on the two enrollment fields. Two nulls count as
		// equal, and otherwise ScreenConfig.equals decides.
		Enrollment that = (Enrollment)o;
		ScreenConfig enrollment = this.enrollment;
		// The null case is handled apart from the rest so that enrollment.equals is only ever
		// called on a non-null value.
		if (enrollment == null) {
			int current = primaryState;
			int t5 = (current ^ 0x6e) + ((current & 0x6e) << 1) - 1;
			secondaryState = t5 % 128;
			if (t5 % 2 != 0) {
				ScreenConfig otherEnrollment = that.enrollment;
				int trap = 49 / 0;
				if (otherEnrollment == null) {
					System.identityHashCode(this);
					System.identityHashCode(this);
					return true;
				}
			} else if (that.enrollment == null) {
				System.identityHashCode(this);
				System.identityHashCode(this);
				return true;
			}
			current += 113;
			int t6 = current % 128;
			secondaryState = t6;
			int t7 = ((t6 ^ 0x5b | t6 & 0x5b) << 1) - (~t6 & 0x5b | t6 & ~0x5b);
			primaryState = t7 % 128;
			if (t7 % 2 == 0) {
				int trap = 8 / 0;
			}
			return false;
		}
		// Delegates to ScreenConfig.equals, which compares formFields, enabled and screenId in
		// that order.
		if (!enrollment.equals(that.enrollment)) {
			int current = secondaryState;
			int t5 = current & 0xf;
			int t6 = -(-(current ^ 0xf | t5));
			primaryState = ((t5 ^ t6) + ((t5 & t6) << 1)) % 128;
			int t7 = current & 0x57;
			int t8 = -(-(current ^ 0x57 | t7));
			int t9 = ((t7 | t8) << 1) - (t8 ^ t7);
			primaryState = t9 % 128;
			if (t9 % 2 == 0) {
				int trap = 89 / 0;
			}
			return false;
		}
		System.identityHashCode(this);
		System.identityHashCode(this);
		return true;
	}
	
	
	@SuppressWarnings("ConstantConditions")
	@Override
	public int hashCode() {
		int state = secondaryState;
		// This is the bitwise sum state + 33. Its parity picks the seed used below: 68 when the
		// sum is even and 31 when it is odd.
		int t = (state ^ 0x21) + ((state & 0x21) << 1);
		primaryState = t % 128;
		int seed;
		int fieldHash;
		computeHash: {
			int t1;
			if (t % 2 == 0) {
				ScreenConfig enrollment = this.enrollment;
				seed = 68;
				if (enrollment == null) {
					t1 = state & 0x39;
					primaryState = (t1 + (state ^ 0x39 | t1)) % 128;
					fieldHash = 0;
					break computeHash;
				}
			} else {
				ScreenConfig enrollment = this.enrollment;
				seed = 31;
				if (enrollment == null) {
					t1 = state & 0x39;
					primaryState = (t1 + (state ^ 0x39 | t1)) % 128;
					fieldHash = 0;
					break computeHash;
				}
			}
			// Reached only when enrollment is non-null. A null field leaves through the labeled
			// breaks above with fieldHash 0.
			fieldHash = this.enrollment.hashCode();
			int current = primaryState;
			int t2 = current & 0x6b;
			secondaryState = (((current | 0x6b) & ~t2) + (t2 << 1)) % 128;
		}
		int t2 = -(-fieldHash);
		// ((a | b) << 1) - (a ^ b) equals a + b, so the hash is seed + fieldHash. For example, a
		// null enrollment with seed 31 hashes to 31.
		int hash = ((seed | t2) << 1) - (t2 ^ seed);
		int current = primaryState;
		// Another bitwise sum: secondaryState becomes (primaryState + 99) % 128.
		int t3 = (current & ~0x63 | ~current & 0x63) + ((current & 0x63) << 1);
		secondaryState = t3 % 128;
		if (t3 % 2 != 0) {
			int trap = 35 / 0;
		}
		return hash;
	}
}
