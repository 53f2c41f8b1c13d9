/*
 * A final subclass of IntegrityRequest marked with HstJsonObject that passes all nine constructor
 * arguments, in the same order, straight to the parent.
 */
package br.com.bravodex.vcs.core.internal;

import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.vcs.IntegrityRequest;

@HstJsonObject
public final class IntegrityPayload extends IntegrityRequest {

	public IntegrityPayload(long issuerId, String issuerKey, int messageIndex, String message, String downloadKey, String attestationToken, long signedAt, String nonce, String attestationKeyId) {
		super(issuerId, issuerKey, messageIndex, message, downloadKey, attestationToken, signedAt, nonce, attestationKeyId);
	}
}
