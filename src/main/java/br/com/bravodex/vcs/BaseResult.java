/*
 * A JSON-annotated result that adds nothing to ResponseEnvelope and passes the timestamp, status
 * and description straight to it.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class BaseResult extends ResponseEnvelope {

	public BaseResult() {
		super();
	}

	public BaseResult(long requestTimeStamp, int status, String statusDescription) {
		super(requestTimeStamp, status, statusDescription);
	}

}
