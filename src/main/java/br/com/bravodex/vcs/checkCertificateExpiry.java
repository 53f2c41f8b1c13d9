/*
 * Holds the outcome of an operation as JSON-mapped fields: a result, an error code and
 * description, a list of APDU response items, a token reference and a response host. All fields
 * are final except apduResponse, and the class is Serializable. equals compares five of the six
 * fields null-safely, in a fixed order, and stops at the first mismatch. hashCode folds the same
 * five fields into a 31-multiplier chain mixed with System.identityHashCode. Both methods read and
 * rewrite the static ints counter and lastValue on every call, so that state is shared by all
 * instances and carries over from one call to the next.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each field below carries an HstJsonField annotation whose value repeats the field's own name.
 */
@HstJsonObject
public class checkCertificateExpiry implements Serializable {

	// Scratch state updated on every equals and hashCode call
	private static int counter = 1;
	/**
	 * Starts at 0 and is rewritten by both methods, mostly with values reduced % 128.
	 */
	private static int lastValue;
	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable as long as the field layout
	 * still matches.
	 */
	private static final long serialVersionUID = 5364723553134793621L;

	@HstJsonField("result")
	private final String result;

	@HstJsonField("errorCode")
	private final String errorCode;

	@HstJsonField("errorDescription")
	private final String errorDescription;

	/**
	 * This field is neither private nor final, so code in the same package can replace the list
	 * after construction; it alone carries HstJsonSensitive.
	 */
	@HstJsonField("apduResponse")
	@HstJsonSensitive
	ArrayList<Object> apduResponse;

	@HstJsonField("tokenUniqueReference")
	private final String tokenUniqueReference;

	@HstJsonField("responseHost")
	private final String responseHost;

