package br.com.bravodex.vcs;

/**
 * Working state of a character stream decoding step: the seed, the index and the values carried between steps.
 */
public final class CharCipherState {
    public int index;
    public int position;
    public int current;
    public int previous;
    public int count;
    public int seed;
}
