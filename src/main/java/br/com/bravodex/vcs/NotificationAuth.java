/*
 * Extends the response envelope with a notification id and its authorization code, both flagged
 * mandatory for JSON mapping. Constructors either leave these at 0 and null or set them together
 * with the envelope status.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * Envelope carrying a notification id and its authorization code.
 */
@HstJsonObject
public class NotificationAuth extends ResponseEnvelope {
	@HstJsonField(value = "notificationId", mandatory = true)
	private long notificationId;

	@HstJsonField(value = "notificationAuthCode", mandatory = true)
	private String authCode;

	public NotificationAuth() {
		this.notificationId = 0;
		this.authCode = null;
	}

	/**
	 * For status-only replies: the envelope gets id, status and message while notificationId stays
	 * 0 and authCode null.
	 */
	public NotificationAuth(long id, int responseStatus, String responseMessage) {
		super(id, responseStatus, responseMessage);
		this.notificationId = 0;
		this.authCode = null;
	}

	/**
	 * The envelope message is passed as null here, so only status reports the outcome.
	 */
	public NotificationAuth(final long id, final int status, final long notificationId, final String authCode) {
		super(id, status, null);

		this.notificationId = notificationId;
		this.authCode = authCode;
	}

	public final long getNotificationId() {
		return this.notificationId;
	}

	public final String getAuthCode() {
		return this.authCode;
	}
}
