package com.drareza.vuonboardingsdk.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn over the camera preview. Graphics are given in preview coordinates and scaled to
 * the view; the preview size comes from the camera preview once it starts.
 */
public class GraphicOverlay extends View {

    public final Object lock = new Object();
    public final List<Graphic> graphics = new ArrayList<>();
    public int previewWidth;
    public int previewHeight;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreviewSize(int width, int height) {
        synchronized (lock) {
            this.previewWidth = width;
            this.previewHeight = height;
        }
        postInvalidate();
    }

    public void setCameraInfo(int width, int height) {
        setPreviewSize(width, height);
    }

    public float getWidthScaleFactor() {
        return previewWidth == 0 ? 1.0f : (float) getWidth() / previewWidth;
    }

    public float getHeightScaleFactor() {
        return previewHeight == 0 ? 1.0f : (float) getHeight() / previewHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /** One item drawn on the overlay. */
    public abstract static class Graphic {
        public abstract void draw(Canvas canvas);
    }
}
