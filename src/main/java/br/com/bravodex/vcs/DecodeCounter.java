package br.com.bravodex.vcs;

/**
 * Working state of a counted decoding step: the length and the index reached.
 */
public final class DecodeCounter {
    public int index;
    public int length;
}
