/*
 * Immutable, serializable, JSON-mapped value holding two OTP limits and a code expiration. Both
 * constructors set all three fields, the no-argument one to zero. Equality and hashing use all
 * three fields.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class getSharedPreferencesStr implements Serializable {

    private static final long serialVersionUID = 1965212734084196663l;
    /** Maximum OTP request allowed */
    @HstJsonField( "maxOTPRequestsAllowed" )
    private final int maxOTPRequestsAllowed;
    /** Maximum OTP verification allowed */
    @HstJsonField( "maxOTPVerificationAllowed" )
    private final int maxOTPVerificationAllowed;
    /** Code expiration */
    @HstJsonField( "codeExpiration" )
    private final long codeExpiration;


    public getSharedPreferencesStr() {

        this.maxOTPVerificationAllowed = 0;
        this.maxOTPRequestsAllowed = 0;
        this.codeExpiration = 0l;
    }


    /**
     * The parameter order is verifications first, then requests, which is the reverse of the field
     * declaration order; callers that swap the two ints get silently wrong limits.
     */
    public getSharedPreferencesStr( int maxOTPVerificationAllowed, int maxOTPRequestsAllowed, long codeExpiration ) {

        this.maxOTPVerificationAllowed = maxOTPVerificationAllowed;
        this.maxOTPRequestsAllowed = maxOTPRequestsAllowed;
        this.codeExpiration = codeExpiration;
    }


    public final int getMaxOTPVerificationAllowed() {

        return maxOTPVerificationAllowed;
    }


    public final int getMaxOTPRequestsAllowed() {

        return maxOTPRequestsAllowed;
    }


    public final long getCodeExpiration() {

        return codeExpiration;
    }


    @Override
    public boolean equals( Object obj ) {

        if( this == obj ) return true;
        if( obj == null ) return false;
        if( getClass() != obj.getClass() ) return false;
        getSharedPreferencesStr other = (getSharedPreferencesStr) obj;
        // Every field must match; comparing codeExpiration first lets a mismatch there return
        // early.
        if( codeExpiration != other.codeExpiration ) return false;
        if( maxOTPRequestsAllowed != other.maxOTPRequestsAllowed ) return false;
        if( maxOTPVerificationAllowed != other.maxOTPVerificationAllowed ) return false;
        return true;
    }


    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        // The long is folded by XORing its high 32 bits into its low 32 bits before the int cast.
        // Example: codeExpiration 5, requests 3, verifications 2 gives 31+5=36, then 31*36+3=1119,
        // then 31*1119+2=34691.
        result = prime * result + (int) (codeExpiration ^ (codeExpiration >>> 32));
        result = prime * result + maxOTPRequestsAllowed;
        result = prime * result + maxOTPVerificationAllowed;
        return result;
    }


}//class
