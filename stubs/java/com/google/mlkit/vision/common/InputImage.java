// Stand-in for ML Kit InputImage: a frame (bitmap and its rotation) handed to a detector.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {

    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Any rotation is accepted here; ML Kit allows only 0, 90, 180 or 270.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
