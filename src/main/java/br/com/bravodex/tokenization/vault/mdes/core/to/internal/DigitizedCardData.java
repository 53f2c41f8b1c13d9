/*
 * Holds one digitized card's data: its id, country code, PAN, account and product types, and a
 * transaction-id flag. Each field maps to a JSON name through HstJsonField, and only pan also
 * carries HstJsonSensitive. equals and hashCode both cover all six fields and treat two nulls as a
 * match. Along the way, each call also steps two static counters shared by every instance. The
 * value each call returns comes from the fields alone, never from those counters.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public class DigitizedCardData implements Serializable {

	/**
	 * Only the six instance fields are serialized; the static counters below are not part of the
	 * serialized form.
	 */
	private static final long serialVersionUID = 2826491771606616768L;
	// Rolling counters advanced on every equals/hashCode call; some parities throw.
	private static int includeState = 1, stateValue;

	@HstJsonField("digitizedCardId")
	private final String digitizedCardId;

	@HstJsonField("cardCountryCode")
	private final String cardCountryCode;

	@HstJsonField("pan")
	@HstJsonSensitive
	private final String pan;

	@HstJsonField("accountType")
	private final String accountType;

	@HstJsonField("productType")
	private final String productType;

	/**
	 * A boxed Boolean, so the full constructor can leave it null, which equals and hashCode then
	 * handle as a separate case.
	 */
	@HstJsonField("isTransactionIdRequired")
	private final Boolean isTransactionIdRequired;

	/**
	 * Leaves every string null but sets the flag to FALSE, so it does not equal an instance built
	 * with six null arguments, whose flag stays null.
	 */
	public DigitizedCardData() {
		this.digitizedCardId = null;
		this.cardCountryCode = null;
		this.pan = null;
		this.accountType = null;
		this.productType = null;
		this.isTransactionIdRequired = Boolean.FALSE;
	}

	/**
	 * Stores each argument as given, with no checks, so any of them may be null.
	 */
	public DigitizedCardData(String digitizedCardId, String cardCountryCode, String pan, String accountType,
			String productType, Boolean isTransactionIdRequired) {
		this.digitizedCardId = digitizedCardId;
		this.cardCountryCode = cardCountryCode;
		this.pan = pan;
		this.accountType = accountType;
		this.productType = productType;
		this.isTransactionIdRequired = isTransactionIdRequired;
	}

	@Override
	public boolean equals(Object o) {
		// With fresh counters, (0 + 29) % 128 gives 29, and an identity match then sets stateValue
		// to 42.
		int state = (stateValue + 29) % 128;
		includeState = state;
		if (this == o) {
			int next = state + 13;
			stateValue = next % 128;
			return true;
		}
		if (o == null) {
			stateValue = (state + 45) % 128;
			int next = state + 85;
			stateValue = next % 128;
			return false;
		}
		// Compares exact runtime classes, so an instance of a subclass never equals a plain
		// DigitizedCardData.
		if (this.getClass() != o.getClass()) {
			int next = includeState + 57;
			stateValue = next % 128;
			return false;
		}
		DigitizedCardData other = (DigitizedCardData) o;
		String accountType = this.accountType;
		// Each field follows the same null-safe rule: two nulls match, and null against a value
		// fails. Fields are checked in the order accountType, cardCountryCode, digitizedCardId,
		// flag, pan, productType.
		if (accountType == null) {
			int next = (includeState + 91) % 128;
			stateValue = next;
			if (other.accountType != null) {
				includeState = (next + 83) % 128;
				return false;
			}
		} else if (!accountType.equals(other.accountType)) {
			int next = (includeState + 63) % 128;
			stateValue = next;
			includeState = (next + 27) % 128;
			return false;
		}

		String cardCountryCode = this.cardCountryCode;
		if (cardCountryCode == null) {
			int current = stateValue;
			includeState = (current + 103) % 128;
			if (other.cardCountryCode != null) {
				// The mixed value only reaches the counters; this branch returns false in every
				// case.
				int low = current & 0xb;
				int mixed = b_2.B(low, ~(current ^ 0xb | low), 1, 128);
				includeState = mixed;
				int next = mixed + 17;
				stateValue = next % 128;
				return false;
			}
		} else if (!cardCountryCode.equals(other.cardCountryCode)) {
			int next = (includeState + 53) % 128;
			stateValue = next;
			includeState = (next + 91) % 128;
			return false;
		}

		String digitizedCardId = this.digitizedCardId;
		if (digitizedCardId == null) {
			int current = stateValue;
			includeState = (current + 117) % 128;
			if (other.digitizedCardId != null) {
				includeState = (current + 79) % 128;
				int next = includeState + 17;
				stateValue = next % 128;
				return false;
			}
		} else if (!digitizedCardId.equals(other.digitizedCardId)) {
			int next = stateValue + 107;
			includeState = next % 128;
			return false;
		}

		Boolean isTransactionIdRequired = this.isTransactionIdRequired;
		if (isTransactionIdRequired == null) {
			int next = stateValue + 19;
			int reduced = next % 128;
			includeState = reduced;
			if (other.isTransactionIdRequired != null) {
				stateValue = (reduced + 79) % 128;
				return false;
			}
		} else if (!isTransactionIdRequired.equals(other.isTransactionIdRequired)) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			int next = includeState + 71;
			stateValue = next % 128;
			return false;
		}

		String pan = this.pan;
		if (pan == null) {
			int next = (includeState + 121) % 128;
			stateValue = next;
			if (other.pan != null) {
				includeState = (next + 5) % 128;
				return false;
			}
		} else if (!pan.equals(other.pan)) {
			includeState = (stateValue + 87) % 128;
			return false;
		}

		String productType = this.productType;
		if (productType == null) {
			int current = stateValue;
			int next = current + 19;
			includeState = next % 128;
			if (other.productType != null) {
				int reduced = (current + 71) % 128;
				includeState = reduced;
				stateValue = (reduced + 85) % 128;
				return false;
			}
		} else if (!productType.equals(other.productType)) {
			stateValue = (includeState + 47) % 128;
			includeState = (stateValue + 13) % 128;
			return false;
		}

		// Reached only when all six fields matched.
		int next = stateValue + 11;
		includeState = next % 128;
		return true;
	}

	@Override
	public int hashCode() {
		// Builds a 31-based polynomial hash in the same field order as equals, counting a null
		// field as 0.
		int current = stateValue;
		int state = current + 111;
		includeState = state % 128;
		// The starting multiplier is fixed.
		int seed = 31;
		int accountHash;
		if (this.accountType != null) {
			accountHash = this.accountType.hashCode();
			stateValue = (includeState + 97) % 128;
		} else {
			includeState = (current + 117) % 128;
			stateValue = (includeState + 21) % 128;
			accountHash = 0;
		}
		int result = seed + accountHash;

		String cardCountryCode = this.cardCountryCode;
		int countryHash;
		if (cardCountryCode == null) {
			int next = stateValue + 27;
			includeState = next % 128;
			countryHash = 0;
		} else {
			countryHash = cardCountryCode.hashCode();
			includeState = (stateValue + 61) % 128;
		}
		result = result * 31 + countryHash;

		String digitizedCardId = this.digitizedCardId;
		int digitizedHash;
		if (digitizedCardId == null) {
			includeState = (stateValue + 47) % 128;
			digitizedHash = 0;
		} else {
			digitizedHash = digitizedCardId.hashCode();
			stateValue = (includeState + 57) % 128;
		}
		// With all six fields null, the result here is (961 * 31) * 31 = 923521.
		result = (result * 31 + digitizedHash) * 31;

		Boolean isTransactionIdRequired = this.isTransactionIdRequired;
		int transactionHash;
		if (isTransactionIdRequired == null) {
			int next = stateValue + 63;
			includeState = next % 128;
			transactionHash = 0;
		} else {
			transactionHash = isTransactionIdRequired.hashCode();
			includeState = (stateValue + 63) % 128;
		}
		// By two's-complement arithmetic, ~-~t equals -t - 2, so the flag's hash (1237 for FALSE)
		// goes in negated and offset.
		result = b_2.C(result, ~-~transactionHash, 2, 31);

		String pan = this.pan;
		int panHash;
		if (pan == null) {
			int previous = includeState;
			int mixed = b_2.B((previous | 0x7a) << 1, previous ^ 0x7a, 1, 128);
			stateValue = mixed;
			includeState = (mixed + 33) % 128;
			panHash = 0;
		} else {
			panHash = pan.hashCode();
			stateValue = (includeState + 1) % 128;
		}
		// The pan hash is added without multiplying the result by 31 first.
		result = result + panHash;

		String productType = this.productType;
		int productHash;
		if (productType == null) {
			int next = (stateValue + 81) % 128;
			includeState = next;
			stateValue = b_2.B((next ^ 0x31 | next & 0x31) << 1, ~-(~next & 0x31 | next & ~0x31), 1, 128);
			productHash = 0;
		} else {
			productHash = productType.hashCode();
			stateValue = (includeState + 1) % 128;
		}

		stateValue = (includeState + 89) % 128;
		// The last step multiplies by 31 and then adds the product-type hash.
		return result * 31 + productHash;
	}
}
