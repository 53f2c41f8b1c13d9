/*
 * Holds a confirm-provision request: a notification id and auth code, card and token ids, and up
 * to three provider-specific payloads, on top of the base fields it passes to TspRequest. equals
 * and hashCode both call the static dispatch method with an argument array and two key integers.
 * dispatch sends equality checks to equalsImpl and computes hash codes in its own else branch.
 * Both paths first defer to the superclass implementation through the private super$ helpers, then
 * walk the payload and id fields. Both also update the static counters opaqueState and opaqueSeed,
 * which every instance shares.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.ConfirmProvisionDataMDES;
import br.com.bravodex.vcs.ConfirmProvisionDataPLVault;
import br.com.bravodex.vcs.ProvisioningResponse;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@br.com.bravodex.json.annotations.HstJsonObject
public final class ConfirmProvisionData extends TspRequest {
	// Counters driven by the control-flow obfuscation
	private static int opaqueState;
	/**
	 * Starts at 1 and is rewritten by later equals and hashCode calls. On the first equality check
	 * the arithmetic in equalsImpl gives i = 1 & 0x33 = 1 and i1 = 1 + (0x32 | 1) = 52, so
	 * opaqueState becomes 52.
	 */
	private static int opaqueSeed = 1;
	/**
	 * Fixes the stream version that Java serialization checks. Changing it makes forms already
	 * written with the old value fail to read back.
	 */
	private static final long serialVersionUID = 2969847245555375145L;

    /**
     * Compared by value in equalsImpl. It is folded into the hash last, after
     * notificationAuthCode.
     */
    @HstJsonField(value = "notificationId")
    private final long notificationId;

    @HstJsonField(value = "notificationAuthCode")
    private final String notificationAuthCode;

    /**
     * idCard and idToken are the two fields flagged mandatory for JSON. The constructors still
     * accept 0 for them.
     */
    @HstJsonField(value = "idCard", mandatory = true)
    private final long idCard;

    @HstJsonField(value = "idToken", mandatory = true)
    private final long idToken;

    /**
     * Unlike the other two payloads, the Visa payload is typed as ProvisioningResponse. Like them,
     * it may be null, and a null payload adds 0 to the hash.
     */
    @HstJsonField(value = "confirmProvisionDataVisa")
    private final ProvisioningResponse confirmProvisionDataVisa;

    @HstJsonField(value = "confirmProvisionDataPLVault")
    private final ConfirmProvisionDataPLVault confirmProvisionDataPLVault;

    @HstJsonField(value = "confirmProvisionDataMDES")
    private final ConfirmProvisionDataMDES confirmProvisionDataMDES;

    /**
     * Leaves every field of this class at 0 or null. Two instances built this way differ, as far
     * as this class's own fields go, only in what TspRequest holds.
     */
    public ConfirmProvisionData() {
        this.notificationId = 0L;
        this.notificationAuthCode = null;
        this.idCard = 0L;
        this.idToken = 0L;
        this.confirmProvisionDataVisa = null;
        this.confirmProvisionDataPLVault = null;
        this.confirmProvisionDataMDES = null;
    }

    /**
     * The first eight arguments belong to TspRequest and are forwarded unchanged. The remaining
     * seven fill this class's final fields in declaration order.
     */
    public ConfirmProvisionData(long id,String name, int status,
    		String statusReason, String creationTs, String lastUpdateTs,
			long cif, long accountId,
    		long notificationId, String notificationAuthCode, long idCard, long idToken,
			ProvisioningResponse confirmProvisionDataVisa,
			ConfirmProvisionDataPLVault confirmProvisionDataPLVault,
			ConfirmProvisionDataMDES confirmProvisionDataMDES) {
    	super(id, name, status, statusReason, creationTs, lastUpdateTs, cif, accountId);
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.idCard = idCard;
        this.idToken = idToken;
        this.confirmProvisionDataVisa = confirmProvisionDataVisa;
        this.confirmProvisionDataPLVault = confirmProvisionDataPLVault;
        this.confirmProvisionDataMDES = confirmProvisionDataMDES;
    }

	/**
	 * Called only through dispatch. objArr[0] is the receiver and objArr[1] the object it is
	 * compared with, matching the array built in equals. The checks run in this order: reference
	 * identity, then superclass equality, then exact class, then the PLVault, MDES and Visa
	 * payloads, then idCard, idToken, notificationAuthCode and notificationId.
	 */
	private static Object equalsImpl(Object[] objArr) {
		boolean defaultResult = false;
		Boolean falseResult = false;
		ConfirmProvisionData confirmProvisionData = (ConfirmProvisionData) objArr[0];
		Object obj = objArr[1];
		int seed = opaqueSeed;
		int i = seed & 0x33;
		int i1 = i + (seed ^ 0x33 | i);
		int i2 = i1 % 128;
		opaqueState = i2;
		if (i1 % 2 != 0) {
			throw null;
		}
		// The same reference needs no field checks, so it returns before the superclass is
		// consulted.
		if (confirmProvisionData == obj) {
			i2 += 121;
			opaqueSeed = i2 % 128;
			return Boolean.TRUE;
		}
		// The superclass comparison runs before getClass is called on obj. If super$equals returns
		// false, the method returns there without reaching the class check.
		if (!confirmProvisionData.super$equals(obj)) {
			int currentSeed = opaqueSeed;
			int i3 = (currentSeed ^ 0x43) + ((currentSeed & 0x43) << 1);
			opaqueState = i3 % 128;
			if (i3 % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		// Comparing Class objects exactly means an object of any other class, subclass included,
		// gives false even when super$equals accepted it.
		Class<?> otherClass = obj.getClass();
		if (ConfirmProvisionData.class != otherClass) {
			int currentSeed = opaqueSeed;
			opaqueState = b_2.D(currentSeed & 0x5a, currentSeed | 0x5a, -1, 128);
			System.identityHashCode(confirmProvisionData);
			System.identityHashCode(confirmProvisionData);
			return Boolean.FALSE;
		}
		// This cast relies on the class check just above having passed.
		ConfirmProvisionData other = (ConfirmProvisionData) obj;
		ConfirmProvisionDataPLVault confirmProvisionDataPLVault = confirmProvisionData.confirmProvisionDataPLVault;
		// The null-aware pattern: if this payload is null, the other must also be null to
		// continue. If it is non-null, its own equals decides. Two null payloads count as a match.
		if (confirmProvisionDataPLVault == null) {
			int currentState = opaqueState;
			int i3 = currentState & 5;
			int i4 = (i3 + (currentState ^ 5 | i3)) % 128;
			opaqueSeed = i4;
			if (other.confirmProvisionDataPLVault != null) {
				int i5 = i4 & 0x55;
				int i6 = ~i5 & (i4 | 0x55);
				int i7 = -(-(i5 << 1));
				int i8 = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
				opaqueState = i8;
				int i9 = i8 & 0x73;
				opaqueSeed = b_2.B(~i9 & (i8 | 0x73), ~-(-(i9 << 1)), 1, 128);
				return Boolean.FALSE;
			}
		} else if (!confirmProvisionDataPLVault.equals(other.confirmProvisionDataPLVault)) {
			int currentState = opaqueState;
			int i3 = currentState & 0x1d;
			int i4 = (currentState | 0x1d) & ~i3;
			int i5 = -(-(i3 << 1));
			int i6 = (i4 & i5) + (i4 | i5);
			int i7 = i6 % 128;
			opaqueSeed = i7;
			boolean result = i6 % 2 == 0 ? true : defaultResult;
			opaqueState = ((i7 & 0x4b) + (i7 | 0x4b)) % 128;
			return result;
		}
		// MDES payloads are compared with the same null-aware pattern as PLVault.
		ConfirmProvisionDataMDES confirmProvisionDataMDES = confirmProvisionData.confirmProvisionDataMDES;
		if (confirmProvisionDataMDES == null) {
			int currentState = opaqueState;
			int i3 = ((currentState | 0x73) << 1) - (currentState ^ 0x73);
			int i4 = i3 % 128;
			opaqueSeed = i4;
			if (i3 % 2 == 0) {
				throw null;
			}
			if (other.confirmProvisionDataMDES != null) {
				int i5 = ((i4 | 8) << 1) - (i4 ^ 8);
				int i6 = ~i5 + (i5 << 1);
				opaqueState = i6 % 128;
				if (i6 % 2 != 0) {
					int i7 = 72 / 0;
					return Boolean.FALSE;
				}
				return Boolean.FALSE;
			}
		} else if (!confirmProvisionDataMDES.equals(other.confirmProvisionDataMDES)) {
			int currentSeed = opaqueSeed;
			int i3 = currentSeed & 0x39;
			int i4 = (currentSeed ^ 0x39 | i3) << 1;
			int i5 = -(~i3 & (currentSeed | 0x39));
			int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
			opaqueState = i6 % 128;
			boolean result = !(i6 % 2 == 0 ? true : defaultResult);
			opaqueState = ((currentSeed ^ 0xd) + ((currentSeed & 0xd) << 1)) % 128;
			return result;
		}
		// The Visa payload is compared with the same null-aware pattern.
		ProvisioningResponse confirmProvisionDataVisa = confirmProvisionData.confirmProvisionDataVisa;
		if (confirmProvisionDataVisa == null) {
			int currentState = opaqueState;
			opaqueSeed = b_2.B((currentState | 0x5e) << 1, currentState ^ 0x5e, 1, 128);
			if (other.confirmProvisionDataVisa != null) {
				int i3 = currentState & 0x11;
				int i4 = currentState ^ 0x11 | i3;
				int i5 = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
				opaqueSeed = i5;
				int i6 = i5 & 0x19;
				int i7 = -(-(i5 ^ 0x19 | i6));
				opaqueState = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
				return falseResult;
			}
		} else if (!confirmProvisionDataVisa.equals(other.confirmProvisionDataVisa)) {
			int currentState = opaqueState;
			int i3 = (currentState ^ 0x22) + ((currentState & 0x22) << 1);
			opaqueSeed = (~i3 + (i3 << 1)) % 128;
			return Boolean.FALSE;
		}
		// idCard and idToken are primitive longs, so they are compared with != rather than equals.
		if (confirmProvisionData.idCard != other.idCard) {
			int i3 = (opaqueSeed + 85) % 128;
			opaqueState = i3;
			opaqueSeed = ((i3 ^ 0x27) + ((i3 & 0x27) << 1)) % 128;
			return falseResult;
		}
		if (confirmProvisionData.idToken != other.idToken) {
			int currentSeed = opaqueSeed;
			int i3 = currentSeed ^ 0x61;
			int i4 = (currentSeed & 0x61 | i3) << 1;
			int i5 = -i3;
			int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
			opaqueState = i6 % 128;
			return i6 % 2 != 0 ? true : defaultResult;
		}
		// The auth code uses String.equals when set. A null code matches only another null code.
		String notificationAuthCode = confirmProvisionData.notificationAuthCode;
		if (notificationAuthCode == null) {
			int currentSeed = opaqueSeed;
			int i3 = currentSeed & 0x4f;
			int i4 = currentSeed | 0x4f;
			int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
			opaqueState = i5;
			if (other.notificationAuthCode != null) {
				int i6 = (i5 ^ 0x37 | i5 & 0x37) << 1;
				int i7 = -(i5 & ~0x37 | ~i5 & 0x37);
				opaqueSeed = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
				return Boolean.FALSE;
			}
		} else if (!notificationAuthCode.equals(other.notificationAuthCode)) {
			opaqueState = (-2 - ~(opaqueSeed + 46)) % 128;
			return falseResult;
		}
		// notificationId is the last field checked. Reaching the final block means every listed
		// field matched.
		if (confirmProvisionData.notificationId != other.notificationId) {
			int currentState = opaqueState;
			opaqueSeed = ((currentState ^ 0x67) + ((currentState & 0x67) << 1)) % 128;
			return falseResult;
		}
		int currentState = opaqueState;
		int i3 = (currentState & 0x7a) + (currentState | 0x7a) - 1;
		opaqueSeed = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return Boolean.TRUE;
	}

	/**
	 * Runs either the equality check or the hash code computation, selected by the key arguments.
	 */
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
		// Expanding the bitwise terms of the condition reduces it to i + i1, and i2 drops out. For
		// example, ~(i1 | ~i2) | ~(i3 | i1) equals ~i1 & (i | i2), and adding the second group
		// gives i - i1 - 1. equals passes 892857713 and -892857713, whose sum is 0, so it takes
		// the equality branch. hashCode passes 1803643818 and -1803643817, whose sum is 1, so it
		// takes the hash branch.
		int i3 = ~i;
		Object result;
		if ((~(i1 | ~i2) | ~(i3 | i1)) * 191 + ((i | ~(i1 | i2)) * 191 + (i3 * -191 + (i1 * 192 + i * -381))) != 1) {
			result = equalsImpl(objArr);
		} else {
			int i4 = 0;
			// Hash branch: only objArr[0] is read. The returned Integer is unboxed by hashCode.
			ConfirmProvisionData confirmProvisionData = (ConfirmProvisionData) objArr[0];
			int seed = opaqueSeed;
			int i5 = seed & 0x37;
			int i6 = seed ^ 0x37 | i5;
			opaqueState = ((i5 & i6) + (i6 | i5)) % 128;
			// A static method cannot write super.hashCode(), so the private helper supplies the
			// superclass hash as the starting value. That value is multiplied by 31 into i7.
			int hashCode = confirmProvisionData.super$hashCode();
			int i7 = hashCode * 31;
			ConfirmProvisionDataPLVault confirmProvisionDataPLVault = confirmProvisionData.confirmProvisionDataPLVault;
			int i8;
			// A null PLVault payload contributes 0, mirroring the null-aware comparison in
			// equalsImpl.
			if (confirmProvisionDataPLVault == null) {
				int currentSeed = opaqueSeed;
				opaqueState = (((currentSeed | 0x65) << 1) - (currentSeed ^ 0x65)) % 128;
				int i9 = ((currentSeed | 0x56) << 1) - (currentSeed ^ 0x56);
				opaqueState = (~i9 + (i9 << 1)) % 128;
				i8 = 0;
			} else {
				i8 = confirmProvisionDataPLVault.hashCode();
				int currentState = opaqueState;
				int i9 = currentState & 0x13;
				int i10 = -(-(currentState | 0x13));
				opaqueSeed = ((i9 & i10) + (i10 | i9)) % 128;
			}
			int identityHashCode = System.identityHashCode(confirmProvisionData);
			int i9 = i8 * -665;
			int i10 = hashCode * 10354;
			int i11 = i9 & i10;
			int i12 = (i10 | i9) & ~i11;
			int i13 = -(-(i11 << 1));
			int i14 = (i12 & i13) + (i12 | i13);
			int i15 = ~i8;
			int i16 = i15 * -333;
			int i17 = i14 & i16;
			int i18 = i16 ^ i14 | i17;
			int i19 = (i17 & i18) + (i18 | i17);
			int i20 = ~identityHashCode;
			int i21 = ~(i15 & i20 | i15 ^ i20);
			int i22 = i7 & identityHashCode;
			int i23 = ~i22 & (i7 | identityHashCode);
			int i24 = ~identityHashCode;
			int i25 = ~(i22 & i23 | i23 ^ i22);
			int i26 = ~i25 & i21 | ~i21 & i25;
			int i27 = i21 & i25;
			int i28 = -(-((i27 & i26 | i26 ^ i27) * 333));
			int i29 = ~i28 & i19 | ~i19 & i28;
			int i30 = -(-((i28 & i19) << 1));
			int i31 = (i29 & i30) + (i30 | i29);
			int i32 = ~i8;
			int i33 = i32 & i24 | ~i32 & identityHashCode;
			int i34 = i32 & identityHashCode;
			int i35 = ~(i34 & i33 | i33 ^ i34);
			int i36 = (i24 | identityHashCode) & i20;
			int i37 = i36 & i7;
			int i38 = (i7 | i36) & ~i37;
			int i39 = i38 & i37 | i38 ^ i37;
			int i40 = (i39 | ~i39) & ~i39;
			int i41 = i35 ^ i40;
			int i42 = i35 & i40;
			int i43 = -(-((i42 & i41 | i41 ^ i42) * 333));
			// The outer form (x | y) << 1 minus (x ^ y) equals x + y, because 2(x|y) - (x^y) =
			// (x|y) + (x&y). So i44 is (i31 + i43) * 31.
			int i44 = (((i31 ^ i43 | i31 & i43) << 1) - (i43 & ~i31 | ~i43 & i31)) * 31;
			ConfirmProvisionDataMDES confirmProvisionDataMDES = confirmProvisionData.confirmProvisionDataMDES;
			int i45;
			// A null MDES payload contributes 0.
			if (confirmProvisionDataMDES == null) {
				opaqueState = (opaqueSeed + 37) % 128;
				i45 = 0;
			} else {
				i45 = confirmProvisionDataMDES.hashCode();
				int currentState = opaqueState;
				int i46 = (currentState ^ 0x57 | currentState & 0x57) << 1;
				int i47 = -(~currentState & 0x57 | currentState & ~0x57);
				opaqueSeed = (((i46 | i47) << 1) - (i47 ^ i46)) % 128;
			}
			// By the same identity, i46 is simply i44 + i45, the running hash plus the MDES hash.
			int i46 = ((i44 | i45) << 1) - (i44 ^ i45);
			int i47 = i46 * 31;
			ProvisioningResponse confirmProvisionDataVisa = confirmProvisionData.confirmProvisionDataVisa;
			int i48;
			// A null Visa payload contributes 0 before the next mixing block.
			if (confirmProvisionDataVisa == null) {
				int currentState = opaqueState;
				int i49 = currentState & 0x33;
				opaqueSeed = (i49 + (currentState ^ 0x33 | i49)) % 128;
				System.identityHashCode(confirmProvisionData);
				System.identityHashCode(confirmProvisionData);
				i48 = 0;
			} else {
				i48 = confirmProvisionDataVisa.hashCode();
				int currentSeed = opaqueSeed;
				int i49 = currentSeed & 0x4b;
				int i50 = -(-(currentSeed ^ 0x4b | i49));
				opaqueState = (((i49 | i50) << 1) - (i50 ^ i49)) % 128;
			}
			int identityHashCode1 = System.identityHashCode(confirmProvisionData);
			int i49 = i48 * 989;
			int i50 = -(-(i46 * -30597));
			int i51 = (i49 ^ i50 | i49 & i50) << 1;
			int i52 = -(i50 & ~i49 | ~i50 & i49);
			int i53 = (i51 ^ i52) + ((i52 & i51) << 1);
			int i54 = ~i47;
			int i55 = ~identityHashCode1;
			int i56 = i54 ^ i55 | i54 & i55;
			int i57 = i56 ^ i48;
			int i58 = ~i48;
			int i59 = i56 & i48;
			int i60 = i59 & i57 | i57 ^ i59;
			int i61 = (i60 | ~i60) & ~i60;
			int i62 = i48 & i47;
			int i63 = i62 | ~i62 & (i48 | i47);
			int i64 = ~(i55 & i63 | ~i63 & identityHashCode1 | i63 & identityHashCode1);
			int i65 = ~i64 & i61 | ~i61 & i64;
			int i66 = i64 & i61;
			int i67 = -(-((i66 & i65 | i65 ^ i66) * 988));
			int i68 = i53 & i67;
			int i69 = (i53 ^ i67 | i68) << 1;
			int i70 = -((i53 | i67) & ~i68);
			int i71 = (i69 ^ i70) + ((i70 & i69) << 1);
			int i72 = (i48 ^ i54 | i48 & i54) * -988;
			int i73 = i71 & i72;
			int i74 = -(-(i72 ^ i71 | i73));
			int i75 = ((i73 | i74) << 1) - (i74 ^ i73);
			int i76 = ~i48 & (i58 | i48);
			int i77 = i76 ^ i54;
			int i78 = i76 & i54;
			int i79 = ~(i78 & i77 | i77 ^ i78);
			int i80 = ~i47;
			int i81 = i80 & identityHashCode1;
			int i82 = (i80 | identityHashCode1) & ~i81;
			int i83 = i82 & i81 | i82 ^ i81;
			int i84 = (i83 | ~i83) & ~i83;
			int i85 = i79 & i84;
			int i86 = (i79 | i84) & ~i85;
			int i87 = i86 & i85 | i86 ^ i85;
			int i88 = ~identityHashCode1;
			int i89 = i88 & i58 | ~i88 & i48;
			int i90 = i48 & i88;
			int i91 = i90 & i89 | i89 ^ i90;
			int i92 = i54 & i91 | ~i91 & i47;
			int i93 = i47 & i91;
			int i94 = ~(i93 & i92 | i92 ^ i93);
			int i95 = -~((i94 & i87 | (~i94 & i87 | ~i87 & i94)) * 988);
			int i96 = ((i75 & i95) + (i95 | i75) - 1) * 31;
			long idCard = confirmProvisionData.idCard;
			// Folds the long into an int by XOR-ing its high 32 bits onto its low 32 bits (>>>
			// binds tighter than ^). For example, 4294967298 has high word 1 and low word 2, so it
			// becomes 1 ^ 2 = 3.
			int i97 = (int) (idCard ^ idCard >>> 32);
			int i98 = (i96 ^ i97) + ((i96 & i97) << 1);
			int i99 = i98 * 31;
			long idToken = confirmProvisionData.idToken;
			// idToken is folded the same way as idCard.
			int i100 = (int) (idToken ^ idToken >>> 32);
			int identityHashCode2 = System.identityHashCode(confirmProvisionData);
			int i101 = i100 * 306 + 610;
			int i102 = -~(i98 * 9486);
			int i103 = (i101 & i102) + (i102 | i101) - 1;
			int i104 = ~(~i99 & i100 | ~i100 & i99 | i100 & i99);
			int i105 = ~(identityHashCode2 & i100 | i100 ^ identityHashCode2);
			int i106 = -(-((i104 & i105 | i104 ^ i105) * 305));
			int i107 = i103 ^ i106;
			int i108 = (i106 & i103 | i107) << 1;
			int i109 = -i107;
			int i110 = (i108 ^ i109) + ((i108 & i109) << 1);
			int i111 = ~i99;
			int i112 = ~(i100 | ~identityHashCode2);
			int i113 = i111 & i112;
			int i114 = (i111 | i112) & ~i113;
			int i115 = -(-((i114 & i113 | i114 ^ i113) * 305));
			int i116 = i110 & i115;
			int i117 = b_2.C((i110 ^ i115 | i116) << 1, ~-((i115 | i110) & ~i116), 1, 31);
			String notificationAuthCode = confirmProvisionData.notificationAuthCode;
			// A null auth code leaves i4 at its initial 0, so it adds nothing to the hash.
			if (notificationAuthCode == null) {
				int currentState = opaqueState;
				opaqueSeed = (((currentState | 0x31) << 1) - (currentState ^ 0x31)) % 128;
			} else {
				i4 = notificationAuthCode.hashCode();
				int currentSeed = opaqueSeed;
				opaqueState = (-2 - ~((currentSeed ^ 0x36) + ((currentSeed & 0x36) << 1))) % 128;
			}
			int i118 = -(-i4);
			// i118 equals i4, and the identity above gives i119 = (i117 + i4) * 31.
			int i119 = (((i117 | i118) << 1) - (i118 ^ i117)) * 31;
			long notificationId = confirmProvisionData.notificationId;
			// notificationId is folded like the other longs. The double negation leaves the value
			// unchanged.
			int i120 = -(-(int) (notificationId ^ notificationId >>> 32));
			int i121 = i119 & i120;
			int i122 = (i119 ^ i120 | i121) << 1;
			int i123 = -((i120 | i119) & ~i121);
			int currentSeed = opaqueSeed;
			int i124 = (currentSeed | 0x63) << 1;
			int i125 = -(~currentSeed & 0x63 | currentSeed & ~0x63);
			opaqueState = ((i124 & i125) + (i125 | i124)) % 128;
			// Here i122 is (i119 | i120) << 1 and i123 is -(i119 ^ i120), so the sum equals i119 +
			// i120. The final hash is therefore 31 times the previous value plus the folded
			// notificationId. For example, i119 = 62 and notificationId = 3 give 65.
			result = (i122 & i123) + (i123 | i122);
		}
		return result;
	}

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(Object obj) {
		// Packs this and obj as elements 0 and 1 for equalsImpl, then unboxes the returned
		// Boolean. The third key argument does not affect the branch taken.
		return ((Boolean) dispatch(new Object[]{this, obj}, 892857713, -892857713, System.identityHashCode(this))).booleanValue();
    }

	@Override
	public final int hashCode() {
		// Passes a one-element array, because the hash branch reads only objArr[0].
		return ((Integer) dispatch(new Object[]{this}, 1803643818, -1803643817, System.identityHashCode(this))).intValue();
	}

	/**
	 * Gives the static equalsImpl access to TspRequest's equals, which super syntax cannot reach
	 * from a static context.
	 */
	private boolean super$equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Gives the static hash branch access to TspRequest's hashCode, for the same reason.
	 */
	private int super$hashCode() {
		return super.hashCode();
	}
}
