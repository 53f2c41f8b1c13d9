/*
 * Finds the first camera whose facing matches facing, opens it and streams its preview to the
 * holder; stop releases it so a later start can open a camera again.
 */
package com.drareza.facegesture;

import android.hardware.Camera;
import android.util.Size;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the camera with the chosen facing and shows its preview on a surface. previewSize holds
 * the size the camera settled on once start has run.
 */
public class CameraSource {

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public int facing = CAMERA_FACING_BACK;
    public Size previewSize;
    public Camera camera;

    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        // A second start while a camera is open does nothing, so a change of facing only takes
        // effect after stop.
        if (camera != null) {
            return this;
        }
        int id = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        if (id == -1) {
            throw new IOException("Could not find requested camera.");
        }
        camera = Camera.open(id);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // When the parameters give no preview size, previewSize keeps whatever it held before.
        if (size != null) {
            previewSize = new Size(size.width, size.height);
        }
        // An IOException here propagates with camera already opened and set, so stop is needed to
        // release it.
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        return this;
    }

    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field lets the next start open the camera again.
            camera = null;
        }
    }
}
