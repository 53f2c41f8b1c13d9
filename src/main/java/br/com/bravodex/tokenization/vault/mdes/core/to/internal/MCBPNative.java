/*
 * Holds a payment account reference and a timestamp string as immutable JSON-mapped fields, with
 * no accessors, equals or hashCode.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class MCBPNative implements Serializable{
	
	private static final long serialVersionUID = 3021741016351843980L;
	@HstJsonField("paymentAccountReference")
	private final String paymentAccountReference;
	@HstJsonField("dataValidUntilTimestamp")
	private final String dataValidUntilTimestamp;
	
	public MCBPNative(){
		this.paymentAccountReference = null;
		this.dataValidUntilTimestamp = null;
	}
	
	/**
	 * Both strings are stored as given, with no format check on the timestamp.
	 */
	public MCBPNative(String paymentAccountReference, String dataValidUntilTimestamp){
		this.paymentAccountReference = paymentAccountReference;
		this.dataValidUntilTimestamp = dataValidUntilTimestamp;
		
	}
	
	
}
