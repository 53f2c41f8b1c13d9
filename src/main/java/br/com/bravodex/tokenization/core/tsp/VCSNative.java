/*
 * Defines a JSON-mapped object that extends HstJsonObject with an authentication config and a
 * digitization config, both final and null unless the four-argument constructor supplies them. The
 * two static counters are shared by every instance: equals, hashCode and the digitization-config
 * reader each rewrite them on their way to a result, but none of the returned values depends on
 * them. getDigitizationConfig routes through dispatch, which hands the wrapped instance to
 * readDigitizationConfig. Equality adds null-aware field comparison after the superclass check,
 * and hashing folds both field hashes into the superclass hash.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.AuthenticationConfig;
import br.com.bravodex.vcs.CardSettings;

@br.com.bravodex.json.annotations.HstJsonObject
public class VCSNative extends HstJsonObject {

	// State counters mixed by the obfuscated arithmetic below.
	private static int message = 1;
	private static final long serialVersionUID = 7321881478070726833L;
	private static int value;

	/**
	 * Serialized under the key "authenticationConfig"; left null by the no-argument and
	 * three-argument constructors.
	 */
	@HstJsonField(value = "authenticationConfig")
	private final AuthenticationConfig authenticationConfig;
	
	/**
	 * Read only through getDigitizationConfig; compared and hashed alongside authenticationConfig.
	 */
	@HstJsonField(value = "digitizationConfig")
	private final CardSettings digitizationConfig;
	
	public VCSNative() {
		super();
		this.authenticationConfig = null;
		this.digitizationConfig = null;
	}

	/**
	 * Builds a response-style object whose two configs are always null.
	 */
	public VCSNative(long transactionId, int responseStatus, String message) {
		super(transactionId, responseStatus, message);
		this.authenticationConfig = null;
		this.digitizationConfig = null;
	}

	/**
	 * The first two arguments go to the superclass positions that the three-argument constructor
	 * fills with transaction id and status, and the superclass message is null.
	 */
	public VCSNative(long stepUpTries, int cardRecommendedOrder, CardSettings digitizationConfig, AuthenticationConfig authenticationConfig) {
		super(stepUpTries, cardRecommendedOrder, null);
		this.authenticationConfig = authenticationConfig;
		this.digitizationConfig = digitizationConfig;
	}

	// The key arguments are not used; the call always reads the digitization config.
	public static Object dispatch(Object[] args, int key1, int key2, int key3) {
		return readDigitizationConfig(args);
	}

	public final CardSettings getDigitizationConfig() {
		// Wraps this in a one-element array because readDigitizationConfig takes the instance from
		// args[0]; the cast holds because that method returns the CardSettings field.
		return (CardSettings) dispatch(new Object[]{this}, 5039710, -5039710, System.identityHashCode(this));
	}

	@Override
	public boolean equals(Object obj) {
		int value = VCSNative.value;
		int i = value | 0x3b;
		int i1 = i << 1;
		int i2 = -(i & ~(value & 0x3b));
		boolean equal = true;
		// The counter updates here and on every later path only write the static fields; the
		// boolean result comes from the reference, class and field checks alone.
		VCSNative.message = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
		if (this == obj) {
			int i3 = value & 0x67;
			VCSNative.message = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i3, ~-(-(value ^ 0x67 | i3)),
					1, 128);
			System.identityHashCode(this);
			System.identityHashCode(this);
			return true;
		}
		// A false superclass result skips the field checks and falls to the final return false, so
		// the superclass decides first.
		if (super.equals(obj)) {
			if (getClass() != obj.getClass()) {
				int value1 = VCSNative.value;
				VCSNative.message = (((value1 | 0x45) << 1) - (value1 ^ 0x45)) % 128;
				return false;
			}
			VCSNative other = (VCSNative) obj;
			AuthenticationConfig authenticationConfig = this.authenticationConfig;
			if (authenticationConfig == null) {
				int message = VCSNative.message;
				int i3 = (-2 - ~((message ^ 0xc) + ((message & 0xc) << 1))) % 128;
				VCSNative.value = i3;
				// A null config on this side equals only a null config on the other side; when
				// both are null, control continues to the digitization check.
				if (other.authenticationConfig != null) {
					i3 += 47;
					VCSNative.message = i3 % 128;
					return false;
				}
			} else if (!authenticationConfig.equals(other.authenticationConfig)) {
				int message = VCSNative.message;
				int i3 = message & ~7 | ~message & 7;
				int i4 = (message & 7) << 1;
				int i5 = ((i3 & i4) + (i4 | i3)) % 128;
				VCSNative.value = i5;
				int i6 = i5 & 0x23;
				int i7 = ~i6 & (i5 | 0x23);
				int i8 = i6 << 1;
				VCSNative.message = ((i7 & i8) + (i8 | i7)) % 128;
				return false;
			}
			CardSettings digitizationConfig = this.digitizationConfig;
			configsMatch: {
				if (digitizationConfig == null) {
					int message = VCSNative.message;
					int i3 = -2 - ~((message ^ 0x6e) + ((message & 0x6e) << 1));
					VCSNative.value = i3 % 128;
					// Both parity branches run the same null test on other.digitizationConfig, so
					// the outcome does not depend on the counter's parity.
					if (i3 % 2 != 0) {
						CardSettings otherDigitizationConfig = other.digitizationConfig;
						if (otherDigitizationConfig == null) {
							// Leaving the labeled block means both digitization configs are null
							// and counts as a match.
							break configsMatch;
						}
					} else if (other.digitizationConfig == null) {
						break configsMatch;
					}
					// Reached only when this side is null and the other is not, which makes the
					// objects unequal.
					int i4 = message & 0x59;
					int i5 = (message ^ 0x59 | i4) << 1;
					int i6 = -((message | 0x59) & ~i4);
					VCSNative.value = ((i5 & i6) + (i5 | i6)) % 128;
					return false;
				}
				if (!digitizationConfig.equals(other.digitizationConfig)) {
					int value1 = VCSNative.value;
					int i3 = value1 & 0x51;
					int i4 = value1 ^ 0x51 | i3;
					int i5 = (i3 & i4) + (i4 | i3);
					VCSNative.message = i5 % 128;
					return false;
				}
			}
			// Reached when both configs matched, either both null or equal by their own equals.
			int value1 = VCSNative.value;
			int i3 = value1 | 0x3b;
			int i4 = i3 << 1;
			int i5 = -(~(value1 & 0x3b) & i3);
			VCSNative.message = ((i4 & i5) + (i5 | i4)) % 128;
			return true;
		}
		int message = VCSNative.message;
		VCSNative.message = ((VCSNative.value = ((message ^ 0x39) + ((message & 0x39) << 1)) % 128) + 7) % 128;
		return false;
	}

	@Override
	public int hashCode() {
		// With value at 0 this sets message to 39, before any field is read.
		VCSNative.message = (VCSNative.value + 39) % 128;
		int i = super.hashCode() * 31;
		AuthenticationConfig authenticationConfig = this.authenticationConfig;
		int i1 = 0;
		int i2;
		// A null authentication config contributes 0, as in the usual 31-multiplier hash pattern.
		if (authenticationConfig == null) {
			int message = VCSNative.message;
			int i3 = (message ^ 0x5b | message & 0x5b) << 1;
			int i4 = -(~message & 0x5b | message & ~0x5b);
			int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
			VCSNative.value = i5;
			int i6 = i5 & 0x3f;
			int i7 = (i5 ^ 0x3f | i6) << 1;
			int i8 = -(~i6 & (i5 | 0x3f));
			VCSNative.message = ((i7 & i8) + (i7 | i8)) % 128;
			i2 = 0;
		} else {
			i2 = authenticationConfig.hashCode();
			VCSNative.value = (VCSNative.message + 9) % 128;
		}
		int i3 = -(-i2);
		int i4 = i ^ i3;
		int i5 = (i & i3) << 1;
		int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
		// i7 carries the running hash one step further with the second 31 multiplier before the
		// digitization hash is mixed in.
		int i7 = i6 * 31;
		CardSettings digitizationConfig = this.digitizationConfig;
		int i8;
		int i9;
		if (digitizationConfig == null) {
			int message = VCSNative.message;
			int i10 = message & 0x2d;
			int i11 = message ^ 0x2d | i10;
			int i12 = ((i10 & i11) + (i11 | i10)) % 128;
			VCSNative.value = i12;
			int i13 = i12 & 0x61;
			int i14 = -(-(i12 ^ 0x61 | i13));
			i8 = i13 ^ i14;
			i9 = i13 & i14;
		} else {
			// i1 keeps its starting 0 when digitizationConfig is null, so a missing config hashes
			// as 0.
			i1 = digitizationConfig.hashCode();
			int value = VCSNative.value;
			int i10 = value & 0x5f;
			int i11 = value ^ 0x5f | i10;
			i8 = i10 ^ i11;
			i9 = i11 & i10;
		}
		VCSNative.message = (i8 + (i9 << 1)) % 128;
		int identityHashCode = System.identityHashCode(this);
		int i10 = i1 * -159;
		int i11 = -(-(i6 * -4929));
		int i12 = (i10 & i11) + (i11 | i10);
		// i13 reduces to ~i1, since ANDing with (~i1 | i1) keeps every bit of ~i1.
		int i13 = ~i1 & (~i1 | i1);
		int i14 = (i13 & i7 | i7 ^ i13) * 160;
		int i15 = (i12 ^ i14 | i12 & i14) << 1;
		int i16 = -(i14 & ~i12 | ~i14 & i12);
		int i17 = (i15 & i16) + (i16 | i15);
		int i18 = ~identityHashCode;
		int i19 = (identityHashCode | ~identityHashCode) & i18;
		int i20 = ~(i19 & i1 | i19 ^ i1);
		int i21 = ~(i1 ^ i7 | i1 & i7);
		int i22 = i20 ^ i21;
		int i23 = i20 & i21;
		int i24 = (i23 & i22 | i22 ^ i23) * -160;
		int i25 = i17 & i24;
		int i26 = (i17 ^ i24 | i25) << 1;
		int i27 = -((i24 | i17) & ~i25);
		int i28 = ((i26 | i27) << 1) - (i27 ^ i26);
		int i29 = ~i7;
		int i30 = ~i18 & i29 | ~i29 & i18;
		int i31 = i29 & i18;
		int i32 = ~(i31 & i30 | i30 ^ i31);
		int i33 = i1 ^ i32;
		int i34 = i32 & i1;
		int i35 = -(-((i34 & i33 | i33 ^ i34) * 160));
		int message = VCSNative.message;
		VCSNative.value = ((message ^ 0x13) - ~-(-((message & 0x13) << 1)) - 1) % 128;
		return ((i28 ^ i35 | i28 & i35) << 1) - ~-(i35 & ~i28 | ~i35 & i28) - 1;
	}
	
	private static Object readDigitizationConfig(Object[] args) {
		// The caller must place a VCSNative at args[0]; any other element type throws
		// ClassCastException here.
		VCSNative self = (VCSNative) args[0];
		int value = VCSNative.value;
		message = ((value & 0x63) + (value | 0x63)) % 128;
		// The field is read before the identity-hash arithmetic, and this local is the value
		// returned.
		CardSettings digitizationConfig = self.digitizationConfig;
		int identityHashCode = System.identityHashCode(self);
		// i is all ones for any identity hash, so i1 on the next line is just its complement.
		int i = ~identityHashCode | identityHashCode;
		int i1 = ~identityHashCode & i;
		int i2 = ~i1 & 0x9a1601c4 | 0x65e9fe3b & i1;
		int i3 = i1 & 0x9a1601c4;
		int i4 = ~(i3 & i2 | i2 ^ i3);
		int i5 = 0x2440a433 & i4;
		int i6 = (i4 | 0x2440a433) & ~i5 | i5;
		int i7 = ~(0x7debfffb | identityHashCode);
		int i8 = 1176387957 - ~-~-(-((i6 & i7 | i6 ^ i7) * -252));
		int i9 = ~i8 + (i8 << 1) - -196084972;
		int i10 = i & ~identityHashCode;
		int i11 = 0x9a1601c4 & i10;
		int i12 = (i10 | 0x9a1601c4) & ~i11;
		int i13 = i12 & i11 | i12 ^ i11;
		int i14 = i13 & 0x3c42a5f3;
		int i15 = ~((i13 | 0x3c42a5f3) & ~i14 | i14);
		int i16 = 0x7debfffb ^ identityHashCode;
		int i17 = identityHashCode & 0x7debfffb;
		int i18 = ~(i17 & i16 | i16 ^ i17);
		int i19 = i15 & i18;
		int i20 = (i18 | i15) & ~i19;
		int i21 = (i20 & i19 | i20 ^ i19) * 252;
		int i22 = ((i9 | i21) << 1) - (i21 ^ i9);
		int identityHashCode1 = System.identityHashCode(self);
		int i23 = ~identityHashCode1;
		int i24 = ~(0xb974a206 ^ i23 | 0xb974a206 & i23);
		int i25 = i24 & 0x400819a0 | 0x400819a0 ^ i24;
		int i26 = ~0x4a202 & i23 | 0x4a202 & identityHashCode1;
		int i27 = ~0x4a202 & identityHashCode1;
		int i28 = ~(i26 & i27 | i26 ^ i27);
		int i29 = ~i28 & i25 | ~i25 & i28;
		int i30 = i25 & i28;
		int i31 = (i30 & i29 | i29 ^ i30) * -502;
		int i32 = 0xcfe5b75d & i31;
		int i33 = 0xb974a206 ^ i23;
		int i34 = i23 & 0xb974a206;
		int i35 = i34 & i33 | i33 ^ i34;
		int i36 = ~(i35 & 0xf97819a4 | i35 ^ 0xf97819a4);
		int i37 = ~0x4a202 & identityHashCode1;
		int i38 = (identityHashCode1 | 0xfffb5dfd) & ~i37;
		int i39 = i38 & i37 | i38 ^ i37;
		// i40 reduces to ~i39, since (i39 | ~i39) has every bit set.
		int i40 = (i39 | ~i39) & ~i39;
		int i41 = i36 & i40;
		int i42 = (i40 | i36) & ~i41;
		if (i22 > ((0xcfe5b75d ^ i31 | i32) << 1) - ((i31 | 0xcfe5b75d) & ~i32) - ~-~-(-((i42 & i41 | i42 ^ i41) * 502))
				- 2) {
			// Opaque predicate; throws ArithmeticException when taken.
			int i43 = 75 / 0;
		}
		return digitizationConfig;
	}

}
