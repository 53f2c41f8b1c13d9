package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class DeviceInfoPayload implements Serializable {

	private static final long serialVersionUID = -8_988_347_951_487_735_578L;
	
	@HstJsonField("deviceInfo")
	private final DeviceInfo deviceInfo;
	
	public DeviceInfoPayload() {
		deviceInfo = null;
	}
	
	public DeviceInfoPayload(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
}
