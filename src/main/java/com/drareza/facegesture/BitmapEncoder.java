package com.drareza.facegesture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns captured frames into the Base64 JPEG text the onboarding requests carry, and scales or
 * rotates them first.
 */
public final class BitmapEncoder {

    // Width a frame narrower than 1000 px is brought up to before it is sent.
    private static final int DEFAULT_WIDTH = 1000;
    private static final int JPEG_QUALITY = 90;

    private BitmapEncoder() {
    }

    public static String encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String toBase64(Bitmap bitmap) {
        return encode(bitmap);
    }

    public static Bitmap scale(Bitmap bitmap) {
        return scaleTo(bitmap, DEFAULT_WIDTH);
    }

    /**
     * Keeps the aspect ratio: a 720x1280 frame scaled to 1000 becomes 1000x1778.
     */
    public static Bitmap scaleTo(Bitmap bitmap, int width) {
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, Math.max(height, 1), true);
    }

    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        return scaleTo(bitmap, width);
    }

    /**
     * rotation is a display rotation: 0 to 3 count quarter turns (Surface.ROTATION_*), larger
     * values are degrees.
     */
    public static Bitmap rotate(Bitmap bitmap, int rotation) {
        int degrees = rotation >= 0 && rotation < 4 ? rotation * 90 : rotation;
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
