/*
 * Abstract, serializable request that holds the identity of a request, a device and a cardholder,
 * plus a wallet version, an institution code and a phone number, and tells the JSON annotations
 * which fields are mandatory, their allowed ranges and which value is masked. All fields are final
 * and set once by a constructor. equals and hashCode walk the same fields, deviceSerialNumber
 * first and walletVersion last, and includeIfNull reads idRequest through message. Each method
 * besides the constructors also rewrites the two static ints cursor and counter, which all
 * instances share, and several of them branch on their parity.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public abstract class TspRequest implements Serializable {

	/**
	 * Device type codes; 1 to 3 is exactly the min/max range that the deviceType annotation
	 * enforces.
	 */
	public static final int DEVICE_TYPE_ANDROID = 1;
	public static final int DEVICE_TYPE_IPHONE = 2;
	public static final int DEVICE_TYPE_WINDOWS = 3;

	// Scrambled control-flow state shared by the members below
	private static int cursor;
	/**
	 * counter starts at 1 and cursor at 0; every equals, hashCode and idRequest lookup rewrites
	 * them, so their values depend on all calls made so far across all instances.
	 */
	private static int counter = 1;

	/**
	 * Fixed so the serialized form's version id does not change when the class is recompiled.
	 */
	private static final long serialVersionUID = -6817611593216953847L;

	@HstJsonField("idRequest")
	protected final long idRequest;

	@HstJsonField("walletVersion")
	protected final String walletVersion;

	/**
	 * Mandatory and limited to 1..3, matching the DEVICE_TYPE constants.
	 */
	@HstJsonField(mandatory = true, value = "deviceType", min = 1, max = 3)
	protected final int deviceType;

	@HstJsonField("financialInstitutionCode")
	protected final String financialInstitutionCode;

	@HstJsonField(mandatory = true, value = "deviceSerialNumber")
	protected final String deviceSerialNumber;

	/**
	 * Mandatory and at least 8 long; the sensitive annotation supplies a mask pattern for this
	 * value.
	 */
	@HstJsonField(mandatory = true, value = "phoneNumber", min = 8)
	@HstJsonSensitive(mask = "AAAA******")
	protected final String phoneNumber;

	/**
	 * Private rather than protected, so subclasses cannot read idCardholder or idDevice directly;
	 * only equals and hashCode here use them.
	 */
	@HstJsonField(mandatory = true, value = "idCardholder")
	private final long idCardholder;

	@HstJsonField(mandatory = true, value = "idDevice")
	private final long idDevice;

	/**
	 * Leaves every field null or zero, so an instance built this way holds none of the mandatory
	 * values, and deviceType 0 is outside the annotated 1..3 range.
	 */
	public TspRequest() {
		idRequest = 0L;
		walletVersion = null;
		deviceType = 0;
		financialInstitutionCode = null;
		deviceSerialNumber = null;
		phoneNumber = null;
		idCardholder = 0L;
		idDevice = 0L;
	}

	/**
	 * Stores the arguments as given with no checks; the annotation limits are not applied here.
	 */
	public TspRequest(long idRequest, String walletVersion, int deviceType,
						 String financialInstitutionCode, String deviceSerialNumber,
						 String phoneNumber, long idCardholder, long idDevice) {
		this.idRequest = idRequest;
		this.walletVersion = walletVersion;
		this.deviceType = deviceType;
		this.financialInstitutionCode = financialInstitutionCode;
		this.deviceSerialNumber = deviceSerialNumber;
		this.phoneNumber = phoneNumber;
		this.idCardholder = idCardholder;
		this.idDevice = idDevice;
	}

	/**
	 * Only os is read; i, i1 and i2 are ignored, so a caller such as includeIfNull can pass
	 * anything there.
	 */
	public static Object message(Object[] os, int i, int i1, int i2) {
		return extractIdRequest(os);
	}

	// Returns the idRequest of the request held in os[0]
	private static Object extractIdRequest(Object[] os) {
		// os[0] must hold a TspRequest; anything else fails the cast with ClassCastException, and
		// an empty array fails with ArrayIndexOutOfBoundsException.
		TspRequest request = (TspRequest) os[0];
		int i = counter + 16;
		// ~i + (i << 1) equals i - 1, so cursor becomes (counter + 15) % 128; with counter at 1
		// that is 16.
		int i1 = (~i + (i << 1)) % 128;
		cursor = i1;
		long idRequest = request.idRequest;
		// The xor-or term plus the doubled low three bits equals i1 + 7, so i2 is counter + 22 and
		// keeps counter's parity: from 1 it gives 23, which is odd, so idRequest is returned and
		// counter becomes 23.
		int i2 = (i1 & ~7 | ~i1 & 7) + ((i1 & 7) << 1);
		counter = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return idRequest;
	}

	@Override
	public boolean equals(Object o) {
		// i1 is counter + 43; on the first call, with counter at 1, cursor becomes 44.
		int i = counter;
		int i1 = (i + 43) % 128;
		cursor = i1;
		boolean result = false;
		// Same reference: i becomes counter + 89, which is 90 on the first call, an even value, so
		// true is returned.
		if (this == o) {
			i += 89;
			cursor = i % 128;
			if (i % 2 != 0) {
				int i2 = 31 / 0;
			}
			return true;
		}
		if (o == null) {
			int i2 = i1 & 0x43;
			int i3 = ((i1 | 0x43) & ~i2) - ~(i2 << 1) - 1;
			counter = i3 % 128;
			if (i3 % 2 == 0) {
				throw null;
			}
			return false;
		}
		// The exact runtime class must match, so instances of two different subclasses never
		// compare equal even when every field agrees.
		if (getClass() != o.getClass()) {
			int state = cursor;
			int i2 = state & ~0x19 | ~state & 0x19;
			int i3 = (state & 0x19) << 1;
			counter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
			int i4 = state & 0x7d;
			counter = (i4 + (state ^ 0x7d | i4)) % 128;
			return false;
		}
		TspRequest other = (TspRequest) o;
		// Fields are checked in the order deviceSerialNumber, deviceType,
		// financialInstitutionCode, idCardholder, idDevice, idRequest, phoneNumber, walletVersion;
		// strings compare with equals, and two nulls count as a match.
		String deviceSerialNumber = this.deviceSerialNumber;
		if (deviceSerialNumber == null) {
			int state = cursor;
			int i2 = state & 0x3f;
			counter = (i2 + (state ^ 0x3f | i2)) % 128;
			if (other.deviceSerialNumber != null) {
				counter = ((state & 0x77) + (state | 0x77)) % 128;
				int i3 = state ^ 0x2f;
				int i4 = (state & 0x2f) << 1;
				counter = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
				return false;
			}
		} else if (!deviceSerialNumber.equals(other.deviceSerialNumber)) {
			int i2 = counter;
			int i3 = i2 & 0x17;
			int i4 = (i2 | 0x17) & ~i3;
			int i5 = -(-(i3 << 1));
			int i6 = ((i4 & i5) + (i4 | i5)) % 128;
			cursor = i6;
			int i7 = (i6 & 0x78) + (i6 | 0x78);
			int i8 = ~i7 + (i7 << 1);
			counter = i8 % 128;
			if (i8 % 2 == 0) {
				throw null;
			}
			return false;
		}
		// i5 is counter + 95, so for an odd counter it is even, result stays false and false is
		// returned.
		if (deviceType != other.deviceType) {
			int i2 = counter;
			int i3 = i2 & ~0x5f | ~i2 & 0x5f;
			int i4 = -(-((i2 & 0x5f) << 1));
			int i5 = (i3 & i4) + (i3 | i4);
			cursor = i5 % 128;
			if (i5 % 2 != 0) {
				result = true;
			}
			int i6 = (i2 ^ 0xf) + ((i2 & 0xf) << 1);
			cursor = i6 % 128;
			if (i6 % 2 != 0) {
				throw null;
			}
			return result;
		}
		String financialInstitutionCode = this.financialInstitutionCode;
		if (financialInstitutionCode == null) {
			int i2 = counter;
			int i3 = ((i2 ^ 0x15) + ((i2 & 0x15) << 1)) % 128;
			cursor = i3;
			if (other.financialInstitutionCode != null) {
				int i4 = i3 & 0x47;
				int i5 = ~i4 & (i3 | 0x47);
				int i6 = -(-(i4 << 1));
				int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
				counter = i7 % 128;
				return i7 % 2 == 0 ? true : result;
			}
		} else if (!financialInstitutionCode.equals(other.financialInstitutionCode)) {
			int i2 = counter;
			int i3 = i2 & 0x21;
			cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i3, ~(i2 ^ 0x21 | i3), 1, 128);
			return false;
		}
		// The long ids compare by value with !=, and the other checks follow the same pattern.
		if (idCardholder != other.idCardholder) {
			int i2 = counter;
			int i3 = (i2 & 0x3f) - ~(i2 | 0x3f) - 1;
			cursor = i3 % 128;
			if (i3 % 2 != 0) {
				int i4 = 28 / 0;
			}
			return false;
		}
		if (idDevice != other.idDevice) {
			int i2 = counter;
			int i3 = (i2 ^ 0x19 | i2 & 0x19) << 1;
			int i4 = -(~i2 & 0x19 | i2 & ~0x19);
			int i5 = ((i3 & i4) + (i4 | i3)) % 128;
			cursor = i5;
			int i6 = (i5 & ~0x1b | ~i5 & 0x1b) - ~((i5 & 0x1b) << 1) - 1;
			counter = i6 % 128;
			if (i6 % 2 == 0) {
				int i7 = 2 / 0;
			}
			return false;
		}
		if (idRequest != other.idRequest) {
			int state = cursor;
			int i2 = (state ^ 0x21 | state & 0x21) << 1;
			int i3 = -(~state & 0x21 | state & ~0x21);
			int i4 = ((i2 & i3) + (i3 | i2)) % 128;
			counter = i4;
			int i5 = i4 | 0x3d;
			int i6 = i5 << 1;
			int i7 = -(i5 & ~(i4 & 0x3d));
			cursor = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
			return false;
		}
		String phoneNumber = this.phoneNumber;
		if (phoneNumber == null) {
			int state = cursor;
			int i2 = state & 0x61;
			int i3 = state ^ 0x61 | i2;
			counter = ((i2 & i3) + (i2 | i3)) % 128;
			if (other.phoneNumber != null) {
				counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x5a) << 1,
						state ^ 0x5a, 1, 128);
				return false;
			}
		} else if (!phoneNumber.equals(other.phoneNumber)) {
			int state = cursor;
			int i2 = state & 0x63;
			int i3 = (state ^ 0x63 | i2) << 1;
			int i4 = -((state | 0x63) & ~i2);
			int i5 = ((i3 & i4) + (i4 | i3)) % 128;
			counter = i5;
			int i6 = i5 & 0x29;
			cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i5 ^ 0x29 | i6) << 1,
					~-(~i6 & (i5 | 0x29)), 1, 128);
			return false;
		}
		String walletVersion = this.walletVersion;
		// Breaking out of l1 when both walletVersion values are null skips the mismatch return and
		// goes straight to the final step, just as equal non-null strings do.
		l1: {
			if (walletVersion == null) {
				int state = cursor;
				// ((state | 0x31) << 1) - (state ^ 0x31) is state + 0x31.
				int i2 = ((state | 0x31) << 1) - (state ^ 0x31);
				int i3 = i2 % 128;
				counter = i3;
				if (i2 % 2 == 0) {
					String otherWalletVersion = other.walletVersion;
					int i4 = 7 / 0;
					if (otherWalletVersion == null) {
						break l1;
					}
				} else if (other.walletVersion == null) {
					break l1;
				}
				int i4 = i3 & 0x25;
				int i5 = -(-(i3 ^ 0x25 | i4));
				int i6 = (i4 & i5) + (i4 | i5);
				cursor = i6 % 128;
				if (i6 % 2 != 0) {
					throw null;
				}
				return false;
			}
			if (!walletVersion.equals(other.walletVersion)) {
				int i2 = (counter + 101) % 128;
				cursor = i2;
				int i3 = i2 & 0x73;
				int i4 = -(-(i2 ^ 0x73 | i3));
				int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
				counter = i5 % 128;
				if (i5 % 2 == 0) {
					throw null;
				}
				return false;
			}
		}
		// i5 works out to cursor + 0x53; an odd value lets the method return true.
		int state = cursor;
		int i2 = state & 0x53;
		int i3 = (state | 0x53) & ~i2;
		int i4 = -(-(i2 << 1));
		int i5 = (i3 & i4) + (i3 | i4);
		counter = i5 % 128;
		if (i5 % 2 == 0) {
			throw null;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// i1 is counter + 0x21, since (a & b) + (a | b) equals a + b; its parity picks the branch
		// and so the starting value prime, 68 or 31.
		int i = counter;
		int i1 = (i & 0x21) + (i | 0x21);
		int i2 = i1 % 128;
		cursor = i2;
		int i3 = i1 % 2;
		int walletVersionHash = 0;
		int prime;
		int serialHash;
		l1: {
			int state;
			if (i3 != 0) {
				String deviceSerialNumber = this.deviceSerialNumber;
				prime = 68;
				// A null deviceSerialNumber falls through to the code after the branches, which
				// sets serialHash to 0.
				if (deviceSerialNumber != null) {
					serialHash = this.deviceSerialNumber.hashCode();
					state = cursor;
					counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x3a) << 1,
							state ^ 0x3a, 1, 128);
					break l1;
				}
			} else {
				String deviceSerialNumber = this.deviceSerialNumber;
				prime = 31;
				if (deviceSerialNumber != null) {
					serialHash = this.deviceSerialNumber.hashCode();
					state = cursor;
					counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x3a) << 1,
							state ^ 0x3a, 1, 128);
					break l1;
				}
			}
			int i6 = (i2 ^ 0x47 | i2 & 0x47) << 1;
			int i7 = -(~i2 & 0x47 | i2 & ~0x47);
			counter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
			serialHash = 0;
		}
		// -(-x) is x, so i7 = (prime + serialHash) * 31; with a null serial and prime 31 that is
		// 961.
		int i6 = -(-serialHash);
		int i7 = ((prime ^ i6) + ((i6 & prime) << 1)) * 31;
		// -~-(-deviceType) is deviceType + 1 and -2 - ~x is x - 1, so i9 = (i7 + deviceType) * 31;
		// with i7 at 961 and deviceType 1 it is 29822.
		int i8 = -~-(-deviceType);
		int i9 = (-2 - ~(((i7 | i8) << 1) - (i8 ^ i7))) * 31;
		String financialInstitutionCode = this.financialInstitutionCode;
		int i10;
		// A null code contributes 0; otherwise its String hashCode is used.
		if (financialInstitutionCode == null) {
			int i11 = counter;
			int i12 = (((i11 | 0x5d) << 1) - (i11 ^ 0x5d)) % 128;
			cursor = i12;
			counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i12 & 0x7d, ~-(-(i12 | 0x7d)), 1,
					128);
			i10 = 0;
		} else {
			i10 = financialInstitutionCode.hashCode();
			int i11 = counter;
			int i12 = i11 | 0x7b;
			int i13 = i12 << 1;
			int i14 = -(~(i11 & 0x7b) & i12);
			cursor = ((i13 ^ i14) + ((i14 & i13) << 1)) % 128;
		}
		// (a & b) + ((a ^ b) | (a & b)) is a + b, so i12 = i9 + i10 and i13 = i12 * 31.
		int i11 = i9 & i10;
		int i12 = i11 + (i9 ^ i10 | i11);
		int i13 = i12 * 31;
		long idCardholder = this.idCardholder;
		// Folds the 64-bit id into 32 bits by xoring its high and low halves, as Long.hashCode
		// does; idDevice and idRequest below are folded the same way.
		int i14 = (int) (idCardholder ^ idCardholder >>> 32);
		int identityHashCode = System.identityHashCode(this);
		int i15 = i14 * 934 - ~(i12 * -28892) - 1;
		int i16 = ~i13;
		int i17 = ~i14 & (~i14 | i14);
		int i18 = ~identityHashCode;
		int i19 = i17 ^ i18;
		int i20 = i17 & i18;
		int i21 = ~(i20 & i19 | i19 ^ i20);
		int i22 = i16 & i21;
		int i23 = (i21 | i16) & ~i22;
		int i24 = (i23 & i22 | i23 ^ i22) * -933;
		int i25 = ((i15 | i24) << 1) - (i15 ^ i24);
		int i26 = (~i13 | i13) & i16;
		int i27 = ~identityHashCode;
		int i28 = i26 & i27;
		int i29 = (i27 | i26) & ~i28;
		int i30 = i29 & i28 | i29 ^ i28;
		int i31 = (i30 | ~i30) & ~i30;
		int i32 = i16 | i14;
		int i33 = (i32 | ~i32) & ~i32;
		int i34 = i31 & i33;
		int i35 = (i33 | i31) & ~i34;
		int i36 = -(-((i35 & i34 | i35 ^ i34) * 933));
		int i37 = (~i36 & i25 | ~i25 & i36) - ~((i36 & i25) << 1) - 1;
		int i38 = i14 & i13;
		int i39 = (i13 | i14) & ~i38;
		int i40 = -~-(-(~(i39 & i38 | i39 ^ i38) * 933));
		int i41 = (i37 ^ i40) + ((i40 & i37) << 1);
		// ~i41 + (i41 << 1) equals i41 - 1.
		int i42 = ~i41 + (i41 << 1);
		int i43 = i42 * 31;
		long idDevice = this.idDevice;
		int i44 = (int) (idDevice ^ idDevice >>> 32);
		int identityHashCode1 = System.identityHashCode(this);
		int i45 = i44 * -380;
		int i46 = -(-(i42 * 11842));
		int i47 = i45 & i46;
		int i48 = i47 + (i46 ^ i45 | i47);
		int i49 = ~identityHashCode1;
		int i50 = ~i43;
		int i51 = i43 & i49 | identityHashCode1 & i50;
		int i52 = identityHashCode1 & i43;
		int i53 = i52 & i51 | i51 ^ i52;
		int i54 = ~i44;
		int i55 = -~-(-((i53 & i54 | i53 ^ i54) * -381));
		int i56 = -2 - ~((i48 ^ i55) + ((i55 & i48) << 1));
		int i57 = ~i44;
		int i58 = ~i50 & i57 | ~i57 & i50;
		int i59 = i57 & i50;
		int i60 = i59 & i58 | i58 ^ i59;
		int i61 = (i60 | ~i60) & ~i60;
		int i62 = i49 & i43;
		int i63 = (i49 | i43) & ~i62;
		int i64 = ~(i63 & i62 | i63 ^ i62);
		int i65 = i61 & i64;
		int i66 = i44 & i43 | i44 ^ i43;
		int i67 = ((i64 | i61) & ~i65 | i65 | (i66 | ~i66) & ~i66) * 381;
		int i68 = (i56 & i67) + (i67 | i56);
		int i69 = i54 & i43;
		int i70 = (i43 | i54) & ~i69;
		int i71 = -(-(~(i69 & i70 | i70 ^ i69) * 381));
		int i72 = i68 & i71;
		int i73 = (i71 | i68) & ~i72;
		int i74 = i72 << 1;
		int i75 = (i73 & i74) + (i73 | i74);
		int i76 = i75 * 31;
		long idRequest = this.idRequest;
		int i77 = (int) (idRequest ^ idRequest >>> 32);
		int identityHashCode2 = System.identityHashCode(this);
		int i78 = i77 * -755;
		int i79 = i75 * -23405;
		int i80 = (i78 & i79) + (i79 | i78);
		int i81 = ~i77;
		int i82 = ~i76;
		int i83 = -(-(~(i82 & i81 | (~i82 & i81 | ~i81 & i82)) * 1512));
		int i84 = (i80 & i83) + (i83 | i80);
		int i85 = ~i77;
		int i86 = ~i76;
		int i87 = ~(i81 & (i85 | i77) | i86);
		int i88 = i77 | i76;
		int i89 = ~identityHashCode2;
		int i90 = ~(identityHashCode2 & i88 | (i88 & i89 | ~i88 & identityHashCode2));
		int i91 = i87 ^ i90;
		int i92 = i90 & i87;
		int i93 = (i92 & i91 | i91 ^ i92) * -756;
		int i94 = (i84 & i93) + (i93 | i84);
		int i95 = i77 & i86 | i85 & i76;
		int i96 = i76 & i77;
		int i97 = i96 & i95 | i95 ^ i96;
		int i98 = -(-((i97 & i89 | i97 ^ i89) * 756));
		int i99 = i94 & i98;
		int i100 = i98 ^ i94 | i99;
		int i101 = (i99 & i100) + (i100 | i99);
		int i102 = i101 * 31;
		String phoneNumber = this.phoneNumber;
		int i103;
		// A null phoneNumber gives i103 = 0; otherwise its String hashCode is used.
		if (phoneNumber == null) {
			int i104 = counter;
			int i105 = (i104 ^ 0x1d | i104 & 0x1d) << 1;
			int i106 = -(~i104 & 0x1d | i104 & ~0x1d);
			cursor = ((i105 ^ i106) + ((i106 & i105) << 1)) % 128;
			System.identityHashCode(this);
			System.identityHashCode(this);
			i103 = 0;
		} else {
			i103 = phoneNumber.hashCode();
			System.identityHashCode(this);
			System.identityHashCode(this);
		}
		int identityHashCode3 = System.identityHashCode(this);
		int i104 = i103 * -518;
		int i105 = i101 * -16058;
		int i106 = (i104 ^ i105) + ((i105 & i104) << 1);
		int i107 = ~i103;
		int i108 = ~identityHashCode3;
		int i109 = i107 ^ i108;
		int i110 = i107 & i108;
		int i111 = -(-((~(i109 & i110 | i109 ^ i110) | i102) * 519));
		int i112 = i106 & i111;
		int i113 = i112 - ~-(-(i106 ^ i111 | i112)) - 1;
		int i114 = ~i103;
		int i115 = (i108 | identityHashCode3) & ~identityHashCode3;
		int i116 = i114 ^ i115;
		int i117 = i115 & i114;
		int i118 = i117 & i116 | i116 ^ i117;
		int i119 = i118 ^ i102;
		int i120 = i118 & i102;
		int i121 = ~(i120 & i119 | i119 ^ i120);
		int i122 = i103 & ~i102 | i102 & i107;
		int i123 = i103 & i102;
		int i124 = i122 & i123 | i122 ^ i123;
		int i125 = i124 ^ identityHashCode3;
		int i126 = i124 & identityHashCode3;
		int i127 = i126 & i125 | i125 ^ i126;
		int i128 = (i127 | ~i127) & ~i127;
		int i129 = i121 ^ i128;
		int i130 = i121 & i128;
		int i131 = (i130 & i129 | i129 ^ i130) * -519;
		int i132 = (i113 ^ i131 | i113 & i131) << 1;
		int i133 = -(i131 & ~i113 | ~i131 & i113);
		int i134 = ((i132 | i133) << 1) - (i133 ^ i132);
		int i135 = i102 ^ identityHashCode3;
		int i136 = i102 & identityHashCode3;
		int i137 = ~(i136 & i135 | i135 ^ i136);
		int i138 = i107 & i137 | ~i137 & i103;
		int i139 = i137 & i103;
		int i140 = -(-((i139 & i138 | i138 ^ i139) * 519));
		int i141 = i134 & i140;
		// i142 carries the running value, already multiplied by 31, into the last field.
		int i142 = (i141 + (i140 ^ i134 | i141)) * 31;
		String walletVersion = this.walletVersion;
		// walletVersionHash stays 0 when walletVersion is null.
		if (walletVersion == null) {
			int state = cursor;
			counter = (((state | 9) << 1) - (state ^ 9)) % 128;
		} else {
			walletVersionHash = walletVersion.hashCode();
			counter = (cursor + 37) % 128;
		}
		int i143 = -(-walletVersionHash);
		int i144 = i142 & i143;
		// This works out to i142 + walletVersionHash, the value returned; for example, 1000 with a
		// hash of 5 gives 1005.
		int i145 = ((i143 | i142) & ~i144) - ~-(-(i144 << 1)) - 1;
		int i146 = counter;
		int i147 = i146 & 0x71;
		// i148 is counter + 0x71, and its parity decides whether the method reaches the return.
		int i148 = ((i146 | 0x71) & ~i147) + (i147 << 1);
		cursor = i148 % 128;
		if (i148 % 2 != 0) {
			throw null;
		}
		return i145;
	}

	/**
	 * Wraps this in a one-element array for message and unboxes the Long it returns, giving
	 * idRequest; message ignores the other three arguments.
	 */
	public final long includeIfNull() {
		Object message = message(new Object[]{this}, 2064112790, -2064112790, System.identityHashCode(this));
		return ((Long) message).longValue();
	}
}
