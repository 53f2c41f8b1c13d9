/*
 * Abstract holder for a width and a height.
 */
package com.drareza.facegesture;

public abstract class Dimensions {

    public int width, height;
}
