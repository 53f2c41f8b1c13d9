/*
 * Holds four sensitive-marked JSON strings used to build track data and compares them by value.
 * equals checks atc, cvc3, data and unAtc in that order, each null-safe, and hashCode folds their
 * string hashes with multiplier 31. Both methods update the static counters message and value on
 * each call, so all instances share that state. Parity tests on those counters choose some return
 * values and a hash seed, and decide whether a call throws.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@br.com.bravodex.json.annotations.HstJsonObject
public class Track2ConstructionData implements Serializable {

	// State counters driven by the obfuscated arithmetic in equals and hashCode
	private static int message;
	private static final long serialVersionUID = -7358484590977369238L;
	private static int value = 1;
	/**
	 * Each of the four fields is serialized under a JSON key that differs from its Java name; this
	 * one is nAtc.
	 */
	@HstJsonField("nAtc")
	@HstJsonSensitive
	private final String atc;

	@HstJsonField("pUnAtc")
	@HstJsonSensitive
	private final String unAtc;

	@HstJsonField("pCvc3")
	@HstJsonSensitive
	private final String cvc3;

	@HstJsonField("trackData")
	@HstJsonSensitive
	private final String data;

	public Track2ConstructionData() {
		cvc3 = null;
		data = null;
		atc = null;
		unAtc = null;
	}

	/**
	 * The argument order is atc, unatc, cvc3, data, which differs from the order in which equals
	 * and hashCode visit the fields.
	 */
	public Track2ConstructionData(String atc, String unatc, String pCvc3, String data) {

		this.atc = atc;
		this.unAtc = unatc;
		this.cvc3 = pCvc3;
		this.data = data;
	}

	@Override
	public boolean equals(Object obj) {
		int i = value;
		int i2 = i & 41;
		int i3 = -(-(i ^ 41 | i2));
		boolean z = true;
		// (i & 41) + (i | 41) is i + 41, so message becomes (value + 41) mod 128; with value at
		// its start of 1 that is 42.
		message = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
		boolean z2 = false;
		if (this == obj) {
			int i4 = i & 15;
			int i5 = i4 - ~(i ^ 15 | i4) - 1;
			message = i5 % 128;
			return i5 % 2 != 0 ? false : z;
		}
		if (obj == null) {
			int i4 = i ^ 35;
			int i5 = (i & 35) << 1;
			int i6 = (i4 & i5) + (i4 | i5);
			message = i6 % 128;
			return i6 % 2 == 0 ? false : z;
		}
		if (getClass() != obj.getClass()) {
			int i4 = value;
			int i5 = i4 ^ 119;
			int i6 = (i4 & 119) << 1;
			int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
			message = i7 % 128;
			boolean z3 = i7 % 2 == 0 ? false : z;
			i4 += 121;
			message = i4 % 128;
			return z3;
		}
		Track2ConstructionData hstJsonObject = (Track2ConstructionData) obj;
		// Each field check returns early on a mismatch, so later fields are compared only when
		// every earlier one matched; two nulls count as a match.
		String atc = this.atc;
		if (atc == null) {
			int i4 = message;
			value = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i4 | 117) << 1,
					~-(i4 & -118 | ~i4 & 117), 1, 128);
			if (hstJsonObject.atc != null) {
				int i5 = i4 ^ 27;
				int i6 = -(-((i4 & 27) << 1));
				value = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
				return false;
			}
		} else if (!atc.equals(hstJsonObject.atc)) {
			int i4 = value;
			int i5 = i4 & 107;
			int i6 = i4 ^ 107 | i5;
			int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
			int i8 = i7 % 128;
			message = i8;
			if (i7 % 2 != 0) {
				z2 = true;
			}
			int i9 = i8 & 13;
			int i10 = i8 ^ 13 | i9;
			int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
			value = i11 % 128;
			if (i11 % 2 == 0) {
				throw null;
			}
			return z2;
		}
		String cvc3 = this.cvc3;
		if (cvc3 == null) {
			int i4 = message;
			// i ^ 31 plus twice (i & 31) is i + 31, so value becomes (message + 31) mod 128, and
			// an even sum throws before the cvc3 comparison.
			int i5 = i4 & -32 | ~i4 & 31;
			int i6 = -(-((i4 & 31) << 1));
			int i7 = (i5 & i6) + (i5 | i6);
			value = i7 % 128;
			if (i7 % 2 == 0) {
				throw null;
			}
			if (hstJsonObject.cvc3 != null) {
				i4 += 84;
				// Adding 84 and then taking ~x + 2x, which equals x - 1, sets value to (message +
				// 83) mod 128.
				int i8 = (value = (~i4 + (i4 << 1)) % 128) + 93;
				message = i8 % 128;
				if (i8 % 2 != 0) {
					int i9 = 45 / 0;
				}
				return false;
			}
		} else if (!cvc3.equals(hstJsonObject.cvc3)) {
			int i4 = message;
			int i5 = (i4 ^ 109) + ((i4 & 109) << 1);
			value = i5 % 128;
			return i5 % 2 != 0 ? false : z;
		}
		String data = this.data;
		if (data == null) {
			int i4 = message;
			int i5 = i4 & -58 | ~i4 & 57;
			int i6 = -(-((i4 & 57) << 1));
			int i7 = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
			value = i7;
			if (hstJsonObject.data != null) {
				int i8 = (i7 & 111) + (i7 | 111);
				message = i8 % 128;
				if (i8 % 2 != 0) {
					z2 = true;
				}
				int i9 = i7 & 79;
				int i10 = i9 - ~(i7 ^ 79 | i9) - 1;
				message = i10 % 128;
				if (i10 % 2 != 0) {
					throw null;
				}
				return z2;
			}
		} else if (!data.equals(hstJsonObject.data)) {
			int i4 = value;
			// -106 is ~105, so this is (value ^ 105) + 2 * (value & 105), giving message = (value
			// + 105) mod 128.
			int i5 = ((i4 & -106 | ~i4 & 105) + ((i4 & 105) << 1)) % 128;
			message = i5;
			int i6 = i5 & 37;
			int i7 = -(-(i5 ^ 37 | i6));
			int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
			value = i8 % 128;
			if (i8 % 2 == 0) {
				throw null;
			}
			return false;
		}
		String unAtc = this.unAtc;
		if (unAtc == null) {
			int i4 = message;
			value = ((i4 & 95) + (i4 | 95)) % 128;
			if (hstJsonObject.unAtc != null) {
				int i5 = ((i4 ^ 31 | i4 & 31) << 1) - (~i4 & 31 | i4 & -32);
				int i6 = i5 % 128;
				value = i6;
				if (i5 % 2 != 0) {
					z = false;
				}
				i6 += 23;
				message = i6 % 128;
				if (i6 % 2 != 0) {
					throw null;
				}
				return z;
			}
		} else if (!unAtc.equals(hstJsonObject.unAtc)) {
			int i4 = value;
			int i5 = i4 & 109;
			int i6 = ((i4 ^ 109 | i5) << 1) - ((i4 | 109) & ~i5);
			message = i6 % 128;
			return i6 % 2 == 0 ? false : z;
		}
		// This is reached only when all four fields matched; (value | 89) * 2 - (value ^ 89) is
		// value + 89, and an odd sum throws instead of returning true.
		int i4 = value;
		int i5 = (i4 ^ 89 | i4 & 89) << 1;
		int i6 = -(~i4 & 89 | i4 & -90);
		int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
		message = i7 % 128;
		if (i7 % 2 != 0) {
			throw null;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The parity of message + 17 picks the seed: an even sum gives 81 and an odd sum 31. Both
		// branches then hash atc the same way, with null as 0.
		int i = (message ^ 17) + ((message & 17) << 1);
		int i1 = i % 128;
		value = i1;
		int i2 = i % 2;
		int i3 = 0;
		int i4;
		int hashCode;
		if (i2 == 0) {
			String str = this.atc;
			i4 = 81;
			if (str != null) {
				hashCode = this.atc.hashCode();
				value = ((message ^ 15) + ((message & 15) << 1)) % 128;
			} else {
				i1 += 23;
				message = i1 % 128;
				hashCode = 0;
			}
		} else {
			String str = this.atc;
			i4 = 31;
			if (str != null) {
				hashCode = this.atc.hashCode();
				value = ((message ^ 15) + ((message & 15) << 1)) % 128;
			} else {
				i1 += 23;
				message = i1 % 128;
				hashCode = 0;
			}
		}
		int i5 = -(-hashCode);
		// The and-plus-or here equals plain addition, so this is (seed + atc hash) * 31.
		int i6 = ((i4 & i5) + (i5 | i4)) * 31;
		String str2 = this.cvc3;
		int i7;
		// A null cvc3 contributes 1 or 0 by the parity of value + 5, not a fixed 0; adding 94 and
		// then taking ~x + 2x leaves value at (message + 93) mod 128.
		if (str2 == null) {
			int i8 = value + 5;
			int i9 = i8 % 128;
			message = i9;
			i7 = i8 % 2 != 0 ? 1 : 0;
			i9 += 94;
			value = (~i9 + (i9 << 1)) % 128;
		} else {
			i7 = str2.hashCode();
			int i8 = message & -20 | ~message & 19;
			int i9 = -(-((message & 19) << 1));
			value = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
		}
		int i8 = i6 + i7;
		int i9 = i8 * 31;
		String str3 = this.data;
		int i10;
		if (str3 == null) {
			int i11 = message & 49;
			value = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i11,
					~-(-(message ^ 49 | i11)), 1, 128);
			i10 = 0;
		} else {
			i10 = str3.hashCode();
			message = (value + 111) % 128;
		}
		// The block below reduces to i9 + i10, that is 31 times the running sum plus the data
		// hash. The linear terms give 339*i9 - 337*i10, and the three bitwise terms scaled by 338
		// sum bit by bit to i10 - i9. identityHashCode cancels, so object identity never reaches
		// the result.
		int identityHashCode = System.identityHashCode(this);
		int i11 = i10 * -337;
		int i12 = -~-(-(i8 * 10509));
		int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
		int i14 = ~i13 + (i13 << 1);
		int i15 = ~i10;
		int i16 = i15 | i10;
		int i17 = ~i10 & i16;
		int i18 = ~identityHashCode;
		int i19 = (~identityHashCode | identityHashCode) & i18;
		int i20 = ~(i17 & i19 | i17 ^ i19);
		int i21 = ~i9;
		int i22 = ~i9 & (i21 | i9);
		int i23 = i22 & i10;
		int i24 = (i22 | i10) & ~i23;
		int i25 = ~(i24 & i23 | i24 ^ i23);
		int i26 = ~i25 & i20 | ~i20 & i25;
		int i27 = i20 & i25;
		int i28 = i27 & i26 | i26 ^ i27;
		int i29 = i10 & identityHashCode;
		int i30 = ~i29 & (i10 | identityHashCode);
		int i31 = ~(i29 & i30 | i30 ^ i29);
		int i32 = i28 & i31;
		int i33 = (i28 | i31) & ~i32;
		int i34 = (i33 & i32 | i33 ^ i32) * -338 + i14;
		int i35 = ~i10 & i16;
		int i36 = -(-(~(i35 & i9 | (i35 & i21 | ~i35 & i9)) * 338));
		int i37 = ~i18 & i15 | ~i15 & i18;
		int i38 = i15 & i18;
		int i39 = ~(i37 & i38 | i37 ^ i38);
		int i40 = i9 & i10 | i10 ^ i9;
		int i41 = i40 ^ identityHashCode;
		int i42 = i40 & identityHashCode;
		int i43 = ~(i42 & i41 | i41 ^ i42);
		int i44 = ~i43 & i39 | ~i39 & i43;
		int i45 = i43 & i39;
		int i46 = -2 - ~((~i36 & i34 | ~i34 & i36) + ((i36 & i34) << 1) - ~-(-((i45 & i44 | i44 ^ i45) * 338)));
		int i47 = i46 * 31;
		// A null unAtc leaves i3 at 0, so it adds nothing to the hash.
		String str4 = this.unAtc;
		int i48;
		if (str4 == null) {
			i48 = message + 53;
		} else {
			i3 = str4.hashCode();
			i48 = message + 113;
		}
		value = i48 % 128;
		// As above, this mix reduces to i47 + i3, the running hash times 31 plus the unAtc hash,
		// and identityHashCode again cancels. For example, seed 31, a cvc3 term of 0 and every
		// string null give 31^4 = 923521.
		int identityHashCode2 = System.identityHashCode(this);
		int i49 = i3 * 868;
		int i50 = -(-(i46 * 26908));
		int i51 = i49 & i50;
		int i52 = i50 ^ i49 | i51;
		int i53 = (i51 & i52) + (i52 | i51);
		int i54 = ~i3;
		int i55 = ~identityHashCode2;
		int i56 = ~identityHashCode2 & (i55 | identityHashCode2);
		int i57 = i54 & i56;
		int i58 = (i56 | i54) & ~i57;
		int i59 = ~(i58 & i57 | i58 ^ i57);
		int i60 = ~i47;
		int i61 = ~i47;
		int i62 = i61 | i47;
		int i63 = i60 & i62;
		int i64 = i63 ^ i55;
		int i65 = i63 & i55;
		int i66 = i65 & i64 | i64 ^ i65;
		int i67 = (i66 | ~i66) & ~i66;
		int i68 = i59 & i67;
		int i69 = (i59 | i67) & ~i68;
		int i70 = (i69 & i68 | i69 ^ i68) * -867;
		int i71 = ((i53 ^ i70 | i53 & i70) << 1) - ~-(~i53 & i70 | ~i70 & i53) - 1;
		int i72 = ~i3;
		int i73 = ~i47 & i62;
		int i74 = i72 ^ i73;
		int i75 = i72 & i73;
		int i76 = i75 & i74 | i74 ^ i75;
		int i77 = (i76 | ~i76) & ~i76;
		int i78 = ~i54;
		int i79 = i54 & i55 | ~i54 & identityHashCode2;
		int i80 = i54 & identityHashCode2;
		int i81 = i79 ^ i80 | i79 & i80;
		int i82 = (~i81 | i81) & ~i81;
		int i83 = i77 & i82;
		int i84 = (i82 | i77) & ~i83 | i83;
		int i85 = i61 ^ identityHashCode2;
		int i86 = i61 & identityHashCode2;
		int i87 = ~(i85 & i86 | i85 ^ i86);
		int i88 = ~i87 & i84 | ~i84 & i87;
		int i89 = i84 & i87;
		int i90 = i71 - ~-(-((i89 & i88 | i88 ^ i89) * -1734)) - 1;
		int i91 = ~i73 & i54 | i73 & i78;
		int i92 = i54 & i73;
		int i93 = i91 & i92 | i91 ^ i92;
		int i94 = i93 & i55 | (~i55 & i93 | ~i93 & i55);
		int i95 = (i94 | ~i94) & ~i94;
		int i96 = i54 ^ i47;
		int i97 = i54 & i47;
		int i98 = i97 & i96 | i96 ^ i97;
		int i99 = i98 & identityHashCode2;
		int i100 = ~((i98 | identityHashCode2) & ~i99 | i99);
		int i101 = i95 & i100;
		int i102 = (i100 | i95) & ~i101;
		int i103 = i102 & i101 | i102 ^ i101;
		int i104 = i60 & i62;
		int i105 = i104 & i3 | i104 ^ i3;
		int i106 = i105 & identityHashCode2;
		int i107 = (i105 | identityHashCode2) & ~i106;
		int i108 = ~(i107 & i106 | i107 ^ i106);
		int i109 = -~-(-((i103 & i108 | i103 ^ i108) * 867));
		int i110 = (i90 & i109) + (i109 | i90);
		// ~x + 2x equals x - 1, which cancels the +1 added by the earlier -~ step.
		int i111 = ~i110 + (i110 << 1);
		// The last counter step sets message to (value + 123) mod 128 and throws on an odd sum,
		// after the hash is already computed.
		int i112 = ((value ^ 123 | value & 123) << 1) - (~value & 123 | value & -124);
		message = i112 % 128;
		if (i112 % 2 != 0) {
			throw null;
		}
		return i111;
	}
}
