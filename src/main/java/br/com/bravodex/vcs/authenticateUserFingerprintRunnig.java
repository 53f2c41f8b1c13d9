/*
 * Immutable serializable record of a request id, a numeric return code and an optional error
 * description, each mapped to a JSON field name by annotation. Three constructors set the fields:
 * the no-argument one leaves them zero or null, and the two-argument one leaves the description
 * null. Equality and hash code both cover all three fields, so equal objects hash alike.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class authenticateUserFingerprintRunnig implements Serializable {
	
    /**
     * The constructors accept any int as the return code, not only these constants.
     */
    public static final int RETURN_CODE_OK = 1;
    
    public static final int RETURN_CODE_ERROR_INVALID_REQUEST = 95;

    @HstJsonField("idRequest")																					public final long idRequest;
	@HstJsonField("returnCode")																					public final int returnCode;
	@HstJsonField("errorDescription")																			public final String errorDescription;

	public authenticateUserFingerprintRunnig() {
		this.returnCode = 0;
		this.errorDescription = null;
		this.idRequest = 0;
	}

	@Override																											
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		// Requires the exact same class, so a subclass instance never equals an instance of this
		// class.
		if (getClass() != o.getClass()) return false;
		authenticateUserFingerprintRunnig errorReturn = (authenticateUserFingerprintRunnig) o;
		// Null-safe comparison: two null descriptions count as equal, but null against non-null
		// does not.
		if (errorDescription != null ?
				!errorDescription.equals(errorReturn.errorDescription) : errorReturn.errorDescription != null)
			return false;
		if (idRequest != errorReturn.idRequest) return false;
		if (returnCode != errorReturn.returnCode) return false;
		return true;
	}

	public static final long serialVersionUID = 7182537350326485931L;

	public final long getIdRequest() {
		return idRequest;
	}

	public final String getErrorDescription() {
		return errorDescription;
	}

	public authenticateUserFingerprintRunnig(long idRequest, int returnCode) {
		this.idRequest = idRequest;
		this.returnCode = returnCode;
		this.errorDescription = null;
	}

	public authenticateUserFingerprintRunnig(long idRequest, int returnCode, String errorDescription) {
		super();
		this.idRequest = idRequest;
		this.returnCode = returnCode;
		this.errorDescription = errorDescription;
	}

	public final int getReturnCode() {
		return returnCode;
	}

	@Override																											
	public int hashCode() {
		// Uses the 31-multiplier scheme seeded with 1, folding the long id to an int by XORing its
		// upper and lower halves; for example, a null description, id 0 and code 1 give
		// 31*(31*31+0)+1 = 29792.
		return 31 * (31 * (31 + (errorDescription != null ? errorDescription.hashCode() : 0)) + ((int) (idRequest ^ (idRequest >>> 32)))) + returnCode;
	}

}
