/*
 * Defines a JSON payload type with no fields of its own that passes id, status and message to its
 * superclass.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class TokenPayload extends HstJsonObject {

	private static final long serialVersionUID = -5113292566265847864L;

	public TokenPayload() {
		super();
	}

	public TokenPayload(long id, int status, String message) {
		super(id, status, message);
	}

}
