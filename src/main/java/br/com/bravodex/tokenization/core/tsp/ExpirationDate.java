/*
 * Holds a card expiration month and year as two immutable strings, serialized under the JSON names
 * "month" and "year", and both annotated @HstJsonSensitive. equals compares month first and then
 * year, using String.equals for non-null values. hashCode depends only on the two strings. Both
 * methods also read and rewrite the static state and counter fields, which every instance shares.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class ExpirationDate implements Serializable {
	/**
	 * Static values shared by all instances. equals and hashCode overwrite them with results
	 * reduced by % 128, starting from state 0 and counter 1.
	 */
	private static int state;
	private static int counter = 1;
	private static final long serialVersionUID = 8187108839035713875L;
	
	@HstJsonField("month")
	@HstJsonSensitive
	private final String month;
	
	@HstJsonField("year")
	@HstJsonSensitive
	private final String year;
	
	/**
	 * Leaves both fields null, so hashCode returns (0 + 31) * 31 + 0 = 961.
	 */
	public ExpirationDate(){
		super();
		this.month = null;
		this.year = null;
	}
	
	/**
	 * Stores both values exactly as passed, with no format or range check, so either may be null
	 * or any string.
	 */
	public ExpirationDate(String month, String year) {
		super();
		this.month = month;
		this.year = year;
	}
	/**
	 * A null month matches only a null month, and a non-null month is compared with String.equals.
	 * A differing month, or a non-null year that differs, returns false. Passing both checks
	 * returns true. Each branch also rewrites the shared static state or counter.
	 */
	@Override
	public boolean equals(Object objeto) {
		int state = ExpirationDate.state;
		int masked = state & 0x3d;
		int combined = -(-(state ^ 0x3d | masked));
		int sum = (masked & combined) + (masked | combined);
		ExpirationDate.counter = sum % 128;
		int parity = sum % 2;
		boolean result = false;
		if (parity == 0) {
			int trap = 15 / 0;
			if (this == objeto) {
				ExpirationDate.counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x36) << 1,
						state ^ 0x36, 1, 128);
				return true;
			}
		} else if (this == objeto) {
			ExpirationDate.counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x36) << 1,
					state ^ 0x36, 1, 128);
			return true;
		}
		if (objeto == null) {
			int low = state & 0x69;
			int high = state ^ 0x69 | low;
			int total = ((low | high) << 1) - (low ^ high);
			ExpirationDate.counter = total % 128;
			return total % 2 == 0 ? true : result;
		}
		if (getClass() != objeto.getClass()) {
			int currentState = ExpirationDate.state;
			int low = currentState & 0x25;
			int high = currentState ^ 0x25 | low;
			int total = (low & high) + (high | low);
			int next = total % 128;
			ExpirationDate.counter = next;
			if (total % 2 == 0) {
				result = true;
			}
			next += 19;
			ExpirationDate.state = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return result;
		}
		// The cast cannot fail here, because objects of any other class have already left at the
		// getClass check above.
		ExpirationDate objExpirationDate = (ExpirationDate) objeto;
		String month = this.month;
		// When the other month is non-null, this branch returns false after updating both static
		// fields.
		if (month == null) {
			int next = (ExpirationDate.counter + 3) % 128;
			ExpirationDate.state = next;
			if (objExpirationDate.month != null) {
				int low = next & 5;
				int high = next ^ 5 | low;
				int mixed = ((low ^ high) + ((low & high) << 1)) % 128;
				ExpirationDate.counter = mixed;
				int bits = mixed & 0x7b;
				ExpirationDate.state = (bits + (mixed ^ 0x7b | bits)) % 128;
				return false;
			}
		} else if (!month.equals(objExpirationDate.month)) {
			// Reached when this month is non-null and String.equals reports a difference, which
			// includes a null month on the other object.
			int currentState = ExpirationDate.state;
			ExpirationDate.counter = (((currentState | 0x57) << 1) - (currentState ^ 0x57)) % 128;
			return false;
		}
		String year = this.year;
		if (year == null) {
			int currentState = ExpirationDate.state;
			int low = currentState & 0x21;
			int high = ~low & (currentState | 0x21);
			int doubled = -(-(low << 1));
			int total = (high ^ doubled) + ((doubled & high) << 1);
			ExpirationDate.counter = total % 128;
			if (total % 2 == 0) {
				throw null;
			}
			if (objExpirationDate.year != null) {
				int bits = currentState & 0x5d;
				int shifted = (currentState ^ 0x5d | bits) << 1;
				int negated = -((currentState | 0x5d) & ~bits);
				int value = (shifted ^ negated) + ((shifted & negated) << 1);
				ExpirationDate.counter = value % 128;
				return value % 2 == 0 ? true : result;
			}
		} else if (!year.equals(objExpirationDate.year)) {
			// This year is non-null and differs from the other year by String.equals. Both static
			// fields are updated before returning false.
			int currentCounter = ExpirationDate.counter;
			int low = currentCounter ^ 0x71;
			int shifted = (currentCounter & 0x71 | low) << 1;
			int negated = -low;
			int next = ((shifted ^ negated) + ((shifted & negated) << 1)) % 128;
			ExpirationDate.state = next;
			ExpirationDate.counter = (((next | 1) << 1) - (next ^ 1)) % 128;
			return false;
		}
		// Month and year both matched, as equal strings or as nulls. Only state is updated before
		// the method returns true.
		int currentCounter = ExpirationDate.counter;
		int low = currentCounter & 0x69;
		int high = (currentCounter | 0x69) & ~low;
		int doubled = -(-(low << 1));
		ExpirationDate.state = ((high ^ doubled) + ((high & doubled) << 1)) % 128;
		return true;
	}
	/**
	 * Returns (monthHash + 31) * 31 + yearHash, using 0 for a null field; this is the value
	 * Objects.hash(month, year) gives. For example, month "12" (hash 1569) and year "30" (hash
	 * 1629) give 1600 * 31 + 1629 = 51229.
	 */
	@Override
	public int hashCode() {
		int state = ExpirationDate.state;
		int masked = state & 0x2b;
		ExpirationDate.counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(masked,
				~-(-(state ^ 0x2b | masked)), 1, 128);
		String month = this.month;
		int yearHash = 0;
		int monthHash;
		if (month == null) {
			state += 125;
			int next = state % 128;
			ExpirationDate.counter = next;
			int low = next & 0x23;
			int high = -(-(next ^ 0x23 | low));
			ExpirationDate.state = (((low | high) << 1) - (high ^ low)) % 128;
			monthHash = 0;
		} else {
			monthHash = month.hashCode();
			int currentCounter = ExpirationDate.counter;
			int low = currentCounter & ~0x69 | ~currentCounter & 0x69;
			int high = (currentCounter & 0x69) << 1;
			ExpirationDate.state = (((low | high) << 1) - (high ^ low)) % 128;
		}
		// low is monthHash & 0x1f and high is monthHash | 0x1f, so their sum is monthHash + 31.
		// The carry-style addition below computes that sum, so partial = monthHash + 31.
		int low = 0x1f & monthHash;
		int high = -(-(monthHash ^ 0x1f | low));
		int partial = (low ^ high) + ((high & low) << 1);
		int scaled = partial * 31;
		String year = this.year;
		if (year == null) {
			int currentCounter = ExpirationDate.counter;
			ExpirationDate.state = (((currentCounter | 0x11) << 1) - (currentCounter ^ 0x11)) % 128;
		} else {
			yearHash = year.hashCode();
			ExpirationDate.state = (ExpirationDate.counter + 1) % 128;
		}
		// Mixed boolean-arithmetic combination of the field hashes and the identity hash
		int identityHashCode = System.identityHashCode(this);
		// 9362 is 302 * 31, so this term equals 302 * scaled - 300 * yearHash. With the ±301 terms
		// below, the identity hash cancels bit by bit, and hash comes out as scaled + yearHash.
		int linearTerm = partial * 9362 + yearHash * -300;
		int notYear = ~yearHash;
		int scaledOrYear = ~scaled & yearHash | scaled & notYear | yearHash & scaled;
		int mixedXor = ~identityHashCode & scaledOrYear | ~scaledOrYear & identityHashCode;
		int mixedAnd = scaledOrYear & identityHashCode;
		int identityTerm = -(-(~(mixedAnd & mixedXor | mixedXor ^ mixedAnd) * -301));
		int notScaled = ~scaled;
		int notScaledOrIdentity = notScaled ^ identityHashCode | notScaled & identityHashCode;
		int complementTerm = (notScaledOrIdentity | ~notScaledOrIdentity) & ~notScaledOrIdentity;
		int notIdentity = ~identityHashCode;
		int yearMask = ~(yearHash & notIdentity | (notIdentity & notYear | ~notIdentity & yearHash));
		int identityMask = ~(identityHashCode & notYear | notYear ^ identityHashCode);
		int maskXor = ~notScaled & identityMask | ~identityMask & notScaled;
		int maskAnd = notScaled & identityMask;
		int hash = (maskAnd & maskXor | maskXor ^ maskAnd) * 301
				+ ((yearMask & complementTerm | complementTerm ^ yearMask) * -301
						+ (((linearTerm | identityTerm) << 1) - (linearTerm ^ identityTerm)));
		int latestState = ExpirationDate.state;
		int bits = latestState & 0x41;
		int shifted = (latestState ^ 0x41 | bits) << 1;
		int negated = -((latestState | 0x41) & ~bits);
		int total = (shifted & negated) + (negated | shifted);
		ExpirationDate.counter = total % 128;
		if (total % 2 == 0) {
			throw null;
		}
		return hash;
	}
	
}
