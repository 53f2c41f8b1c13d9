/*
 * Provides JSON building blocks for collected events: JsonPayload, a JSONObject whose put helpers
 * skip null values and swallow JSONException, and EventBase, which lays out an event as type,
 * attributes and timestamp. Nested payloads are built by putting one JsonPayload inside another,
 * as EventBase does with its attributes. hashValue normalises a string and returns its SHA-256
 * digest as lowercase hex.
 */
package com.obridex.accountprotection.collection.base;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.Map;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.obridex.accountprotection.collection.collector.Collector;

/**
 * Abstract representation of a basic collector.  
 * @see Collector
 */
public abstract class BaseCollector implements Collector {

	
	/**
	 * Event payload holding a type, its attributes and a timestamp.
	 * @see JsonPayload
	 */
	public static class EventBase extends JsonPayload {
		/**
		 * A key missing from the result means its argument was null, or for type also empty.
		 */
		public EventBase(String type, Long timestamp, JsonPayload attributes) {
			super();
			putNonEmptyString("type", type);
			putIfNotNull(attributes, "attributes");
			putIfNotNull(timestamp, "timestamp");
		}
	}
	
	/**
	 * A JSON object that skips null values and ignores JSON errors.
	 */
	public static class JsonPayload extends JSONObject {

		/**
		 * A JSONException is ignored and this object returned, so callers can chain puts without
		 * try blocks.
		 */
		@Override
		public final JSONObject put(String key, boolean value) {
			try { return super.put(key, value);}
			catch (JSONException e) { }
			return this;
		}

		@Override
		public final JSONObject put(String key, int value) {
			try { return super.put(key, value);}
			catch (JSONException e) { }
			return this;
		}

		/**
		 * Put a value in the JSON for the given key. If the value is null,
		 * nothing is done.
		 * @param key the key for the key-value pair.
		 * @param obj the value to assign
		 * @return the JSON object for chaining.
		 */
		@Override
		public final JSONObject put(String key, Object obj){
			// Routing through putIfNotNull means put(key, null) keeps any existing value instead
			// of reaching JSONObject.put, which would remove the key.
			return putIfNotNull(obj, key);
		}

		public final JsonPayload putIfNotNull(Object obj, String key) {
			if (obj == null) return this;
			// Calls super.put directly, since this.put would send the call straight back here.
			try { super.put(key, obj);}
			catch (JSONException e) { }
			return this;
		}

		public final JsonPayload putFloat(String key, float fl) {
			// The float is widened to double first, so 0.1f is stored as 0.10000000149011612.
			try { super.put(key, (double)fl);}
			catch (JSONException e) { }
			return this;
		}

		public final JsonPayload putNonEmptyString(String key, String str) {
			if (str != null && !str.isEmpty()) {
				putIfNotNull(str, key);
			}
			return this;
		}

        /**
         * Each entry becomes an object in an array, so the map {a=1} is stored as
         * [{"key":"a","value":1}], in the map's iteration order; a JSONException drops the whole
         * key.
         */
        public final void putMap(String key, Map map) {
            if (map == null) return;
            try {
                JSONArray mapArray = new JSONArray();
                for (Object o : map.entrySet()) {
                    Map.Entry mapEntry = (Map.Entry) o;
                    JSONObject mapEntryObj = new JSONObject();
                    mapEntryObj.put("key", mapEntry.getKey());
                    mapEntryObj.put("value", mapEntry.getValue());
                    mapArray.put(mapEntryObj);
                }
                super.put(key, mapArray);
            } catch (JSONException e) {
            }
        }

		/**
		 * A null array leaves the key out; otherwise elements are added in array order.
		 */
		public final void putStringArray(String key, String[] strings) {
			if (strings == null) {
				return;
			}
			try {
				JSONArray arr = new JSONArray();
				for (String str : strings) {
					arr.put(str);
				}
				super.put(key, arr);
			} catch (JSONException e) {
			}
		}

        public final void putList(String key, List objects) {
            try {
                JSONArray arr = new JSONArray();
                for (Object obj : objects) {
                    arr.put(obj);
                }
                super.put(key, arr);
            } catch (JSONException e) {
            }
        }
	}

	/**
	 * Normalises before hashing, so " Abc " and "abc" give the same 64-character lowercase hex
	 * digest; returns null if hashing fails.
	 */
	public static String hashValue(String value) {
		StringBuilder hexString = new StringBuilder();
		// Each UTF-8 byte is written as two uppercase hex digits, e.g. "ab" becomes "6162".
		for (byte b : value.trim().toLowerCase(Locale.US).getBytes(Charset.forName("UTF-8"))) {
			hexString.append(String.format(Locale.US, "%02X", b & 0xFF));
		}

		StringBuilder sb = null;
		if (hexString != null) {
			try {
				MessageDigest digest = MessageDigest.getInstance("SHA-256");
				digest.reset();
				// Decoding the hex yields the same bytes just encoded, e.g. "6162" back to {0x61,
				// 0x62}, and those bytes are what get hashed.
				byte[] data = hexStringToByteArray(hexString.toString());
				digest.update(data);
				byte[] hash = digest.digest();

				// The 32 SHA-256 bytes each become two digits, giving 64 characters.
				sb = new StringBuilder(hash.length * 2);
				Formatter formatter = new Formatter(sb);
				for (byte b : hash) {
					formatter.format("%02x", b);
				}
				return sb.toString();
			} catch (Exception e) {
			}
		}

		return null;
	}

	/**
	 * Turns each pair of hex digits into one byte, e.g. "61" gives (6 << 4) + 1 = 0x61; input from
	 * hashValue always has even length since every byte was written as two digits.
	 */
	private static byte[] hexStringToByteArray(String s) {
		int len = s.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
									+ Character.digit(s.charAt(i + 1), 16));
		}
		return data;
	}
}
