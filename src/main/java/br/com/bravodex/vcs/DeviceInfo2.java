/*
 * Holds six device attributes as immutable strings tagged for JSON mapping; an instance is either
 * built empty or given all six values at once, and no getters or setters are declared.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * Client device data exchanged as a JSON object.
 */
@HstJsonObject
public class DeviceInfo2 implements Serializable {

	/**
	 * The key "deviceOSVersion" differs in case from the field name deviceOsVersion, so renaming
	 * the field does not change the JSON key.
	 */
	@HstJsonField("deviceOSVersion")
	private final String deviceOsVersion;

	@HstJsonField("languageLocale")
	private final String languageLocale;

	@HstJsonField("manufacturer")
	private final String manufacturer;

	@HstJsonField("deviceBrand")
	private final String deviceBrand;

	@HstJsonField("model")
	private final String model;

	@HstJsonField("nickname")
	private final String nickname;

	/**
	 * Every field stays null, and being final none can be assigned later through ordinary code.
	 */
	public DeviceInfo2() {
		this.deviceOsVersion = null;
		this.languageLocale = null;
		this.manufacturer = null;
		this.deviceBrand = null;
		this.model = null;
		this.nickname = null;
	}

	/**
	 * Arguments map by position: osVersion fills deviceOsVersion and langLocale fills
	 * languageLocale.
	 */
	public DeviceInfo2(final String osVersion, final String langLocale, final String manufacturer,
			final String deviceBrand, final String model, final String nickname) {
		this.deviceOsVersion = osVersion;
		this.languageLocale = langLocale;
		this.manufacturer = manufacturer;
		this.deviceBrand = deviceBrand;
		this.model = model;
		this.nickname = nickname;
	}
}
