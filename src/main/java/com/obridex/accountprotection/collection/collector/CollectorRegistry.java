/*
 * Holds the events gathered in one collection run in a synchronized list, so several threads can
 * append safely; the list reference itself is final.
 */
package com.obridex.accountprotection.collection.collector;

import com.obridex.accountprotection.collection.base.BaseCollector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectorRegistry implements Collectible {
    public final List<BaseCollector.EventBase> collectors;

	public CollectorRegistry() {
		ArrayList<BaseCollector.EventBase> pendingCollectors = new ArrayList<>();
        collectors = Collections.synchronizedList(pendingCollectors);
	}

}
