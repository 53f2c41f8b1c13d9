package br.com.bravodex.vcs;

/**
 * Working state of the string decoding steps: the index reached, the values carried between steps and the bounds.
 */
public final class DecodeState {
    public int index;
    public int value;
    public int min;
    public int left;
    public int right;
    public int current;
    public int previous;
    public int count;
    public int rotation;
    public int position;
    public int seed;
    public int key;
}
