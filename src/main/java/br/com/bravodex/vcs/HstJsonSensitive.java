/*
 * Pairs an int id with a byte array. bytes() returns the stored array reference itself, so callers
 * share and can change its contents.
 */
package br.com.bravodex.vcs;

public final class HstJsonSensitive {
    private final byte[] bytes;
    private final int id;

    public HstJsonSensitive(int id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
    }

    public final byte[] bytes() {
        return this.bytes;
    }

    public final int id() {
        return this.id;
    }
}
