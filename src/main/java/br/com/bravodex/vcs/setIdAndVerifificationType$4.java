/*
 * Factory for matchType that builds a new setIdAndVerifificationType on every HstJsonField call.
 */
package br.com.bravodex.vcs;

final class setIdAndVerifificationType$4 implements matchType<ByteData> {
    public setIdAndVerifificationType$4() {
    }

    @Override
    public final EIdAndVerifificationType<ByteData> HstJsonField() {
        return new setIdAndVerifificationType((byte) 0);
    }
}
