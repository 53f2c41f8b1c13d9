package com.drareza.facegesture;

import android.graphics.Bitmap;

/**
 * Tells a blurred frame: the frame is made grey (GrayscaleFilter), run through a 3 by 3 Laplacian
 * (BlurFilter) and the spread of the result measured; sharp edges give a wide spread. The frame is
 * blurred when the spread is below threshold. With variance set the spread is the variance (the
 * document screen, thresholds around 200), else its square root (the flexible-ID screen, around 20).
 */
public final class BlurDetector {
    private static final BlurFilter LAPLACIAN = new BlurFilter(new float[]{0f, 1f, 0f, 1f, -4f, 1f, 0f, 1f, 0f});

    private BlurDetector() {
    }

    public static boolean isBlurred(Bitmap bitmap, int threshold, boolean variance) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 3 || height < 3) {
            return false;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        GrayscaleFilter grey = new GrayscaleFilter();
        grey.width = width;
        grey.height = height;
        int[] luma = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            luma[i] = grey.filterPixel(pixels[i]) & 255;
        }
        float[] kernel = LAPLACIAN.kernel.data;
        double sum = 0;
        double sumSquares = 0;
        long count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                float value = 0f;
                for (int ky = 0; ky < 3; ky++) {
                    for (int kx = 0; kx < 3; kx++) {
                        value += kernel[ky * 3 + kx] * luma[(y + ky - 1) * width + (x + kx - 1)];
                    }
                }
                sum += value;
                sumSquares += value * value;
                count++;
            }
        }
        double mean = sum / count;
        double spread = sumSquares / count - mean * mean;
        return (variance ? spread : Math.sqrt(spread)) < threshold;
    }
}
