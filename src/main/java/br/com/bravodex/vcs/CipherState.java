package br.com.bravodex.vcs;

/**
 * Working state of a two-character table cipher step: the pair, its cells, the halves and the index reached.
 */
public final class CipherState {
    public int index;
    public int length;
    public int current;
    public int left;
    public int right;
    public int seed;
    public int shift;
    public int position;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public char firstChar;
    public char secondChar;
    public char currentChar;
    public char output;
}
