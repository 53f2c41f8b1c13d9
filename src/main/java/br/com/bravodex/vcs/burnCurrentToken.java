/*
 * Immutable serializable holder for one encrypted data string, mapped to the JSON field
 * encryptedData and also marked with HstJsonSensitive.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public class burnCurrentToken implements Serializable {

	@HstJsonField("encryptedData")
	@HstJsonSensitive
    private final String encryptedData;
	
	/**
	 * Leaves the field null; the other constructor stores the given string unchanged, including
	 * null.
	 */
	public burnCurrentToken() {
		this.encryptedData = null;
	}

	private static final long serialVersionUID = 5488436059684850805L;

	public final String getEncryptedData() {
		return encryptedData;
	}

	public burnCurrentToken(String encryptedData) {
		super();
		this.encryptedData = encryptedData;
	}

}
