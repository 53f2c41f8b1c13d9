package com.obridex.accountprotection.collection.collector;

import com.obridex.accountprotection.collection.base.BaseCollector;

/**
 * An interface defining a collector.
 */
public interface Collector {

	/**
	 * collect gets the shared attributes payload; getName2 appears in CollectorTask's failure log.
	 */
	interface CollectorCallback {
		void onComplete(BaseCollector.EventBase eventBase);
	}
	/**
	 * Called to start collection
	 */
	void collect(BaseCollector.JsonPayload attributes, CollectorCallback callback);

	/**
	 * Get the name of the collector
	 * @return the name of the collector
	 */
	String getName2();

}
