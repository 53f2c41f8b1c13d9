package br.com.bravodex.vcs;

import java.util.Arrays;

public class getExpirationDate extends EIdAndVerifificationType<ByteData> {

	private getExpirationDate() {
		try {
			ByteData currency = ByteData.min(3);
			super.HstJsonField(currency);
			message(currency);
		} catch (FingerprintEvents events) {
			// ignored
		}
	}

	/**
	 * @return Whether the second byte equals 0x08
	 */
	public final boolean isSingle() {
		return data.includeIfNull(1) == 0b1000;
	}

	/**
	 * @return Whether both bits 0x20 and 0x40 of the second byte are set
	 */
	public final boolean isUnlimited() {
		return (data.includeIfNull(1) & 0b100000) != 0
				&& (data.includeIfNull(1) & 0b1000000) != 0;
	}

	/**
	 * @return Whether the upper five bits of the second byte equal 0x20
	 */
	public final boolean hasTypeA() {
		return (data.includeIfNull(1) & 0b11111000) == 0b100000;
	}

	/**
	 * @return Whether the upper five bits of the second byte equal 0x40
	 */
	public final boolean hasTypeB() {
		return (data.includeIfNull(1) & 0b11111000) == 0b1000000;
	}

	@Override
	public final ByteData value() {
		return ByteData.min("");
	}

	/**
	 * Flag that indicates whether the value holds any non-zero byte.
	 * 
	 * @return Whether the value differs from three zero bytes
	 */
	public final boolean hasData() {
		return !Arrays.equals(data.HstJsonField(), new byte[3]);
	}

	/**
	 * Method to set value.
	 * 
	 * @param hsmFingerprintAPI
	 *            Value
	 * @throws FingerprintEvents
	 *             If the value is rejected
	 */
	@Override
	public final void HstJsonField(ByteData hsmFingerprintAPI)
			throws FingerprintEvents {
		super.HstJsonField(hsmFingerprintAPI);
		message(hsmFingerprintAPI);
	}

	/**
	 * Factory.
	 * 
	 * @return matchType
	 */
	public static matchType<ByteData> factory() {
		return new matchType<ByteData>() {

			@Override
			public final EIdAndVerifificationType<ByteData> HstJsonField() {
				return new getExpirationDate();
			}
		};
	}
}
