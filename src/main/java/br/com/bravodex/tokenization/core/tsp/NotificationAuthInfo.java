package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class NotificationAuthInfo extends TspResponse {

	private static final long serialVersionUID = -6968028964564029841L;

	@HstJsonField("notificationId")
	private final long notificationId;

	@HstJsonField("notificationAuthCode")
	private final String notificationAuthCode;

	/**
	 * Each constructor must assign both final fields, so this one uses placeholders: an ID of 0
	 * and a null auth code.
	 */
	public NotificationAuthInfo() {
		super();
		notificationId = 0;
		notificationAuthCode = null;
	}

	public NotificationAuthInfo(long magic, int version, String callback, long notificationId,
			String notificationAuthCode) {
		super(magic, version, callback);
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
	}

	/**
	 * Only the envelope values are set. The notification ID stays 0 and the auth code stays null.
	 */
	public NotificationAuthInfo(long magic, int version, String callback) {
		super(magic, version, callback);
		notificationId = 0;
		notificationAuthCode = null;
	}

	public final long getNotificationId() {
		return this.notificationId;
	}

	public final String getNotificationAuthCode() {
		return this.notificationAuthCode;
	}
}
