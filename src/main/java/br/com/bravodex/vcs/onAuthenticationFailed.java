/*
 * A subtype of onAuthenticationError with one fixed message; nfcEnabled catches it and falls back
 * to default results.
 */
package br.com.bravodex.vcs;

public final class onAuthenticationFailed extends onAuthenticationError {
    public onAuthenticationFailed() {
        super("");
    }
}
