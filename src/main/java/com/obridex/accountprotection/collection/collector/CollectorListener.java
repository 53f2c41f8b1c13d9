package com.obridex.accountprotection.collection.collector;

/**
 * Defines a listener that gets notified once a set of {@link Collector} have been executed.
 * @see Collector
 */
public interface CollectorListener {
	/**
	 * Called once the collectors finish collecting data.
	 * @param collectors the registry of collectors for which data was collected.
	 */
	void onCollectionRequested(CollectorRegistry collectors);
}
