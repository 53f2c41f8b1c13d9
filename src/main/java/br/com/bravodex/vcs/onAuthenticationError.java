/*
 * A checked exception that only passes its message string on to Exception.
 */
package br.com.bravodex.vcs;

public class onAuthenticationError extends Exception {
    public onAuthenticationError(String message) {
        super(message);
    }
}
