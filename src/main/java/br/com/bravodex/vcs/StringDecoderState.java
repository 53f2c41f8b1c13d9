package br.com.bravodex.vcs;

/**
 * Working state of a string decoding step: the index reached.
 */
public final class StringDecoderState {
    public int index;
}
