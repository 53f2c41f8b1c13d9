/*
 * Immutable holder for four strings and two byte arrays set by the constructor. Four accessors
 * with mismatched names expose some of them, and the arrays are returned by reference.
 */
package br.com.bravodex.vcs;

public final class getTokenVisa {

    private final String message;

    private final String min;

    private final String value;

    private final String HstJsonField;

    private final byte[] includeIfNull;

    private final byte[] HstJsonObject;

    public getTokenVisa(String tokenReference, String paymentAppInstance,
    		String cryptCpp, String cryptCppInstance,
            byte[] pvvData, byte[] secrets) {
        this.message = tokenReference;
        this.min = paymentAppInstance;
        this.value = cryptCpp;
        this.HstJsonField = cryptCppInstance;
        this.includeIfNull = pvvData;
        this.HstJsonObject = secrets;
    }

    /**
     * Returns the secrets argument. min() returns pvvData, and includeIfNull() returns
     * paymentAppInstance.
     */
    public final byte[] HstJsonField() {
        return HstJsonObject;
    }

    public final String includeIfNull() {
        return min;
    }

    public final String message() {
        return message;
    }

    public final byte[] min() {
        return includeIfNull;
    }
}
