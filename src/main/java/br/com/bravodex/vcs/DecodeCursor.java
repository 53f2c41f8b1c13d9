package br.com.bravodex.vcs;

/**
 * Working state of a table decoding step: the pair, its cells, the length and the index reached.
 */
public final class DecodeCursor {
    public int index;
    public int length;
    public int current;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
