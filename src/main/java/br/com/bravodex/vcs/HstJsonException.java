/*
 * A checked exception with an optional message and cause; the single-string constructor passes a
 * null cause.
 */
package br.com.bravodex.vcs;

public final class HstJsonException extends Exception {
    public HstJsonException() {
    }

    public HstJsonException(String str) {
        this(str, null);
    }

    public HstJsonException(String str, Throwable th) {
        super(str, th);
    }
}
