/*
 * Holds the chip data of a card payment as immutable fields, and the HST annotations map each
 * field to a JSON name, with the track 2 value and both track construction objects marked
 * sensitive. equals checks the fields in a fixed order: aid, CDOL1 length, CVM model, GPO
 * response, ICC key components, transit flag, AIP masking flag, issuer data, payment FCI, PIN/CVC3
 * track 2, PPSE FCI, records, track 1 and track 2 data, then UMD generation. hashCode folds the
 * field hashes into a running total in that same order, multiplying by 31 between fields. Both
 * methods read and rewrite the static counter and checksum, which all instances share. Some branch
 * outcomes and every later call therefore depend on the order of earlier calls.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;
import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

/**
 * Chip card data mapped to JSON with the HST JSON annotations.
 */
@HstJsonObject
public class ChipPaymentData implements Serializable  {

	/**
	 * Fixes the stream version for Java serialization, so instances written with this value can be
	 * read back while it stays the same; changing it makes existing serialized data fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 8359916883346988011L;

	/**
	 * Application identifier.
	 */
	@HstJsonField(value = "aid")
	private final String aid;

	
	/**
	 * PPSE FCI data.
	 */
	@HstJsonField(value = "ppseFci")
	private final String ppseFci;
	

	
	/**
	 * Payment FCI.
	 */
	@HstJsonField(value = "paymentFci")
	private final String paymentFci;
	

	
	/**
	 * GPO response.
	 */
	@HstJsonField(value = "gpoResponse")
	private final String gpoResponse;
	

	
	/**
	 * CDOL1 related data length.
	 */
	@HstJsonField(value = "cdol1RelatedDataLength")
	private final Integer cdol1RelatedDataLength;
	

	
	/**
	 * UMD generation.
	 */
	@HstJsonField(value = "umdGeneration")
	private final String umdGeneration;
	

	
	/**
	 * CVM model.
	 */
	@HstJsonField(value = "cvmModel")
	private final String cvmModel;
	

	
	/**
	 * Issuer application data.
	 */
	@HstJsonField(value = "issuerApplicationData")
	private final String issuerApplicationData;
	

	
	/**
	 * Whether US AIP masking is supported.
	 */
	@HstJsonField(value = "isUsAipMaskingSupported")
	private final Boolean isUsAipMaskingSupported;
	

	
	/**
	 * Whether transit is supported.
	 */
	@HstJsonField(value = "isTransitSupported")
	private final Boolean isTransitSupported;
	

	
	/**
	 * PIN IV CVC3 track 2 data.
	 */
	@HstJsonField(value = "pinIvCvc3Track2")
	@HstJsonSensitive
	private final String pinIvCvc3Track2;
	

	
	/**
	 * Track 1 construction data.
	 */
	@HstJsonField(value = "track1ConstructionData")
	@HstJsonSensitive
	private final Track1ConstructionData trackOneData;
	

	
	/**
	 * Track 2 construction data.
	 */
	@HstJsonField(value = "track2ConstructionData")
	@HstJsonSensitive
	private final Track2ConstructionData trackeTwoData;
	

	
	/**
	 * Protected ICC private key CRT components.
	 */
	@HstJsonField(value = "protectedIccPrivateKeyCrtComponents")
	private final ProtectedIccPrivateKeyCrtComponents iccPrivateComponets;
	

	
	/**
	 * Chip records.
	 */
	@HstJsonField(value = "records")
	private final List<ChipRecords> recordsList;
	
	

	// State updated on every equals and hashCode call.
	private static int checksum;


	/**
	 * Shared by every instance together with checksum, which starts at 0; equals reads this value
	 * first, and hashCode reads checksum first, so both start from whatever the last call left
	 * behind.
	 */
	private static int counter = 1;


	/**
	 * Leaves every reference null, but autoboxes 0 into the CDOL1 length and false into both
	 * flags, so equals treats those three as present and compares them with equals() rather than
	 * taking the null branches.
	 */
	public ChipPaymentData() {
		this.aid = null;
	        this.ppseFci = null;
	    this.paymentFci = null;
	    this.gpoResponse = null;
	    this.cdol1RelatedDataLength = 0;
	    this.umdGeneration = null;
	    this.cvmModel = null;
	    this.issuerApplicationData = null;
	    this.isUsAipMaskingSupported = false;
	    this.isTransitSupported = false;
	    this.pinIvCvc3Track2 = null;
	    this.trackOneData = null;
	    this.trackeTwoData = null;
	    this.iccPrivateComponets = null;
	    this.recordsList = null;
	}


	/**
	 * Stores every argument as given with no null checks or validation; the records list reference
	 * is kept as-is, so later changes the caller makes to that list are seen by equals and
	 * hashCode.
	 */
	public ChipPaymentData(String aid, String ppseFci, String paymentFci, String gpoResponse, Integer cdol1RelatedDataLength,
				 String umdGeneration, String cvmModel, String issuerApplicationData, Boolean isUsAipMaskingSupported,
				 Boolean isTransitSupported, String pinIvCvc3Track2, Track1ConstructionData trackOneData,
				 Track2ConstructionData trackeTwoData, ProtectedIccPrivateKeyCrtComponents iccPrivateComponets,
				 List<ChipRecords> recordsList) {
			this.aid = aid;
			this.ppseFci = ppseFci;
			this.paymentFci = paymentFci;
			this.gpoResponse = gpoResponse;
			this.cdol1RelatedDataLength = cdol1RelatedDataLength;
			this.umdGeneration = umdGeneration;
			this.cvmModel = cvmModel;
			this.issuerApplicationData = issuerApplicationData;
			this.isUsAipMaskingSupported = isUsAipMaskingSupported;
			this.isTransitSupported = isTransitSupported;
			this.pinIvCvc3Track2 = pinIvCvc3Track2;
			this.trackOneData = trackOneData;
			this.trackeTwoData = trackeTwoData;
			this.iccPrivateComponets = iccPrivateComponets;
			this.recordsList = recordsList;
		}

