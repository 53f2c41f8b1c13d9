package br.com.bravodex.vcs;

/**
 * Sizes a client id is built from: a count and the part lengths.
 */
public interface getClientID {
    int HstJsonField();

    int[] value();
}