	/**
	 * Leaves every field null; equals and hashCode both have a branch for each null field.
	 */
	public checkCertificateExpiry() {
		this.result = null;
		this.errorCode = null;
		this.errorDescription = null;
		this.apduResponse = null;
		this.tokenUniqueReference = null;
		this.responseHost = null;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show up in equals
	 * and hashCode.
	 */
	public checkCertificateExpiry(String result, String errorCode, String errorDescription,
								  ArrayList<Object> apduResponse, String tokenUniqueReference,
								  String responseHost) {
		this.result = result;
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
		this.apduResponse = apduResponse;
		this.tokenUniqueReference = tokenUniqueReference;
		this.responseHost = responseHost;
	}

	@Override
	public boolean equals(Object obj) {
		// (a ^ b) + ((a & b) << 1) equals a + b, so with counter at 1, i = 1 + 95 = 96 and i1 = 96
		// is written to lastValue.
		int start = counter;
		boolean fallback = true;
		int i = (start ^ 0x5f) + ((start & 0x5f) << 1);
		int i1 = i % 128;
		lastValue = i1;
		if (i % 2 != 0) {
			throw null;
		}
		// Identity shortcut: the same reference is equal without any field checks.
		if (this == obj) {
			int i2 = (i1 & 0x23) + (i1 | 0x23);
			counter = i2 % 128;
			if (i2 % 2 == 0) {
				int i3 = 51 / 0;
			}
			return true;
		}
		// A null argument returns false after counter is updated.
		if (obj == null) {
			start += 50;
			int i2 = (-2 - ~start) % 128;
			lastValue = i2;
			int i3 = i2 ^ 0x49;
			counter = b_2.B((i2 & 0x49 | i3) << 1, ~-i3, 1, 128);
			return false;
		}
		// Requires an exact runtime-class match, so an instance of a subclass is handled here and
		// never reaches the field checks.
		if (getClass() != obj.getClass()) {
			int last = lastValue;
			int i2 = last & 0x6b;
			int i3 = last ^ 0x6b | i2;
			int i4 = (i2 & i3) + (i3 | i2);
			counter = i4 % 128;
			return i4 % 2 != 0 ? false : fallback;
		}
		// Fields are checked in the order apduResponse, errorCode, errorDescription, result,
		// tokenUniqueReference; responseHost takes no part in the comparison.
		checkCertificateExpiry other = (checkCertificateExpiry) obj;
		ArrayList<Object> apduResponse = this.apduResponse;
		// A null list here matches only a null list on the other side; otherwise ArrayList.equals
		// compares the two lists element by element.
		if (apduResponse == null) {
			int state = counter;
			int i2 = (((state ^ 0x3f | state & 0x3f) << 1)
					- (~state & 0x3f | state & ~0x3f)) % 128;
			lastValue = i2;
			if (other.apduResponse != null) {
				int i3 = (i2 & 0x61) + (i2 | 0x61);
				counter = i3 % 128;
				if (i3 % 2 == 0) {
					throw null;
				}
				return false;
			}
		} else if (!apduResponse.equals(other.apduResponse)) {
			int last = lastValue;
			int i2 = last + 85;
			counter = i2 % 128;
			boolean parity = !(i2 % 2 != 0);
			int i3 = last & ~0x59 | ~last & 0x59;
			int i4 = -(-((last & 0x59) << 1));
			int i5 = (i3 & i4) + (i4 | i3);
			counter = i5 % 128;
			if (i5 % 2 == 0) {
				int i6 = 25 / 0;
			}
			return parity;
		}
		// The same null-safe pattern is used for each String field, with String.equals comparing
		// content.
		String errorCode = this.errorCode;
		if (errorCode == null) {
			int last = lastValue;
			int i2 = (last ^ 1) + ((last & 1) << 1);
			counter = i2 % 128;
			if (i2 % 2 == 0) {
				throw null;
			}
			if (other.errorCode != null) {
				int i3 = last & 0x69;
				int i4 = last ^ 0x69 | i3;
				counter = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
				return false;
			}
		} else if (!errorCode.equals(other.errorCode)) {
			int state = counter;
			int i2 = state & 0x35;
			int i3 = -(-(state ^ 0x35 | i2));
			int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
			lastValue = i4;
			int i5 = i4 & 9;
			int i6 = (~i5 & (i4 | 9)) + (i5 << 1);
			counter = i6 % 128;
			if (i6 % 2 == 0) {
				int i7 = 89 / 0;
			}
			return false;
		}
		String errorDescription = this.errorDescription;
		if (errorDescription == null) {
			int last = lastValue;
			int i2 = last & 5;
			int i3 = last ^ 5 | i2;
			counter = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
			if (other.errorDescription != null) {
				int i4 = last & 0x79;
				counter = b_2.B((last | 0x79) & ~i4, ~(i4 << 1), 1, 128);
				return false;
			}
		} else if (!errorDescription.equals(other.errorDescription)) {
			int last = lastValue;
			counter = ((last ^ 0x37) + ((last & 0x37) << 1)) % 128;
			return false;
		}
		String result = this.result;
		if (result == null) {
			int last = lastValue;
			counter = ((last & 0x21) + (last | 0x21)) % 128;
			if (other.result != null) {
				int i2 = ((last | 0x38) << 1) - (last ^ 0x38) - 1;
				counter = i2 % 128;
				if (i2 % 2 == 0) {
					throw null;
				}
				return false;
			}
		} else if (!result.equals(other.result)) {
			lastValue = (counter + 21) % 128;
			return false;
		}
		String tokenUniqueReference = this.tokenUniqueReference;
		if (tokenUniqueReference == null) {
			int last = lastValue;
			int i2 = last & 0x39;
			int i3 = last ^ 0x39 | i2;
			int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
			int i5 = i4 % 128;
			counter = i5;
			if (i4 % 2 == 0) {
				throw null;
			}
			if (other.tokenUniqueReference != null) {
				lastValue = (-2 - ~(((i5 | 0x72) << 1) - (i5 ^ 0x72))) % 128;
				return false;
			}
		} else if (!tokenUniqueReference.equals(other.tokenUniqueReference)) {
			int last = lastValue;
			int i2 = last & ~0x4d | ~last & 0x4d;
			int i3 = -(-((last & 0x4d) << 1));
			int i4 = ((i2 & i3) + (i3 | i2)) % 128;
			counter = i4;
			int i5 = i4 & ~0x65 | ~i4 & 0x65;
			int i6 = (i4 & 0x65) << 1;
			int i7 = (i5 & i6) + (i5 | i6);
			lastValue = i7 % 128;
			if (i7 % 2 != 0) {
				int i8 = 38 / 0;
			}
			return false;
		}
		// Reached only when all five fields match; counter feeds one last lastValue update before
		// true is returned.
		int state = counter;
		int i2 = state & 0x67;
		int i3 = (state | 0x67) & ~i2;
		int i4 = i2 << 1;
		lastValue = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
		return true;
	}

	@Override
	public int hashCode() {
		// i is last ^ 0x73 and i1 is the doubled shared bits, so i2 = last + 115; with lastValue
		// at 0, i2 = 115 is odd and the else branch below picks the seed 31.
		int last = lastValue;
		int i = last & ~0x73 | ~last & 0x73;
		int i1 = -(-((last & 0x73) << 1));
		int i2 = ((i | i1) << 1) - (i ^ i1);
		counter = i2 % 128;
		int i3;
		int i4;
		// The labelled block picks the seed i3 (56 or 31) by the parity of i2 and sets i4 to the
		// list's hash. When the list is null, i4 is 0 and the break skips the hashCode call.
		computeApduHash: {
			int i5;
			if (i2 % 2 == 0) {
				ArrayList<Object> apduResponse = this.apduResponse;
				i3 = 56;
				if (apduResponse == null) {
					i5 = last & 0x2b;
					counter = b_2.B((last | 0x2b) & ~i5, ~-(-(i5 << 1)), 1, 128);
					i4 = 0;
					break computeApduHash;
				}
			} else {
				ArrayList<Object> apduResponse = this.apduResponse;
				i3 = 31;
				if (apduResponse == null) {
					i5 = last & 0x2b;
					counter = b_2.B((last | 0x2b) & ~i5, ~-(-(i5 << 1)), 1, 128);
					i4 = 0;
					break computeApduHash;
				}
			}
			i4 = this.apduResponse.hashCode();
			int lastNow = lastValue;
			int i6 = lastNow & ~0x33 | ~lastNow & 0x33;
			int i7 = -(-((lastNow & 0x33) << 1));
			counter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
		}
		// Mixes the seed, the list hash and this instance's identity hash through multiplications
		// by -496 and 497. Some helper terms collapse: i12 = ~i3 | i3 is all one bits, so i13 is
		// just ~i3, and likewise i16 is -1 and i17 is ~i4.
		int identityHashCode = System.identityHashCode(this);
		int i5 = i4 * -496;
		int i6 = i3 * -496;
		int i7 = (i5 ^ i6 | i5 & i6) << 1;
		int i8 = -(~i5 & i6 | ~i6 & i5);
		int i9 = ~i4;
		int i10 = ~i3;
		int i11 = ~i3;
		int i12 = i11 | i3;
		int i13 = i10 & i12;
		int i14 = (i7 ^ i8) + ((i8 & i7) << 1) - ~(~(i13 & i9 | i9 ^ i13) * 497) - 1;
		int i15 = ~i4;
		int i16 = i9 | i4;
		int i17 = i15 & i16;
		int i18 = ~i3 & i12;
		int i19 = i18 & i17 | (~i17 & i18 | ~i18 & i17);
		int i20 = ~identityHashCode;
		int i21 = i19 & i20 | ~i19 & identityHashCode;
		int i22 = i19 & identityHashCode;
		int i23 = ~(i22 & i21 | i21 ^ i22);
		int i24 = ~identityHashCode;
		int i25 = (i20 | identityHashCode) & i24;
		int i26 = ~i10 & i25 | ~i25 & i10;
		int i27 = i25 & i10;
		int i28 = i26 & i27 | i26 ^ i27;
		int i29 = ~(i28 & i4 | i28 ^ i4);
		int i30 = -(-((i23 & i29 | i23 ^ i29) * 497));
		int i31 = (i14 & i30) + (i30 | i14);
		int i32 = i15 & i16;
		int i33 = i32 & i24;
		int i34 = (i32 | i24) & ~i33;
		int i35 = ~(i34 & i33 | i34 ^ i33);
		int i36 = i9 & i3;
		int i37 = ~(i36 | (i3 | i9) & ~i36);
		int i38 = i35 & i37 | i35 ^ i37;
		int i39 = i4 & i11 | i11 ^ i4;
		int i40 = i39 ^ identityHashCode;
		int i41 = i39 & identityHashCode;
		int i42 = ~(i41 & i40 | i40 ^ i41);
		int i43 = ~i42 & i38 | ~i38 & i42;
		int i44 = i42 & i38;
		// From here the running value is multiplied by 31 before each field's hash is added, in
		// the usual polynomial hash pattern.
		int i45 = ((i44 & i43 | i43 ^ i44) * 497 + i31) * 31;
		String errorCode = this.errorCode;
		int i46;
		// A null errorCode adds 1 or 0 depending on the parity of i48, whereas each other null
		// field adds 0.
		if (errorCode == null) {
			int state = counter;
			int i47 = state & 0x23;
			int i48 = ((state ^ 0x23 | i47) << 1) - ~-((state | 0x23) & ~i47) - 1;
			lastValue = i48 % 128;
			if (i48 % 2 != 0) {
				i46 = 1;
			} else {
				i46 = 0;
			}
		} else {
			i46 = errorCode.hashCode();
			int lastNow = lastValue;
			int i47 = lastNow & 0x73;
			counter = b_2.B(i47, ~(lastNow ^ 0x73 | i47), 1, 128);
		}
		// XOR plus the doubled AND of i45 and i46 is their sum, with int wraparound, before the
		// next multiplication by 31.
		int i47 = ~i46 & i45 | ~i45 & i46;
		int i48 = (i45 & i46) << 1;
		int i49 = ((i47 & i48) + (i48 | i47)) * 31;
		String errorDescription = this.errorDescription;
		int i50;
		// A null errorDescription adds 0, and the second write to lastValue replaces the first.
		if (errorDescription == null) {
			int state = counter;
			lastValue = b_2.B(state & 0x4f, ~(state | 0x4f), 1, 128);
			lastValue = b_2.D(state & 0x48, state | 0x48, -1, 128);
			i50 = 0;
		} else {
			i50 = errorDescription.hashCode();
			int state = counter;
			lastValue = b_2.B((state | 8) << 1, state ^ 8, 1, 128);
		}
		int i51 = i49 & i50;
		int i52 = i50 ^ i49 | i51;
		int i53 = ((i51 ^ i52) + ((i52 & i51) << 1)) * 31;
		String result = this.result;
		int i54;
		if (result == null) {
			int state = counter;
			int i55 = state & 0x29;
			int i56 = state ^ 0x29 | i55;
			int i57 = (((i55 | i56) << 1) - (i56 ^ i55)) % 128;
			lastValue = i57;
			counter = (((i57 | 0x7d) << 1) - (i57 ^ 0x7d)) % 128;
			i54 = 0;
		} else {
			i54 = result.hashCode();
			int lastNow = lastValue;
			int i55 = lastNow & 9;
			counter = (((lastNow ^ 9 | i55) << 1) - ((lastNow | 9) & ~i55)) % 128;
		}
		// i55 is just i54, and i58 = i53 + i55 is built by the same sum identity, then multiplied
		// by 31 into i59.
		int i55 = -(-i54);
		int i56 = i53 ^ i55;
		int i57 = (i55 & i53) << 1;
		int i58 = ((i56 | i57) << 1) - (i57 ^ i56);
		int i59 = i58 * 31;
		String tokenUniqueReference = this.tokenUniqueReference;
		int i60;
		if (tokenUniqueReference == null) {
			lastValue = (counter + 25) % 128;
			i60 = 0;
		} else {
			i60 = tokenUniqueReference.hashCode();
			int state = counter;
			int i61 = state & 0x73;
			lastValue = b_2.B(i61, ~(state ^ 0x73 | i61), 1, 128);
		}
		// Mixes the tokenUniqueReference hash, i58 and a fresh identity hash using the multipliers
		// -949, -29419, 1900, -950 and 950, letting int arithmetic overflow freely. Helpers again
		// collapse: i65 is -1, i66 is ~identityHashCode1 and i74 is ~i73.
		int identityHashCode1 = System.identityHashCode(this);
		int i61 = i60 * -949;
		int i62 = -(-(i58 * -29419));
		int i63 = ~i59;
		int i64 = ~identityHashCode1;
		int i65 = i64 | identityHashCode1;
		int i66 = ~identityHashCode1 & i65;
		int i67 = ~i66 & i63 | ~i63 & i66;
		int i68 = i63 & i66;
		int i69 = ~(i68 & i67 | i67 ^ i68);
		int i70 = ~i60;
		int i71 = ~(i70 & identityHashCode1 | i70 ^ identityHashCode1);
		int i72 = (i69 & i71 | i69 ^ i71) * 1900 + ((i61 ^ i62) + ((i62 & i61) << 1));
		int i73 = ~identityHashCode1 & i65 | i60;
		int i74 = (i73 | ~i73) & ~i73;
		int i75 = i59 & identityHashCode1;
		int i76 = ~i75 & (i59 | identityHashCode1);
		int i77 = ~(i75 & i76 | i76 ^ i75);
		int i78 = (i74 & i77 | i74 ^ i77) * -950;
		int i79 = i72 & i78;
		int i80 = ((i72 ^ i78 | i79) << 1) - ((i72 | i78) & ~i79);
		int i81 = i64 ^ i59;
		int i82 = i59 & i64;
		int i83 = ~(i82 & i81 | i81 ^ i82);
		int i84 = i60 & i64 | ~i60 & identityHashCode1;
		int i85 = i60 & identityHashCode1;
		int i86 = ~(i85 & i84 | i84 ^ i85);
		int i87 = ~i86 & i83 | ~i83 & i86;
		int i88 = i83 & i86;
		int i89 = -~((i88 & i87 | i87 ^ i88) * 950);
		int i90 = (i80 & i89) + (i89 | i80);
		// Leaves lastValue set for the next equals or hashCode call, on any instance.
		lastValue = (counter + 35) % 128;
		// ~x is -x - 1, so ~i90 + (i90 << 1) equals i90 - 1; for example, i90 = 10 gives -11 + 20
		// = 9.
		return ~i90 + (i90 << 1);
	}
}
