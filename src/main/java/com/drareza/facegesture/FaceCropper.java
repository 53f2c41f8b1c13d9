package com.drareza.facegesture;

import android.graphics.Bitmap;

/**
 * Cuts the first face found in a document image out of it. Detection blocks, so it must not run
 * on the main thread.
 */
public final class FaceCropper {
    private static final FaceDetectorWrapper detector = new FaceDetectorWrapper();

    private FaceCropper() {
    }

    /**
     * Returns the face as a new bitmap, or null when no face is found or its box reaches past the
     * image edges. The box is rounded up with ceil. The input bitmap is left as it is.
     */
    public static Bitmap crop(Bitmap bitmap) {
        FaceSnapshot snapshot = detector.detectFirstFace(bitmap);
        if (snapshot == null) {
            return null;
        }
        int x = (int) Math.ceil(snapshot.position.x);
        int y = (int) Math.ceil(snapshot.position.y);
        int w = (int) Math.ceil(snapshot.width);
        int h = (int) Math.ceil(snapshot.height);
        if (x >= 0 && y >= 0 && w > 0 && h > 0
                && x + w <= bitmap.getWidth() && y + h <= bitmap.getHeight()) {
            return Bitmap.createBitmap(bitmap, x, y, w, h);
        }
        return null;
    }
}
