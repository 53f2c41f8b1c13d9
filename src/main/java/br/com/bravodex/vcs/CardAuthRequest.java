package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * Entity class to transport CardAuth Request
 * 
 *
 */
@HstJsonObject
public class CardAuthRequest implements Serializable {

	/**
	 * Serial version UID 
	 */
	private static final long serialVersionUID = 8360994938807269340L;

	@HstJsonField(value = "VMPAVersion", mandatory = true)
	private final String VMPAVersion;
	
	@HstJsonField(value = "aidArray", mandatory = true)
	private final String[] aidArray;
	
	@HstJsonField(value = "sequenceCounter", mandatory = true)
	private final String sequenceCounter;

	/**
	 * Empty constructor
	 */
	public CardAuthRequest() {
		// Fields are final, so this constructor must assign every one; it leaves them null even
		// though each is marked mandatory = true.
		this.VMPAVersion = null;
		this.aidArray = null;
		this.sequenceCounter = null;
	}

	/**
	 * Full constructor
	 * 
	 * @param VMPAVersion 		VMPA version
	 * @param aidArray 			AID
	 * @param sequenceCounter 	Sequence
	 */
	public CardAuthRequest(String VMPAVersion, String[] aidArray, String sequenceCounter) {
		super();
		this.VMPAVersion = VMPAVersion;
		// The array is stored without copying, so later changes to the caller's array show through
		// here.
		this.aidArray = aidArray;
		this.sequenceCounter = sequenceCounter;
	}
	
}
