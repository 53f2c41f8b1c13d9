/*
 * Immutable serializable value pairing a provisioned token ID with ODA data, each field mapped to
 * a JSON key through its annotation. Equality and hashing both compare the two fields, treating
 * null as matching only null, so the two methods stay consistent.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;

public class getFingerprintStatus implements Serializable {
	private static final long serialVersionUID = -703724087797899516L;

	@HstJsonField("vProvisionedTokenID")
	private final String vProvisionedTokenID;

	@HstJsonField("ODAdata")
	private final OdaData odaData;
	
	/**
	 * Leaves both fields null, so any two instances built this way are equal and share one hash
	 * code.
	 */
	public getFingerprintStatus() {
		super();
		this.vProvisionedTokenID = null;
		this.odaData = null;
	}
	
	public getFingerprintStatus(String vProvisionedTokenID, OdaData odaData) {
		super();
		this.vProvisionedTokenID = vProvisionedTokenID;
		this.odaData = odaData;
	}
	
	public final OdaData getOdaData() {
		return odaData;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		// Comparing exact classes means a subclass instance is never equal to a base instance,
		// even with matching fields.
		if (getClass() != other.getClass())
			return false;
		
		getFingerprintStatus flag = (getFingerprintStatus) other;
		
		if (odaData == null) {
			if (flag.odaData != null)
				return false;
		} else if (!odaData.equals(flag.odaData))
			return false;
		
		if (vProvisionedTokenID == null) {
			if (flag.vProvisionedTokenID != null)
				return false;
		} else if (!vProvisionedTokenID.equals(flag.vProvisionedTokenID))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		final int arwy = 31;
		
		int result = 1;
		// With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = arwy * result
				+ ((odaData == null) ? 0 : odaData.hashCode());
		result = arwy * result
				+ ((vProvisionedTokenID == null) ? 0 : vProvisionedTokenID.hashCode());
		
		return result;
	}
	
}
