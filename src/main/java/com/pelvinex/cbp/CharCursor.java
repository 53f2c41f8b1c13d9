package com.pelvinex.cbp;

/**
 * Position and limit of a walk over a char buffer.
 */
public final class CharCursor {
    public int position;
    public int limit;
}
