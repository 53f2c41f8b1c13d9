/*
 * An immutable, serializable set of OTP limits: the maximum number of verifications, the maximum
 * number of requests, and a code expiration value. Each field carries its JSON name in
 * HstJsonField. The no-argument constructor sets all three limits to zero. equals and hashCode
 * compare the same three fields, so equal objects always hash alike.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class OtpLimits implements Serializable {

	private static final long serialVersionUID = 1965212734084196663L;
	
	@HstJsonField("maxOTPVerificationAllowed")
	private final int maxOTPVerificationAllowed;
	@HstJsonField("maxOTPRequestsAllowed")
	private final int maxOTPRequestsAllowed;
	@HstJsonField("codeExpiration")
	private final long codeExpiration;
	
	public final int maxVerifications(){
		return maxOTPVerificationAllowed;
	}
	
	public final int maxRequests(){
		return maxOTPRequestsAllowed;
	}

	public final long expiration(){
		return codeExpiration;
	}

	public OtpLimits(int maxOTPVerificationAllowed, int maxOTPRequestsAllowed, long codeExpiration) {
		super();
		this.maxOTPVerificationAllowed = maxOTPVerificationAllowed;
		this.maxOTPRequestsAllowed = maxOTPRequestsAllowed;
		this.codeExpiration = codeExpiration;
	}
	
	public OtpLimits() {
		this.maxOTPVerificationAllowed = 0;
		this.maxOTPRequestsAllowed = 0;
		this.codeExpiration = 0;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This is an exact class match, so an instance of a subclass never equals an OtpLimits.
		if (getClass() != obj.getClass())
			return false;
		OtpLimits other = (OtpLimits) obj;
		if (codeExpiration != other.codeExpiration)
			return false;
		if (maxOTPRequestsAllowed != other.maxOTPRequestsAllowed)
			return false;
		if (maxOTPVerificationAllowed != other.maxOTPVerificationAllowed)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit codeExpiration into an int by XORing its high and low halves; for
		// example 0x1_00000002 gives 3.
		result = prime * result + (int) (codeExpiration ^ (codeExpiration >>> 32));
		result = prime * result + maxOTPRequestsAllowed;
		result = prime * result + maxOTPVerificationAllowed;
		return result;
	}
}
