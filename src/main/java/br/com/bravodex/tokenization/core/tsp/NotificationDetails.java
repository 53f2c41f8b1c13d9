/*
 * Holds the details of a notification as an immutable JSON-mapped value: a numeric id, an auth
 * code and a device RSA public key, on top of the creation-time fields kept by the superclass.
 * Each constructor sets every field once, and the getters only read them. equals and hashCode use
 * the same three fields plus the superclass state, so equal objects hash alike.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.Arrays;

@br.com.bravodex.json.annotations.HstJsonObject
public class NotificationDetails extends HstJsonObject {

	private static final long serialVersionUID = -6968028964564029841L;

	@br.com.bravodex.json.annotations.HstJsonField("notificationId")
	private final long notificationId;
	
	@br.com.bravodex.json.annotations.HstJsonField("notificationAuthCode")
	private final String notificationAuthCode;
	
	@br.com.bravodex.json.annotations.HstJsonField("deviceRsaPubKey")
	protected final byte[] deviceRsaPubKey;

	/**
	 * No superclass constructor is named, so the implicit no-arg one sets the inherited fields;
	 * the id is 0 and the other fields are null.
	 */
	public NotificationDetails() {
		notificationId = 0;
		notificationAuthCode = null;
		deviceRsaPubKey = null;
	}

	public NotificationDetails(long createdTime, int createdTimeZoneHourOffset, String createdTimeZone, long notificationId,
			String notificationAuthCode, byte[] deviceRsaPubKey) {
		super(createdTime, createdTimeZoneHourOffset, createdTimeZone);
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
		this.deviceRsaPubKey = deviceRsaPubKey;
	}
	
	/**
	 * Sets only the creation-time fields and leaves the notification fields empty, as the no-arg
	 * constructor does.
	 */
	public NotificationDetails(long createdTime, int createdTimeZoneHourOffset, String createdTimeZone) {
		super(createdTime, createdTimeZoneHourOffset, createdTimeZone);
		notificationId = 0;
		notificationAuthCode = null;
		deviceRsaPubKey = null;
	}

	public final long getNotificationId() {
		return notificationId;
	}

	public final String getNotificationAuthCode() {
		return notificationAuthCode;
	}

	/**
	 * Returns the stored array itself, so a caller who writes into it changes this object and its
	 * hash code.
	 */
	public final byte[] getDeviceRsaPubKey() {
		return deviceRsaPubKey;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		NotificationDetails other = (NotificationDetails) obj;
		// Arrays.equals compares contents element by element; two null keys count as equal.
		if (!Arrays.equals(deviceRsaPubKey, other.deviceRsaPubKey))
			return false;
		if (notificationAuthCode == null) {
			if (other.notificationAuthCode != null)
				return false;
		} else if (!notificationAuthCode.equals(other.notificationAuthCode))
			return false;
		if (notificationId != other.notificationId)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + Arrays.hashCode(deviceRsaPubKey);
		result = prime * result + ((notificationAuthCode == null) ? 0 : notificationAuthCode.hashCode());
		// Folds the long into an int by XOR of its high and low halves. For example, 0x100000001
		// gives 0x100000000, whose low 32 bits are 0.
		result = prime * result + (int) (notificationId ^ (notificationId >>> 32));
		return result;
	}

}
