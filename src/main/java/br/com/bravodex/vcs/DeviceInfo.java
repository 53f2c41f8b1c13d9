package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

/**
 * JSON-mapped device description; every field is final and is assigned only by a constructor.
 */
@HstJsonObject
public class DeviceInfo implements Serializable{
	
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 7950777286978147425L;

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
	/// Device ID Type
	///
	@HstJsonField("deviceIDType")
	private final String deviceIDType;
	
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
	 */
	public DeviceInfo(){
		// The default constructor sets all eleven fields to null.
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
	
	/**
	 * Arguments are stored in the order given, with no null checks or validation.
	 */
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
		// On JSON output the phone number is masked with the pattern "***AAAA" given in its
		// HstJsonSensitive annotation.
		this.phoneNumber = phoneNumber;
	}
	
}
