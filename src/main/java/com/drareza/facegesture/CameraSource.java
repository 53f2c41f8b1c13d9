package com.drareza.facegesture;

import android.content.Context;
import android.hardware.Camera;
import android.util.Size;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Opens the camera with the chosen facing and shows its preview on a surface. previewSize holds
 * the size the camera settled on once start has run.
 */
public class CameraSource extends CameraHolder {

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public int facing = CAMERA_FACING_BACK;
    public Size previewSize;
    public final Object lock = new Object();
    public String focusMode;
    public BackgroundListener backgroundListener;
    /** Quarter turns reported with each frame; display orientation in degrees, -1 leaves it as is. */
    public int rotation;
    public int displayOrientation = -1;
    public boolean choosePreviewSize;

    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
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
        Camera.Parameters parameters = camera.getParameters();
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (choosePreviewSize && parameters.getSupportedPreviewSizes() != null
                && !parameters.getSupportedPreviewSizes().isEmpty()) {
            Size chosen = CameraSizeChooser.chooseSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(chosen.getWidth(), chosen.getHeight());
        }
        camera.setParameters(parameters);
        if (displayOrientation >= 0) {
            camera.setDisplayOrientation(displayOrientation);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size != null) {
            previewSize = new Size(size.width, size.height);
        }
        camera.setPreviewDisplay(holder);
        if (backgroundListener != null && size != null) {
            // Each preview frame (NV21) goes to the listener with the source's rotation.
            final int width = size.width;
            final int height = size.height;
            camera.setPreviewCallback((data, c) -> backgroundListener.onFrameAvailable(ByteBuffer.wrap(data), width, height, rotation));
        }
        camera.startPreview();
        return this;
    }

    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Receives the camera's preview frames.
     */
    public interface BackgroundListener {
        void onFrameAvailable(ByteBuffer frame, int width, int height, int quarterRotations);
    }

    /**
     * Builds a rear camera source for the document screens.
     */
    public static class Builder {
        public final Context context;
        public final CameraSource cameraSource = new CameraSource();
        public int rotation;

        public Builder(Context context) {
            this.context = context;
        }

        public void configure() {
            cameraSource.facing = CAMERA_FACING_BACK;
        }

        /**
         * 1 shows the preview in landscape, any other value in portrait.
         */
        public void setOrientation(int landscape) {
            cameraSource.displayOrientation = landscape == 1 ? 0 : 90;
        }

        public void applyDefaults() {
            if (cameraSource.focusMode == null) {
                cameraSource.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            }
        }

        public void setupPreview() {
            cameraSource.choosePreviewSize = true;
        }

        public CameraSource build() {
            cameraSource.rotation = rotation;
            return cameraSource;
        }
    }
}
