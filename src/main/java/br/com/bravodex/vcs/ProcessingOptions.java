/*
 * Holds two strings, aip and afl, as serializable data mapped to JSON keys of the same names, and
 * defines equality and hashing over them. equals checks reference identity, then the exact runtime
 * class, then compares afl and aip in that order, with two nulls counting as a match. hashCode
 * combines the two strings' hash codes. Both methods also update the static ints flagA and flagB,
 * which are shared by all instances and reduced modulo 128. Several branch choices follow the
 * parity of those values, including the constant 31 or 34 in hashCode.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public class ProcessingOptions implements Serializable {
	/**
	 * Both are static, so every instance and thread shares them; flagB starts at 0 and flagA at 1.
	 */
	private static int flagB;
	private static int flagA = 1;
	private static final long serialVersionUID = -1788291928887549107L;
	@HstJsonField("aip")
	private final String aip;
	@HstJsonField("afl")
	private final String afl;

	/**
	 * Both fields are final, so this constructor must assign them; it sets each to null.
	 */
	public ProcessingOptions() {
		super();
		this.aip = null;
		this.afl = null;
	}

	/**
	 * Keeps the given references with no null check.
	 */
	public ProcessingOptions(final String aip, final String afl) {
		this.aip = aip;
		this.afl = afl;
	}

	@Override
	public boolean equals(final Object obj) {
		int current = flagA;
		// (current ^ 0x69) + ((current & 0x69) << 1) is current + 105. From flagA's initial 1 that
		// gives 106, so flagB becomes 106 and the parity check passes.
		int i = (current ^ 0x69) + ((current & 0x69) << 1);
		flagB = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		// A reference to this same object returns true before any field is read.
		if (this == obj) {
			int i1 = current & 0x47;
			flagB = b_2.B(i1, ~(current ^ 0x47 | i1), 1, 128);
			return true;
		}
		boolean fallback = false;
		// On this path the method returns false; the identity-hash arithmetic below only decides
		// the comparison ahead of that return, never the result.
		if (obj == null) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			int firstHash = System.identityHashCode(this);
			int i1 = ~firstHash;
			int i2 = -(-((0xea67c4cd & i1 | firstHash & 0x15983b32 | 0xea67c4cd & firstHash) * -50));
			int i3 = 0xa98a8972 ^ i2;
			int i4 = ((i2 & 0xa98a8972 | i3) << 1) - i3;
			int i5 = 0xf5dd7bba & firstHash;
			int i6 = (0xf5dd7bba | firstHash) & ~i5;
			int i7 = ~(i6 & i5 | i6 ^ i5);
			int i8 = 0xf55d5a8a | i1;
			int i9 = i8 ^ 0xea67c4cd;
			int i10 = i8 & 0xea67c4cd;
			int i11 = ~(i10 & i9 | i9 ^ i10);
			int i12 = ~i11 & i7 | ~i7 & i11;
			int i13 = i7 & i11;
			int i14 = -(-((i13 & i12 | i12 ^ i13) * 50));
			int i15 = (~i14 & i4 | ~i4 & i14) + ((i4 & i14) << 1);
			int i16 = ~firstHash;
			int i17 = 0xf55d5a8a | i16;
			int i18 = (i17 | ~i17) & ~i17;
			int i19 = i18 ^ 0x802130;
			int i20 = i18 & 0x802130;
			int i21 = i20 & i19 | i19 ^ i20;
			int i22 = (firstHash | i1) & i16;
			int i23 = ~(i22 & 0xea67c4cd | (i22 & 0x15983b32 | ~i22 & 0xea67c4cd));
			int i24 = i21 ^ i23;
			int i25 = i23 & i21;
			int i26 = -(-((i25 & i24 | i24 ^ i25) * 50));
			int i27 = (i15 ^ i26) + ((i26 & i15) << 1);
			int secondHash = System.identityHashCode(this);
			int i28 = ~secondHash;
			int i29 = 0xe756887b & i28 | 0x18a97784 & secondHash;
			int i30 = 0xe756887b & secondHash;
			int i31 = -(-((i29 & i30 | i29 ^ i30 | 0xd372339d) * -676));
			int i32 = ((0x4df506e1 | i31) << 1) - (i31 ^ 0x4df506e1);
			int i33 = ~(0xe756887b | i28);
			int i34 = 0x8894400 & i33;
			int i35 = (i33 | 0x8894400) & ~i34;
			int i36 = -~-(-((i35 & i34 | i35 ^ i34) * 676));
			int i37 = -2 - ~((i32 ^ i36) + ((i36 & i32) << 1));
			int i38 = 0xd372339d & i28;
			int i39 = (i28 | 0xd372339d) & ~i38;
			int i40 = i39 & i38 | i39 ^ i38;
			int i41 = (i40 | ~i40) & ~i40;
			int i42 = i41 & 0x24048862 | 0x24048862 ^ i41;
			int i43 = ~(secondHash & 0xefdfcc7b | 0xefdfcc7b ^ secondHash);
			int i44 = ~i43 & i42 | ~i42 & i43;
			int i45 = i43 & i42;
			int i46 = -(-((i45 & i44 | i44 ^ i45) * 676));
			int i47 = i37 ^ i46;
			if (i27 > ((i46 & i37 | i47) << 1) - ~-i47 - 1) {
				int i48 = 25 / 0;
			}
			return false;
		}
		// Comparing getClass rather than using instanceof means a subclass instance and a
		// ProcessingOptions never compare equal. flagA becomes (flagB + 33) % 128, since AND plus
		// OR is a sum.
		if (getClass() != obj.getClass()) {
			int previous = flagB;
			int i1 = previous & 0x21;
			int i2 = -(-(previous ^ 0x21 | i1));
			flagA = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
			return false;
		}
		ProcessingOptions other = (ProcessingOptions) obj;
		// afl is compared before aip, so a mismatch in afl returns without looking at aip.
		String afl = this.afl;
		if (afl == null) {
			int previous = flagB;
			int i1 = previous ^ 0x37;
			int i2 = (previous & 0x37 | i1) << 1;
			int i3 = -i1;
			// i2 is 2(flagB | 0x37) and i3 is -(flagB ^ 0x37), so i4 is flagB + 55.
			int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
			int i5 = i4 % 128;
			flagA = i5;
			if (i4 % 2 == 0) {
				throw null;
			}
			// With this.afl null, only a null other.afl lets the comparison go on to aip.
			if (other.afl != null) {
				int i6 = (i5 ^ 0x29 | i5 & 0x29) << 1;
				int i7 = -(i5 & ~0x29 | ~i5 & 0x29);
				int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
				flagB = i8 % 128;
				if (i8 % 2 != 0) {
					int i9 = 49 / 0;
				}
				return false;
			}
		} else if (!afl.equals(other.afl)) {
			int previous = flagB;
			int i1 = (previous ^ 0x77) + ((previous & 0x77) << 1);
			flagA = i1 % 128;
			if (i1 % 2 == 0) {
				int i2 = 78 / 0;
			}
			return false;
		}
		String aip = this.aip;
		if (aip == null) {
			int latest = flagA;
			flagB = b_2.B((latest ^ 0x29 | latest & 0x29) << 1, ~-(0x29 & ~latest | latest & ~0x29), 1, 128);
			if (other.aip != null) {
				int i1 = latest & 0x25;
				int i2 = i1 - ~(latest ^ 0x25 | i1) - 1;
				int i3 = i2 % 128;
				flagB = i3;
				boolean result = i2 % 2 != 0 ? true : fallback;
				int i4 = i3 & 0x5b;
				flagA = (((i3 | 0x5b) & ~i4) + (i4 << 1)) % 128;
				return result;
			}
		} else if (!aip.equals(other.aip)) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			int previous = flagB;
			int i1 = (previous | 0x1b) << 1;
			int i2 = -(~previous & 0x1b | previous & ~0x1b);
			flagA = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
			return false;
		}
		// Reaching this point means both fields matched. i2 reduces to flagA + 49, since i1 - ~x -
		// 1 is i1 + x and AND plus OR is a sum.
		int latest = flagA;
		int i1 = latest & 0x31;
		int i2 = i1 - ~(latest ^ 0x31 | i1) - 1;
		flagB = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return true;
	}

	/**
	 * The result reduces to 31 * (k + aflHash) + aipPart, with int overflow wrapping. Here aflHash
	 * is afl.hashCode(), or 0 for null, and k is 31 or 34. aipPart is aip.hashCode(), or 0 or 1
	 * for a null aip. With both fields null, k 31 and aipPart 0, the result is 961.
	 */
	@Override
	public int hashCode() {
		int current = flagA;
		int i = current & ~0x73 | ~current & 0x73;
		int i1 = -(-((current & 0x73) << 1));
		// i2 equals flagA + 115, so it is odd, choosing k = 34, exactly when flagA is even; from
		// flagA's initial 1 it is 116 and k is 31.
		int i2 = (i & i1) + (i1 | i);
		int i3 = i2 % 128;
		flagB = i3;
		int i4 = i2 % 2;
		int i5 = 0;
		int i6;
		int i7;
		aflHash: {
			if (i4 != 0) {
				String afl = this.afl;
				i6 = 34;
				if (afl == null) {
					i3 += 65;
					flagA = i3 % 128;
					i7 = 0;
					break aflHash;
				}
			} else {
				String afl = this.afl;
				i6 = 31;
				if (afl == null) {
					i3 += 65;
					flagA = i3 % 128;
					i7 = 0;
					break aflHash;
				}
			}
			// A null afl skips this line and contributes 0 as i7.
			i7 = this.afl.hashCode();
			int latest = flagA;
			int i8 = latest & 7;
			int i9 = -(-(latest | 7));
			flagB = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
		}
		// The identity hash cancels out. Checking each bit, i19 plus i30 equals 191 * (i7 - i6 -
		// 1) for any identity, while i13 is -190 * i7 + 192 * i6 + 191, so i33 is 31 * (i7 + i6).
		int identity = System.identityHashCode(this);
		int i8 = i7 * -381;
		int i9 = -~(i6 * 192);
		int i10 = (i8 ^ i9) + ((i8 & i9) << 1) - 1;
		int i11 = ~i7 | i7;
		int i12 = -(-((~i7 & i11) * -191));
		int i13 = ((i10 ^ i12 | i10 & i12) << 1) - ~-(i12 & ~i10 | ~i12 & i10) - 1;
		int i14 = i6 ^ identity;
		int i15 = ~identity;
		int i16 = identity & i6;
		int i17 = i16 & i14 | i14 ^ i16;
		int i18 = (i17 | ~i17) & ~i17;
		int i19 = -(-((i18 & i7 | i7 ^ i18) * 191));
		int i20 = ~i19 & i13 | ~i13 & i19;
		int i21 = -(-((i19 & i13) << 1));
		int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
		int i23 = ~i7 & i11;
		int i24 = i23 & i6 | i23 ^ i6;
		int i25 = (i24 | ~i24) & ~i24;
		int i26 = i15 & i6;
		int i27 = (i6 | i15) & ~i26;
		int i28 = i26 & i27 | i27 ^ i26;
		int i29 = (i28 | ~i28) & ~i28;
		int i30 = -(-((i25 & i29 | (~i29 & i25 | ~i25 & i29)) * 191));
		int i31 = ~i30 & i22 | ~i22 & i30;
		int i32 = -(-((i30 & i22) << 1));
		// XOR plus the doubled AND, followed by AND plus OR, is plain addition of i22 and i30
		// before the multiply by 31.
		int i33 = ((i31 & i32) + (i32 | i31)) * 31;
		String aip = this.aip;
		if (aip == null) {
			int previous = flagB;
			// i36 is flagB + 15, which is even when flagB is odd; only in that case does a null
			// aip contribute 1 instead of 0.
			int i34 = previous & ~0xf | ~previous & 0xf;
			int i35 = (previous & 0xf) << 1;
			int i36 = (i34 ^ i35) + ((i35 & i34) << 1);
			int i37 = i36 % 128;
			flagA = i37;
			if (i36 % 2 == 0) {
				i5 = 1;
			}
			flagB = ((i37 & 0x63) + (i37 | 0x63)) % 128;
		} else {
			i5 = aip.hashCode();
			int previous = flagB;
			int i34 = previous & 0x2b;
			flagA = (((previous | 0x2b) & ~i34) + (i34 << 1)) % 128;
		}
		// i35 is the AND and i36 the OR of i33 and i34, and the last step yields their sum, so i37
		// is i33 + i5.
		int i34 = -(-i5);
		int i35 = i33 & i34;
		int i36 = i34 ^ i33 | i35;
		int i37 = ((i35 | i36) << 1) - (i36 ^ i35);
		int latest = flagA;
		int i38 = latest & 0x55;
		// i39 is flagA + 85, and flagB takes it modulo 128 before the parity check.
		int i39 = i38 + (latest ^ 0x55 | i38);
		flagB = i39 % 128;
		if (i39 % 2 != 0) {
			throw null;
		}
		return i37;
	}
}
