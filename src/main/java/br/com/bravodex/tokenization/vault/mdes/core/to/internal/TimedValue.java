/*
 * Holds a string value paired with a validity length in minutes, as a JSON-mapped Serializable
 * value object. The two getters do not read their fields directly. Each passes this, a key and
 * check pair, and its identity hash to the static dispatch, which evaluates a selector and returns
 * either the value field or the result of readValidForMinutes. equals, hashCode and the getter
 * paths all update two static counters, minState and valueState, that every instance shares, and
 * some results depend on the counters' parity at call time.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

@HstJsonObject
public class TimedValue implements Serializable {
	/**
	 * minState starts at 1 and valueState at 0; both are static, so instances and threads share
	 * them, and Java serialization does not write them.
	 */
	private static int minState = 1;
	private static int valueState;
	private static final long serialVersionUID = -7427584007257636447L;
	
	@HstJsonField("value")
	private final String value;
	
	@HstJsonField("validForMinutes")
	private final Integer validForMinutes;
	
	/**
	 * Leaves both fields null; equals then takes each null branch, and the string part of hashCode
	 * adds 0.
	 */
	public TimedValue() {
		this.value = null;
		this.validForMinutes = null;
	}
	
	public TimedValue(String value, Integer validForMinutes) {
		this.value = value;
		this.validForMinutes = validForMinutes;
	}

	public final String getValue() {
		// Only the key and check numbers differ from getValidForMinutes, so which field comes back
		// depends on what the selector in dispatch yields for these numbers.
		return (String) dispatch(new Object[]{this}, -823120815, 823120815, System.identityHashCode(this));
	}

	public final Integer getValidForMinutes() {
		return (Integer) dispatch(new Object[]{this}, -1258486558, 1258486559, System.identityHashCode(this));
	}

	@Override
	public boolean equals(Object obj) {
		int min = minState;
		// With minState at its initial 1, sum is 22 and valueState becomes 22.
		int sum = min + 21;
		int next = sum % 128;
		valueState = next;
		if (sum % 2 != 0) {
			throw null;
		}
		if (this == obj) {
			int shared = min & 0x13;
			int total = shared + (min ^ 0x13 | shared);
			valueState = total % 128;
			if (total % 2 != 0) {
				int trap = 7 / 0;
			}
			return true;
		}
		if (obj == null) {
			int shared = next & 0x19;
			int left = (next ^ 0x19 | shared) << 1;
			int right = -(~shared & (next | 0x19));
			minState = ((left ^ right) + ((left & right) << 1)) % 128;
			return false;
		}
		// Comparing getClass excludes subclasses, so a subclass instance never equals a
		// TimedValue.
		if (getClass() != obj.getClass()) {
			int current = valueState;
			int shared = current & 0x21;
			int high = -(-(current ^ 0x21 | shared));
			minState = (((shared | high) << 1) - (high ^ shared)) % 128;
			return false;
		}

		TimedValue other = (TimedValue) obj;

		// validForMinutes is compared before value, so a different minute count returns false
		// without reading the string.
		Integer validForMinutes = this.validForMinutes;
		if (validForMinutes == null) {
			int current = minState;
			int mixed = current & ~0x1b | ~current & 0x1b;
			int carry = (current & 0x1b) << 1;
			int updated = ((mixed & carry) + (carry | mixed)) % 128;
			valueState = updated;
			// Both minute counts null count as a match; null against non-null returns false.
			if (other.validForMinutes != null) {
				minState = (((updated | 0x39) << 1) - (updated ^ 0x39)) % 128;
				return false;
			}
		} else if (!validForMinutes.equals(other.validForMinutes)) {
			int current = valueState;
			int mixed = current ^ 0x2d;
			int left = (current & 0x2d | mixed) << 1;
			int right = -mixed;
			int updated = ((left ^ right) + ((left & right) << 1)) % 128;
			minState = updated;
			int total = (updated & 0xa) + (updated | 0xa);
			valueState = (~total + (total << 1)) % 128;
			return false;
		}

		String value = this.value;
		if (value == null) {
			int current = minState;
			int shared = current & 0x7b;
			int high = -(-(current ^ 0x7b | shared));
			int total = (shared ^ high) + ((high & shared) << 1);
			int updated = total % 128;
			valueState = updated;
			if (total % 2 != 0) {
				throw null;
			}
			if (other.value != null) {
				int stepped = ((updated ^ 5 | updated & 5) << 1) - (~updated & 5 | updated & ~5);
				minState = stepped % 128;
				if (stepped % 2 == 0) {
					int trap = 58 / 0;
				}
				return false;
			}
		} else if (!value.equals(other.value)) {
			int current = valueState;
			int shared = current & 3;
			int high = -(-(current ^ 3 | shared));
			minState = (((shared | high) << 1) - (shared ^ high)) % 128;
			int low = current & 0x5d;
			int total = low + (current ^ 0x5d | low);
			minState = total % 128;
			if (total % 2 == 0) {
				int trap = 10 / 0;
			}
			return false;
		}
		int current = minState;
		int shared = current & 0x5d;
		int rest = (current | 0x5d) & ~shared;
		int doubled = -(-(shared << 1));
		int total = ((rest | doubled) << 1) - (rest ^ doubled);
		valueState = total % 128;
		if (total % 2 != 0) {
			int trap = 59 / 0;
		}
		return true;
	}

	public static Object dispatch(Object[] args, int key, int check, int identity) {
		int inverted = ~key;
		int either = check | identity;
		Object result;
		// The selector expression picks the value field unless it evaluates to 1
		if ((inverted | either) * 465 + ((check | ~(identity | inverted)) * 930 + ((~either | inverted) * -465 + (check * -929 + key * -464))) != 1) {
			TimedValue target = (TimedValue) args[0];
			int current = minState;
			// -2 - ~(current + 26) equals current + 25, and the next assignment overwrites it with
			// current + 9.
			valueState = (-2 - ~(current + 26)) % 128;
			result = target.value;
			valueState = (current + 9) % 128;
		} else {
			result = readValidForMinutes(args);
		}
		return result;
	}

	private static Object readValidForMinutes(Object[] args) {
		TimedValue target = (TimedValue) args[0];
		// With minState 1, sum is 108 and valueState becomes 108.
		int sum = minState + 107;
		valueState = sum % 128;
		int parity = sum % 2;
		Integer validForMinutes = target.validForMinutes;
		if (parity != 0) {
			throw null;
		}
		return validForMinutes;
	}

	@Override
	public int hashCode() {
		int min = minState;
		int mixed = min & ~0x11 | ~min & 0x11;
		int carry = -(-((min & 0x11) << 1));
		// mixed is min ^ 0x11 and carry is twice min & 0x11, so next is (min + 17) % 128; with
		// minState 1 that is 18.
		int next = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
		valueState = next;
		Integer validForMinutes = this.validForMinutes;
		int valueHash = 0;
		int validHash;
		if (validForMinutes == null) {
			int updated = ((next & 0x65) + (next | 0x65)) % 128;
			minState = updated;
			valueState = (((updated | 0x33) << 1) - (updated ^ 0x33)) % 128;
			validHash = 0;
		} else {
			validHash = validForMinutes.hashCode();
			// This branch reads minState, not next, so it stores (minState + 71) % 128.
			valueState = (minState + 71) % 128;
		}
		int identity = System.identityHashCode(this);
		// Both operands are masked with the identity hash; their sum is validHash + 31
		int scaled = validHash * 980 + ~0x766d + 979 * (identity & 0x1f) - 979 * (validHash | identity);
		int mask = 979 * (~validHash & identity | 0x1f & ~identity);
		int seeded = b_2.C(scaled ^ mask, ~((scaled & mask) << 1), 1, 31);
		String value = this.value;
		int left;
		int right;
		if (value == null) {
			int current = valueState;
			int shared = current & 0x1f;
			int updated = (shared + (current ^ 0x1f | shared)) % 128;
			minState = updated;
			left = (updated | 0x40) << 1;
			right = updated ^ 0x40;
		} else {
			valueHash = value.hashCode();
			int current = minState;
			int flipped = current ^ 3;
			left = (current & 3 | flipped) << 1;
			right = ~-flipped;
		}
		valueState = b_2.B(left, right, 1, 128);
		// The string's hash is added after the minute-based seed, and a null value adds 0.
		int result = seeded + valueHash;
		int current = minState;
		// ((current | 8) << 1) - (current ^ 8) equals current + 8, so total is current + 7.
		int total = ((current | 8) << 1) - (current ^ 8) - 1;
		valueState = total % 128;
		if (total % 2 != 0) {
			throw null;
		}
		return result;
	}
	
}
