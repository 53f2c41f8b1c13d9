package com.pelvinex.cbp;

/**
 * Working state of a walk over an encoded table: the position reached and the chars read there.
 */
public final class AidInfo {
    public int position;
    public char current;
    public char nextChar;
}
