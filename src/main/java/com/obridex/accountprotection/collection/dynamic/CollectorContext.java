/*
 * Holds the event callback and Android context that collector helpers extending this class share.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;

import com.obridex.accountprotection.collection.collector.Collector;

public class CollectorContext {
    public Collector.CollectorCallback sink;
    public Context context;
}
