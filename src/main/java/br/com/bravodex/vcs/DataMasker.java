package br.com.bravodex.vcs;

import br.com.bravodex.vcs.components.HexUtils;
import br.com.bravodex.vcs.components.LogUtils;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to mask sensitive card data.
 *
 */
public class DataMasker {

    private static final String LOG_TAG = "br.com.bravodex.vcs.startCardEmulationService";

    // State used by the opaque predicates.
    private static int primaryCounter = 1;

    /**
     * Map of tag to character mask pattern.
     */
    private static final Map<byte[], String> MASK_PATTERNS = new HashMap<>();

    private static int secondaryCounter;

    static {
        // Starts secondaryCounter at 116. i is 117, and ~i + (i << 1) equals i - 1.
        int i = primaryCounter + 116;
        secondaryCounter = (~i + (i << 1)) % 128;
    }

    /**
     * Masks the sensitive values of the given data.
     *
     * @param data the data to be masked.
     * @return the masked data, or the given data if it could not be masked.
     */
	public static byte[] process(byte[] data){return (byte[]) dispatch(new Object[]{data},206342219,-206342219,(int) System.currentTimeMillis());}
    /**
     * Only static members exist, so instances are never created.
     */
    private DataMasker() {
    }

    /**
     * Routes the call to the implementation selected by the key derived from the given numbers.
     */
	public static Object dispatch(Object[] args, int i, int i2, int i3) {
		// The selector always reduces to i + i2, and i3 has no effect on it. A sum of 1 picks
		// maskSensitive and 2 picks replaceChars. Any other sum picks hexStringToBytes, and
		// process passes a sum of 0.
		int i4 = ~i2;
		int i5 = i4 | ~i3;
		int i6 = i2 | i;
		int i7 = ~(i3 | i6);
		switch ((~(i | i5) | i7) * 252 + (i6 * -252 + ((~(~i | i4) | ~i5 | i7) * -252 + (i2 * 253 + i * 253)))) {
			case 1:
				return maskSensitive(args);
			case 2:
				return replaceChars(args);
			default:
				return hexStringToBytes(args);
		}
	}

