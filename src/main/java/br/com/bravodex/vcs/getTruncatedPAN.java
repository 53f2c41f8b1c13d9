/*
 * Checked exception with no message or cause, declared by getTorchButtonIcon's two-argument min.
 */
package br.com.bravodex.vcs;

public final class getTruncatedPAN extends Exception {

    public getTruncatedPAN() {
        super();
    }
}
