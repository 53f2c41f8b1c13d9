/*
 * Serializable value holding one acceptance timestamp string, which the annotation pairs with the
 * key timestampTaCAcceptance; equality and hashing depend only on that string.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * Data e hora do aceite dos termos e condições.
 */
@HstJsonObject
public class TermsAcceptance  
                                    implements Serializable {

	private static final long serialVersionUID = 4387217564810784661L;
	
	@HstJsonField("timestampTaCAcceptance")
	private final String timestampTaCAcceptance;
	
	public TermsAcceptance(String timestampTaCAcceptance) {
		this.timestampTaCAcceptance = timestampTaCAcceptance;
	}
	
	public TermsAcceptance() {
		this.timestampTaCAcceptance = null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because the exact classes are compared, a subclass instance never equals a
		// TermsAcceptance, even with the same timestamp.
		if (getClass() != obj.getClass()) {
			return false;
		}
		TermsAcceptance other = (TermsAcceptance) obj;
		// Two null timestamps count as equal, which matches hashCode mapping null to 0.
		if (timestampTaCAcceptance == null) {
			if (other.timestampTaCAcceptance != null) {
				return false;
			}
		} else if (!timestampTaCAcceptance.equals(other.timestampTaCAcceptance)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null timestamp the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
		// string's hash.
		result = prime * result + ((timestampTaCAcceptance == null) ? 0 : timestampTaCAcceptance.hashCode());
		return result;
	}
}
