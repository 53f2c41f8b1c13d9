/*
 * Mutable holder with unvalidated setter/getter pairs whose names differ from their fields.
 */
package br.com.bravodex.vcs;

public final class getProfile {
    /**
     * Set by HstJsonField(int), read by HstJsonField().
     */
    private int message;
    /**
     * Set by value(byte[]), read by message(); the reference is kept, not copied.
     */
    private byte[] min;
    /**
     * Set by min(int), read by includeIfNull().
     */
    private int HstJsonField;
    /**
     * Set by min(String), read by value().
     */
    private String value;
    /**
     * Set by value(String), read by min().
     */
    private String includeIfNull;
    /**
     * Set by message(String), read by HstJsonObject().
     */
    private String mandatory;

    public final int HstJsonField() {
        return message;
    }

    public final byte[] message() {
        return min;
    }

    public final void min(String value) {
        this.value = value;
    }

    public final String value() {
        return value;
    }

    public final void HstJsonField(int value) {
        message = value;
    }

    public final void message(String value) {
        this.mandatory = value;
    }

    public final String min() {
        return includeIfNull;
    }

    public final void value(byte[] value) {
        min = value;
    }

    public final void min(int value) {
        HstJsonField = value;
    }

    public final void value(String value) {
        this.includeIfNull = value;
    }

    public final String HstJsonObject() {
        return mandatory;
    }

    public final int includeIfNull() {
        return HstJsonField;
    }
}
