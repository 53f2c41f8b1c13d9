/*
 * Holds the settings for one 3 by 3 convolution: the given array becomes the kernel, edges are
 * clamped, output is normalized and a single pass is applied.
 */
package com.drareza.facegesture;

public class BlurFilter {


    public final boolean   clampEdges, normalized;
    public final int       passCount;
    public final ConvolutionKernel kernel;

    public BlurFilter(float[] array) {
        // The array is read as a 3 by 3 kernel, so it is expected to hold nine weights.
        ConvolutionKernel kernel = new ConvolutionKernel(array, 3, 3);
        this.clampEdges = true;
        this.normalized = true;
        this.passCount  = 1;
        this.kernel     = kernel;
    }

    @Override
    public String toString() {
        // Returns a fixed label, whatever kernel values are set.
        return "Blur/Convolve...";
    }
}
