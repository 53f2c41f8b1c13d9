package com.drareza.facegesture;

/**
 * A width by height matrix of weights, read row by row from the given array.
 */
public class ConvolutionKernel {

    public final float[] data;
    public final int width;
    public final int height;

    public ConvolutionKernel(float[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
