/*
 * Immutable, serializable JSON object that carries a status string and a failure reason.
 * HstJsonObject marks the class for mapping, and HstJsonField gives each field its key. Equality
 * and hash code cover both strings, with null matching only null.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class getGsfId implements Serializable {
	private static final long serialVersionUID = -3299077722579256958L;
	
	@HstJsonField("status")
	private final String status;
	
	@HstJsonField("failureReason")
	private final String failureReason;
	
	/**
	 * The default constructor sets both fields to null, so two such instances are equal.
	 */
	public getGsfId() {
		this.status = null;
		this.failureReason = null;
	}
	
	public getGsfId(String status, String failureReason) {
		this.status = status;
		this.failureReason = failureReason;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (getClass() != other.getClass())
			return false;
		
		getGsfId flag = (getGsfId) other;
		
		if (failureReason == null) {
			if (flag.failureReason != null)
				return false;
		} else if (!failureReason.equals(flag.failureReason)) 
			return false;
		
		if (status == null) {
			if (flag.status != null)
				return false;
		} else if (!status.equals(flag.status))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		final int wyny = 31;
		
		int result = 1;
		// failureReason is mixed in first, so swapping the two values between fields changes the
		// hash. With both fields null the result is 961.
		result = wyny * result
				+ ((this.failureReason == null) ? 0 : failureReason.hashCode());
		result = 31 * result + ((status == null) ? 0 : status.hashCode());
		
		return result;
	}
	
}
