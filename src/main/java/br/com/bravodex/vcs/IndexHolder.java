package br.com.bravodex.vcs;

/**
 * Holder of an index that decoding steps advance.
 */
public final class IndexHolder {
    public int value;
}
