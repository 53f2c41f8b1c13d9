package br.com.bravodex.vcs;

/**
 * Working state of a packed character stream: the index, position, offset and the last character read.
 */
public final class StreamState {
    public int index;
    public int position;
    public int offset;
    public char lastChar;
}
