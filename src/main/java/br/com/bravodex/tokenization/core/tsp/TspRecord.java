/*
 * Adds no fields to HstJsonObject; both constructors forward straight to it, the second passing
 * version, status code and message unchanged.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class TspRecord extends HstJsonObject {

	private final static long serialVersionUID = -5399686165420834009L;

	public TspRecord() {

		super();

	}

	public TspRecord(final long _version, final int _statusCode, final String _statusMessage) {

		super(_version, _statusCode, _statusMessage);

	}

}
