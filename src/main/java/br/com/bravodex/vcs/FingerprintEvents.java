/*
 * The exception type declared by the entries' setElement methods and propagated by
 * IdAndVerifMethod.register.
 */
package br.com.bravodex.vcs;

public class FingerprintEvents extends onAuthenticationError {
    public FingerprintEvents(String str) {
        super(str);
    }
}
