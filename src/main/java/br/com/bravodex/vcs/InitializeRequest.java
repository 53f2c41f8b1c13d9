/*
 * An immutable, serializable request whose final fields are mapped to JSON names through
 * HstJsonField annotations. The no-argument constructor gives an instance with every reference
 * field null and fullReperso false, while the full constructor stores each argument unchanged.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class InitializeRequest implements Serializable{

	/**
	 * The serialized form is checked against this fixed value, so changing it makes existing
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8348367883140443548L;
	@HstJsonField(value = "ssdData")
	private final SsdData ssdData;
	/**
	 * vNotificationID is the only field flagged mandatory.
	 */
	@HstJsonField(value = "vNotificationID", mandatory=true)
	private final String vNotificationID;
	@HstJsonField(value = "atc")
	private final String atc;
	@HstJsonField(value = "clientDeviceID")
	private final String clientDeviceID;
	@HstJsonField(value = "clientAppID")
	private final String clientAppID;	
	@HstJsonField(value = "clientWalletAccountID")
	private final String clientWalletAccountID;
	@HstJsonField(value = "fullReperso")
	private final boolean fullReperso;	
	
	public InitializeRequest(){
		this.ssdData = null;
		this.vNotificationID = null;
		this.atc = null;
		this.clientDeviceID = null;
		this.clientAppID = null;
		this.clientWalletAccountID = null;
		this.fullReperso = false;
	}
	
	/**
	 * Arguments are stored as given with no validation, so nulls pass straight through.
	 */
	public InitializeRequest(SsdData ssdData, String vNotificationID, String atc, String clientDeviceID, String clientAppID,
			String clientWalletAccountID, boolean fullReperso) {
		super();
		this.ssdData = ssdData;
		this.vNotificationID = vNotificationID;
		this.atc = atc;
		this.clientDeviceID = clientDeviceID;
		this.clientAppID = clientAppID;
		this.clientWalletAccountID = clientWalletAccountID;
		this.fullReperso = fullReperso;
	}
}
