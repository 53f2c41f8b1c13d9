/*
 * Face side; the order Right, Left matters to the coin-flip picks.
 */
package com.drareza.facegesture;

public enum Side {
    Right,
    Left
}
