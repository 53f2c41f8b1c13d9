/*
 * Unchecked exception that carries only a message.
 */
package br.com.bravodex.vcs;

public final class getBrandString extends RuntimeException {
    public getBrandString(String message) {
        super(message);
    }
}
