/*
 * JSON-mapped response with no fields of its own. It forwards a return code, a message number and
 * a version string to the same-package HstJsonObject superclass, which is named in full to tell it
 * apart from the annotation.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class SimpleResponse extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {
	private static final long serialVersionUID = -6968963583748710863L;

	public SimpleResponse() {
		super();
	}

	/**
	 * The third argument is passed up to the superclass as its version string.
	 */
	public SimpleResponse(long returnCode, int returnMessage, String version) {
		super(returnCode, returnMessage, version);
	}
}
