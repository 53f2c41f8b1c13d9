package com.drareza.facegesture;

/**
 * Camera callbacks of the capture screens.
 */
public final class CameraHelper {

    private CameraHelper() {
    }

    /**
     * Receives the encoded image of a picture the camera has taken.
     */
    public interface PictureCallback {
        void onPictureTaken(byte[] image);
    }
}
