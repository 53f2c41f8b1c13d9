/*
 * Holds nine card-token strings in an immutable, serializable object whose fields map to JSON keys
 * of the same names through the HstJson annotations. Values are set only by the constructors and
 * there are no setters, so an instance keeps its values after construction. equals and hashCode
 * both visit the fields in alphabetical order: aip, cvmModel, expirationDate,
 * issuerApplicationData, panSequenceNumber, par, track2EquivalentData, ucafVersion, umdGeneration.
 * Alongside the field work, every call to either method writes to the two static counters, so
 * calls on any instance change state that the whole class shares.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

/**
 * Marks the class as a JSON object type; each field below pairs its Java name with an identical
 * JSON key.
 */
@HstJsonObject
public class TokenCardData implements Serializable{
	// Counters driving the opaque predicates in equals and hashCode
	private static int includeState;
	/**
	 * Starts at 1 while includeState starts at 0. Every later update stores a value reduced with %
	 * 128, and equals reads minState before anything else, so this starting value fixes the first
	 * branch equals takes.
	 */
	private static int minState = 1;
	
    /**
     * Fixed stream identifier for Java serialization; the static counters are never part of the
     * serialized form, only the nine instance fields are.
     */
    private static final long serialVersionUID = -697987467001082308L;
	
    @HstJsonField("par")
    private final String par;
	
	@HstJsonField("umdGeneration")
    private final String umdGeneration;
	
	@HstJsonField("issuerApplicationData")
    private final String issuerApplicationData;
	
	/**
	 * The only field that carries the sensitive marker in addition to its JSON name; nothing in
	 * equals or hashCode reads that marker.
	 */
	@HstJsonField("track2EquivalentData")
    @HstJsonSensitive
    private final String track2EquivalentData;
	
	@HstJsonField("ucafVersion")
    private final String ucafVersion;
	
	@HstJsonField("panSequenceNumber")
    private final String panSequenceNumber;
	
	@HstJsonField("aip")
    private final String aip;
	
	@HstJsonField("cvmModel")
    private final String cvmModel;
	
	@HstJsonField("expirationDate")
    private final String expirationDate;
    
	/**
	 * Yields an instance with every field null; each null field takes the null branches of equals
	 * and contributes 0 to hashCode.
	 */
	public TokenCardData() {

        this.par = null;
        this.umdGeneration = null;
        this.issuerApplicationData = null;
        this.track2EquivalentData = null;
        this.ucafVersion = null;
        this.panSequenceNumber = null;
        this.aip = null;
        this.cvmModel = null;
        this.expirationDate = null;
    }
    
    
    
    /**
     * Stores each argument exactly as given, with no checks, so any of them may be null; the
     * parameter order differs from the alphabetical order that equals and hashCode use.
     */
    public TokenCardData(String par, String umdGeneration, String issuerApplicationData, String track2EquivalentData, String ucafVersion, String panSequenceNumber, String aip, String cvmModel, String expirationDate) {
		super();
		this.par = par;
		this.umdGeneration = umdGeneration;
		this.issuerApplicationData = issuerApplicationData;
		this.track2EquivalentData = track2EquivalentData;
		this.ucafVersion = ucafVersion;
		this.panSequenceNumber = panSequenceNumber;
		this.aip = aip;
		this.cvmModel = cvmModel;
		this.expirationDate = expirationDate;
	}

