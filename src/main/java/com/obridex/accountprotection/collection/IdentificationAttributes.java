/*
 * Empty JsonPayload subtype used as the attribute payload of identification events.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.collection.base.BaseCollector;

class IdentificationAttributes extends BaseCollector.JsonPayload {
	public IdentificationAttributes() { }
}
