package br.com.bravodex.vcs.core.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Values a flow keeps between its steps (ids, texts, server data), held in memory by VCSContext and
 * cleared when a new flow starts.
 */
public class TempArea {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) values.get(key);
    }

    public synchronized String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    /** The number kept under key, or 0 when there is none. */
    public synchronized long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** The whole number kept under key, or 0 when there is none. */
    public synchronized int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** Keyed form: keys summing to 0 read the whole number kept under args[1] in the area args[0]. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        if (key + offset == 0) {
            return ((TempArea) args[0]).getInt((String) args[1]);
        }
        return null;
    }

    public synchronized void clear() {
        values.clear();
    }
}