    /**
     * Applies the mask patterns to the tags found in the given hex string.
     *
     * @param args holds the hex string of the data.
     * @return the masked hex string.
     */
	private static Object maskSensitive(Object[] args) {
		String data = (String) args[0];
		int i = secondaryCounter;
		int i2 = (i ^ 63) + ((i & 63) << 1);
		primaryCounter = i2 % 128;
		if (i2 % 2 == 0) {
			MASK_PATTERNS.isEmpty();
			throw null;
		}
		// Patterns are added only while the map is empty. The keys are arrays, so HashMap compares
		// them by identity. The order in which entries are iterated, and so the order patterns are
		// applied, is not fixed.
		synchronized (MASK_PATTERNS) {
		if (MASK_PATTERNS.isEmpty()) {
			MASK_PATTERNS.put(SensitiveTags.payload, "XXXXFFFFFFFFXXXX");
			MASK_PATTERNS.put(SensitiveTags.edgeVisibleTag, "XXXXFFFFFFFFXXXX");
			MASK_PATTERNS.put(SensitiveTags.fullyHiddenTag, "FFFFFFFFFFFFFFFFFFFFFFFFFF");
			MASK_PATTERNS.put(SensitiveTags.centerHiddenTag, "XXXXXFFFFFFXXXXX");
			MASK_PATTERNS.put(SensitiveTags.shortHiddenTag, "FFFF");
			int i3 = primaryCounter;
			int i4 = i3 | 9;
			int i5 = i4 << 1;
			int i6 = -(~(i3 & 9) & i4);
			secondaryCounter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
		}
		}
		// Strings shorter than six hex characters (three bytes) are returned unchanged.
		if (data.length() >= 6) {
			try {
				TlvNode currentTag = new TlvNode(data);
				secondaryCounter = (primaryCounter + 25) % 128;
				for (Map.Entry<byte[], String> entry : MASK_PATTERNS.entrySet()) {
					primaryCounter = (secondaryCounter + 105) % 128;
					TlvNode tag = (TlvNode) TlvNode.dispatch(
							new Object[] { currentTag, entry.getKey() }, -579820587, 579820592,
							System.identityHashCode(currentTag));
					if (tag != null) {
						int i7 = primaryCounter;
						int i8 = i7 & 29;
						int i9 = -(-(i7 ^ 29 | i8));
						secondaryCounter = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
						// The whole data object (tag, length and value) is looked up on a byte
						// boundary of the unmasked text the node was parsed from, so the tag's
						// bytes inside another field, or at an odd nibble, are not taken for it.
						String object = HexUtils.byteArrayToHexString((byte[]) TlvNode.dispatch(new Object[] { tag }, -1656290987, 1656291000, System.identityHashCode(tag)))
								+ HexUtils.byteArrayToHexString((byte[]) TlvNode.dispatch(new Object[] { tag }, -215435568, 215435574, System.identityHashCode(tag)))
								+ HexUtils.byteArrayToHexString((byte[]) TlvNode.dispatch(new Object[] { tag }, -1607251025, 1607251028, System.identityHashCode(tag)));
						int indexOf = ((String) args[0]).indexOf(object);
						while (indexOf > 0 && indexOf % 2 != 0) {
							indexOf = ((String) args[0]).indexOf(object, indexOf + 1);
						}
						// Offset of the tag's value inside the hex string.
						int i10 = ((byte[]) TlvNode.dispatch(new Object[] { tag }, 856509134, -856509122,
								System.identityHashCode(tag))).length << 1;
						// The arithmetic from here down to offset reduces to indexOf + i10 + twice
						// the length of the second array, and the time value cancels out. For
						// example, indexOf 10 with two one-byte arrays gives 10 + 2 + 2 = 14.
						int currentTimeMillis = (int) System.currentTimeMillis();
						int i11 = i10 * 784 - ~-(-(indexOf * -782)) - 1;
						int i12 = ~indexOf * -783;
						int i13 = i11 & i12;
						int i14 = i13 + (i11 ^ i12 | i13);
						int i15 = ~i10;
						int i16 = ~currentTimeMillis;
						int i17 = i15 & i16;
						int i18 = ~i17 & (i15 | i16);
						int i19 = i18 & i17 | i18 ^ i17;
						int i20 = i19 ^ indexOf;
						int i21 = i19 & indexOf;
						int i22 = -(-(~(i21 & i20 | i20 ^ i21) * -783));
						int i23 = i14 & i22;
						int i24 = i23 + (i22 ^ i14 | i23);
						int i25 = ~i10;
						int i26 = ~currentTimeMillis;
						int i27 = i26 & indexOf;
						int i28 = ~((indexOf | i26) & ~i27 | i27);
						int i29 = -(-((i25 & i28 | i25 ^ i28) * 783));
						int i30 = ~i29 & i24 | ~i24 & i29;
						int i31 = (i29 & i24) << 1;
						int i32 = ((i30 | i31) << 1) - (i31 ^ i30);
						int i33 = -(-(((byte[]) TlvNode.dispatch(new Object[] { tag }, -215435568, 215435574,
								System.identityHashCode(tag))).length << 1));
						int i34 = i32 & i33;
						int i35 = (i33 | i32) & ~i34;
						int i36 = -(-(i34 << 1));
						int offset = (i35 & i36) + (i35 | i36);
						Object[] replaceArgs = new Object[3];
						replaceArgs[0] = entry.getValue();
						replaceArgs[1] = data;
						replaceArgs[2] = offset;
						// data is reassigned after every match, so later patterns work on text
						// that is already masked. Masking done before an exception is kept.
						data = (String) dispatch(replaceArgs, -1583132050, 1583132052, offset);
						int i37 = primaryCounter;
						secondaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i37 ^ 7,
								~-(-((i37 & 7) << 1)), 1, 128);
					}
					int i38 = secondaryCounter;
					primaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i38 | 67) << 1,
							~-(~i38 & 67 | i38 & ~67), 1, 128);
				}
				int i39 = secondaryCounter;
				int i40 = i39 & 103;
				int i41 = i39 ^ 103 | i40;
				primaryCounter = ((i40 ^ i41) + ((i41 & i40) << 1)) % 128;
			} catch (Exception e) {
				// Failures are only logged, and the method then returns data as masked so far.
				LogUtils.dispatch(new Object[] { LOG_TAG,
						androidx.datastore.preferences.core.a_2.r(e, new StringBuilder("Error masking data: ")) },
						-1096424882, 1096424883, (int) System.currentTimeMillis());
			}
		}
		int i42 = primaryCounter;
		int i43 = i42 ^ 83;
		int i44 = ((i42 & 83 | i43) << 1) - i43;
		secondaryCounter = i44 % 128;
		if (i44 % 2 != 0) {
			int i45 = 7 / 0;
		}
		return data;
	}

	/**
     * Replaces characters in the string representation of the provided value using the provided
     * character pattern.
     *
     * @param args holds the mask, the data to be masked and the offset to where start masking.
     * @return the masked value, or the data unchanged if it could not be masked.
     */
	private static Object replaceChars(Object[] args) {
		String pattern = (String) args[0];
		String value = (String) args[1];
		int offset = ((Number) args[2]).intValue();
		int index = 0;
		int i = secondaryCounter;
		int i2 = i & 93;
		primaryCounter = (((i ^ 93 | i2) << 1) - (~i2 & (i | 93))) % 128;
		unchanged: {
			// A null pattern or a negative offset returns value unchanged. A null value returns
			// null.
			if (pattern != null) {
				int i3 = i & ~77 | ~i & 77;
				int i4 = (i & 77) << 1;
				int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
				primaryCounter = i5;
				if (value != null) {
					i5 += 69;
					int i6 = i5 % 128;
					secondaryCounter = i6;
					if (offset >= 0) {
						int i7 = i6 & 81;
						int i8 = i6 ^ 81 | i7;
						int i9 = (i7 & i8) + (i7 | i8);
						primaryCounter = i9 % 128;
						// The bound on offset depends on the counter's parity. This branch uses
						// value.length() + pattern.length(), and the other uses value.length() -
						// pattern.length(). At or beyond the bound, value is returned unchanged.
						if (i9 % 2 == 0) {
							int length = value.length();
							int patternLength = pattern.length();
							if (offset >= ((length | patternLength) << 1) - (length ^ patternLength)) {
								break unchanged;
							}
						} else {
							int length = value.length();
							int i10 = -pattern.length();
							int i11 = length & i10;
							int i12 = (length | i10) & ~i11;
							int i13 = -(-(i11 << 1));
							if (offset >= (i12 ^ i13) + ((i12 & i13) << 1)) {
								break unchanged;
							}
						}
						int i14 = secondaryCounter;
						int i15 = (i14 & 40) + (i14 | 40);
						primaryCounter = (~i15 + (i15 << 1)) % 128;
						char[] charArray = value.toCharArray();
						int i16 = primaryCounter;
						int i17 = i16 & 103;
						int i18 = -(-(i16 ^ 103 | i17));
						secondaryCounter = (((i17 | i18) << 1) - (i18 ^ i17)) % 128;
						while (index < pattern.length()) {
							int i19 = primaryCounter;
							int i20 = i19 ^ 55;
							int i21 = (i19 & 55) << 1;
							int i22 = (i20 ^ i21) + ((i21 & i20) << 1);
							secondaryCounter = i22 % 128;
							// Each pattern character overwrites the value at offset, except the
							// skip letter, which keeps the original character. The skip letter is
							// 'v' or 'X', depending on the parity of i22. Positions past the end
							// of the value are ignored, but offset still advances.
							if ((i22 % 2 != 0 ? pattern.charAt(index) != 'v' : pattern.charAt(index) != 'X')
									&& offset < charArray.length) {
								int i23 = primaryCounter;
								secondaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i23 & ~101 | ~i23 & 101, ~((i23 & 101) << 1), 1, 128);
								charArray[offset] = pattern.charAt(index);
								int i24 = primaryCounter;
								secondaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i24 | 62) << 1, i24 ^ 62, 1, 128);
							}
							offset++;
							// Equals index + 1: index ^ 1 plus twice (index & 1).
							int i25 = index & ~1 | ~index & 1;
							int i26 = -(-((index & 1) << 1));
							index = ((i26 & i25) << 1) + (i25 ^ i26);
							int i27 = secondaryCounter;
							primaryCounter = (((i27 | 103) << 1) - (i27 ^ 103)) % 128;
						}
						// The result always has the same length as value.
						Object masked = String.valueOf(charArray);
						secondaryCounter = (primaryCounter + 51) % 128;
						return masked;
					}
				}
			}
		}
		secondaryCounter = (primaryCounter + 49) % 128;
		return value;
	}

    /**
     * Masks the given data through its hex string representation.
     *
     * @param args holds the data to be masked.
     * @return the masked data, or the given data if it could not be masked.
     */
	private static Object hexStringToBytes(Object[] args) {
		byte[] data = (byte[]) args[0];
		int i = primaryCounter;
		int i2 = i & 45;
		int i3 = i | 45;
		int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
		secondaryCounter = i4;
		// Null or empty input is returned as given.
		if (data != null) {
			primaryCounter = (((i4 | 9) << 1) - (i4 ^ 9)) % 128;
			if (data.length != 0) {
				// The key sum is 1, so the hex text of the input goes through maskSensitive.
				String maskedHex = (String) dispatch(new Object[]{HexUtils.byteArrayToHexString(data)}, -981979964, 981979965, (int) System.currentTimeMillis());
				try {
					data = HexUtils.fromHex(maskedHex);
				} catch (VCSRuntime e) {
					// data still holds the original bytes here, so a conversion failure returns
					// the input rather than a partial result.
					LogUtils.dispatch(new Object[]{LOG_TAG, new StringBuilder("fromHex VCSRuntime: ").append(e.getMessage()).toString()}, -1096424882, 1096424883, (int) System.currentTimeMillis());
					return data;
				} catch (Exception e2) {
					LogUtils.dispatch(new Object[]{LOG_TAG, androidx.datastore.preferences.core.a_2.r(e2, new StringBuilder("fromHex Exception: "))}, -1096424882, 1096424883, (int) System.currentTimeMillis());
					return data;
				}
				int i5 = secondaryCounter;
				int i6 = (i5 & 97) + (i5 | 97);
				primaryCounter = i6 % 128;
				if (i6 % 2 == 0) {
					throw null;
				}
				return data;
			}
		}
		int i7 = (i4 & 15) + (i4 | 15);
		primaryCounter = i7 % 128;
		if (i7 % 2 == 0) {
			throw null;
		}
		return data;
	}

    // Applies a mask pattern to the given value, starting at the given offset.
    private static String applyPattern(String pattern, String value, int offset) {
        // The key sum is 2, which selects replaceChars. The last argument does not affect routing.
        return (String) dispatch(new Object[]{pattern, value, Integer.valueOf(offset)}, -1583132050, 1583132052, offset);
    }

    // Masks the sensitive tags of the given hex string.
    private static String maskHex(String hex) {
        // The key sum is 1, which selects maskSensitive.
        return (String) dispatch(new Object[]{hex}, -981979964, 981979965, (int) System.currentTimeMillis());
    }
}
