/*
 * Because the subclass fixes Map<String, String> as its generic supertype, Gson can read that full
 * type from an instance; the constructor argument is only kept in a field.
 */
package br.com.bravodex.vcs.core.internal;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Type token describing a String-to-String map.
public final class StringMapTypeToken extends TypeToken<Map<String, String>> {

	/**
	 * Nothing in this class reads this field after the constructor sets it.
	 */
	private Object outer;

	public StringMapTypeToken(Object entitied) {
		super();

		this.outer = entitied;
	}

}
