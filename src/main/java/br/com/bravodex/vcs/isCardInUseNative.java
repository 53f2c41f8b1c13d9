/*
 * Checked exception that carries only a message describing the failure.
 */
package br.com.bravodex.vcs;

public final class isCardInUseNative extends Exception {
    public isCardInUseNative(String message) {
        super(message);
    }
}
