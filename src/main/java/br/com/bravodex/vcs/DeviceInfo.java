/*
 * Immutable, JSON-mapped description of a device, made of OS, hardware and naming fields plus a
 * phone number that is masked when serialized, along with an identity group of deviceID,
 * deviceKeyID, deviceIDType and xViaHint. Each constructor fills one of the two groups and leaves
 * the other null, and the no-argument form leaves every field null. Each of the four identity
 * getters passes the instance to dispatch with a key and offset whose sum picks a static reader.
 * Each reader returns one field and moves the shared cursor and state counters, and it throws when
 * a parity check fails.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

/**
 * JSON-mapped device description; every field is final and is assigned only by a constructor.
 * The getters route through dispatch. The static cursor and state counters are shared by every
 * instance and are not part of the serialized form.
 */
@HstJsonObject
public class DeviceInfo implements Serializable{
	
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 7950777286978147425L;
	/*
	 * Changing this value makes instances serialized before the change fail to read with
	 * InvalidClassException. The other form of this class was written with
	 * serialVersionUID = 147385304907727230L.
	 */

	///
	/// OS Type
	///
	@HstJsonField("osType")
	private final String osType;
	
	///
	/// OS Version
	///
	@HstJsonField("osVersion")
	private final String osVersion;
	
	///
	/// OS BUILD ID
	///
	@HstJsonField("osBuildID")
	private final String osBuildID;
	
	///
	/// Device Type
	///
	@HstJsonField("deviceType")
	private final String deviceType;
	
	///
	/// Device ID Type: declared with the other form's fields below (deviceIDType)
	///
	
	///
	/// Device Manufacturer
	///
	@HstJsonField("deviceManufacturer")
	private final String deviceManufacturer;
	
	///
	/// Device Brand
	///
	@HstJsonField("deviceBrand")
	private final String deviceBrand;
	
	///
	/// Device Model
	///
	@HstJsonField("deviceModel")
	private final String deviceModel;
	
	///
	/// Device Name
	///
	@HstJsonField("deviceName")
	private final String deviceName;
	
	///
	/// Host Device ID
	///
	@HstJsonField("hostDeviceID")
	private final String hostDeviceID;

	///
	/// Phone Number
	///
	@HstJsonField("phoneNumber")
	@HstJsonSensitive(mask = "***AAAA")
	private final String phoneNumber;
	
	/**
	 * Default Constructor
	 * Final fields must be assigned, so the no-argument form sets all fields to null.
	 */
	public DeviceInfo(){
		// The chained assignment clears the three identity fields in one statement.
		deviceID = deviceKeyID = xViaHint = null;
		osType = null;
		osVersion = null;
		osBuildID = null;
		deviceType = null;
		deviceIDType = null;
		deviceManufacturer = null;
		deviceBrand = null;
		deviceModel = null;
		deviceName = null;
		hostDeviceID = null;
		phoneNumber = null;
	}
	
	public DeviceInfo(String osType, String osVersion, String osBuildID, String deviceType, String deviceIDType,
			String deviceManufacturer, String deviceBrand, String deviceModel, String deviceName, String hostDeviceID,
			String phoneNumber) {
		super();
		this.osType = osType;
		this.osVersion = osVersion;
		this.osBuildID = osBuildID;
		this.deviceType = deviceType;
		this.deviceIDType = deviceIDType;
		this.deviceManufacturer = deviceManufacturer;
		this.deviceBrand = deviceBrand;
		this.deviceModel = deviceModel;
		this.deviceName = deviceName;
		this.hostDeviceID = hostDeviceID;
		this.phoneNumber = phoneNumber;
		// Identity fields stay null here, so their getters return null for objects built this way.
		this.deviceID = null;
		this.deviceKeyID = null;
		this.xViaHint = null;
	}

	// Rolling counters checked by the field accessors.
	private static int cursor = 0;
	/**
	 * keyIdOf and typeOf read cursor, while xViaHintOf and idOf read state; each reader writes the
	 * other counter, and typeOf and idOf then write back their own. With additions of positive
	 * constants followed by % 128, both counters stay in the range 0..127.
	 */
	private static int state = 1;


	/**
	 * The identity hash passed as hash does not change the selector. Any sum other than 1, 2 or 3,
	 * including 0, reaches keyIdOf.
	 */
	public static Object dispatch(Object[] args, int key, int offset, int hash) {
		int notKey = ~key;
		int notOffset = ~offset;
		int notBoth = notKey | notOffset;
		int notHash = ~hash;
		// Always evaluates to key + offset.
		int selector = (~(key | notOffset | hash) | (~(offset | notKey) | ~(notHash | notKey))) * 497
				+ ((~(notBoth | hash) | ~(notOffset | notHash | key)) * 497
						+ (~notBoth * 497 + (offset * -496 + key * -496)));
		Object obj = null;
		if (selector == 1) {
			obj = typeOf(args);
		} else if (selector == 2) {
			obj = xViaHintOf(args);
		} else if (selector == 3) {
			obj = idOf(args);
		} else {
			obj = keyIdOf(args);
		}
		return obj;
	}

