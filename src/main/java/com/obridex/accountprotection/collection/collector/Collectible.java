package com.obridex.accountprotection.collection.collector;

/**
 * Marker interface implemented by {@link CollectorRegistry}.
 */
public interface Collectible {
}
