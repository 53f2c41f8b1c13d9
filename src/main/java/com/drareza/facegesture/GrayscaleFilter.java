/*
 * Turns a packed pixel gray with weights 77, 151 and 28, which sum to 256, and keeps the top byte.
 */
package com.drareza.facegesture;

public class GrayscaleFilter extends Dimensions {

    public final int filterPixel(int p) {
        int value = (((p >> 16) & 255) * 77) + (((p >> 8) & 255) * 151) + ((p & 255) * 28);
        return ((value >> 8) << 16) | (-16777216 & p) | ((value >> 8) << 8) | (value >> 8);
    }
}
