/*
 * Holds the two ActionMessage intents for an issuer's mobile app, one to activate and one to open,
 * as a JSON-mapped Serializable value. equals and hashCode compare or combine the two fields,
 * always activate before open. On each branch they also advance two static counters, minState and
 * valueState, which every instance shares. The counters carry over between calls: their parity
 * picks the hashCode seed and decides some equals outcomes, so one call's result can depend on the
 * calls made before it.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import android.support.v4.media.a_2;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

@HstJsonObject
public class IssuerIntents implements Serializable {
	/**
	 * Both counters are static, so every instance and thread shares them, and Java serialization
	 * does not write them; most updates below reduce them modulo 128.
	 */
	private static int minState;
	private static int valueState = 1;
	private static final long serialVersionUID = -3196695934820209921L;
	
	@HstJsonField("activateWithIssuerMobileAppAndroidIntent")
	private final ActionMessage activateWithIssuerMobileAppAndroidIntent;
	
	@HstJsonField("openIssuerMobileAppAndroidIntent")
	private final ActionMessage openIssuerMobileAppAndroidIntent; 
	
	/**
	 * Leaves both intents null, so equals takes the null branches and hashCode adds 0 for each
	 * field.
	 */
	public IssuerIntents() {
		this.activateWithIssuerMobileAppAndroidIntent = null;
		this.openIssuerMobileAppAndroidIntent = null;
	}
	
	/**
	 * Parameters run open first, then activate, the reverse of field order. Both are ActionMessage, so
	 * swapped arguments still compile and silently mix the two up.
	 */
	public IssuerIntents(ActionMessage openIssuerMobileAppAndroidIntent, ActionMessage activateWithIssuerMobileAppAndroidIntent) {
		this.openIssuerMobileAppAndroidIntent = openIssuerMobileAppAndroidIntent;
		this.activateWithIssuerMobileAppAndroidIntent = activateWithIssuerMobileAppAndroidIntent;
	}
	
	@Override
	public boolean equals(Object obj) {
		int min = minState;
		int shared = min & 0x69;
		// The or-term equals min | 0x69, and (a & b) + (a | b) is a + b, so this stores (min +
		// 0x69) % 128; with min 0, valueState becomes 105.
		valueState = (shared + (min ^ 0x69 | shared)) % 128;
		boolean result = false;
		if (this == obj) {
			int step = (min ^ 0x1f) + ((min & 0x1f) << 1);
			int next = step % 128;
			valueState = next;
			// The outcome follows the parity of the shared counter
			boolean outcome = !(step % 2 == 0);
			int low = next & 0x57;
			int high = -(-(next ^ 0x57 | low));
			int total = (low & high) + (high | low);
			minState = total % 128;
			if (total % 2 != 0) {
				int trap = 82 / 0;
			}
			return outcome;
		}
		if (obj == null) {
			int next = b_2.B((min | 0x42) << 1, min ^ 0x42, 1, 128);
			valueState = next;
			minState = b_2.B((next | 0x3d) << 1, ~-(next ^ 0x3d), 1, 128);
			return false;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals
		// this class.
		if (getClass() != obj.getClass()) {
			int value = valueState;
			int low = value & 0x21;
			int next = b_2.B(low, ~(value ^ 0x21 | low), 1, 128);
			minState = next;
			int bits = next & 0x13;
			int total = bits + (next ^ 0x13 | bits);
			valueState = total % 128;
			if (total % 2 == 0) {
				int trap = 34 / 0;
			}
			return false;
		}
		IssuerIntents other = (IssuerIntents) obj;
		ActionMessage activate = this.activateWithIssuerMobileAppAndroidIntent;
		if (activate == null) {
			int value = valueState;
			int low = value & 0x2b;
			int total = ((value | 0x2b) & ~low) + (low << 1);
			int next = total % 128;
			minState = next;
			if (total % 2 != 0) {
				throw null;
			}
			// Two null activate intents count as a match and fall through to the open check; only
			// null against non-null returns false here.
			if (other.activateWithIssuerMobileAppAndroidIntent != null) {
				next += 89;
				valueState = next % 128;
				return false;
			}
		} else if (!activate.equals(other.activateWithIssuerMobileAppAndroidIntent)) {
			int value = valueState;
			int low = value & 0x61;
			int high = value | 0x61;
			int total = ((low | high) << 1) - (high ^ low);
			minState = total % 128;
			return total % 2 != 0 ? true : result;
		}
		ActionMessage open = this.openIssuerMobileAppAndroidIntent;
		if (open == null) {
			int current = minState;
			int next = ((current ^ 0x77) + ((current & 0x77) << 1)) % 128;
			valueState = next;
			if (other.openIssuerMobileAppAndroidIntent != null) {
				minState = b_2.A(next & 0x1c, next | 0x1c, 1, 128);
				// This assignment replaces the value stored on the line above, so only the 0x43
				// step remains in minState.
				minState = (((next | 0x43) << 1) - (next ^ 0x43)) % 128;
				return false;
			}
		} else if (!open.equals(other.openIssuerMobileAppAndroidIntent)) {
			int current = minState;
			int total = (current & 0x29) + (current | 0x29);
			valueState = total % 128;
			boolean outcome = total % 2 == 0 ? true : result;
			valueState = a_2.D((current | 0x14) << 1, current ^ 0x14, -1, 128);
			return outcome;
		}
		int current = minState;
		int mixed = current ^ 0x39;
		int sum = ((current & 0x39 | mixed) << 1) - mixed;
		valueState = sum % 128;
		if (sum % 2 == 0) {
			int trap = 41 / 0;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int min = minState;
		int shared = min & 0x75;
		int rest = ~shared & (min | 0x75);
		int doubled = -(-(shared << 1));
		// rest is min ^ 0x75 and doubled is twice min & 0x75, so sum is min + 117; with minState
		// 0, sum is 117, parity is 1 and the seed is 31.
		int sum = (rest & doubled) + (doubled | rest);
		valueState = sum % 128;
		int parity = sum % 2;
		int openHash = 0;
		// The seed depends on the parity of the shared counter
		int seed = parity == 0 ? 78 : 31;
		int activateHash;
		ActionMessage activate = this.activateWithIssuerMobileAppAndroidIntent;
		if (activate == null) {
			valueState = (((min | 9) << 1) - (min ^ 9)) % 128;
			activateHash = 0;
		} else {
			activateHash = activate.hashCode();
			int value = valueState;
			int left = (value ^ 0x41 | value & 0x41) << 1;
			int right = -(~value & 0x41 | value & ~0x41);
			minState = ((left ^ right) + ((right & left) << 1)) % 128;
		}
		// With both intents null and seed 31, the result is 31 * 31 = 961; with seed 78 it is
		// 2418. Int arithmetic wraps on overflow.
		int combined = seed + activateHash;
		int scaled = combined * 31;
		ActionMessage open = this.openIssuerMobileAppAndroidIntent;
		if (open == null) {
			int current = minState;
			valueState = (((current | 0x6f) << 1) - (current ^ 0x6f)) % 128;
		} else {
			openHash = open.hashCode();
			int value = valueState;
			int mixed = value & ~0x3d | ~value & 0x3d;
			int carry = (value & 0x3d) << 1;
			minState = ((mixed & carry) + (carry | mixed)) % 128;
		}
		int current = minState;
		valueState = ((current & 0x55) + (current | 0x55)) % 128;
		// The seed and the activate hash are scaled by 31, while the open hash is added unscaled.
		return scaled + openHash;
	}
}
