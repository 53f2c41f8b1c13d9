/*
 * A checked exception that carries only the text message passed to its constructor.
 */
package br.com.bravodex.mcbp;

public final class SensitiveDataException extends Exception {
    public SensitiveDataException(String cause) {
        super(cause);
    }
}
