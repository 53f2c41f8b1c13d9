/*
 * Checked exception that carries a message and an optional cause; the one-argument constructor
 * passes a null cause.
 */
package br.com.bravodex.vcs;

public final class AppException extends Exception {
    public AppException() {
    }
    public AppException(String cause) {
        this(cause, null);
    }
    public AppException(String cause, Throwable reason) {
        super(cause, reason);
    }
}
