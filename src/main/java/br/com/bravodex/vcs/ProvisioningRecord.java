/*
 * A serializable pair of a token unique ID and its DeviceIdManagerDeviceIdentifiers result, with
 * JSON names from HstJsonField. It has no getters, and the no-argument constructor leaves both
 * fields null.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class ProvisioningRecord implements Serializable {
	
	private static final long serialVersionUID = 5364723553134793621L ;

	@HstJsonField("tokenUniqueId")
	private final String tokenUniqueId ;
	
	@HstJsonField("provisioningResult")
	private final DeviceIdManagerDeviceIdentifiers provisioningResult ;

	public ProvisioningRecord(String tokenUniqueId,
			DeviceIdManagerDeviceIdentifiers provisioningResult) {
		super();
		
		// Both values are stored as given, with no null check.
		this.tokenUniqueId = tokenUniqueId;
		this.provisioningResult = provisioningResult;
	}
	
	public ProvisioningRecord() {
		this.tokenUniqueId = null;
		this.provisioningResult = null;
	}
	
	
}
