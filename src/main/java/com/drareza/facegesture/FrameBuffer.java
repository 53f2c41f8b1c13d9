/*
 * Holds three null byte-array plane slots and an optional int pixel array.
 */
package com.drareza.facegesture;

public class FrameBuffer {
    public final byte[][] planes = new byte[3][];
    public int[] pixelValues = null;
}
