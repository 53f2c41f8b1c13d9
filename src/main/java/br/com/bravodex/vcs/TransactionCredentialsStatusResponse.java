/*
 * A serializable response that holds a list of TokenStatusRecord and an optional response host,
 * each tied to a JSON name through HstJsonField. equals and hashCode look only at the list;
 * responseHost is never compared or hashed. Both methods also update the static ints counter and
 * lastResult with additions reduced by % 128. Because these ints are shared, a call on any
 * instance changes the values that later calls on every instance start from. hashCode adds a seed
 * of 17 or 31 to the list's hash, and the parity of a value derived from counter picks the seed.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.tokenization.core.tsp.TokenStatusRecord;

import java.io.Serializable;
import java.util.ArrayList;

@HstJsonObject
public class TransactionCredentialsStatusResponse implements Serializable {
	// shared state stirred by every equals and hashCode call
	private static int counter;
	/**
	 * Holds the last value computed in equals or hashCode; it starts at 1, and some paths feed it
	 * back into counter.
	 */
	private static int lastResult = 1;
	
	private static final long serialVersionUID = -3025687740343668019L;
	
	@HstJsonField(value="transactionCredentialsStatus")
	private final ArrayList<TokenStatusRecord> transactionCredentialsStatus;
	
	@HstJsonField(value="responseHost")
	private final String responseHost;

	/**
	 * Leaves responseHost null and stores the list reference as given.
	 */
	public TransactionCredentialsStatusResponse (ArrayList<TokenStatusRecord> transactionCredentialsStatus) {
		this.transactionCredentialsStatus = transactionCredentialsStatus;
		this.responseHost = null;
	}
	
	public TransactionCredentialsStatusResponse (ArrayList<TokenStatusRecord> transactionCredentialsStatus, String responseHost) {
		this.transactionCredentialsStatus = transactionCredentialsStatus;
		this.responseHost = responseHost;
	}

	/**
	 * Both fields stay null, so equals treats two instances built this way as equal.
	 */
	public TransactionCredentialsStatusResponse () {
		this.transactionCredentialsStatus = null;
		this.responseHost = null;
	}
	
	@Override
	public boolean equals (Object object) {
		// These bitwise steps add 0x61 to counter: with counter 0, carry is 194, negated is -97
		// and next is 97.
		int current = counter;
		int common = current & 0x61;
		int carry = (current ^ 0x61 | common) << 1;
		int negated = -((current | 0x61) & ~common);
		int next = (((carry | negated) << 1) - (negated ^ carry)) % 128;
		lastResult = next;
		if (this == object) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			return true;
		}
		
		if (object == null) {
			// Sets counter to next + 0x17, so starting from counter 0 a null comparison leaves
			// counter at 120.
			counter = (((next | 0x17) << 1) - (next ^ 0x17)) % 128;
			return false;
		}

		// The classes must match exactly, so an instance of a subclass never equals this one.
		if (getClass() != object.getClass()) {
			int step = (counter + 125) % 128;
			lastResult = step;
			// Sets counter to step + 0x59, which is the old counter plus 214, reduced by % 128.
			counter = (-2 - ~((step & 0x5a) + (step | 0x5a))) % 128;
			return false;
		}
		TransactionCredentialsStatusResponse other = (TransactionCredentialsStatusResponse) object;
		ArrayList<TokenStatusRecord> transactionCredentialsStatus = this.transactionCredentialsStatus;
		
		// A null list matches only another null list.
		if (transactionCredentialsStatus == null) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			if (other.transactionCredentialsStatus != null) {
				int state = counter;
				int diff = state & ~0x5f | ~state & 0x5f;
				int doubled = -(-((state & 0x5f) << 1));
				int sum = (diff ^ doubled) + ((doubled & diff) << 1);
				lastResult = sum % 128;
				if (sum % 2 == 0) {
					int trap = 58 / 0;
				}
				return false;
			}
		}
		else if (!transactionCredentialsStatus.equals(other.transactionCredentialsStatus)) {
			int state = counter;
			int step = ((state ^ 0x2d) + ((state & 0x2d) << 1)) % 128;
			lastResult = step;
			counter = ((step & 0x25) + (step | 0x25)) % 128;
			return false;
		}

		int state = counter;
		int shared = state & 0x49;
		int either = -(-(state | 0x49));
		// Stores counter + 0x49 in lastResult and leaves counter unchanged.
		lastResult = ((shared ^ either) + ((either & shared) << 1)) % 128;
	    return true;
	}
	
	@Override
	public int hashCode () {
		// mixed works out to counter + 1, so its parity picks the seed: counter 0 gives 1 and seed
		// 31, while counter 1 gives 2 and seed 17.
		int current = counter;
		int common = current & 1;
		int mixed = ((current ^ 1 | common) << 1) - ~-((current | 1) & ~common) - 1;
		int next = mixed % 128;
		lastResult = next;
		int seed;
		int listHash;
		int result;
		if (mixed % 2 == 0) {
			ArrayList<TokenStatusRecord> transactionCredentialsStatus = this.transactionCredentialsStatus;
			seed = 17;
			// A null list hashes as 0, so the result is the seed alone.
			if (transactionCredentialsStatus == null) {
				counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(next & 0x23, ~(next | 0x23), 1,
						128);
				listHash = 0;
				result = seed + listHash;
				int last = lastResult;
				// Sets counter to lastResult + 0xb, replacing the value assigned just above.
				counter = (((last | 0xb) << 1) - (last ^ 0xb)) % 128;
				return result;
			}
		} else {
			ArrayList<TokenStatusRecord> transactionCredentialsStatus = this.transactionCredentialsStatus;
			seed = 31;
			if (transactionCredentialsStatus == null) {
				counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(next & 0x23, ~(next | 0x23), 1,
						128);
				listHash = 0;
				result = seed + listHash;
				int last = lastResult;
				counter = (((last | 0xb) << 1) - (last ^ 0xb)) % 128;
				return result;
			}
		}
		// ArrayList.hashCode combines the element hash codes in order.
		listHash = this.transactionCredentialsStatus.hashCode();
		int state = counter;
		int shared = state & 0x55;
		lastResult = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x55) & ~shared,
				~(shared << 1), 1, 128);
		// The result is the seed plus the list's hash.
		result = seed + listHash;
		int last = lastResult;
		counter = (((last | 0xb) << 1) - (last ^ 0xb)) % 128;
		return result;
	}
	
}
