/*
 * Builds a half-resolution grid of red intensities from a bitmap, taking the top-left pixel of
 * each 2x2 block and scaling its red value from 0-255 to 0-1.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;
import android.graphics.Color;

public abstract class BitmapUtils {
    public static float[][] toRedChannelGrid(Bitmap image) {
        int x = image.getWidth() / 2;
        int y = image.getHeight() / 2;
        float[][] pixels = new float[x][y];
        int length = image.getWidth() * image.getHeight();
        int[] intPixels = new int[length];
        image.getPixels(intPixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < y; i++) {
            int j = i * 2 * image.getWidth();
            for (int k = 0; k < x; k++) {
                if (k + j <= length) {
                    int pixel = intPixels[(k * 2) + j];
                    float redChannel = Color.red(pixel);
                    // Indexed [column][row]: in a 4x2 image, pixels[1][0] comes from the pixel at
                    // x 2, y 0.
                    pixels[k][i] = redChannel / 255.0f;
                }
            }
        }
        return pixels;
    }
}
