package br.com.bravodex.vcs;

/**
 * Working state of a shifting table step: the pair, its cells, the rotation and the index reached.
 */
public final class ShiftState {
    public int index;
    public int current;
    public int rotation;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
