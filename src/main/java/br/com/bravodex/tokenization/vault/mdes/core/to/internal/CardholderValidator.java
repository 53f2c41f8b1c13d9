/*
 * Wraps one JSON-mapped string as an immutable serializable value whose equals and hashCode
 * compare and hash only that string. Both methods also step the two static counters on every call,
 * so every instance and thread shares that state. Parity checks on those counters decide whether
 * some calls throw before returning. The counters never enter the returned hash.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject()
public class CardholderValidator implements Serializable {
	private static final long serialVersionUID = 6103545593408657424L;
	// State counters driven by the obfuscated arithmetic in equals and hashCode
	private static int message = 0;
	private static int message2 = 1;

	
	@HstJsonField("cardholderValidator")
	private final String cardholderValidator;
	
	/**
	 * The no-argument constructor leaves the field null; equals matches it only to another null,
	 * and hashCode hashes it as 0.
	 */
	public CardholderValidator() {
		cardholderValidator = null;
	}

	public CardholderValidator(String cardholderValidator){
		this.cardholderValidator = cardholderValidator;
	}

	@Override
	public boolean equals(Object obj) {
		int i = message2;
		int i2 = i & 103;
		// (i & 103) + ((i ^ 103) | (i & 103)) equals i + 103, so with message2 at its start value
		// of 1 this gives 104, an even sum that passes the check below.
		int i3 = i2 + (i ^ 103 | i2);
		message = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
		boolean z = true;
		if (this == obj) {
			int i4 = i & 5;
			int i5 = i ^ 5 | i4;
			message = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
			return true;
		}
		if (obj == null) {
			int i4 = i & 33;
			message = (((i | 33) & ~i4) + (i4 << 1)) % 128;
			return false;
		}
		if (getClass() != obj.getClass()) {
			int i5 = message2 + 1;
			message = i5 % 128;
			return i5 % 2 == 0 ? false : z;
		}
		CardholderValidator cardholderValidator2 = (CardholderValidator) obj;
		String str = this.cardholderValidator;
		// Two null strings fall through to true, while one null and one non-null return false.
		if (str == null) {
			int i7 = message;
			message2 = (((i7 | 71) << 1) - (i7 ^ 71)) % 128;
			if (cardholderValidator2.cardholderValidator != null) {
				int i8 = i7 & 77;
				int i9 = -(-(i7 ^ 77 | i8));
				message = ((message2 = (((i8 | i9) << 1) - (i8 ^ i9)) % 128) + 19) % 128;
				return false;
			}
		} else if (!str.equals(cardholderValidator2.cardholderValidator)) {
			int i9 = message;
			int i10 = (message2 = ((i9 ^ 39) + ((i9 & 39) << 1)) % 128) + 7;
			message = i10 % 128;
			if (i10 % 2 != 0) {
				throw null;
			}
			return false;
		}
		int i11 = message2;
		message = (((i11 | 29) << 1) - (i11 ^ 29)) % 128;
		return true;
	}

	@Override
	public int hashCode() {
        int i = message2;
        int i1 = (((i | 39) << 1) - (i ^ 39)) % 128;
        message = i1;
        String str = this.cardholderValidator;
        int hashCode;
        if (str == null) {
            int i2 = (i1 | 117) << 1;
            int i3 = -(i1 & -118 | ~i1 & 117);
            message2 = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
            int i4 = i1 & 39;
            message2 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i4, ~(i1 ^ 39 | i4), 1, 128);
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
            message = (message2 + 103) % 128;
        }
        // These bit steps add 31 to the string hash, since (31 & h) + (31 | h) equals 31 + h; a
        // null string gives 31, and "a" (hash 97) gives 128.
        int i2 = 31 & hashCode;
        int i3 = 31 | hashCode;
        int i4 = (i2 & i3) + (i3 | i2);
        int i5 = message;
        int i6 = i5 & 43;
        int i7 = i6 - ~-(-(i5 ^ 43 | i6)) - 1;
        message2 = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 51 / 0;
        }
        return i4;
	}

}
