/*
 * A serializable step-up request made of an ID string and a long date, with JSON names from
 * HstJsonField. equals and hashCode are built from both fields.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class StepUpRequest implements Serializable {
	
	private static final long serialVersionUID = 4403637748856927949L;

	@HstJsonField("stepUpRequestID")
	private final String stepUpRequestID;
	
	@HstJsonField("date")
	private final long date;
	
	public StepUpRequest(String stepUpRequestID, long date) {
		super();
		this.stepUpRequestID = stepUpRequestID;
		this.date = date;
	}
		
	public StepUpRequest() {
		stepUpRequestID = null;
		date = 0;
	}
		
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StepUpRequest other = (StepUpRequest) obj;
		if (date != other.date)
			return false;
		// A null ID matches only another null ID, so two requests made with the no-argument
		// constructor are equal.
		if (stepUpRequestID == null) {
			if (other.stepUpRequestID != null)
				return false;
		} else if (!stepUpRequestID.equals(other.stepUpRequestID))
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The long date is folded into an int by XORing its high and low 32 bits.
		result = prime * result + (int) (date ^ (date >>> 32));
		// A null ID adds 0 to the hash, which keeps hashCode consistent with the null handling in
		// equals.
		result = prime * result + ((stepUpRequestID == null) ? 0 : stepUpRequestID.hashCode());
		return result;
	}
}
