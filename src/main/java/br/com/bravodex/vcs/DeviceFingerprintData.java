/*
 * Holds four immutable strings describing a device (a public key fingerprint, rgk, a device
 * fingerprint and a device language) for JSON mapping, with rgk and deviceFingerPrint marked
 * sensitive. equals compares deviceFingerPrint, deviceLanguage, publicKeyFingerprint and rgk in
 * that order, and hashCode folds the same four fields with a multiplier of 31. Both methods also
 * advance the static ints mark and counter, which every instance shares. Several branches choose
 * their return value, or throw NullPointerException through throw null, from the parity of that
 * state, so each result depends on the calls made before it.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public class DeviceFingerprintData implements Serializable {
	
	// Flow state shared and updated by equals and hashCode
	private static int mark;
	/**
	 * counter starts at 1 and mark at 0; most updates reduce them with % 128, and neither is
	 * written by serialization.
	 */
	private static int counter = 1;
	
	@HstJsonField("publicKeyFingerprint")
	private final String publicKeyFingerprint;
	
	@HstJsonField("rgk")
	@HstJsonSensitive
	private final String rgk;
	
	@HstJsonField("deviceFingerPrint")
	@HstJsonSensitive
	private final String deviceFingerPrint;
	
	@HstJsonField("deviceLanguage")
	private final String deviceLanguage;
	
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -8988347951487735578L;
	
	/**
	 * Empty Constructor
	 */
	public DeviceFingerprintData(){
		// With every field null, equals and hashCode take their null branches for all four fields.
		publicKeyFingerprint = null;
		rgk = null;
		deviceFingerPrint = null;
		deviceLanguage = null;
	}
	
	public DeviceFingerprintData(String publicKeyFingerprint, String rgk, String deviceFingerPrint,
			String deviceLanguage) {
		super();
		this.publicKeyFingerprint = publicKeyFingerprint;
		this.rgk = rgk;
		this.deviceFingerPrint = deviceFingerPrint;
		this.deviceLanguage = deviceLanguage;
	}


	@Override
	public boolean equals(Object o) {
		// From the initial counter of 1, step is 1 + 95 = 96, which is even, so the first call
		// passes this check; an odd step throws NullPointerException.
		int current = counter;
		int step = current + 0x5f;
		int next = step % 128;
		mark = next;
		if (step % 2 != 0) {
			throw null;
		}
		// A same-reference call returns the parity of counter + 125; with counter at 1 that is
		// 126, which gives true.
		if (this == o) {
			step = current + 0x7d;
			mark = step % 128;
			return step % 2 == 0;
		}
		if (o == null) {
			step = next + 0x51;
			int value = step % 128;
			counter = value;
			boolean result = step % 2 == 0;
			step = value + 0x39;
			mark = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return result;
		}
		// Only exact runtime classes match, so an instance of a subclass is never equal to this
		// one.
		if (getClass() != o.getClass()) {
			counter = (mark + 0x77) % 128;
			return false;
		}
		DeviceFingerprintData that = (DeviceFingerprintData) o;
		// Each field is compared so that two nulls count as a match and control falls through to
		// the next field.
		if (deviceFingerPrint == null) {
			current = counter;
			mark = b_2.B(current & 0x45, ~(current | 0x45), 1, 128);
			if (that.deviceFingerPrint != null) {
				next = (current + 0x4d) % 128;
				mark = next;
				counter = b_2.B((next | 0x3a) << 1, next ^ 0x3a, 1, 128);
				return false;
			}
		} else if (!deviceFingerPrint.equals(that.deviceFingerPrint)) {
			step = counter + 0x31;
			mark = step % 128;
			return step % 2 != 0;
		}
		if (deviceLanguage == null) {
			step = mark;
			counter = b_2.B(step ^ 0x37, ~((step & 0x37) << 1), 1, 128);
			if (that.deviceLanguage != null) {
				step += 27;
				next = step % 128;
				counter = next;
				mark = (next + 0xd) % 128;
				return step % 2 == 0;
			}
		} else if (!deviceLanguage.equals(that.deviceLanguage)) {
			step = mark + 0x43;
			counter = step % 128;
			return step % 2 == 0;
		}
		if (publicKeyFingerprint == null) {
			current = counter;
			mark = (current + 45) % 128;
			if (that.publicKeyFingerprint != null) {
				mark = b_2.B(current ^ 0x39, ~((current & 0x39) << 1), 1, 128);
				step = mark + 123;
				counter = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				return false;
			}
		} else if (!publicKeyFingerprint.equals(that.publicKeyFingerprint)) {
			step = counter + 1;
			next = step % 128;
			mark = next;
			boolean result = step % 2 != 0;
			step = next + 0x59;
			counter = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return result;
		}
		if (rgk == null) {
			current = mark;
			step = current + 0x35;
			counter = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			if (that.rgk != null) {
				counter = (current + 0x75) % 128;
				return false;
			}
		} else if (!rgk.equals(that.rgk)) {
			step = mark + 0xd;
			counter = step % 128;
			return step % 2 == 0;
		}
		// All four fields have matched by this point; the parity of counter + 53 decides between
		// true and NullPointerException.
		step = counter + 53;
		mark = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The value written to counter here also feeds the null-fingerprint branch below.
		int current = (mark + 0x3f) % 128;
		counter = current;
		int fingerPrintHash;
		if (deviceFingerPrint == null) {
			// A missing fingerprint counts as 1 or 0 depending on the flow state's parity
			fingerPrintHash = (current + 43) % 2 != 0 ? 1 : 0;
			mark = (current + 0x73) % 128;
		} else {
			fingerPrintHash = deviceFingerPrint.hashCode();
			counter = (mark + 0x31) % 128;
		}
		// With all fields non-null, the result is ((31 + h(fp)) * 31 + h(lang)) * 31 + h(key)) *
		// 31 + h(rgk), so the fields are folded in a different order from the constructor
		// parameters.
		int result = 31 + fingerPrintHash;
		int languageHash;
		if (deviceLanguage == null) {
			int previous = mark;
			counter = b_2.B((previous | 0x69) << 1, (previous ^ 0x69) - 1, 1, 128);
			counter = (previous + 0x15) % 128;
			// A null language always contributes 0, whatever the state.
			languageHash = 0;
		} else {
			languageHash = deviceLanguage.hashCode();
			mark = (counter + 0x7b) % 128;
		}
		result = 31 * result + languageHash;
		int keyHash;
		if (publicKeyFingerprint == null) {
			counter = (mark + 73) % 128;
			keyHash = 0;
		} else {
			keyHash = publicKeyFingerprint.hashCode();
			counter = (mark + 89) % 128;
		}
		result = 31 * result + keyHash;
		int rgkHash = 0;
		if (rgk == null) {
			// A missing rgk counts as 1 or 0 depending on the flow state's parity
			int step = mark + 0x2f;
			int next = step % 128;
			counter = next;
			if (step % 2 == 0) {
				rgkHash = 1;
			}
			mark = (next + 0x4b) % 128;
		} else {
			rgkHash = rgk.hashCode();
			counter = (mark + 0x3f) % 128;
		}
		result = 31 * result + rgkHash;
		// This last state update does not change the returned value.
		counter = (mark + 67) % 128;
		return result;
	}

}
