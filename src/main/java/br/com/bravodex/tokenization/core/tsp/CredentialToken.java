/*
 * Holds a token credential, a mandatory integer credential id and cryptogram bytes, on top of the
 * request fields kept by TspRequest; both fields are final and get their values only through a
 * constructor.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * <p>Object containing the token credential.</p>
 */
@HstJsonObject
public final class CredentialToken extends TspRequest {
	/** SerialVersionUID */
	private static final long serialVersionUID = -5142942593436942463L;

	/** Credential ID */
	@HstJsonField(mandatory = true, value = "credentialID")
	private final Integer credentialID;

	/** Cryptogram */
	@HstJsonField(mandatory = true, value = "cryptogram")
	private final byte[] cryptogram;

	/**
	 * Empty constructor.
	 */
	public CredentialToken() {
		// The no-argument constructor leaves both mandatory fields null; only the full constructor
		// gives them values.
		credentialID = null;
		cryptogram = null;
	}

	/**
	 * Constructor.
	 */
	public CredentialToken(long wallletAccount, String reference, int typeStatus, final String fullName, final String logicalName, final String deviceTokenizedId,
			long tokenExpirationYear, long tokenExpirationMonth, final Integer credentialID, byte[] cryptogram) {
		// The first eight arguments go to TspRequest in its own parameter order, and the
		// cryptogram array reference is stored as passed.
		super(wallletAccount, reference, typeStatus, fullName, logicalName, deviceTokenizedId, tokenExpirationYear, tokenExpirationMonth);
		this.credentialID = credentialID;
		this.cryptogram = cryptogram;
	}
}
