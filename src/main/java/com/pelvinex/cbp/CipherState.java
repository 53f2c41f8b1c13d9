package com.pelvinex.cbp;

/**
 * Working state of a two-character table cipher step: the pair, its cells and the index reached.
 */
public final class CipherState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
