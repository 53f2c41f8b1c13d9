/*
 * JSON-mapped message that only passes a return code, a message number and a request id to the
 * same-package HstJsonObject superclass. The superclass name is fully qualified because the simple
 * name refers to the imported annotation.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class RecordMessage extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

	private static final long serialVersionUID = 6508389302121195711L;

	/**
	 * The three values go straight to the superclass constructor. This class adds no fields of its
	 * own.
	 */
	public RecordMessage(long returnCode, int returnMessage, String requestId) {
		super(returnCode, returnMessage, requestId);
	}

	public RecordMessage() {
		super();
	}

}
