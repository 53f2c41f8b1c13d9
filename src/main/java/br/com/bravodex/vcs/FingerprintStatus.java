/*
 * A final subtype of FingerprintEvents, so handlers catching FingerprintEvents also catch it.
 */
package br.com.bravodex.vcs;

public final class FingerprintStatus extends FingerprintEvents {
    public FingerprintStatus(String str) {
        super(str);
    }
}
