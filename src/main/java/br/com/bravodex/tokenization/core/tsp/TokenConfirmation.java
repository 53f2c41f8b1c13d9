/*
 * Holds a confirmation from the TSP: a notification id, an auth code and three option-data objects
 * for Visa, HST and MDES identification and verification. The three option getters call the static
 * dispatch with a fixed key pair and the identity hash of this, and dispatch turns the keys into a
 * selector that picks one private accessor. equals compares superclass state, exact class, then
 * the HST, MDES and Visa objects, with null matching only null; the notification id and auth code
 * take no part in it. hashCode starts from the superclass hash and folds in each option object's
 * hash, using 0 for a null one. The static counters are shared by all instances and rewritten by
 * each accessor, equals and hashCode.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.HstOptionData;
import br.com.bravodex.vcs.MdesOptionData;
import br.com.bravodex.vcs.VisaOptionData;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * Confirmation returned by the TSP, carrying the confirmation notification id and auth code
 * and the option data for the identification and verification.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class TokenConfirmation extends HstJsonObject {
	/** FIELD: (InCode) SerialVersionUID */
	private static final long serialVersionUID = 5467771200977885380L;
	/** Confirmation notification id */
	@HstJsonField("confirmationNotificationId")
	protected final long confirmationNotificationId;
	/** Confirmation notification auth code */
	@HstJsonField("confirmationNotificationAuthCode")
	protected final String confirmationNotificationAuthCode;
	/** Visa option data for the Id & Verification */
	@HstJsonField("chooseIdVerifOptionDataVisaReturned")
	private final VisaOptionData chooseIdVerifOptionDataVisaReturned;
	/** HST option data for the Id & Verification */
	@HstJsonField("chooseIdVerifOptionDataHSTReturned")
	private final HstOptionData chooseIdVerifOptionDataHSTReturned;
	/** MDES option data for the Id & Verification */
	@HstJsonField("chooseIdVerifOptionDataMDESReturned")
	private final MdesOptionData chooseIdVerifOptionDataMDESReturned;
	/**
	 * CONSTRUCTOR: (InCode) empty constructor
	 */
	public TokenConfirmation() {
		// The empty form leaves the id at 0 and every reference field null.
		this.confirmationNotificationId = 0;
		this.confirmationNotificationAuthCode = null;
		this.chooseIdVerifOptionDataVisaReturned = null;
		this.chooseIdVerifOptionDataHSTReturned = null;
		this.chooseIdVerifOptionDataMDESReturned = null;
	}
	/**
	 * <p> CONSTRUCTOR: (InCode) constructor with all fields.</p>
	 */
	public TokenConfirmation(long wallletAccount, int status, String fullName, long confirmationNotificationId,
			String confirmationNotificationAuthCode, VisaOptionData chooseIdVerifOptionDataVisaReturned,
			HstOptionData chooseIdVerifOptionDataHSTReturned, MdesOptionData chooseIdVerifOptionDataMDESReturned) {
		// Account, status and full name go to the superclass; the remaining arguments are stored
		// as passed.
		super(wallletAccount, status, fullName);
		this.confirmationNotificationId = confirmationNotificationId;
		this.confirmationNotificationAuthCode = confirmationNotificationAuthCode;
		// Options for identification and verification
		this.chooseIdVerifOptionDataVisaReturned = chooseIdVerifOptionDataVisaReturned;
		this.chooseIdVerifOptionDataHSTReturned = chooseIdVerifOptionDataHSTReturned;
		this.chooseIdVerifOptionDataMDESReturned = chooseIdVerifOptionDataMDESReturned;
	}

	// Counters mixed on every call; their parity selects which paths are taken
	private static int state;
	private static int index = 1;
	
	/**
	 * Reads the receiver from objArr[0]; index seeds both counter updates, and only an odd i3
	 * reaches the return of the HST data.
	 */
	private static Object getHstReturned(Object[] objArr){
		TokenConfirmation obj = (TokenConfirmation)objArr[0];
		int i = index;
		state = b_2.A(i ^ 0x7e, (i & 0x7e) << 1, 1, 128);
		HstOptionData hstOptionData = obj.chooseIdVerifOptionDataHSTReturned;
		int i2 = i & 0x45;
		// Because ~x equals -x-1, i2 - ~x - 1 is just i2 + x; with i2 = 1 and x = 4 that is 1 + 5
		// - 1 = 5.
		int i3 = i2 - ~(i ^ 0x45 | i2) - 1;
		state = i3 % 128;
		if (i3 % 2 != 0)
		{
			throw null;
		}
		return hstOptionData;
	}

	private static Object getMdesReturned(Object[] objArr){
		TokenConfirmation obj = (TokenConfirmation)objArr[0];
		// Unlike the HST accessor, this one advances index by a fixed 57 and writes the reduced
		// value to state before reading the field.
		int i = (index + 57) % 128;
		state = i;
		MdesOptionData mdesOptionData = obj.chooseIdVerifOptionDataMDESReturned;
		int i2 = i & 0x21;
		// The trailing - ~(...) - 1 again adds the shifted term, so i3 is the sum of the two
		// parts; only an odd i3 reaches the return.
		int i3 = ((i | 0x21) & ~i2) - ~(i2 << 1) - 1;
		index = i3 % 128;
		if (i3 % 2 == 0)
		{
			throw null;
		}
		return mdesOptionData;
	}

	private static Object getVisaReturned(Object[] objArr){
		TokenConfirmation obj = (TokenConfirmation)objArr[0];
		// This accessor is seeded from state, not index, and writes its result back to index.
		int i = state;
		int i2 = i & 0x23;
		int i3 = -(-(i | 0x23));
		// (a & b) + (a | b) equals a + b; with a = 3 and b = 5 that is 1 + 7 = 8.
		int i4 = (i2 & i3) + (i3 | i2);
		index = i4 % 128;
		int parity = i4 % 2;
		VisaOptionData visaOptionData = obj.chooseIdVerifOptionDataVisaReturned;
		if (parity == 0)
		{
			int fault = 11 / 0;
		}
		return visaOptionData;
	}

	/**
	 * Each getter passes its own fixed key pair, and the key pair alone determines which accessor
	 * dispatch runs for it.
	 */
	public final VisaOptionData getChooseIdVerifOptionDataVisaReturned() {
	    return (VisaOptionData) dispatch(new Object[]{this}, 100066260, -100066258, System.identityHashCode(this));
	}

	public final HstOptionData getChooseIdVerifOptionDataHSTReturned() {
	    return (HstOptionData) dispatch(new Object[]{this}, -256371619, 256371620, System.identityHashCode(this));
	}

	public final MdesOptionData getChooseIdVerifOptionDataMDESReturned() {
	    return (MdesOptionData) dispatch(new Object[]{this}, 1242059916, -1242059916, System.identityHashCode(this));
	}

	public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
		int notI = ~i;
		int notI2 = ~i2;
		int either = notI | notI2;
		int notI3 = ~i3;
		// Selects the accessor from the three keys: 1 = HST, 2 = Visa, otherwise MDES
		int selector = (~(i | notI2 | i3) | (~(i2 | notI) | ~(notI3 | notI))) * 497
				+ ((~(either | i3) | ~(notI2 | notI3 | i)) * 497 + (~either * 497 + (i2 * -496 + i * -496)));
		// Any selector other than 1 or 2, including a negative one, falls through to the MDES
		// accessor.
		return selector != 1 ? selector != 2 ? getMdesReturned(objArr) : getVisaReturned(objArr) : getHstReturned(objArr);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Everything up to i42 is computed only from the identity hash of this; the comparison of
		// i20 against the value built from i31 and i42 picks which of two branches performs the
		// identity check.
		int identityHashCode = System.identityHashCode(this);
		int i = ~identityHashCode;
		int i1 = 0xa25856c6 & i;
		int i2 = ~i1 & (0xa25856c6 | i);
		int i3 = ~(i1 & i2 | i2 ^ i1);
		int i4 = 0x6d405ab9 & i | 0x92bfa546 & identityHashCode;
		int i5 = 0x6d405ab9 & identityHashCode;
		int i6 = i4 & i5 | i4 ^ i5;
		int i7 = (i6 | ~i6) & ~i6;
		int i8 = i3 ^ i7;
		int i9 = i3 & i7;
		int i10 = 1624638953 - ~-~((i9 & i8 | i8 ^ i9) * 959);
		int i11 = 0x28ed0fb9 & i10 | ~i10 & 0xd712f046;
		boolean matches = true;
		int i12 = (i10 & 0xd712f046) << 1;
		int i13 = identityHashCode & 0xa25856c6 | (0xa25856c6 & i | 0x5da7a939 & identityHashCode);
		int i14 = (i13 | ~i13) & ~i13;
		int i15 = i & 0x6d405ab9;
		int i16 = (i | 0x6d405ab9) & ~i15;
		int i17 = ~(i16 & i15 | i16 ^ i15);
		int i18 = i14 ^ i17;
		int i19 = i14 & i17;
		int i20 = (i11 ^ i12) + ((i11 & i12) << 1) - ~-(-((i19 & i18 | i18 ^ i19) * 959)) - 1;
		int identityHashCode1 = System.identityHashCode(this);
		int i21 = ~identityHashCode1;
		int i22 = ~(~i21 & 0xed9733cb | 0x1268cc34 & i21 | 0xed9733cb & i21);
		int i23 = ~i22 & 0x1068c800 | i22 & 0xef9737ff;
		int i24 = i22 & 0x1068c800;
		int i25 = (i24 & i23 | i23 ^ i24) * 168;
		int i26 = 0x50961006 & i25;
		int i27 = ((0x50961006 ^ i25 | i26) << 1) - ((i25 | 0x50961006) & ~i26);
		int i28 = 0xef9737ff | identityHashCode1;
		int i29 = -~-(-(((i28 | ~i28) & ~i28) * 168));
		int i30 = (i27 & i29) + (i29 | i27);
		int i31 = ~i30 + (i30 << 1);
		int i32 = ~i21 & 0xa79626bd | 0x5869d942 & i21;
		int i33 = 0xa79626bd & i21;
		int i34 = i32 & i33 | i32 ^ i33;
		int i35 = (i34 | ~i34) & ~i34;
		int i36 = 0xb7feeebd & i35 | ~i35 & 0x48011142;
		int i37 = i35 & 0x48011142;
		int i38 = i37 & i36 | i36 ^ i37;
		int i39 = i21 & 0xfdfffbcb | 0x2000434 & identityHashCode1;
		int i40 = identityHashCode1 & 0xfdfffbcb;
		int i41 = ~(i40 & i39 | i39 ^ i40);
		int i42 = -(-((i41 & i38 | i38 ^ i41) * 168));
		boolean hstMatches = false;
		int i43;
		int i44;
		if (i20 > ((i31 | i42) << 1) - (i42 ^ i31)) {
			int fault = 30 / 0;
			if (this == obj) {
				i43 = state;
				i44 = i43 & 0x6d;
				index = (((i43 | 0x6d) & ~i44) + (i44 << 1)) % 128;
				return true;
			}
		} else if (this == obj) {
			i43 = state;
			i44 = i43 & 0x6d;
			index = (((i43 | 0x6d) & ~i44) + (i44 << 1)) % 128;
			return true;
		}
		// Superclass fields must match before any option data is looked at, and the superclass
		// decides at this step how null or a foreign type is treated.
		if (!super.equals(obj)) {
			int current = index;
			int i45 = current & 0x2f;
			state = (((current ^ 0x2f | i45) << 1) - ((current | 0x2f) & ~i45)) % 128;
			return false;
		}
		// Runtime classes must be identical, so a subclass instance never equals a plain
		// TokenConfirmation, which keeps the relation symmetric.
		if (getClass() != obj.getClass()) {
			int current = index;
			state = (((current | 0x7b) << 1) - (current ^ 0x7b)) % 128;
			return false;
		}
		
		final TokenConfirmation other = (TokenConfirmation) obj;
		
		// The labeled block compares HST data; break compareHst moves on to MDES when both sides
		// are null, and a non-null side is compared with HstOptionData.equals.
		HstOptionData hstOptionData = this.chooseIdVerifOptionDataHSTReturned;
		compareHst: {
			if (hstOptionData == null) {
				int current = index;
				int i45 = ((current | 3) << 1) - (current ^ 3);
				int i46 = i45 % 128;
				state = i46;
				if (i45 % 2 != 0) {
					HstOptionData otherHst = other.chooseIdVerifOptionDataHSTReturned;
					int fault = 31 / 0;
					if (otherHst == null) {
						break compareHst;
					}
				} else if (other.chooseIdVerifOptionDataHSTReturned == null) {
					break compareHst;
				}
				// Reached only when this HST data is null and the other's is not; the returned
				// value here comes from counter parity.
				int i47 = i46 + 43;
				index = i47 % 128;
				if (i47 % 2 == 0) {
					hstMatches = true;
				}
				int i48 = ((i46 | 0xd) << 1) - (i46 ^ 0xd);
				index = i48 % 128;
				if (i48 % 2 == 0) {
					throw null;
				}
				return hstMatches;
			}
			if (!hstOptionData.equals(other.chooseIdVerifOptionDataHSTReturned)) {
				int current = index;
				state = ((current ^ 7) + ((current & 7) << 1)) % 128;
				return false;
			}
		}
		// MDES data follows the same rule: null must meet null, otherwise MdesOptionData.equals
		// decides.
		MdesOptionData mdesOptionData = this.chooseIdVerifOptionDataMDESReturned;
		if (mdesOptionData == null) {
			int i45 = state;
			int i46 = (i45 | 0x45) << 1;
			int i47 = -(i45 & ~0x45 | ~i45 & 0x45);
			int i48 = (i46 & i47) + (i46 | i47);
			index = i48 % 128;
			if (i48 % 2 == 0) {
				throw null;
			}
		    if (other.chooseIdVerifOptionDataMDESReturned != null) {
				i45 += 67;
				index = i45 % 128;
		        return false;
		    }
		} else if (!mdesOptionData.equals(other.chooseIdVerifOptionDataMDESReturned)) {
			int i45 = index + 23;
			state = i45 % 128;
			return i45 % 2 == 0 ? false : matches;
		}
		// Visa data is compared last with the same null rule; when all three checks pass, equals
		// returns true.
		VisaOptionData visaOptionData = this.chooseIdVerifOptionDataVisaReturned;
		if (visaOptionData == null) {
			int current = index;
			int i45 = (current | 0x1b) << 1;
			int i46 = -(current & ~0x1b | ~current & 0x1b);
			state = ((i45 ^ i46) + ((i45 & i46) << 1)) % 128;
		    if (other.chooseIdVerifOptionDataVisaReturned != null) {
				int i47 = current & 0x51;
				int i48 = (current ^ 0x51 | i47) << 1;
				int i49 = -((current | 0x51) & ~i47);
				int i50 = (i48 ^ i49) + ((i48 & i49) << 1);
				state = i50 % 128;
				return i50 % 2 == 0 ? false : matches;
		    }
		} else if (!visaOptionData.equals(other.chooseIdVerifOptionDataVisaReturned)) {
			int i45 = state;
			index = (((i45 | 0x4b) << 1) - (i45 ^ 0x4b)) % 128;
			int i46 = ((i45 | 0x4e) << 1) - (i45 ^ 0x4e);
			index = (~i46 + (i46 << 1)) % 128;
			return false;
		}
		
		System.identityHashCode(this);
		System.identityHashCode(this);
	    return true;
	}

	@Override
	public int hashCode() {
		// The parity of i2 picks the multiplier for the superclass hash: 76 when odd, 31 when
		// even.
		int current = index;
		int i = current & 0x4f;
		int i1 = -(-(current ^ 0x4f | i));
		int i2 = (i ^ i1) + ((i1 & i) << 1);
		state = i2 % 128;
		int i3 = i2 % 2;
		int visaHash = 0;
		int superHash;
		int hstHash;
		hashHst: {
			if (i3 != 0) {
				superHash = super.hashCode() * 76;
				// A null HST object contributes 0, and break hashHst skips both its hashCode call
				// and the counter update after it.
				if (chooseIdVerifOptionDataHSTReturned == null) {
					state = (index + 9) % 128;
					hstHash = 0;
					break hashHst;
				}
			} else {
				superHash = super.hashCode() * 31;
				if (chooseIdVerifOptionDataHSTReturned == null) {
					state = (index + 9) % 128;
					hstHash = 0;
					break hashHst;
				}
			}
			hstHash = chooseIdVerifOptionDataHSTReturned.hashCode();
			int current1 = index;
			state = b_2.B((current1 ^ 7 | current1 & 7) << 1, ~-(~current1 & 7 | current1 & ~7), 1, 128);
		}
		int i7 = -(-hstHash);
		// Since ~-(-c) is -c-1, subtracting it and then 1 adds c, so i8 is superHash plus hstHash;
		// for 62 and 5 that is 67.
		int i8 = (superHash ^ i7) - ~-(-((superHash & i7) << 1)) - 1;
		int i9 = i8 * 31;
		MdesOptionData mdesOptionData = this.chooseIdVerifOptionDataMDESReturned;
		int mdesHash;
		// A null MDES object contributes 0 to the combination below.
		if (mdesOptionData == null) {
			int current2 = index;
			int i11 = (current2 & 4) + (current2 | 4);
			state = (~i11 + (i11 << 1)) % 128;
			mdesHash = 0;
		} else {
			mdesHash = mdesOptionData.hashCode();
			int current2 = index;
			int i11 = current2 & ~0x39 | ~current2 & 0x39;
			int i12 = -(-((current2 & 0x39) << 1));
			state = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
		}
		// The steps that follow fold mdesHash, i8, i9 and the identity hash together with
		// multiplications and bitwise terms, and i63 is that result times 31, ready for the Visa
		// hash to be added.
		int identityHashCode = System.identityHashCode(this);
		int i11 = mdesHash * 595;
		int i12 = -(-(i8 * -36797));
		int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
		int i14 = ~mdesHash;
		int i15 = i14 & i9;
		int i16 = ~i9;
		int i17 = ~((i14 | i9) & ~i15 | i15);
		int i18 = ~identityHashCode;
		int i19 = i18 & i9;
		int i20 = ~i19 & (i18 | i9);
		int i21 = i19 & i20 | i20 ^ i19;
		int i22 = (i21 | ~i21) & ~i21;
		int i23 = i17 & i22;
		int i24 = (i17 | i22) & ~i23;
		int i25 = (i24 & i23 | i24 ^ i23) * -1188;
		int i26 = i13 ^ i25;
		int i27 = -(-((i25 & i13) << 1));
		int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
		int i29 = ~mdesHash;
		int i30 = i29 & i16 | ~i29 & i9 | i29 & i9;
		int i31 = ~i9;
		int i32 = (i9 | i16) & i31;
		int i33 = i32 & identityHashCode;
		int i34 = (i32 | identityHashCode) & ~i33;
		int i35 = ~(i34 & i33 | i34 ^ i33) | (i30 | ~i30) & ~i30;
		int i36 = i29 & i18 | ~i18 & mdesHash;
		int i37 = i18 & mdesHash;
		int i38 = i36 & i37 | i36 ^ i37;
		int i39 = (i38 | ~i38) & ~i38;
		int i40 = i35 & i39;
		int i41 = -(-(((i35 | i39) & ~i40 | i40) * 594));
		int i42 = (i28 ^ i41 | i28 & i41) << 1;
		int i43 = -(i41 & ~i28 | ~i41 & i28);
		int i44 = ((i42 | i43) << 1) - (i43 ^ i42);
		int i45 = ~identityHashCode;
		int i46 = i31 & i45;
		int i47 = ~i46 & (i31 | i45);
		int i48 = ~(i46 & i47 | i47 ^ i46);
		int i49 = ~(i31 ^ mdesHash | i31 & mdesHash);
		int i50 = i48 ^ i49;
		int i51 = i48 & i49;
		int i52 = i51 & i50 | i50 ^ i51;
		int i53 = (i45 | identityHashCode) & i18;
		int i54 = i53 ^ mdesHash;
		int i55 = i53 & mdesHash;
		int i56 = i55 & i54 | i54 ^ i55;
		int i57 = (i56 | ~i56) & ~i56;
		int i58 = i52 & i57;
		int i59 = (i57 | i52) & ~i58;
		int i60 = -(-((i59 & i58 | i59 ^ i58) * 594));
		int i61 = i44 ^ i60;
		int i62 = -(-((i60 & i44) << 1));
		int i63 = (((i61 | i62) << 1) - (i62 ^ i61)) * 31;
		VisaOptionData visaOptionData = this.chooseIdVerifOptionDataVisaReturned;
		// visaHash stays 0 when the Visa object is null; only the counters move on this path.
		if (visaOptionData == null) {
			int i64 = state;
			int i65 = i64 & 0x2f;
			int i66 = -(-(i64 | 0x2f));
			index = ((i65 & i66) + (i65 | i66)) % 128;
			index = b_2.B(i64 & ~0x79 | ~i64 & 0x79, ~-(-((i64 & 0x79) << 1)), 1, 128);
		} else {
			visaHash = visaOptionData.hashCode();
			int i64 = state;
			index = ((i64 & ~0x41 | ~i64 & 0x41) + ((i64 & 0x41) << 1)) % 128;
		}
		// i63 - ~visaHash - 1 equals i63 + visaHash; with 62 and 4 that is 62 + 5 - 1 = 66.
		int i64 = i63 - ~visaHash - 1;
		// The parity of index + 5 decides whether the return is reached, and state keeps the
		// reduced value.
		int i65 = index + 5;
		state = i65 % 128;
		if (i65 % 2 != 0) {
			throw null;
		}
		return i64;
	}
}
