/*
 * Hosts a SurfaceView that shows a CameraSource preview and sizes it to fill this view without
 * distorting the preview's aspect ratio. It starts the camera only once a start has been requested
 * and the surface exists. The two flags startRequested and surfaceAvailable are shared between the
 * layout pass and the surface callback, and both paths call startCameraSource. When both flags are
 * set and camera permission is granted, the camera starts. After a start, an attached
 * GraphicOverlay is given the preview dimensions for the current orientation and its graphics are
 * cleared.
 */
package com.drareza.vuonboardingsdk.selfie.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.drareza.facegesture.CameraSource;
import com.drareza.vuonboardingsdk.camera.GraphicOverlay;

import java.io.IOException;

public class SelfieCameraSourcePreview extends ViewGroup {
    public final Context context;
    public final SurfaceView surfaceView;
    /**
     * Set by callers to ask for a start; cleared only after a successful start, so later layouts
     * do not start the camera again.
     */
    public boolean startRequested;
    /**
     * Kept in step with the SurfaceHolder lifecycle by PreviewSurfaceCallback; the camera is only
     * started onto a surface that exists.
     */
    public boolean surfaceAvailable;
    /**
     * Must be assigned before a requested start can run, because startCameraSource dereferences it
     * without a null check.
     */
    public CameraSource cameraSource;

    public GraphicOverlay overlay;

    public SelfieCameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.startRequested = false;
        this.surfaceAvailable = false;

        this.surfaceView = new SurfaceView(this.context);
        // The callback is the only writer of surfaceAvailable, which gates startCameraSource.
        this.surfaceView.getHolder().addCallback(new PreviewSurfaceCallback());
        this.addView(this.surfaceView);
    }

    /**
     * Returns without effect unless both flags are set. A missing CAMERA permission also returns
     * early and leaves startRequested set, so the next layout or surface creation retries. An
     * IOException from start propagates and likewise leaves startRequested set.
     */
    public final void startCameraSource() throws IOException {
        if (this.startRequested && this.surfaceAvailable) {
            if (ContextCompat.checkSelfPermission(this.context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            this.cameraSource.start(this.surfaceView.getHolder());
            if (this.overlay != null) {
                Size size = this.cameraSource.previewSize;
                // Example: a 640x480 preview gives min 480 and max 640; portrait passes 480x640 to
                // the overlay and landscape passes 640x480.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (this.isPortraitMode()) {
                    // In portrait the overlay gets the smaller side as its width.
                    this.overlay.setCameraInfo(min, max);
                } else {
                    this.overlay.setCameraInfo(max, min);
                }
                // Clear the overlay's graphics and redraw it.
                synchronized (this.overlay.lock) {
                    this.overlay.graphics.clear();
                }
                // postInvalidate is used because it may be called from any thread, unlike
                // invalidate.
                this.overlay.postInvalidate();
            }
            this.startRequested = false;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Size previewSize;
        // 320x240 is used until a camera source with a known preview size is present.
        int previewWidth = 320;
        int previewHeight = 240;
        if (this.cameraSource != null && (previewSize = this.cameraSource.previewSize) != null) {
            previewWidth = previewSize.getWidth();
            previewHeight = previewSize.getHeight();
        }

        // Swap width and height sizes when in portrait
        if (this.isPortraitMode()) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        int viewWidth = right - left;
        int viewHeight = bottom - top;
        float heightCandidate = viewHeight / (float) previewHeight;
        float widthCandidate = viewWidth / (float) previewWidth;

        int childWidth = 0;
        int childHeight = 0;
        // Example: a 1080x1920 portrait view with a 640x480 preview swapped to 480x640 gives
        // heightCandidate 3.0 and widthCandidate 2.25. The child becomes 1440x1920 with xCenter
        // 180, so it spans -180 to 1260.
        if (heightCandidate >= widthCandidate) {
            childWidth = (int) (previewWidth * heightCandidate);
            childHeight = viewHeight;
        } else {
            childWidth = viewWidth;
            childHeight = (int) (previewHeight * widthCandidate);
        }

        int xCenter = (childWidth - viewWidth) / 2;
        int yCenter = (childHeight - viewHeight) / 2;
        // Every child, including the surface view, gets the same cropped bounds.
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(
                    -1 * xCenter,
                    -1 * yCenter,
                    childWidth - xCenter,
                    childHeight - yCenter
            );
        }

        // Layout is the second trigger for starting the camera; onLayout cannot throw a checked
        // exception, so the error is logged instead.
        try {
            startCameraSource();
        } catch (IOException e) {
            Log.e("SelfieCameraPreview", "Could not start camera source.", e);
        }
    }


    /**
     * Any orientation other than portrait, including undefined, is treated as landscape.
     */
    private boolean isPortraitMode() {
        int orientation = this.context.getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return false;
            case Configuration.ORIENTATION_PORTRAIT:
                return true;
            default:
                Log.d("SelfieCameraPreview", "isPortraitMode returning false by default");
                return false;
        }
    }

    /**
     * Inner class so it can write the enclosing view's surfaceAvailable flag.
     */
    public class PreviewSurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public final void surfaceCreated(SurfaceHolder surfaceHolder) {
            // Set before the start attempt so startCameraSource sees the surface as ready.
            surfaceAvailable = true;
            try {
                startCameraSource();
            } catch (IOException e) {
                Log.e("SelfieCameraPreview", "Could not start camera source.", e);
            }
        }

        @Override
        public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Only the flag changes; a later start waits until a new surface is created.
            surfaceAvailable = false;
        }
    }
}