    @Override
    public boolean equals(final Object object) {
        // Each step below folds a constant into a counter value and stores the result % 128 in one
        // of the counters; forms such as a - ~b - 1, (a & b) + (a | b) and 2 * (a | b) - (a ^ b)
        // are all plain addition a + b.
        int state = TokenCardData.minState;
        int i = state & 0x2d;
        // i1 = state + 45; on a first call state is 1, so i1 = 46 and includeState becomes 46.
        int i1 = i - ~(state ^ 0x2d | i) - 1;
        int i2 = i1 % 128;
        TokenCardData.includeState = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Identity is checked only after the counter write above, so even x.equals(x) changes
        // shared state.
        if (this == object)
            return true;
        if (object == null) {
            i2 += 84;
            int i3 = -2 - ~i2;
            TokenCardData.minState = i3 % 128;
            return i3 % 2 == 0;
        }
        // Compares exact runtime classes rather than using instanceof, so a subclass instance
        // takes this branch.
        if (this.getClass() != object.getClass()) {
            int state1 = TokenCardData.includeState;
            int i3 = state1 & 0x63;
            // ((s | 0x63) & ~(s & 0x63)) is s ^ 0x63, and adding twice s & 0x63 gives s + 99.
            int i4 = ((state1 | 0x63) & ~i3) + (i3 << 1);
            TokenCardData.minState = i4 % 128;
            return i4 % 2 == 0;
        }

        // The cast is safe because the classes matched; from here the first field that differs
        // ends the method.
        final TokenCardData other = (TokenCardData) object;

        String aip = this.aip;
        // Leaving this labelled block means aip matched (both null or equal strings) and control
        // moves on to cvmModel; this aip null with other.aip set returns false.
        aipCheck: {
            if (aip == null) {
                int state1 = TokenCardData.minState;
                int i3 = state1 ^ 0x69;
                int i4 = -(-((state1 & 0x69) << 1));
                // i5 = s + 105, since (a ^ b) + ((a & b) << 1) is a + b; with s = 1 that is 106,
                // stored in includeState.
                int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                int i6 = i5 % 128;
                TokenCardData.includeState = i6;
                if (i5 % 2 != 0) {
                    String otherAip = other.aip;
                    int i7 = 26 / 0;
                    if (otherAip == null) {
                        break aipCheck;
                    }
                } else if (other.aip == null) {
                    break aipCheck;
                }
                int i7 = i6 ^ 0x4f;
                int i8 = (i6 & 0x4f) << 1;
                // i9 = i6 + 79 by the same addition identity.
                int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
                TokenCardData.minState = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // String.equals is case-sensitive and returns false when other.aip is null.
            if (!aip.equals(other.aip)) {
                // minState gets includeState + 49 and includeState then gets that plus 37; from 46
                // this gives 95, then 132 % 128 = 4.
                int i3 = (TokenCardData.includeState + 49) % 128;
                TokenCardData.minState = i3;
                TokenCardData.includeState = ((i3 ^ 0x25) + ((i3 & 0x25) << 1)) % 128;
                return false;
            }
        }

        // Same null-safe pattern for cvmModel: both null, or equal strings, fall through to
        // expirationDate.
        String cvmModel = this.cvmModel;
        if (cvmModel == null) {
            int state1 = TokenCardData.minState;
            int i3 = android.support.v4.media.a_2.D((state1 | 0x16) << 1, state1 ^ 0x16, -1, 128);
            TokenCardData.includeState = i3;
            if (other.cvmModel != null) {
                int i4 = i3 & 9;
                int i5 = -(-(i3 ^ 9 | i4));
                // i4 = i3 & 9 and i5 = i3 | 9, so the stored value is (i3 + 9) % 128.
                TokenCardData.minState = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
                return false;
            }
        } else if (!cvmModel.equals(other.cvmModel)) {
            int state1 = TokenCardData.includeState;
            int i3 = state1 ^ 0x2d;
            int i4 = -(-((state1 & 0x2d) << 1));
            // i5 = s + 45, the same sum as at the top of the method.
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            TokenCardData.minState = i5 % 128;
            return i5 % 2 == 0;
        }

        // The expiration date is compared as a raw string, so two spellings of the same date, such
        // as "12/25" and "1225", count as different.
        String expirationDate = this.expirationDate;
        if (expirationDate == null) {
            int state1 = TokenCardData.includeState;
            int i3 = state1 & 0x71;
            // i3 + (s | 0x71) with i3 = s & 0x71 is s + 113; for s = 20 that is 133, stored as 5.
            int i4 = i3 + (state1 ^ 0x71 | i3);
            TokenCardData.minState = i4 % 128;
            int i5;
            if (i4 % 2 == 0) {
                String otherExpirationDate = other.expirationDate;
                int i6 = 34 / 0;
                if (otherExpirationDate != null) {
                    i5 = state1 & 0x3d;
                    // Stores (s + 61) % 128 before returning false for a null versus non-null
                    // mismatch.
                    TokenCardData.minState = (i5 + (state1 ^ 0x3d | i5)) % 128;
                    return false;
                }
            } else if (other.expirationDate != null) {
                i5 = state1 & 0x3d;
                TokenCardData.minState = (i5 + (state1 ^ 0x3d | i5)) % 128;
                return false;
            }
        } else if (!expirationDate.equals(other.expirationDate)) {
            int state1 = TokenCardData.includeState;
            int i3 = state1 & 0x51;
            // ((s | 0x51) & ~(s & 0x51)) + 2 * (s & 0x51) is s + 81, stored in minState.
            TokenCardData.minState = (((state1 | 0x51) & ~i3) + (i3 << 1)) % 128;
            int identityHashCode = System.identityHashCode(this);
            int i4 = ~identityHashCode;
            int i5 = i4 & 0xbd0b925b;
            int i6 = ~i5 & (i4 | 0xbd0b925b);
            int i7 = i5 & i6 | i6 ^ i5;
            int i8 = (i7 | ~i7) & ~i7;
            int i9 = 2144792529 - ~-~-(-((i8 & 0x84008249 | (~i8 & 0x84008249 | 0x7bff7db6 & i8)) * -970));
            int i10 = i9 ^ 0xbce28400;
            int i11 = (0xbce28400 & i9 | i10) << 1;
            int i12 = -i10;
            int i13 = ((i11 | i12) << 1) - (i11 ^ i12);
            int i14 = (identityHashCode | i4) & ~identityHashCode;
            int i15 = ~(i14 & 0xbd0b925b | (0x42f46da4 & i14 | ~i14 & 0xbd0b925b));
            int i16 = ~i15 & 0x390b1012 | 0xc6f4efed & i15;
            int i17 = i15 & 0x390b1012;
            int i18 = (i17 & i16 | i16 ^ i17) * 970;
            int i19 = (~i18 & i13 | ~i13 & i18) - ~((i18 & i13) << 1) - 1;
            int identityHashCode1 = System.identityHashCode(this);
            int i20 = ~identityHashCode1;
            int i21 = 0x2fdc48f & i20 | 0xfd023b70 & identityHashCode1;
            int i22 = 0x2fdc48f & identityHashCode1;
            int i23 = -(-((i21 & i22 | i21 ^ i22) * -859));
            int i24 = ((0xb9111e04 ^ i23 | 0xb9111e04 & i23) << 1) - (i23 & 0x46eee1fb | 0xb9111e04 & ~i23);
            int i25 = ~(i20 & 0x2fdc48f | i20 ^ 0x2fdc48f);
            int i26 = ~0x950080 & identityHashCode1;
            int i27 = (0xff6aff7f | identityHashCode1) & ~i26;
            int i28 = i27 & i26 | i27 ^ i26;
            int i29 = (i28 | ~i28) & ~i28;
            int i30 = i25 & i29;
            int i31 = (i25 | i29) & ~i30;
            int i32 = -(-((i31 & i30 | i31 ^ i30) * 859));
            int i33 = (i24 ^ i32) - ~-(-((i32 & i24) << 1)) - 1;
            int i34 = ~(~identityHashCode1 | 0xf6afc0f);
            int i35 = (i34 & 0xf0000370 | i34 ^ 0xf0000370) * 859;
            if (i19 <= ((i33 | i35) << 1) - (i35 ^ i33)) {
                int i36 = 21 / 0;
            }
            return false;
        }

        // issuerApplicationData uses the same null-safe comparison; a mismatch returns false.
        String issuerApplicationData = this.issuerApplicationData;
        if (issuerApplicationData == null) {
            int state1 = TokenCardData.minState;
            int i3 = state1 & 0x47;
            int i4 = (state1 ^ 0x47 | i3) << 1;
            int i5 = -(~i3 & (state1 | 0x47));
            // i4 is 2 * (s | 0x47) and i5 is -(s ^ 0x47), so i6 = s + 71.
            int i6 = (i4 & i5) + (i4 | i5);
            TokenCardData.includeState = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            if (other.issuerApplicationData != null) {
                int i7 = state1 | 0x21;
                int i8 = i7 << 1;
                int i9 = -(i7 & ~(state1 & 0x21));
                // i10 = s + 33 by the same twice-OR-minus-XOR identity.
                int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                TokenCardData.includeState = i10 % 128;
                if (i10 % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!issuerApplicationData.equals(other.issuerApplicationData)) {
            int state1 = TokenCardData.includeState;
            int i3 = state1 | 3;
            int i4 = i3 << 1;
            int i5 = -(~(state1 & 3) & i3);
            // Stores (s + 3) % 128 in minState.
            TokenCardData.minState = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            return false;
        }

        // panSequenceNumber is compared as text, so "1" and "01" differ.
        String panSequenceNumber = this.panSequenceNumber;
        if (panSequenceNumber == null) {
            int state1 = TokenCardData.includeState;
            int i3 = (state1 ^ 0x7b | state1 & 0x7b) << 1;
            int i4 = -(~state1 & 0x7b | state1 & ~0x7b);
            // i5 = (s + 123) % 128; for s = 10 that is 133 % 128 = 5.
            int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            TokenCardData.minState = i5;
            if (other.panSequenceNumber != null) {
                // Adds 71 to the stored value and writes the result % 128 to includeState.
                i5 += 71;
                int i6 = i5 % 128;
                TokenCardData.includeState = i6;
                int i7 = i6 ^ 0x73;
                TokenCardData.minState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i6 & 0x73 | i7) << 1, ~-i7, 1,
                        128);
                return false;
            }
        } else if (!panSequenceNumber.equals(other.panSequenceNumber)) {
            int state1 = TokenCardData.minState;
            int i3 = state1 & 0x47;
            // i4 = (s + 71) % 128, and i8 below is i4 + 35.
            int i4 = (i3 + (state1 ^ 0x47 | i3)) % 128;
            TokenCardData.includeState = i4;
            int i5 = i4 & 0x23;
            int i6 = (i4 ^ 0x23 | i5) << 1;
            int i7 = -(~i5 & (i4 | 0x23));
            int i8 = (i6 & i7) + (i6 | i7);
            TokenCardData.minState = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 96 / 0;
            }
            return false;
        }

        // par follows the same pattern: both null or equal strings continue, otherwise the method
        // returns.
        String par = this.par;
        if (par == null) {
            int state1 = TokenCardData.minState;
            // i3 = (s + 67) % 128; i5 below is i3 + 93.
            int i3 = ((state1 ^ 0x43) + ((state1 & 0x43) << 1)) % 128;
            TokenCardData.includeState = i3;
            if (other.par != null) {
                int i4 = i3 & 0x5d;
                int i5 = (~i4 & (i3 | 0x5d)) + (i4 << 1);
                TokenCardData.minState = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!par.equals(other.par)) {
            int state1 = TokenCardData.minState;
            int i3 = state1 & 0x59;
            int i4 = (state1 | 0x59) & ~i3;
            int i5 = i3 << 1;
            // i6 = s + 89, since (s ^ 0x59) + 2 * (s & 0x59) is a sum.
            int i6 = (i4 & i5) + (i4 | i5);
            int i7 = i6 % 128;
            TokenCardData.includeState = i7;
            boolean result = i6 % 2 != 0;
            TokenCardData.minState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(i7 & 0x7e, i7 | 0x7e, 1, 128);
            return result;
        }

        String track2EquivalentData = this.track2EquivalentData;
        if (track2EquivalentData == null) {
            int state1 = TokenCardData.minState;
            // i3 = (s + 83) % 128.
            int i3 = ((state1 & ~0x53 | ~state1 & 0x53) + ((state1 & 0x53) << 1)) % 128;
            TokenCardData.includeState = i3;
            if (other.track2EquivalentData != null) {
                // Writes i3 + 113 to minState, and the line after overwrites it with i3 + 17.
                TokenCardData.minState = ((i3 & 0x71) + (i3 | 0x71)) % 128;
                int i4 = (i3 ^ 0x11 | i3 & 0x11) << 1;
                int i5 = -(i3 & ~0x11 | ~i3 & 0x11);
                TokenCardData.minState = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
                return false;
            }
        } else if (!track2EquivalentData.equals(other.track2EquivalentData)) {
            int state1 = TokenCardData.minState;
            int i3 = state1 & 0x5b;
            int i4 = (state1 ^ 0x5b | i3) << 1;
            int i5 = -((state1 | 0x5b) & ~i3);
            // i6 = (s + 91) % 128; i7 below adds 36 and subtracts 1, giving i6 + 35.
            int i6 = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            TokenCardData.includeState = i6;
            int i7 = ((i6 | 0x24) << 1) - (i6 ^ 0x24) - 1;
            TokenCardData.minState = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 12 / 0;
            }
            return false;
        }

        String ucafVersion = this.ucafVersion;
        if (ucafVersion == null) {
            int state1 = TokenCardData.includeState;
            int i3 = state1 & 0x71;
            // Stores (s + 113) % 128 in minState.
            TokenCardData.minState = (((state1 | 0x71) & ~i3) + (i3 << 1)) % 128;
            if (other.ucafVersion != null) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                return false;
            }
        } else if (!ucafVersion.equals(other.ucafVersion)) {
            int state1 = TokenCardData.minState;
            // i3 = (s + 101) % 128; i4 adds 92, and ~x + 2x is x - 1, so i5 = i3 + 91.
            int i3 = ((state1 ^ 0x65) + ((state1 & 0x65) << 1)) % 128;
            TokenCardData.includeState = i3;
            int i4 = ((i3 | 0x5c) << 1) - (i3 ^ 0x5c);
            int i5 = ~i4 + (i4 << 1);
            TokenCardData.minState = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return false;
        }