	private static Object keyIdOf(Object[] args) {
		DeviceInfo __this = (DeviceInfo) args[0];

		Object result = null;
		int current = cursor;
		// The expression (c ^ 31) + ((c & 31) << 1) equals c + 31; from cursor 0, next is 31,
		// which is odd, so no exception is thrown. An even next throws NullPointerException.
		int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
		state = next % 128;
		int parity = next % 2;

		result = __this.deviceKeyID;

		if (parity == 0) {
			throw null;
		}
		int low = current & 0x2f;
		// low + ((c ^ 47) | low) equals c + 47, which overwrites the state written above; from
		// cursor 0 the new state is 47.
		state = (low + (current ^ 0x2f | low)) % 128;
		return result;
	}

	private static Object xViaHintOf(Object[] args) {
		DeviceInfo __this = (DeviceInfo) args[0];

		Object result = null;

		int current = state;
		int low = current & 0x3f;
		// The result equals state + 63; from the initial state of 1 this is 64, which is even and
		// returns normally, while an odd value throws NullPointerException.
		int next = low + (current ^ 0x3f | low);
		cursor = next % 128;
		int parity = next % 2;

		result = __this.xViaHint;

		if (parity != 0) {
			throw null;
		}
		return result;
	}

	private static Object typeOf(Object[] args) {
		DeviceInfo __this = (DeviceInfo) args[0];

		Object result = null;
		int current = cursor;
		// 2 * (c | 66) - (c ^ 66) - 1 equals c + 65; from cursor 0 that is 65, which is odd. An
		// even value reaches the division by zero and throws ArithmeticException.
		int next = ((current | 0x42) << 1) - (current ^ 0x42) - 1;
		int reduced = next % 128;
		state = reduced;
		int parity = next % 2;

		result = __this.deviceIDType;

		if (parity == 0) {
			int trap = 89 / 0;
		}
		int low = reduced & 0x63;
		int mixed = reduced ^ 0x63 | low;
		// The bit arithmetic reduces to (reduced + 99) % 128.
		cursor = (((low | mixed) << 1) - (low ^ mixed)) % 128;
		return result;
	}

	/**
	 * All of these fields are assigned by every constructor, which is required because they are
	 * final.
	 */
	@HstJsonField("deviceID")
	protected final String deviceID;

	@HstJsonField("deviceKeyID")
	@HstJsonSensitive
	protected final String deviceKeyID;

	@HstJsonField("deviceIDType")
	@HstJsonSensitive
	protected final String deviceIDType;

	@HstJsonField("xViaHint")
	protected final String xViaHint;

	/**
	 * -856199340 + 856199343 = 3, so dispatch calls idOf and returns deviceID.
	 */
	public final String getDeviceID() {
		return (String) DeviceInfo.dispatch(new Object[] { this }, -856199340, 856199343,
				System.identityHashCode(this));
	}

	/**
	 * The key and offset sum to 0, which falls through to keyIdOf.
	 */
	public final String getDeviceKeyID() {
		return (String) DeviceInfo.dispatch(new Object[] { this }, -1513746668, 1513746668,
				System.identityHashCode(this));
	}

	/**
	 * The sum is 2, which selects xViaHintOf.
	 */
	public final String getXViaHint() {
		return (String) DeviceInfo.dispatch(new Object[] { this }, -2022513680, 2022513682,
				System.identityHashCode(this));
	}

	/**
	 * The sum is 1, which selects typeOf and returns deviceIDType.
	 */
	public final String getDeviceIDType() {
		return (String) DeviceInfo.dispatch(new Object[] { this }, 1631385259, -1631385258,
				System.identityHashCode(this));
	}

	public DeviceInfo(String deviceID, String deviceKeyID, String deviceIDType) {
		this.deviceID = deviceID;
		this.deviceKeyID = deviceKeyID;
		this.deviceIDType = deviceIDType;
		this.xViaHint = null;
		this.osType = null;
		this.osVersion = null;
		this.osBuildID = null;
		this.deviceType = null;
		this.deviceManufacturer = null;
		this.deviceBrand = null;
		this.deviceModel = null;
		this.deviceName = null;
		this.hostDeviceID = null;
		this.phoneNumber = null;
	}

	public DeviceInfo(String deviceID, String deviceKeyID, String deviceIDType, String xViaHint) {
		this.deviceID = deviceID;
		this.deviceKeyID = deviceKeyID;
		this.deviceIDType = deviceIDType;
		this.xViaHint = xViaHint;
		this.osType = null;
		this.osVersion = null;
		this.osBuildID = null;
		this.deviceType = null;
		this.deviceManufacturer = null;
		this.deviceBrand = null;
		this.deviceModel = null;
		this.deviceName = null;
		this.hostDeviceID = null;
		this.phoneNumber = null;
	}

	private static Object idOf(Object[] args) {
		DeviceInfo __this = (DeviceInfo) args[0];

		Object result = null;

		int current = state;
		int xored = current ^ 0x75;
		int carry = -(-((current & 0x75) << 1));
		// (x & carry) + (carry | x) equals x + carry, which is current + 117; from state 1 this
		// gives 118, which is even, so the division by zero is skipped.
		int next = (xored & carry) + (carry | xored);
		int reduced = next % 128;
		cursor = reduced;
		int parity = next % 2;

		result = __this.deviceID;

		if (parity != 0) {
			int trap = 38 / 0;
		}
		// This sets state to reduced + 39 modulo 128; continuing the example, (118 + 39) % 128 =
		// 29.
		state = (((reduced | 0x27) << 1) - (reduced ^ 0x27)) % 128;
		return result;
	}
}
