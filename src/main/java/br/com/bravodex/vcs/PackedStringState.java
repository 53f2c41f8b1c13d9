package br.com.bravodex.vcs;

/**
 * Working state of a packed string: the position and offset reached. {@code expand} unpacks the hidden
 * characters; their table is not carried, so nothing is unpacked.
 */
public final class PackedStringState {
    public int position;
    public int offset;

    public static char[] expand(long key, char[] packed, int offset) {
        throw new UnsupportedOperationException();
    }
}
