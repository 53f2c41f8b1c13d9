/*
 * Immutable pair of terms-and-conditions text and a nullable Long ID, serialized as
 * termsAndConditionsData and termsAndConditionsID. The no-argument constructor leaves both null,
 * and the other stores its arguments without checks.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class TermsAndConditions implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@HstJsonField("termsAndConditionsData")
	private final String termsAndConditionsData;
	
	@HstJsonField("termsAndConditionsID")
	private final Long termsAndConditionsID;
	
	public TermsAndConditions(){
		super();
		this.termsAndConditionsData = null;
		this.termsAndConditionsID = null;
	}
	
	public TermsAndConditions(String termsAndConditionsData, Long termsAndConditionsID) {
		super();
		this.termsAndConditionsData = termsAndConditionsData;
		this.termsAndConditionsID = termsAndConditionsID;
	}

	
	
	
}
