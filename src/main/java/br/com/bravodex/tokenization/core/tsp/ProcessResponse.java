/*
 * Response that adds an idProcess string to what the same-package HstJsonObject superclass holds.
 * The superclass is written fully qualified because the simple name HstJsonObject is taken by the
 * imported annotation.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class ProcessResponse extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

	private static final long serialVersionUID = 4980646277392949304L;
	
	@HstJsonField("idProcess")
	protected final String idProcess = null;
	
	public ProcessResponse(){
		super();
	}
	
	public ProcessResponse(long requestID, int returnCode, String returnMessage) {
		super(requestID, returnCode, returnMessage);
	}


}
