/*
 * Builds an "identification" event whose attributes hold user_id and previous_user_id, each
 * written only when non-empty; the timestamp is added only if non-null.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.collection.base.BaseCollector;

public class IdentificationEvent extends BaseCollector.EventBase {
	public IdentificationEvent(Long eventTimestamp,
								   String userId,
							   String previousUserId) {
		super("identification", eventTimestamp, buildPayload(userId, previousUserId));
	}

	private static BaseCollector.JsonPayload buildPayload (String userId, String previousUserId) {
		BaseCollector.JsonPayload propertiesPayload = new IdentificationAttributes();
        propertiesPayload.putNonEmptyString("previous_user_id", previousUserId);
		propertiesPayload.putNonEmptyString("user_id", userId);
		return propertiesPayload;
	}
}
