/*
 * Factory that creates `getCVV` instances through the byte constructor, passing 0.
 */
package br.com.bravodex.vcs;

final class getCVV$2 implements matchType<String> {
    @Override
    public final EIdAndVerifificationType<String> create() {
        return new getCVV((byte) 0);
    }

    public getCVV$2() {
    }
}