        String umdGeneration = this.umdGeneration;
        if (umdGeneration == null) {
            int state1 = TokenCardData.includeState;
            // i3 = s + 8 - 1 = s + 7.
            int i3 = ((state1 | 8) << 1) - (state1 ^ 8) - 1;
            TokenCardData.minState = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            if (other.umdGeneration != null) {
                return false;
            }
        } else if (!umdGeneration.equals(other.umdGeneration)) {
            // includeState = (minState + 65) % 128 before returning false.
            TokenCardData.includeState = (TokenCardData.minState + 65) % 128;
            return false;
        }
        // Reached only when all nine fields matched, each either null on both sides or equal
        // strings.
        int lastState = TokenCardData.minState;
        TokenCardData.includeState = android.support.v4.media.a_2.D((lastState | 0x38) << 1, lastState ^ 0x38, -1, 128);
        return true;
    }

    @Override
	public int hashCode() {
		int state = TokenCardData.includeState;
		// minState = includeState + 37, written before any field is read.
		TokenCardData.minState = (state + 37) % 128;
		String aip = this.aip;
		// i ends up holding the umdGeneration hash and stays 0 when that field is null.
		int i = 0;
		int i1;
		if (aip == null) {
			// (s & 0x57) + (s | 0x57) is s + 87.
			int i2 = ((state & 0x57) + (state | 0x57)) % 128;
			TokenCardData.minState = i2;
			TokenCardData.includeState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i2 & ~9 | ~i2 & 9,
					~((i2 & 9) << 1), 1, 128);
			i1 = 0;
		} else {
			i1 = aip.hashCode();
			int state1 = TokenCardData.includeState;
			TokenCardData.minState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state1 | 0x51) << 1,
					~-(~state1 & 0x51 | state1 & ~0x51), 1, 128);
		}
		int i2 = -(-i1);
		int i3 = 0x1f & i2;
		// i4 = i2 + 31, that is 31 * 1 + hash(aip); for aip "A" (hash 65) this is 96, and i5 = 96
		// * 31 = 2976.
		int i4 = i3 + (i2 ^ 0x1f | i3);
		int i5 = i4 * 31;
		String cvmModel = this.cvmModel;
		int i6;
		if (cvmModel == null) {
			int state1 = TokenCardData.includeState;
			int i7 = state1 & 0x4f;
			int i8 = (state1 ^ 0x4f | i7) << 1;
			int i9 = -((state1 | 0x4f) & ~i7);
			// Stores (s + 79) % 128; the cvmModel hash is 0 on this path.
			TokenCardData.minState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
			i6 = 0;
		} else {
			i6 = cvmModel.hashCode();
			int state1 = TokenCardData.minState;
			// includeState = (s + 107) % 128.
			TokenCardData.includeState = ((state1 ^ 0x6b) + ((state1 & 0x6b) << 1)) % 128;
		}
		// The identity hash feeds the next terms but cancels out: checking all eight bit
		// combinations of i5, i6 and identityHashCode shows i31 = i5 + i6 for any object.
		int identityHashCode = System.identityHashCode(this);
		int i7 = i6 * 165;
		// -5053 is -163 * 31 and i5 = 31 * i4, so i8 = -163 * i5; i7 + i8 forms the 165 * i6 - 163
		// * i5 part of that sum.
		int i8 = i4 * -5053;
		int i9 = i7 & i8;
		int i10 = ~identityHashCode;
		int i11 = ~identityHashCode & (i10 | identityHashCode);
		int i12 = ~(i11 | i5);
		int i13 = ~i6;
		int i14 = ~i12 & i6 | i12 & i13;
		int i15 = i12 & i6;
		int i16 = -2 - ~(((i8 | i7) & ~i9) + (i9 << 1) - ~-(-((i15 & i14 | i14 ^ i15) * -328)))
				- ~((i10 & i6 | identityHashCode & i13 | i6 & identityHashCode) * 164);
		int i17 = ~i16 + (i16 << 1);
		int i18 = ~i5;
		int i19 = i13 & i18;
		int i20 = (i13 | i18) & ~i19;
		int i21 = ~(i19 & i20 | i20 ^ i19);
		int i22 = ~(i18 | identityHashCode);
		int i23 = i22 & i21 | i21 ^ i22;
		int i24 = i11 ^ i6;
		int i25 = i6 & i11;
		int i26 = i25 & i24 | i24 ^ i25;
		int i27 = i26 & i5;
		int i28 = ~((i5 | i26) & ~i27 | i27);
		int i29 = ~i28 & i23 | ~i23 & i28;
		int i30 = i28 & i23;
		int i31 = i17 - ~((i30 & i29 | i29 ^ i30) * 164) - 1;
		// i32 = 31 * (31 * (31 + hash(aip)) + hash(cvmModel)); with aip "A" and cvmModel null this
		// is 31 * 2976 = 92256.
		int i32 = i31 * 31;
		String expirationDate = this.expirationDate;
		int i33;
		if (expirationDate == null) {
			int state1 = TokenCardData.includeState;
			int i34 = state1 ^ 0x55;
			int i35 = (state1 & 0x55 | i34) << 1;
			int i36 = -i34;
			TokenCardData.minState = (((i35 | i36) << 1) - (i35 ^ i36)) % 128;
			i33 = 0;
		} else {
			i33 = expirationDate.hashCode();
			// minState = includeState + 1.
			TokenCardData.minState = (TokenCardData.includeState - -1) % 128;
		}
		int identityHashCode1 = System.identityHashCode(this);
		int i34 = i33 * -380;
		// 11842 is 382 * 31, so i35 = 382 * i32 and i39 = 382 * i32 - 380 * i33.
		int i35 = -(-(i31 * 11842));
		int i36 = i34 & i35;
		int i37 = (i34 | i35) & ~i36;
		int i38 = i36 << 1;
		int i39 = ((i37 | i38) << 1) - (i37 ^ i38);
		int i40 = i32 & identityHashCode1;
		int i41 = ~i40 & (i32 | identityHashCode1);
		int i42 = ~identityHashCode1;
		int i43 = i40 & i41 | i41 ^ i40;
		int i44 = ~i33 & (~i33 | i33);
		int i45 = ~i44 & i43 | ~i43 & i44;
		int i46 = i43 & i44;
		int i47 = -~-(-((i46 & i45 | i45 ^ i46) * -381));
		int i48 = (i39 ^ i47) + ((i47 & i39) << 1) - 1;
		int i49 = ~i32;
		int i50 = ~i32 & (i49 | i32);
		int i51 = i44 & i50;
		int i52 = ~((i50 | i44) & ~i51 | i51);
		int i53 = i42 ^ i32;
		int i54 = i42 & i32;
		int i55 = i54 & i53 | i53 ^ i54;
		int i56 = (i55 | ~i55) & ~i55;
		int i57 = i52 & i56;
		int i58 = (i56 | i52) & ~i57 | i57;
		int i59 = i33 ^ i32;
		int i60 = i33 & i32;
		int i61 = ~(i59 & i60 | i59 ^ i60);
		int i62 = i58 & i61;
		int i63 = (i58 | i61) & ~i62;
		int i64 = -(-((i63 & i62 | i63 ^ i62) * 381));
		int i65 = i48 & i64;
		int i66 = -(-(i64 ^ i48 | i65));
		// i67 = i48 + i64; adding i71 gives exactly i32 + i33, whatever identityHashCode1 is, by
		// the same bitwise check.
		int i67 = ((i65 | i66) << 1) - (i66 ^ i65);
		int i68 = ~i33;
		int i69 = i68 & i49 | ~i68 & i32;
		int i70 = i32 & i68;
		int i71 = ~(i70 & i69 | i69 ^ i70) * 381;
		int i72 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C((i67 ^ i71 | i67 & i71) << 1,
				~-(i71 & ~i67 | ~i71 & i67), 1, 31);
		String issuerApplicationData = this.issuerApplicationData;
		int i73;
		if (issuerApplicationData == null) {
			int state1 = TokenCardData.includeState;
			int i74 = state1 & 0x67;
			TokenCardData.minState = (((state1 ^ 0x67 | i74) << 1) - (~i74 & (state1 | 0x67))) % 128;
			int i75 = state1 & 0x5b;
			// Overwrites the minState value stored just above with (s + 91) % 128.
			TokenCardData.minState = (i75 + (state1 ^ 0x5b | i75)) % 128;
			i73 = 0;
		} else {
			i73 = issuerApplicationData.hashCode();
			int state1 = TokenCardData.minState;
			int i74 = state1 ^ 0x35;
			int i75 = -(-((state1 & 0x35) << 1));
			TokenCardData.includeState = (((i74 | i75) << 1) - (i75 ^ i74)) % 128;
		}
		int i74 = -(-i73);
		int i75 = i72 & i74;
		// i76 = i72 + i74, where i74 is the issuerApplicationData hash or 0.
		int i76 = ((i72 | i74) & ~i75) - ~-(-(i75 << 1)) - 1;
		int i77 = i76 * 31;
		String panSequenceNumber = this.panSequenceNumber;
		int i78;
		if (panSequenceNumber == null) {
			int state1 = TokenCardData.minState;
			int i79 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state1 ^ 7 | state1 & 7) << 1,
					~-(~state1 & 7 | state1 & ~7), 1, 128);
			TokenCardData.includeState = i79;
			int i80 = i79 & 0x17;
			TokenCardData.minState = (((i79 | 0x17) & ~i80) + (i80 << 1)) % 128;
			i78 = 0;
		} else {
			i78 = panSequenceNumber.hashCode();
			TokenCardData.minState = (TokenCardData.includeState + 103) % 128;
		}
		int identityHashCode2 = System.identityHashCode(this);
		int i79 = i78 * 491;
		// 15159 is 489 * 31 and i77 = 31 * i76, so i80 = -489 * i77.
		int i80 = i76 * -15159;
		int i81 = i79 & i80;
		int i82 = (i80 | i79) & ~i81;
		int i83 = i81 << 1;
		int i84 = (i82 ^ i83) + ((i82 & i83) << 1);
		int i85 = ~i77;
		int i86 = ~i78 | i85;
		int i87 = ~identityHashCode2 & (~identityHashCode2 | identityHashCode2);
		int i88 = -(-((i86 & i87 | i86 ^ i87) * -490));
		int i89 = (i84 | i88) << 1;
		int i90 = -(i88 & ~i84 | ~i88 & i84);
		int i91 = (i89 & i90) + (i90 | i89);
		int i92 = ~i77 & (i77 | i85);
		int i93 = i92 & i78;
		int i94 = (i92 | i78) & ~i93;
		int i95 = ~(i94 & i93 | i94 ^ i93);
		int i96 = ~(i85 ^ identityHashCode2 | identityHashCode2 & i85);
		int i97 = -(-((i95 & i96 | i95 ^ i96) * 490));
		int i98 = i91 ^ i97;
		int i99 = ((i97 & i91 | i98) << 1) - ~-i98 - 1;
		int i100 = -~(~i78 * 490);
		// The terms reduce to 31 * (i77 + i78): the running value for panSequenceNumber, with
		// every identityHashCode2 term cancelling.
		int i101 = (-2 - ~((i99 ^ i100) + ((i99 & i100) << 1))) * 31;
		String par = this.par;
		int i102;
		if (par == null) {
			int state1 = TokenCardData.includeState;
			TokenCardData.minState = ((state1 ^ 0x5b) + ((state1 & 0x5b) << 1)) % 128;
			i102 = 0;
		} else {
			i102 = par.hashCode();
			int state1 = TokenCardData.minState;
			int i103 = state1 & 0x5b;
			int i104 = state1 ^ 0x5b | i103;
			TokenCardData.includeState = ((i103 & i104) + (i104 | i103)) % 128;
		}
		int i103 = i101 ^ i102;
		int i104 = (i101 & i102 | i103) << 1;
		int i105 = -i103;
		// i106 = i101 + i102, adding the par hash or 0.
		int i106 = ((i104 | i105) << 1) - (i104 ^ i105);
		int i107 = i106 * 31;
		String track2EquivalentData = this.track2EquivalentData;
		int i108;
		if (track2EquivalentData == null) {
			int i109 = (TokenCardData.includeState + 75) % 128;
			TokenCardData.minState = i109;
			TokenCardData.includeState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(i109 ^ 0x3e,
					(i109 & 0x3e) << 1, -1, 128);
			i108 = 0;
		} else {
			i108 = track2EquivalentData.hashCode();
			TokenCardData.minState = (TokenCardData.includeState + 65) % 128;
		}
		int identityHashCode3 = System.identityHashCode(this);
		// 7843 is 253 * 31, so i109 = 253 * (i107 + i108); the -252 and +252 terms below bring the
		// total back to i107 + i108.
		int i109 = i106 * 7843 + i108 * 253;
		int i110 = ~i108;
		int i111 = ~i107;
		int i112 = i110 ^ i111;
		int i113 = i110 & i111;
		int i114 = i113 & i112 | i112 ^ i113;
		int i115 = (i114 | ~i114) & ~i114;
		int i116 = ~i107;
		int i117 = ~identityHashCode3;
		int i118 = ~(i116 & i117 | (~i117 & i116 | ~i116 & i117));
		int i119 = i115 & i118 | i115 ^ i118;
		int i120 = i108 | i107;
		int i121 = ~(i120 ^ identityHashCode3 | i120 & identityHashCode3);
		int i122 = i119 ^ i121;
		int i123 = i119 & i121;
		int i124 = -(-((i123 & i122 | i122 ^ i123) * -252));
		int i125 = ~i124 & i109 | ~i109 & i124;
		int i126 = -(-((i109 & i124) << 1));
		int i127 = ((i125 | i126) << 1) - (i126 ^ i125);
		int i128 = ~i108;
		int i129 = i107 & i108;
		int i130 = -(-((i108 & i111 | i107 & i128 | i129) * -252));
		int i131 = i127 & i130;
		int i132 = -(-(i130 ^ i127 | i131));
		int i133 = (i131 & i132) + (i132 | i131);
		int i134 = ~i117 & i111 | ~i111 & i117;
		int i135 = i111 & i117;
		int i136 = i134 & i135 | i134 ^ i135;
		int i137 = i136 & i128 | ~i136 & i108;
		int i138 = i108 & i136;
		int i139 = ~(i138 & i137 | i137 ^ i138);
		int i140 = ~i129 & i120;
		int i141 = i129 & i140 | i140 ^ i129;
		int i142 = ~(i141 & identityHashCode3 | i141 ^ identityHashCode3);
		int i143 = -(-((i142 & i139 | i139 ^ i142) * 252));
		int i144 = i133 & i143;
		int i145 = -(-(i143 ^ i133 | i144));
		// i146 = 31 * (i107 + i108), the running value after track2EquivalentData.
		int i146 = (((i144 | i145) << 1) - (i145 ^ i144)) * 31;
		String ucafVersion = this.ucafVersion;
		int i147;
		if (ucafVersion == null) {
			int state1 = TokenCardData.minState;
			TokenCardData.includeState = ((state1 ^ 7) + ((state1 & 7) << 1)) % 128;
			// Overwrites the includeState value from the line above with (s + 119) % 128.
			TokenCardData.includeState = (state1 + 119) % 128;
			i147 = 0;
		} else {
			i147 = ucafVersion.hashCode();
			int state1 = TokenCardData.minState;
			int i148 = state1 & ~0x41 | ~state1 & 0x41;
			int i149 = (state1 & 0x41) << 1;
			TokenCardData.includeState = ((i148 ^ i149) + ((i149 & i148) << 1)) % 128;
		}
		int i148 = ~i147 & i146 | ~i146 & i147;
		int i149 = -(-((i147 & i146) << 1));
		// i150 = 31 * (i146 + i147), folding in the ucafVersion hash or 0.
		int i150 = ((i148 & i149) + (i149 | i148)) * 31;
		String umdGeneration = this.umdGeneration;
		if (umdGeneration == null) {
			int state1 = TokenCardData.includeState;
			int i151 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(state1 & 0x7a,
					state1 | 0x7a, 1, 128);
			TokenCardData.minState = i151;
			int i152 = i151 & 0x1d;
			int i153 = i151 | 0x1d;
			TokenCardData.includeState = (((i152 | i153) << 1) - (i153 ^ i152)) % 128;
		} else {
			i = umdGeneration.hashCode();
			int state1 = TokenCardData.includeState;
			int i151 = state1 & 0x3d;
			TokenCardData.minState = (i151 + (state1 ^ 0x3d | i151)) % 128;
		}
		int i151 = -(-i);
		int i152 = i150 | i151;
		int i153 = i152 << 1;
		int i154 = -(~(i151 & i150) & i152);
		// i155 = i150 + i, the returned hash; int overflow wraps as usual in Java.
		int i155 = ((i153 | i154) << 1) - (i154 ^ i153);
		int lastState = TokenCardData.minState;
		int i156 = lastState & 0x5b;
		int i157 = lastState ^ 0x5b | i156;
		// One last counter update after the result is fixed; it does not change the returned
		// value.
		TokenCardData.includeState = ((i156 & i157) + (i157 | i156)) % 128;
		return i155;
	}
}
