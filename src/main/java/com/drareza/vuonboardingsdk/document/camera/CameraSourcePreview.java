/*
 * Hosts a single SurfaceView that shows the camera preview, sizes it to fill this view while
 * keeping the preview's aspect ratio, and starts the CameraSource on it. The camera starts only
 * when three conditions all hold: startRequested is true, the surface exists, and CAMERA
 * permission is granted. Both surfaceCreated and every onLayout pass try a start, so whichever
 * comes last does it. After a start, the optional GraphicOverlay gets the preview size for the
 * current orientation and has its graphics cleared.
 */
package com.drareza.vuonboardingsdk.document.camera;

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

public class CameraSourcePreview extends ViewGroup {
    public final Context context;
    public final SurfaceView surfaceView;
    /**
     * Must be true for startCameraSource to do anything; it drops back to false after a start, so
     * later layout passes do not start the camera again.
     */
    public boolean startRequested;
    /**
     * Follows the SurfaceView's lifetime: surfaceCreated sets it and surfaceDestroyed clears it.
     */
    public boolean surfaceAvailable;
    public CameraSource cameraSource;
    public GraphicOverlay overlay;
    /**
     * Optional override set through setOrientation; null means isPortraitMode reads the current
     * Configuration instead.
     */
    public Integer orientation;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startRequested = false;
        surfaceAvailable = false;

        surfaceView = new SurfaceView(context);
        // The callback is registered in the constructor so that surfaceCreated, one of the two
        // places that start the camera, is not missed.
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public final boolean isPortraitMode() {
        int _orientation = orientation == null
                ? context.getResources().getConfiguration().orientation
                : orientation;

        // Any value other than these two constants, such as ORIENTATION_UNDEFINED, falls through
        // to the logged false below.
        if (_orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (_orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        Log.d("CameraSourcePreview", "isPortraitMode returning false by default");
        return false;
    }

    public final void startCameraSource() throws IOException {
        // Only start once a start was requested and the surface is available.
        if (!startRequested || !surfaceAvailable) {
            return;
        }

        // Without permission it returns quietly and leaves startRequested true, so the next layout
        // or surface creation tries again.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // We do have permission, so we can start the camera now.
        cameraSource.start(surfaceView.getHolder());

        // min and max are the short and long side of the preview; for example, 1280x720 is passed
        // as 720x1280 in portrait and as 1280x720 in landscape.
        if (overlay != null) {
            Size size = cameraSource.previewSize;
            int min = Math.min(size.getWidth(), size.getHeight());
            int max = Math.max(size.getWidth(), size.getHeight());
            int facing = cameraSource.facing;

            if (isPortraitMode()) {
                overlay.setPreviewSize(min, max);
            } else {
                overlay.setPreviewSize(max, min);
            }

            // The clear runs under the overlay's lock so it cannot interleave with other code that
            // touches overlay.graphics while holding the same lock; postInvalidate may be called
            // from any thread.
            synchronized (overlay.lock) {
                overlay.graphics.clear();
            }
            overlay.postInvalidate();
        }

        startRequested = false;
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public final void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startCameraSource();
            } catch (IOException e) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surface) {
            surfaceAvailable = false;
        }

        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 1920x1080 is used when there is no camera source or it has no preview size.
        int previewWidth = 1920;
        int previewHeight = 1080;
        if (cameraSource != null) {
            Size size = cameraSource.previewSize;
            if (size != null) {
                previewWidth = size.getWidth();
                previewHeight = size.getHeight();
            }
        }

        // Swap width and height sizes when not in portrait mode
        if (!isPortraitMode()) {
            int temp = previewWidth;
            //noinspection SuspiciousNameCombination
            previewWidth = previewHeight;
            previewHeight = temp;
        }

        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        // previewWidth is paired with the view's height and previewHeight with its width. The
        // larger ratio scales the child so it covers the view, and the excess is cropped evenly on
        // both sides. Portrait example with preview 1920x1080 and view 1080x2400: widthRatio is
        // 1.0 and heightRatio is 1.25, so childWidth is 1350, childXOffset is 135, and the surface
        // is laid out at (-135, 0, 1215, 2400).
        float widthRatio = ((float) viewWidth) / previewHeight;
        float heightRatio = ((float) viewHeight) / previewWidth;
        int childXOffset = 0;
        int childYOffset = 0;
        int childWidth = viewWidth;
        int childHeight = viewHeight;

        if (widthRatio > heightRatio) {
            childHeight = (int) (previewWidth * widthRatio);
            childYOffset = (childHeight - viewHeight) / 2;
        } else {
            childWidth = (int) (previewHeight * heightRatio);
            childXOffset = (childWidth - viewWidth) / 2;
        }
        for (int i = 0; i < getChildCount(); ++i) {
            // One dimension will be cropped. We shift child over or up by this offset and adjust
            // the size to maintain the proper aspect ratio.
            getChildAt(i).layout(
                    childXOffset * -1, childYOffset * -1,
                    childWidth - childXOffset, childHeight - childYOffset);
        }

        // A start is tried on every layout, so a surface that already exists still gets the camera
        // once startRequested is true and a layout follows.
        try {
            startCameraSource();
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }

    /**
     * Changes the orientation that isPortraitMode uses for both layout and overlay sizing; it
     * takes effect on the next layout or start.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
