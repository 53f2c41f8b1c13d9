/*
 * Holds three key strings (transport, MAC and data encryption) as immutable fields that the JSON
 * annotations map by name and mark sensitive. Values come only from the three-argument
 * constructor, and the no-argument one leaves all three null. equals and hashCode read the same
 * three fields, so equal instances hash alike.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class EncryptionKeys implements Serializable {

	@HstJsonField("transportKey")
	@HstJsonSensitive
	private final String transportKey;
	@HstJsonField("macKey")
	@HstJsonSensitive
	private final String macKey;
	@HstJsonField("dataEncryptionKey")
	@HstJsonSensitive
	private final String dataEncryptionKey;
	private static final long serialVersionUID = -3700268128038762846L;

	/**
	 * Leaves every key null, so any two such instances are equal and each hashes to 29791 (31,
	 * then 31*31 = 961, then 961*31).
	 */
	public EncryptionKeys() {
		transportKey = null;
		macKey = null;
		dataEncryptionKey = null;
	}

	public final String getDataEncryptionKey() {
		return dataEncryptionKey;
	}
	public final String getMacKey() {
		return macKey;
	}

	public EncryptionKeys(String transportKey, String macKey, String dataEncryptionKey) {
		this.transportKey = transportKey;
		this.macKey = macKey;
		this.dataEncryptionKey = dataEncryptionKey;
	}

	@Override
	public boolean equals(Object o) {
		boolean equal;

		if (this == o) {
			equal = true;
		} else if (o == null) {
			equal = false;
		} else if (this.getClass() != o.getClass()) {
			equal = false;
		} else {
			EncryptionKeys that = ((EncryptionKeys) o);

			// Compared in order: data encryption key, MAC key, transport key
			if (this.dataEncryptionKey == null ? that.dataEncryptionKey != null
					: !this.dataEncryptionKey.equals(that.dataEncryptionKey))   equal = false;
			else if (this.macKey == null ? that.macKey != null
					: !this.macKey.equals(that.macKey))                         equal = false;
			else if (this.transportKey == null ? that.transportKey != null
					: !this.transportKey.equals(that.transportKey))             equal = false;
			else {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		// Starts from 31 and folds in the fields in the same order as equals. A null field adds 0,
		// and large sums simply wrap on int overflow.
		int hashCode = prime + (dataEncryptionKey == null ? 0 : dataEncryptionKey.hashCode());
		hashCode = prime * hashCode + (macKey == null ? 0 : macKey.hashCode());
		hashCode = prime * hashCode + (transportKey == null ? 0 : transportKey.hashCode());

		return hashCode;
	}

	public final String getTransportKey() {
		return transportKey;
	}

}