	// Besides comparing the fields, equals advances the static counter and checksum; some
	// branches also check values derived from the identity hash of this instance.
	@Override
	public boolean equals(Object obj) {
		// Snapshot of the shared counter taken before any field is compared; the same-instance
		// branch below derives its checksum from this value, not from the one just written.
		int initial = counter;
		boolean matches = true;
		// The value returned by b_2.A becomes the checksum that the following branches read, so
		// this assignment has to come before any branch that reads checksum.
		int updated = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(initial ^ 0xc, (initial & 0xc) << 1, 1, 128);
		checksum = updated;
		if (this == obj) {
			// Together with the next two lines this computes (initial + 0x4d) % 128, because
			// 2*(a|b) - (a^b) equals a + b; with counter at 1 the checksum becomes 78.
			int doubled = (initial ^ 0x4d | initial & 0x4d) << 1;
			int negated = -(~initial & 0x4d | initial & ~0x4d);
			checksum = ((doubled & negated) + (doubled | negated)) % 128;
			return true;
		}
		// A null argument returns false before getClass() is called, which would otherwise throw
		// on null; it also overwrites counter with a value from b_2.A.
		if (obj == null) {
			counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(updated & 0x44, updated | 0x44, 1, 128);
			return false;
		}
		if (getClass() != obj.getClass()) {
			// rest is state ^ 0x17 and carry is 2*(state & 0x17), so sum is state + 23; with
			// checksum 5 the counter becomes 28, and the method returns true because 28 is even.
			int state = checksum;
			int common = state & 0x17;
			int rest = (state | 0x17) & ~common;
			int carry = -(-(common << 1));
			int sum = (rest ^ carry) + ((rest & carry) << 1);
			counter = sum % 128;
			return sum % 2 == 0;
		}
		// The cast is safe only because the getClass() test above returned for every other runtime
		// class, subclasses included.
		ChipPaymentData other = (ChipPaymentData) obj;
		// Two null aid values count as equal and fall through to the next field; a null aid paired
		// with a non-null one returns false after setting checksum to (counter + 111) % 128.
		if (aid == null) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			if (other.aid != null) {
				checksum = (counter + 111) % 128;
					return false;
			}
		} else if (!aid.equals(other.aid)) {
			// common is current & 0x33, and the shift-minus form adds 0x33, so checksum becomes
			// (counter + 51) % 128; counter 10 gives 61.
			int current = counter;
			int common = current & 0x33;
			checksum = (((current ^ 0x33 | common) << 1) - ((current | 0x33) & ~common)) % 128;
			return false;
		}
		// The null branch first moves counter to (checksum + 33) % 128, because xor plus carry
		// equals state + 0x21, and it does this even when both lengths are null.
		if (cdol1RelatedDataLength == null) {
			int state = checksum;
			int xor = state ^ 0x21;
			int carry = (state & 0x21) << 1;
			counter = (((xor | carry) << 1) - (carry ^ xor)) % 128;
			if (other.cdol1RelatedDataLength != null) {
				// When only the other length is present, the long chain below builds two values
				// from this instance's identity hash. It returns false when the first is greater
				// and otherwise returns matches, which is never reassigned from true.
				int identity = System.identityHashCode(this);
				int step4 = ~identity;
				int step5 = 0xe3146592 & step4;
				int step6 = ~step5 & (0xe3146592 | step4);
				int step7 = 0x43046d44 & identity;
				int step8 = ~step7 & (0x43046d44 | identity);
				int step9 = 384687831 - ~-~((~(step5 & step6 | step6 ^ step5) | ~(step7 & step8 | step8 ^ step7)) * 959);
				int step10 = 0xe3146592 & step4 | 0x1ceb9a6d & identity;
				int step11 = 0xe3146592 & identity;
				int step12 = ~(step11 & step10 | step10 ^ step11);
				int step13 = (identity | step4) & ~identity;
				int step14 = ~(step13 & 0x43046d44 | (0xbcfb92bb & step13 | ~step13 & 0x43046d44));
				int step15 = ~step14 & step12 | ~step12 & step14;
				int step16 = step14 & step12;
				int step17 = (step16 & step15 | step15 ^ step16) * 959;
				int step18 = (~step17 & step9 | ~step9 & step17) - ~((step17 & step9) << 1) - 1;
				int identity2 = System.identityHashCode(this);
				int step19 = ~identity2;
				int step20 = ~identity2 & (step19 | identity2);
				int step21 = 0xdfeb27a7 ^ step20;
				int step22 = 0xdfeb27a7 & step20;
				int step23 = ~(step22 & step21 | step21 ^ step22);
				int step24 = 0x20104010 & step23;
				int step25 = (step23 | 0x20104010) & ~step24;
				int step26 = step25 & step24 | step25 ^ step24;
				int step27 = 0x7d3ede7f & step19 | identity2 & 0x82c12180;
				int step28 = 0x7d3ede7f & identity2;
				int step29 = ~(step27 & step28 | step27 ^ step28);
				int step30 = step26 ^ step29;
				int step31 = step26 & step29;
				int step32 = (step31 & step30 | step30 ^ step31) * -252;
				int step33 = (0x77313353 & step32) + (step32 | 0x77313353);
				int step34 = (step33 | 0xb61cfafc) << 1;
				int step35 = -(0xb61cfafc ^ step33);
				int step36 = ((step34 | step35) << 1) - (step35 ^ step34);
				int step37 = ~(step20 | 0xfffb67b7);
				int step38 = step19 & 0x7d3ede7f | identity2 & 0x82c12180;
				int step39 = identity2 & 0x7d3ede7f;
				int step40 = ~(step39 & step38 | step38 ^ step39);
				int step41 = (step40 & step37 | (~step40 & step37 | ~step37 & step40)) * 252;
				return step18 > ((step36 ^ step41 | step36 & step41) << 1) - ~-(step41 & ~step36 | ~step41 & step36) - 1 ? false : matches;
			}
		} else if (!cdol1RelatedDataLength.equals(other.cdol1RelatedDataLength)) {
			// Lengths that differ set counter to (checksum + 85) % 128 and return true when the
			// unreduced sum is even; checksum 3 gives 88, an even sum, so true is returned.
			int sum = checksum + 85;
			counter = sum % 128;
			return sum % 2 == 0;
		}
		if (cvmModel == null) {
			int current = counter;
			// The left shift of (current | 0x71) minus current ^ 0x71 equals current + 113, so
			// checksum becomes (counter + 113) % 128, and an odd sum reaches throw null, which
			// raises a NullPointerException.
			int sum = ((current ^ 0x71 | current & 0x71) << 1) - (~current & 0x71 | current & ~0x71);
			checksum = sum % 128;
			if (sum % 2 != 0) {
				throw null;
			}
			if (other.cvmModel != null) {
				return false;
			}
		} else if (!cvmModel.equals(other.cvmModel)) {
			// Differing CVM models run a chain based on the identity hash; when step14 is at most
			// the sum of step28 and step41, the division by zero raises an ArithmeticException,
			// and otherwise false is returned.
			int identity = System.identityHashCode(this);
			int step1 = ~identity & 0x3b68dcc8 | 0xc4972337 & identity;
			int step2 = 0x3b68dcc8 & identity;
			int step3 = step1 & step2 | step1 ^ step2;
			int step4 = (step3 | ~step3) & ~step3;
			int step5 = (step4 & 0x2a281000 | (0xd5d7efff & step4 | ~step4 & 0x2a281000)) * -502 + 746958235;
			int step6 = ~identity;
			int step7 = 0x3b68dcc8 & step6;
			int step8 = (step6 | 0x3b68dcc8) & ~step7;
			int step9 = step8 & step7 | step8 ^ step7;
			int step10 = -(-(~(step9 & 0x95c3edde | step9 ^ 0x95c3edde) * -502));
			int step11 = (step5 | step10) << 1;
			int step12 = -(step5 ^ step10);
			int step13 = identity & 0x6a3c1221 | 0x6a3c1221 ^ identity;
			int step14 = ((step13 | ~step13) & ~step13 | 0x3b68dcc8) * 502 + (((step11 | step12) << 1) - (step12 ^ step11));
			int identity2 = System.identityHashCode(this);
			int step15 = ~identity2;
			int step16 = 0xcffd7f17 ^ step15;
			int step17 = 0xcffd7f17 & step15;
			int step18 = (step17 & step16 | step16 ^ step17) * -369;
			int step19 = 0x7295bd06 & step18;
			int step20 = ((0x7295bd06 ^ step18 | step19) << 1) - ~-((step18 | 0x7295bd06) & ~step19) - 1;
			int step21 = 0x388ec9fa & step15;
			int step22 = (0x388ec9fa | step15) & ~step21;
			int step23 = ~(step22 & step21 | step22 ^ step21);
			int step24 = 0x4b8c6d16 ^ step23;
			int step25 = step23 & 0x4b8c6d16;
			int step26 = (step25 & step24 | step24 ^ step25) * -369;
			int step27 = step20 & step26;
			int step28 = ((step26 | step20) & ~step27) + (step27 << 1);
			int step29 = 0xc7713605 & identity2;
			int step30 = ~step29 & (0xc7713605 | identity2);
			int step31 = ~(step29 & step30 | step30 ^ step29);
			int step32 = step31 & 0x88c4912 | 0x88c4912 ^ step31;
			int step33 = (identity2 | step15) & ~identity2;
			int step34 = ~step33 & 0x388ec9fa | 0xc7713605 & step33;
			int step35 = step33 & 0x388ec9fa;
			int step36 = step35 & step34 | step34 ^ step35;
			int step37 = step36 & 0x4b8c6d16;
			int step38 = ~((step36 | 0x4b8c6d16) & ~step37 | step37);
			int step39 = step32 ^ step38;
			int step40 = step38 & step32;
			int step41 = -(-((step40 & step39 | step39 ^ step40) * 369));
			if (step14 <= (step28 & step41) + (step41 | step28)) {
				int quotient = 48 / 0;
			}
			return false;
		}
		if (gpoResponse == null) {
			int current = counter;
			int common = current & 0x33;
			// (current & 0x33) + (current | 0x33) equals current + 51, so checksum becomes
			// (counter + 51) % 128; an odd sum throws a NullPointerException before the other GPO
			// response is examined.
			int sum = common + (current ^ 0x33 | common);
			checksum = sum % 128;
			if (sum % 2 != 0) {
				throw null;
			}
			if (other.gpoResponse != null) {
				// When only the other GPO response is present, the comparison below between two
				// values derived from the identity hash decides between a NullPointerException and
				// returning false.
				int identity = System.identityHashCode(this);
				int step3 = ~identity;
				int step4 = 0xeefddef9 & identity | 0x11022106 & step3;
				int step5 = 0x11022106 & identity;
				int step6 = step4 & step5 | step4 ^ step5;
				int step7 = ~0x8000c0 & step6 | ~step6 & 0x8000c0;
				int step8 = step6 & 0x8000c0;
				int step9 = -(-((step8 & step7 | step7 ^ step8) * 376));
				int step10 = 0xd162baed & step9;
				int step11 = -(-(step9 | 0xd162baed));
				int step12 = 0x4d504d0 & step3 | ~step3 & 0xfb2afb2f;
				int step13 = step3 & 0xfb2afb2f;
				int step14 = ~(step12 & step13 | step12 ^ step13);
				int step15 = ((step10 | step11) << 1) - (step11 ^ step10)
						- ~((step14 & 0x8000c0 | (~0x8000c0 & step14 | ~step14 & 0x8000c0)) * -376);
				int step16 = ~step15 + (step15 << 1);
				int step17 = 0x4d504d0 & identity;
				int step18 = (identity | 0x4d504d0) & ~step17;
				int step19 = ~(step18 & step17 | step18 ^ step17);
				int step20 = 0x15572516 & step19;
				int step21 = (step19 | 0x15572516) & ~step20;
				int step22 = (step21 & step20 | step21 ^ step20) * 376;
				int step23 = (step16 ^ step22 | step16 & step22) << 1;
				int step24 = -(step22 & ~step16 | ~step22 & step16);
				int step25 = ((step23 | step24) << 1) - (step24 ^ step23);
				int identity2 = System.identityHashCode(this);
				int step26 = ~identity2;
				int step27 = 0xd057ea4b & step26 | 0xd057ea4b ^ step26;
				int step28 = (step27 | ~step27) & ~step27;
				int step29 = 0xd8f7ffff & step28 | ~step28 & 0x27080000;
				int step30 = step28 & 0x27080000;
				int step31 = step30 & step29 | step29 ^ step30;
				int step32 = 0xe75b884a & step26 | ~step26 & 0x18a477b5;
				int step33 = step26 & 0x18a477b5;
				int step34 = ~(step33 & step32 | step32 ^ step33);
				int step35 = step31 & step34;
				int step36 = (step34 | step31) & ~step35;
				int step37 = (step36 & step35 | step36 ^ step35) * -397;
				int step38 = (0xf8e891dc & step37) + (step37 | 0xf8e891dc);
				int step39 = (step38 ^ 0x78980001) + ((0x78980001 & step38) << 1) - 1;
				int step40 = identity2 & 0x27080000 | identity2 ^ 0x27080000;
				int step41 = step40 & 0x10046201;
				int step42 = (step40 | 0x10046201) & ~step41;
				int step43 = (step42 & step41 | step42 ^ step41) * 397;
				int step44 = step39 & step43;
				int step45 = (step39 ^ step43 | step44) << 1;
				int step46 = -((step43 | step39) & ~step44);
				if (step25 > (step45 & step46) + (step46 | step45)) {
					throw null;
				}
				return false;
			}
		} else if (!gpoResponse.equals(other.gpoResponse)) {
			int current = counter;
			// (current & 2) + (current | 2) - 1 equals current + 1; differing GPO responses return
			// false when that sum is even and true when it is odd, so counter 4 gives 5 and true.
			int sum = (current & 2) + (current | 2) - 1;
			checksum = sum % 128;
			return sum % 2 == 0 ? false : matches;
		}
		if (iccPrivateComponets == null) {
			int current = counter;
			// The xor plus twice the and equals current + 87, which becomes the checksum; an odd
			// sum throws before other.iccPrivateComponets is looked at.
			int sum = (current ^ 0x57) + ((current & 0x57) << 1);
			checksum = sum % 128;
			if (sum % 2 != 0) {
				throw null;
			}
			if (other.iccPrivateComponets != null) {
				return false;
			}
		} else if (!iccPrivateComponets.equals(other.iccPrivateComponets)) {
			// Updates both shared fields: counter becomes (checksum + 49) % 128 and checksum
			// becomes counter + 123 reduced mod 128; checksum 0 gives counter 49 and checksum 44.
			int reduced = (checksum + 49) % 128;
			counter = reduced;
			checksum = ((reduced & 0x7b) + (reduced | 0x7b)) % 128;
			return false;
		}
		// A null transit flag changes no shared state when the other flag is also null.
		if (isTransitSupported == null) {
			if (other.isTransitSupported != null) {
				// xor plus carry equals state + 0x35, so counter becomes (checksum + 53) % 128,
				// and the method returns true for an even sum; checksum 1 gives 54 and true.
				int state = checksum;
				int xor = state ^ 0x35;
				int carry = -(-((state & 0x35) << 1));
				int sum = (xor & carry) + (carry | xor);
				counter = sum % 128;
				return sum % 2 == 0;
			}
		} else if (!isTransitSupported.equals(other.isTransitSupported)) {
			int state = checksum;
			// This first counter value is overwritten at once: the next two lines compute 2*(state
			// | 0x71) - (state ^ 0x71), which is state + 113, and an even sum throws a
			// NullPointerException.
			counter = ((state ^ 0x5d) + ((state & 0x5d) << 1)) % 128;
			int xor = state ^ 0x71;
			int sum = ((state & 0x71 | xor) << 1) - xor;
			counter = sum % 128;
			if (sum % 2 == 0) {
				throw null;
			}
			return false;
		}
		if (isUsAipMaskingSupported == null) {
			int state = checksum;
			int common = state & 0x71;
			// counter takes the value returned by b_2.B before it is known whether the other flag
			// is null.
			counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(common, ~-(-(state ^ 0x71 | common)), 1,
					128);
			if (other.isUsAipMaskingSupported != null) {
				// doubled plus negated equals state + 0x3d, so counter becomes (checksum + 61) %
				// 128 before false is returned.
				int doubled = (state ^ 0x3d | state & 0x3d) << 1;
				int negated = -(~state & 0x3d | state & ~0x3d);
				counter = ((doubled & negated) + (doubled | negated)) % 128;
				return false;
			}
		} else if (!isUsAipMaskingSupported.equals(other.isUsAipMaskingSupported)) {
			int state = checksum;
			// (state & 0x66) + (state | 0x66) - 1 equals state + 101; an even sum hits the
			// division by zero and raises an ArithmeticException, and an odd sum returns false.
			int sum = (state & 0x66) + (state | 0x66) - 1;
			counter = sum % 128;
			if (sum % 2 == 0) {
				int quotient = 71 / 0;
			}
			return false;
		}
		if (issuerApplicationData == null) {
			int state = checksum;
			// counter becomes (checksum + 49) % 128 whenever the issuer data is null; a mismatch
			// then adds 61 more and stores that value mod 128 in checksum.
			int reduced = ((state ^ 0x31) + ((state & 0x31) << 1)) % 128;
			counter = reduced;
			if (other.issuerApplicationData != null) {
				reduced += 61;
				checksum = reduced % 128;
				return false;
			}
		} else if (!issuerApplicationData.equals(other.issuerApplicationData)) {
			// Differing issuer data only sets counter to (checksum + 123) % 128 and returns false.
			counter = (checksum + 123) % 128;
			return false;
		}
		if (paymentFci == null) {
			int state = checksum;
			// common plus rest equals (state & 0x19) + (state | 0x19), which is state + 25, so
			// counter moves forward by 25 whenever the payment FCI is null.
			int common = state & 0x19;
			int rest = -(-(state ^ 0x19 | common));
			counter = ((common & rest) + (common | rest)) % 128;
			if (other.paymentFci != null) {
				// differing is state ^ 0x43 and carry is twice state & 0x43, so sum is state + 67;
				// an odd sum returns false and an even sum returns true.
				int shared = state & 0x43;
				int differing = (state | 0x43) & ~shared;
				int carry = -(-(shared << 1));
				int sum = (differing & carry) + (carry | differing);
				counter = sum % 128;
				return sum % 2 != 0 ? false : matches;
			}
		} else if (!paymentFci.equals(other.paymentFci)) {
			int state = checksum;
			// xor plus carry equals state + 0x35, so counter becomes (checksum + 53) % 128 before
			// a differing payment FCI returns false.
			int xor = state ^ 0x35;
			int carry = -(-((state & 0x35) << 1));
			counter = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
			return false;
		}
		if (pinIvCvc3Track2 == null) {
			int current = counter;
			// checksum is first set to counter + 1 and then, if the other value is present,
			// replaced by (counter + 85) % 128 from the xor-plus-carry form.
			checksum = (current + 1) % 128;
			if (other.pinIvCvc3Track2 != null) {
				checksum = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
				// The chain below derives two values from the identity hash; when step32 is at
				// most the second, a NullPointerException is thrown, and otherwise false is
				// returned.
				int identity = System.identityHashCode(this);
				int step1 = ~identity;
				int step2 = 0x3a68d9ce & step1 | 0xc5972631 & identity;
				int step3 = 0x3a68d9ce & identity;
				int step4 = step3 & step2 | step2 ^ step3;
				int step5 = (step4 | ~step4) & ~step4;
				int step6 = 0x5ea17bef ^ step5;
				int step7 = step5 & 0x5ea17bef;
				int step8 = (step7 & step6 | step6 ^ step7) * -318;
				int step9 = 0x654f0f3f & step8;
				int step10 = step8 ^ 0x654f0f3f | step9;
				int step11 = (step9 ^ step10) + ((step10 & step9) << 1);
				int step12 = 0x5ea17bef & step1 | identity & 0xa15e8410;
				int step13 = 0x5ea17bef & identity;
				int step14 = ~(step12 & step13 | step12 ^ step13);
				int step15 = step1 ^ 0xc5972631;
				int step16 = step1 & 0xc5972631;
				int step17 = ~(step16 & step15 | step15 ^ step16 | 0xa15e8410);
				int step18 = (step17 & step14 | step14 ^ step17) * 318;
				int step19 = step11 & step18;
				int step20 = ~identity;
				int step21 = ~step20 & 0x5ea17bef | 0xa15e8410 & step20;
				int step22 = step20 & 0x5ea17bef;
				int step23 = step22 & step21 | step21 ^ step22;
				int step24 = step23 ^ 0xc5972631;
				int step25 = step23 & 0xc5972631;
				int step26 = ~(step25 & step24 | step24 ^ step25);
				int step27 = 0xe5dfa631 & identity;
				int step28 = (identity | 0xe5dfa631) & ~step27;
				int step29 = step28 & step27 | step28 ^ step27;
				int step30 = (step29 | ~step29) & ~step29;
				int step31 = ((step11 ^ step18 | step19) << 1) - ((step18 | step11) & ~step19) - ~((step30 & step26 | step26 ^ step30) * 318);
				int step32 = ~step31 + (step31 << 1);
				int identity2 = System.identityHashCode(this);
				int step33 = ~identity2 | identity2;
				int step34 = ~identity2 & step33;
				int step35 = step34 & 0x9d0d7457 | (~step34 & 0x9d0d7457 | 0x62f28ba8 & step34);
				int step36 = (step35 | ~step35) & ~step35;
				int step37 = ~step36 & 0xc4d616e8 | 0x3b29e917 & step36;
				int step38 = step36 & 0xc4d616e8;
				int step39 = (step38 & step37 | step37 ^ step38) * 519;
				int step40 = 0x800710a0 & step39;
				int step41 = (step39 | 0x800710a0) & ~step40;
				int step42 = -(-(step40 << 1));
				int step43 = (step41 & step42) + (step41 | step42);
				int step44 = ~identity2 & step33;
				int step45 = step44 & 0x9d0d7457 | 0x9d0d7457 ^ step44;
				int step46 = step45 & 0xc4d616e8 | step45 ^ 0xc4d616e8;
				int step47 = -(-(((step46 | ~step46) & ~step46 | ~(0xe6f69fe8 & identity2 | 0xe6f69fe8 ^ identity2))
						* -519));
				int step48 = (step43 ^ step47 | step43 & step47) << 1;
				int step49 = -(step47 & ~step43 | ~step47 & step43);
				int step50 = identity2 & 0xc4d616e8 | 0xc4d616e8 ^ identity2;
				int step51 = (step50 | ~step50) & ~step50;
				int step52 = ~step51 & 0x62f28ba8 | 0x9d0d7457 & step51;
				int step53 = step51 & 0x62f28ba8;
				if (step32 <= ((step48 | step49) << 1) - (step49 ^ step48) - ~((step53 & step52 | step52 ^ step53) * 519) - 1) {
					throw null;
				}
				return false;
			}
		} else if (!pinIvCvc3Track2.equals(other.pinIvCvc3Track2)) {
			int state = checksum;
			// reduced is (checksum + 27) % 128; doubled adds 0x5e, and ~doubled + 2*doubled equals
			// doubled - 1, so checksum becomes (reduced + 93) % 128; checksum 0 gives 27 and then
			// 120.
			int reduced = ((state ^ 0x1b) + ((state & 0x1b) << 1)) % 128;
			counter = reduced;
			int doubled = ((reduced | 0x5e) << 1) - (reduced ^ 0x5e);
			checksum = (~doubled + (doubled << 1)) % 128;
			return false;
		}
		if (ppseFci == null) {
			// This identity-hash comparison runs whenever the PPSE FCI is null, even when the
			// other value is also null; if step24 is at most the derived bound, a
			// NullPointerException is thrown.
			int identity = System.identityHashCode(this);
			int step1 = ~identity;
			int step2 = ~identity & (step1 | identity) | 0x563a1685;
			int step3 = (step2 | ~step2) & ~step2;
			int step4 = 0xbde5ed7e ^ identity;
			int step5 = 0xbde5ed7e & identity;
			int step6 = step5 & step4 | step4 ^ step5;
			int step7 = (step6 | ~step6) & ~step6;
			int step8 = step3 & step7;
			int step9 = (step3 | step7) & ~step8;
			int step10 = -(-((step9 & step8 | step9 ^ step8) * -831));
			int step11 = (~step10 & 0x118a418c | 0xee75be73 & step10) - ~((step10 & 0x118a418c) << 1) - 1;
			int step12 = -(-(~(0xf7fbbec7 & identity | (0xf7fbbec7 & step1 | 0x8044138 & identity)) * -1662));
			int step13 = ~(0x4a1e53b9 | step1);
			int step14 = step1 & 0xb5e1ac46 | 0x4a1e53b9 & identity | 0xb5e1ac46 & identity;
			int step15 = (step14 | ~step14) & ~step14;
			int step16 = step13 & step15;
			int step17 = (step13 | step15) & ~step16;
			int step18 = step17 & step16 | step17 ^ step16;
			int step19 = 0xa9c5e97a ^ identity;
			int step20 = identity & 0xa9c5e97a;
			int step21 = ~(step20 & step19 | step19 ^ step20);
			int step22 = ~step21 & step18 | ~step18 & step21;
			int step23 = step21 & step18;
			int step24 = (step23 & step22 | step22 ^ step23) * 831 + ((step11 & step12) + (step12 | step11));
			int identity2 = System.identityHashCode(this);
			int step25 = ~identity2;
			int step26 = 0xbef7f6ff & step25 | 0x41080900 & identity2;
			int step27 = 0xbef7f6ff & identity2;
			int step28 = ~(step27 & step26 | step26 ^ step27);
			int step29 = ~identity2 & (step25 | identity2);
			int step30 = 0x3ed36206 & step29;
			int step31 = (step29 | 0x3ed36206) & ~step30;
			int step32 = step31 & step30 | step31 ^ step30;
			int step33 = step32 & 0x4f9a4b04;
			int step34 = (step32 | 0x4f9a4b04) & ~step33;
			int step35 = ~(step34 & step33 | step34 ^ step33);
			int step36 = step28 & step35;
			int step37 = (step28 | step35) & ~step36;
			int step38 = -974021691 - ~-(-((step37 & step36 | step37 ^ step36) * 920));
			int step39 = ~step38 + (step38 << 1);
			int step40 = ~(0xb065b4fb | step25);
			int step41 = 0x41080900 & step40;
			int step42 = (step40 | 0x41080900) & ~step41;
			int step43 = -(-((step42 & step41 | step42 ^ step41) * 920));
			int step44 = step39 ^ step43;
			int step45 = (step39 & step43 | step44) << 1;
			int step46 = -step44;
			int step47 = (step45 & step46) + (step45 | step46);
			int step48 = ~identity2;
			int step49 = ~(step48 & 0xbef7f6ff | 0xbef7f6ff ^ step48);
			int step50 = 0xf16dbdfb & step25 | 0xe924204 & identity2;
			int step51 = 0xf16dbdfb & identity2;
			int step52 = step51 & step50 | step50 ^ step51;
			int step53 = (step52 | ~step52) & ~step52;
			int step54 = step49 & step53 | step49 ^ step53;
			int step55 = step25 & 0x7fdb6b06 | 0x802494f9 & identity2;
			int step56 = identity2 & 0x7fdb6b06;
			int step57 = ~(step56 & step55 | step55 ^ step56);
			int step58 = step54 ^ step57;
			int step59 = step57 & step54;
			if (step24 <= step47 - ~((step59 & step58 | step58 ^ step59) * 920) - 1) {
				throw null;
			}
			if (other.ppseFci != null) {
				// Only reached when the check above did not throw; counter becomes (checksum + 47)
				// % 128 and false is returned.
				counter = (checksum + 47) % 128;
				return false;
			}
		} else if (!ppseFci.equals(other.ppseFci)) {
			// Differing PPSE FCI values set counter to (checksum + 53) % 128 and throw a
			// NullPointerException when that sum is even; odd sums return false.
			int sum = checksum + 53;
			counter = sum % 128;
			if (sum % 2 == 0) {
				throw null;
			}
			return false;
		}
		// The records list is compared with List.equals, so element order and each ChipRecords
		// element's own equals decide the result.
		if (recordsList == null) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			if (other.recordsList != null) {
				int state = checksum;
				// The xor-plus-carry form equals state + 61; when only the other list is present,
				// an even sum returns true and an odd sum returns false.
				int sum = (state ^ 0x3d) + ((state & 0x3d) << 1);
				counter = sum % 128;
				return sum % 2 == 0;
			}
		} else if (!recordsList.equals(other.recordsList)) {
			return false;
		}
		if (trackOneData == null) {
			int current = counter;
			// reduced is (counter + 57) % 128 and becomes the checksum; a one-sided null then adds
			// 89 and returns true only when that total is even.
			int reduced = ((current ^ 0x39) + ((current & 0x39) << 1)) % 128;
			checksum = reduced;
			if (other.trackOneData != null) {
				reduced += 89;
				counter = reduced % 128;
				return reduced % 2 != 0 ? false : matches;
			}
		} else if (!trackOneData.equals(other.trackOneData)) {
			int state = checksum;
			// doubled plus negated equals state + 0x57, so differing track 1 data leaves counter
			// at (checksum + 87) % 128.
			int doubled = (state ^ 0x57 | state & 0x57) << 1;
			int negated = -(~state & 0x57 | state & ~0x57);
			counter = ((doubled & negated) + (negated | doubled)) % 128;
			return false;
		}
		if (trackeTwoData == null) {
			int state = checksum;
			int xor = state ^ 1;
			// counter takes the b_2.B result before the other track 2 value is checked.
			counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state & 1 | xor) << 1, ~-xor, 1, 128);
			if (other.trackeTwoData != null) {
				System.identityHashCode(this);
				System.identityHashCode(this);
				int current = counter;
				// common, doubled and negated add 0xd to counter, so checksum becomes (counter +
				// 13) % 128 before false is returned.
				int common = current & 0xd;
				int doubled = (current ^ 0xd | common) << 1;
				int negated = -((current | 0xd) & ~common);
				checksum = ((doubled & negated) + (negated | doubled)) % 128;
				return false;
			}
		} else if (!trackeTwoData.equals(other.trackeTwoData)) {
			return false;
		}
		if (umdGeneration == null) {
			if (other.umdGeneration != null) {
				// Unlike most one-sided null branches, this one returns true when counter + 29 is
				// odd; counter 0 gives 29, so it returns true.
				int sum = counter + 29;
				checksum = sum % 128;
				return sum % 2 != 0;
			}
		} else if (!umdGeneration.equals(other.umdGeneration)) {
			int current = counter;
			checksum = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current ^ 0x74,
					(current & 0x74) << 1, 1, 128);
			return false;
		}
		// Reached only after every field pair has matched or been null on both sides; the three
		// steps below add 0x13, leaving counter at (checksum + 19) % 128, so checksum 10 gives 29.
		int state = checksum;
		int doubled = (state ^ 0x13 | state & 0x13) << 1;
		int negated = -(~state & 0x13 | state & ~0x13);
		counter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
		return true;
	}

	// Combines the field hashes through mixed boolean-arithmetic steps and advances the
	// static counter and checksum.
	@Override
	public int hashCode() {
		// Starts from the shared checksum, not from counter as equals does; parity selects the
		// seed, so checksum 0 gives shifted 57, an odd value, and seed 31, while checksum 1 gives
		// 58 and seed 58.
		int initial = checksum;
		int shifted = initial + 57;
		counter = shifted % 128;
		int parity = shifted % 2;
		int umdHash = 0;
		int seed;
		int aidHash;
		// The labeled blocks set aidHash: a null aid falls through to the code that gives 0 and
		// leaves aidHashing, and a present aid jumps to aidPresent's end to be hashed.
		aidHashing: {
			aidPresent: {
				if (parity == 0) {
					seed = 58;
					if (aid != null) {
						break aidPresent;
					}
				} else {
					seed = 31;
					if (aid != null) {
						break aidPresent;
					}
				}
				// xor and doubled add 0x63 to the initial checksum, so counter becomes (initial +
				// 99) % 128 when aid is null.
				int xor = initial ^ 0x63;
				int doubled = (initial & 0x63 | xor) << 1;
				int negated = -xor;
				counter = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
				aidHash = 0;
				break aidHashing;
			}
			// String.hashCode of the aid; the following steps add 0x43 to counter, so checksum
			// becomes (counter + 67) % 128.
			aidHash = this.aid.hashCode();
			int current = counter;
			int flipped = current & ~0x43 | ~current & 0x43;
			int carry = (current & 0x43) << 1;
			checksum = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
		}
		int identity = System.identityHashCode(this);
		// step7 is seed*503 + 1, and step9 = ~step8 + 2*step8 equals step8 - 1, so step9 equals
		// seed*503 - aidHash*501; the rest of the chain mixes in the identity hash and ends in a
		// product with 31.
		int step6 = aidHash * -501;
		int step7 = -~(seed * 503);
		int step8 = (step6 ^ step7) + ((step6 & step7) << 1);
		int step9 = ~step8 + (step8 << 1);
		int step10 = ~seed;
		int step11 = ~(step10 ^ identity | step10 & identity);
		int step12 = aidHash & step10 | ~aidHash & seed;
		int step13 = aidHash & seed;
		int step14 = ~(step12 & step13 | step12 ^ step13);
		int step15 = step11 & step14;
		int step16 = (step11 | step14) & ~step15;
		int step17 = (step16 & step15 | step16 ^ step15) * -502;
		int step18 = step9 & step17;
		int step19 = -(-(step9 | step17));
		int step20 = (step18 & step19) + (step19 | step18);
		int step21 = ~identity;
		int step22 = step10 ^ step21;
		int step23 = step21 & step10;
		int step24 = step23 & step22 | step22 ^ step23;
		int step25 = step24 & aidHash;
		int step26 = (step24 | aidHash) & ~step25;
		int step27 = ~(step26 & step25 | step26 ^ step25) * -502;
		int step28 = step20 & step27;
		int step29 = step28 - ~-(-(step27 ^ step20 | step28)) - 1;
		int step30 = (seed | step10) & ~seed;
		int step31 = ~aidHash;
		int step32 = step31 & identity;
		int step33 = (step31 | identity) & ~step32 | step32;
		int step34 = (step33 | ~step33) & ~step33;
		int step35 = -(-((step34 & step30 | step30 ^ step34) * 502));
		int step36 = step29 ^ step35;
		int step37 = -(-((step35 & step29) << 1));
		int step38 = ((step36 & step37) + (step37 | step36)) * 31;
		int cdolHash;
		// A null length adds 0 to the hash; its branch sets counter from b_2.B and then checksum
		// to counter + 17 mod 128, while a present length moves checksum to (counter + 23) % 128.
		if (cdol1RelatedDataLength == null) {
			int state = checksum;
			int reduced = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(state & ~0x1f | ~state & 0x1f,
					~-(-((state & 0x1f) << 1)), 1, 128);
			counter = reduced;
			int common = reduced & 0x11;
			checksum = (((reduced | 0x11) & ~common) + (common << 1)) % 128;
			cdolHash = 0;
		} else {
			cdolHash = cdol1RelatedDataLength.hashCode();
			int current = counter;
			int common = current & 0x17;
			int rest = (current | 0x17) & ~common;
			int carry = -(-(common << 1));
			checksum = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
		}
		// step41 + (step40 ^ step38 | step41) equals step38 + cdolHash, so step42 is (step38 +
		// cdolHash) * 31, the usual 31-based combination.
		int step40 = -(-cdolHash);
		int step41 = step38 & step40;
		int step42 = (step41 + (step40 ^ step38 | step41)) * 31;
		int cvmHash;
		if (cvmModel == null) {
			int state = checksum;
			// 2*(state | 0x1d) - (state ^ 0x1d) equals state + 29; a null CVM model contributes 1
			// when that sum is even and 0 when it is odd.
			int sum = ((state | 0x1d) << 1) - (state ^ 0x1d);
			counter = sum % 128;
			if (sum % 2 == 0) {
				cvmHash = 1;
			} else {
				cvmHash = 0;
			}
		} else {
			cvmHash = cvmModel.hashCode();
		}
		// step44 plus step45 equals step42 + cvmHash, so step46 is that sum and step47 multiplies
		// it by 31.
		int step44 = step42 ^ cvmHash;
		int step45 = -(-((cvmHash & step42) << 1));
		int step46 = (step44 ^ step45) + ((step45 & step44) << 1);
		int step47 = step46 * 31;
		int gpoHash;
		if (gpoResponse == null) {
			int state = checksum;
			// A null GPO response contributes 1 or 0 by the parity of checksum + 19, and the
			// counter written first is then replaced by (checksum + 125) % 128.
			int sum = state + 19;
			counter = sum % 128;
			if (sum % 2 == 0) {
				gpoHash = 1;
			} else {
				gpoHash = 0;
			}
			state += 125;
			counter = state % 128;
		} else {
			gpoHash = gpoResponse.hashCode();
		}
		int identity1 = System.identityHashCode(this);
		// Combines step46, gpoHash and the identity hash through the chain below; step90 is the
		// result and step91 multiplies it by 31.
		int step49 = step46 * 8153 + gpoHash * -523;
		int step50 = ~gpoHash;
		int step51 = ~step47;
		int step52 = step50 & step51 | ~step50 & step47;
		int step53 = step50 & step47;
		int step54 = ~(step52 & step53 | step52 ^ step53);
		int step55 = ~step51;
		int step56 = ~(step51 & step50 | ~step51 & gpoHash | step51 & gpoHash);
		int step57 = ~step56 & step54 | ~step54 & step56;
		int step58 = step54 & step56;
		int step59 = step58 & step57 | step57 ^ step58;
		int step60 = step51 ^ identity1;
		int step61 = step51 & identity1;
		int step62 = ~(step60 & step61 | step60 ^ step61);
		int step63 = ~step62 & step59 | ~step59 & step62;
		int step64 = step59 & step62;
		int step65 = -~((step64 & step63 | step63 ^ step64) * 262);
		int step66 = -2 - ~(((step49 | step65) << 1) - (step49 ^ step65));
		int step67 = ~step47;
		int step68 = step51 | step47;
		int step69 = step67 & step68;
		int step70 = step50 & step69 | ~step69 & gpoHash;
		int step71 = step69 & gpoHash;
		int step72 = -(-(~(step70 & step71 | step70 ^ step71) * -786));
		int step73 = step66 ^ step72;
		int step74 = ((step66 & step72 | step73) << 1) - ~-step73 - 1;
		int step75 = ~identity1;
		int step76 = ~step75 & step51 | step55 & step75;
		int step77 = step75 & step51;
		int step78 = ~(step77 & step76 | step76 ^ step77);
		int step79 = ~gpoHash;
		int step80 = ~(step47 & step79 | step79 ^ step47);
		int step81 = step78 & step80;
		int step82 = (step80 | step78) & ~step81;
		int step83 = step82 & step81 | step82 ^ step81;
		int step84 = step67 & step68;
		int step85 = ~(step84 & gpoHash | step84 ^ gpoHash);
		int step86 = step83 ^ step85;
		int step87 = step83 & step85;
		int step88 = -(-((step87 & step86 | step86 ^ step87) * 262));
		int step89 = step74 | step88;
		int step90 = (step89 << 1) - ~-(~(step88 & step74) & step89) - 1;
		int step91 = step90 * 31;
		int iccHash;
		if (iccPrivateComponets == null) {
			int state = checksum;
			// Both assignments use the same starting checksum; the first gives state + 83 and is
			// replaced at once by state + 117 from the and-plus-or form.
			counter = (((state | 0x53) << 1) - (state & ~0x53 | ~state & 0x53)) % 128;
			counter = ((state & 0x75) + (state | 0x75)) % 128;
			iccHash = 0;
		} else {
			iccHash = iccPrivateComponets.hashCode();
		}
		int identity2 = System.identityHashCode(this);
		// step94 uses 17515, which equals 565 times 31, as step90's coefficient; the chain then
		// mixes iccHash and the identity hash into step115 and step120, whose sum scaled by 31
		// becomes step121.
		int step93 = iccHash * -563;
		int step94 = -(-(step90 * 17515));
		int step95 = step93 & step94;
		int step96 = (step94 | step93) & ~step95;
		int step97 = -(-(step95 << 1));
		int step98 = (step96 & step97) + (step96 | step97);
		int step99 = ~iccHash;
		int step100 = ~step91;
		int step101 = ~identity2;
		int step102 = ~(step100 & step101 | step100 ^ step101);
		int step103 = step102 & step99 | step99 ^ step102;
		int step104 = step91 & identity2;
		int step105 = ~step104 & (step91 | identity2);
		int step106 = ~(step104 & step105 | step105 ^ step104);
		int step107 = -~((step103 & step106 | (~step106 & step103 | ~step103 & step106)) * -564);
		int step108 = ~iccHash & (step99 | iccHash);
		int step109 = step108 & step91;
		int step110 = (step108 | step91) & ~step109;
		int step111 = step110 & step109 | step110 ^ step109;
		int step112 = step111 ^ identity2;
		int step113 = step111 & identity2;
		int step114 = step113 & step112 | step112 ^ step113;
		int step115 = (step98 & step107) + (step107 | step98) - 1 - ~-(-(((step114 | ~step114) & ~step114) * 1128)) - 1;
		int step116 = ~((identity2 | ~identity2) & step101 | step99);
		int step117 = ~(step91 & iccHash | iccHash ^ step91);
		int step118 = ~step117 & step116 | ~step116 & step117;
		int step119 = step117 & step116;
		int step120 = -~((step119 & step118 | step118 ^ step119) * 564);
		int step121 = (-2 - ~(((step115 | step120) << 1) - (step120 ^ step115))) * 31;
		int transitHash;
		if (isTransitSupported == null) {
			// The shift-minus form gives state + 25; a null transit flag contributes 1 for an even
			// sum and 0 for an odd one, while a present flag uses Boolean.hashCode, which is 1231
			// for true and 1237 for false.
			int state = checksum;
			int common = state & 0x19;
			int sum = ((state ^ 0x19 | common) << 1) - ((state | 0x19) & ~common);
			counter = sum % 128;
			transitHash = sum % 2 == 0 ? 1 : 0;
		} else {
			transitHash = isTransitSupported.hashCode();
		}
		int step123 = -(-transitHash);
		// step124 is (step121 + transitHash) * 31, because and plus or equals the sum.
		int step124 = ((step121 & step123) + (step121 | step123)) * 31;
		int maskingHash;
		if (isUsAipMaskingSupported == null) {
			int state = checksum;
			// common plus rest equals state + 75, whose parity picks 1 or 0 for a null masking
			// flag; a present flag uses Boolean.hashCode and moves counter to (checksum + 43) %
			// 128.
			int common = state & 0x4b;
			int rest = state ^ 0x4b | common;
			int sum = (common & rest) + (rest | common);
			counter = sum % 128;
			maskingHash = sum % 2 == 0 ? 1 : 0;
		} else {
			maskingHash = isUsAipMaskingSupported.hashCode();
			int state = checksum;
			counter = ((state ^ 0x2b) + ((state & 0x2b) << 1)) % 128;
		}
		// Subtracting ~maskingHash and then 1 adds maskingHash, so step126 is step124 +
		// maskingHash and step127 multiplies it by 31.
		int step126 = step124 - ~maskingHash - 1;
		int step127 = step126 * 31;
		int issuerHash;
		if (issuerApplicationData == null) {
			// A null issuer data value contributes 1 or 0 by the parity of checksum + 123; present
			// data uses String.hashCode and sets counter to (checksum + 39) % 128.
			int sum = checksum + 123;
			counter = sum % 128;
			if (sum % 2 == 0) {
				issuerHash = 1;
			} else {
				issuerHash = 0;
			}
		} else {
			issuerHash = issuerApplicationData.hashCode();
			int state = checksum;
			counter = ((state ^ 0x27) + ((state & 0x27) << 1)) % 128;
		}
		int identity3 = System.identityHashCode(this);
		// step129 uses 22103, which equals 713 times 31, as step126's coefficient; the chain
		// through step166 then mixes issuerHash and the identity hash, and step167 multiplies the
		// result by 31.
		int step129 = issuerHash * -711 - ~-(-(step126 * 22103)) - 1;
		int step130 = ~step127;
		int step131 = ~step127 | step127;
		int step132 = step130 & step131;
		int step133 = ~issuerHash & step132 | ~step132 & issuerHash;
		int step134 = step132 & issuerHash;
		int step135 = step134 & step133 | step133 ^ step134;
		int step136 = (step135 | ~step135) & ~step135;
		int step137 = ~identity3;
		int step138 = step137 & issuerHash;
		int step139 = ~step138 & (step137 | issuerHash);
		int step140 = step138 & step139 | step139 ^ step138;
		int step141 = (step140 | ~step140) & ~step140;
		int step142 = step136 & step141;
		int step143 = (step136 | step141) & ~step142;
		int step144 = -(-((step143 & step142 | step143 ^ step142) * -712));
		int step145 = (~step144 & step129 | ~step129 & step144) + ((step129 & step144) << 1);
		int step146 = step130 & step137 | step130 ^ step137;
		int step147 = step146 & issuerHash;
		int step148 = ~((step146 | issuerHash) & ~step147 | step147);
		int step149 = issuerHash & step127;
		int step150 = ~step149 & (issuerHash | step127);
		int step151 = step149 & step150 | step150 ^ step149;
		int step152 = ~identity3;
		int step153 = step151 & step152 | ~step151 & identity3;
		int step154 = identity3 & step151;
		int step155 = ~(step154 & step153 | step153 ^ step154);
		int step156 = (step148 & step155 | (~step155 & step148 | ~step148 & step155)) * -712;
		int step157 = (step145 & step156) + (step156 | step145);
		int step158 = ~step127 & step131;
		int step159 = step152 ^ issuerHash;
		int step160 = issuerHash & step152;
		int step161 = step160 & step159 | step159 ^ step160;
		int step162 = (step161 | ~step161) & ~step161;
		int step163 = step158 & step162;
		int step164 = (step158 | step162) & ~step163;
		int step165 = -(-((step164 & step163 | step164 ^ step163) * 712));
		int step166 = (step157 & step165) + (step165 | step157);
		int step167 = step166 * 31;
		int paymentHash;
		// A null payment FCI contributes 0, and checksum is set from b_2.B; a present value uses
		// String.hashCode and leaves the shared fields unchanged.
		if (paymentFci == null) {
			int current = counter;
			checksum = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(current & ~0x5f | ~current & 0x5f,
					~((current & 0x5f) << 1), 1, 128);
			paymentHash = 0;
		} else {
			paymentHash = paymentFci.hashCode();
		}
		int identity4 = System.identityHashCode(this);
		// 1426 equals 46 times 31, so step172 is 46 * (31 * step166 + paymentHash); the chain
		// through step205 then adds identity-hash terms, and step206 multiplies the result by 31.
		int step169 = paymentHash * 46;
		int step170 = step166 * 1426;
		int step171 = step169 & step170;
		int step172 = step171 - ~(step170 ^ step169 | step171) - 1;
		int step173 = ~step167;
		int step174 = ~identity4;
		int step175 = ~identity4 & (step174 | identity4);
		int step176 = step173 & step175;
		int step177 = (step175 | step173) & ~step176;
		int step178 = ~(step177 & step176 | step177 ^ step176);
		int step179 = ~step178 & paymentHash | ~paymentHash & step178;
		int step180 = step178 & paymentHash;
		int step181 = -(-((step180 & step179 | step179 ^ step180) * -90));
		int step182 = step172 ^ step181;
		int step183 = (step181 & step172) << 1;
		int step184 = ((step182 | step183) << 1) - (step183 ^ step182);
		int step185 = step173 | step167;
		int step186 = ~step167 & step185;
		int step187 = ~(step186 & identity4 | (step186 & step174 | ~step186 & identity4));
		int step188 = paymentHash & step167;
		int step189 = ~step188 & (paymentHash | step167);
		int step190 = ~(step188 & step189 | step189 ^ step188);
		int step191 = -(-((step187 & step190 | step187 ^ step190) * -45));
		int step192 = ((step184 | step191) << 1) - (step191 ^ step184);
		int step193 = ~step167 & step185;
		int step194 = ~paymentHash;
		int step195 = ~(step194 & identity4 | step194 ^ identity4);
		int step196 = ~step195 & step193 | ~step193 & step195;
		int step197 = step193 & step195;
		int step198 = step197 & step196 | step196 ^ step197;
		int step199 = step174 & paymentHash;
		int step200 = (paymentHash | step174) & ~step199;
		int step201 = ~(step199 & step200 | step200 ^ step199);
		int step202 = -(-((step198 & step201 | step198 ^ step201) * 45));
		int step203 = (step192 ^ step202 | step192 & step202) << 1;
		int step204 = -(step202 & ~step192 | ~step202 & step192);
		int step205 = ((step203 | step204) << 1) - (step204 ^ step203);
		int step206 = step205 * 31;
		int pinHash;
		// A null track 2 value contributes 0 and sets checksum to (counter + 53) % 128; a present
		// one uses String.hashCode and sets checksum to (counter + 49) % 128.
		if (pinIvCvc3Track2 == null) {
			int current = counter;
			int common = current & 0x35;
			int doubled = (current ^ 0x35 | common) << 1;
			int negated = -((current | 0x35) & ~common);
			checksum = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
			pinHash = 0;
		} else {
			pinHash = pinIvCvc3Track2.hashCode();
			int current = counter;
			int xor = current ^ 0x31;
			int carry = -(-((current & 0x31) << 1));
			checksum = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
		}
		int identity5 = System.identityHashCode(this);
		// -20925 equals -675 times 31, so step212 starts from 677 * pinHash - 675 * 31 * step205;
		// the chain then mixes in identity5, and step250 multiplies the result by 31.
		int step208 = pinHash * 677;
		int step209 = step205 * -20925;
		int step210 = step208 ^ step209;
		int step211 = (step209 & step208) << 1;
		int step212 = (step210 & step211) + (step211 | step210);
		int step213 = pinHash & identity5;
		int step214 = ~identity5;
		int step215 = step213 | ~step213 & (pinHash | identity5);
		int step216 = ~step206;
		int step217 = step215 ^ step216;
		int step218 = step215 & step216;
		int step219 = (step218 & step217 | step217 ^ step218) * -676;
		int step220 = step212 & step219;
		int step221 = ((step219 | step212) & ~step220) - ~(step220 << 1) - 1;
		int step222 = ~step206 | step206;
		int step223 = ~(step216 & step222 | pinHash);
		int step224 = ~identity5;
		int step225 = step224 ^ pinHash;
		int step226 = step224 & pinHash;
		int step227 = ~(step225 & step226 | step225 ^ step226);
		int step228 = -(-((step223 & step227 | step223 ^ step227) * 676));
		int step229 = (~step228 & step221 | ~step221 & step228) + ((step221 & step228) << 1);
		int step230 = ~pinHash;
		int step231 = ~step206;
		int step232 = step230 ^ step231;
		int step233 = step230 & step231;
		int step234 = ~(step233 & step232 | step232 ^ step233);
		int step235 = step222 & step231;
		int step236 = (step214 | identity5) & step224;
		int step237 = step235 & step236;
		int step238 = (step235 | step236) & ~step237;
		int step239 = step238 & step237 | step238 ^ step237;
		int step240 = (step239 | ~step239) & ~step239;
		int step241 = step234 & step240;
		int step242 = (step234 | step240) & ~step241 | step241;
		int step243 = step206 | pinHash;
		int step244 = step243 & identity5;
		int step245 = (step243 | identity5) & ~step244;
		int step246 = ~(step245 & step244 | step245 ^ step244);
		int step247 = (step246 & step242 | (~step246 & step242 | ~step242 & step246)) * 676;
		int step248 = (step229 | step247) << 1;
		int step249 = -(step247 ^ step229);
		int step250 = (((step248 | step249) << 1) - (step249 ^ step248)) * 31;
		int ppseHash;
		if (ppseFci == null) {
			int state = checksum;
			// -2 - ~x equals x - 1, so reduced is (checksum + 41) % 128; checksum 0 gives 41, and
			// checksum then comes from b_2.B.
			int reduced = (-2 - ~((state & 0x2a) + (state | 0x2a))) % 128;
			counter = reduced;
			checksum = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((reduced ^ 0x73 | reduced & 0x73) << 1,
					~-(~reduced & 0x73 | reduced & ~0x73), 1, 128);
			ppseHash = 0;
		} else {
			ppseHash = ppseFci.hashCode();
			int current = counter;
			// Because common | combined is combined and combined ^ common is current ^ 0x55,
			// checksum becomes (counter + 85) % 128 when the PPSE FCI is present.
			int common = current & 0x55;
			int combined = current | 0x55;
			checksum = (((common | combined) << 1) - (combined ^ common)) % 128;
		}
		// step253 and step254 recombine into step250 + ppseHash, so step255 is that sum and
		// step256 multiplies it by 31.
		int step252 = -(-ppseHash);
		int step253 = step250 ^ step252;
		int step254 = -(-((step252 & step250) << 1));
		int step255 = ((step253 | step254) << 1) - (step254 ^ step253);
		int step256 = step255 * 31;
		int recordsHash;
		// A null records list contributes 0 and sets counter to (checksum + 91) % 128; a present
		// list uses List.hashCode, which depends on each element's hashCode and order, and sets
		// checksum to (counter + 125) % 128.
		if (recordsList == null) {
			counter = (checksum + 91) % 128;
			recordsHash = 0;
		} else {
			recordsHash = recordsList.hashCode();
			int current = counter;
			checksum = ((current & 0x7d) + (current | 0x7d)) % 128;
		}
		int identity6 = System.identityHashCode(this);
		// -10664 equals -344 times 31, so step262 starts from -344 * (31 * step255 + recordsHash);
		// the remaining terms mix in the identity hash, and step290 multiplies the result by 31.
		int step258 = recordsHash * -344;
		int step259 = -(-(step255 * -10664));
		int step260 = step258 & step259;
		int step261 = -(-(step259 ^ step258 | step260));
		int step262 = ((step260 | step261) << 1) - (step261 ^ step260);
		int step263 = ~recordsHash;
		int step264 = ~step256;
		int step265 = (step256 | ~step256) & step264;
		int step266 = ~(step265 & step263 | step263 ^ step265);
		int step267 = ~recordsHash;
		int step268 = (step263 | recordsHash) & step267;
		int step269 = ~identity6;
		int step270 = step268 & step269 | ~step268 & identity6;
		int step271 = step268 & identity6;
		int step272 = ~(step271 & step270 | step270 ^ step271);
		int step273 = step266 & step272;
		int step274 = (step266 | step272) & ~step273;
		int step275 = (step274 & step273 | step274 ^ step273) * 345;
		int step276 = step262 & step275;
		int step277 = ~identity6 & (step269 | identity6);
		int step278 = step267 & step277;
		int step279 = (step277 | step267) & ~step278;
		int step280 = step279 & step278 | step279 ^ step278;
		int step281 = (step280 | ~step280) & ~step280;
		int step282 = step264 & step263 | ~step264 & recordsHash;
		int step283 = recordsHash & step264;
		int step284 = ~(step283 & step282 | step282 ^ step283);
		int step285 = step281 & step284;
		int step286 = (step281 | step284) & ~step285;
		int step287 = ~step264 & step263 | ~step263 & step264;
		int step288 = step263 & step264;
		int step289 = step287 & step288 | step287 ^ step288;
		int step290 = (~(step289 & identity6 | step289 ^ identity6) * 345
				+ (step276 + (step275 ^ step262 | step276) - ~-(-((step286 & step285 | step286 ^ step285) * 345)) - 1)) * 31;
		int trackOneHash;
		if (trackOneData == null) {
			int current = counter;
			int flipped = current & ~0x69 | ~current & 0x69;
			int carry = (current & 0x69) << 1;
			// flipped plus carry equals current + 105, so a null track 1 object sets checksum to
			// (counter + 105) % 128 and contributes 0.
			checksum = ((flipped & carry) + (carry | flipped)) % 128;
			trackOneHash = 0;
		} else {
			trackOneHash = trackOneData.hashCode();
		}
		// step293 twice plus step294 recombines into step290 + trackOneHash, and step296
		// multiplies that sum by 31.
		int step292 = -(-trackOneHash);
		int step293 = step290 & step292;
		int step294 = (step290 | step292) & ~step293;
		int step295 = -(-(step293 << 1));
		int step296 = ((step294 & step295) + (step294 | step295)) * 31;
		int trackTwoHash;
		// A null track 2 object contributes 0 and leaves the shared fields unchanged; a present
		// one uses its hashCode and sets checksum to (counter + 89) % 128.
		if (trackeTwoData == null) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			trackTwoHash = 0;
		} else {
			trackTwoHash = trackeTwoData.hashCode();
			int current = counter;
			int flipped = current & ~0x59 | ~current & 0x59;
			int carry = (current & 0x59) << 1;
			checksum = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
		}
		// -~t is t + 1, ~(t + 1) is -t - 2, and -2 - ~y is y - 1, so step298 is (step296 +
		// trackTwoHash) * 31.
		int step298 = (-2 - ~(step296 - ~-~trackTwoHash - 1)) * 31;
		// A null UMD generation keeps umdHash at its initial 0, and counter ends as state + 67
		// after the state + 97 value is overwritten; a present one hashes the string and sets
		// checksum to (counter + 123) % 128.
		if (umdGeneration == null) {
			int state = checksum;
			int common = state & 0x61;
			int rest = ~common & (state | 0x61);
			int carry = common << 1;
			counter = (((rest | carry) << 1) - (carry ^ rest)) % 128;
			counter = (((state | 0x43) << 1) - (~state & 0x43 | state & ~0x43)) % 128;
		} else {
			umdHash = umdGeneration.hashCode();
			checksum = (counter + 123) % 128;
		}
		// The shift term is 2*(step298 | umdHash) and ~-x is x - 1, so result equals step298 +
		// umdHash; for example 62 and 5 give 67.
		int result = ((step298 ^ umdHash | step298 & umdHash) << 1) - ~-(~step298 & umdHash | ~umdHash & step298) - 1;
		int state = checksum;
		int common = state & 0x1b;
		// (state & 0x1b) + (state | 0x1b) equals state + 27, so the last shared update sets
		// counter to (checksum + 27) % 128, and later calls start from it.
		counter = (common + (state ^ 0x1b | common)) % 128;
		return result;
	}
	
}
