/*
 * JSON request object built on BaseRequest2 that adds a credential ID, a notification ID and its
 * auth code, all three flagged mandatory for serialization.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class CredentialNotificationRequest extends BaseRequest2 {

	private static final long serialVersionUID = -5142942593436942463L;

	@HstJsonField(value = "credentialID", mandatory = true)
	private final Integer credentialID;

	@HstJsonField(value = "notificationId", mandatory = true)
	protected final long notificationId;

	@HstJsonField(value = "notificationAuthCode", mandatory = true)
	protected final String notificationAuthCode;

	/**
	 * After the base no-argument constructor runs, credentialID and notificationAuthCode are null
	 * and notificationId is 0.
	 */
	public CredentialNotificationRequest() {
		super();
		credentialID = null;
		notificationId = 0;
		notificationAuthCode = null;
	}

	/**
	 * The first six arguments go to BaseRequest2 in the same order, and the last three set this
	 * class's fields.
	 */
	public CredentialNotificationRequest(long sequence, String requestID, int status, String vcs, String pairingID,
			String t3cs, Integer credentialID, long notificationId,
			String notificationAuthCode) {
		super(sequence, requestID, status, vcs, pairingID, t3cs);
		this.credentialID = credentialID;
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
	}

}
