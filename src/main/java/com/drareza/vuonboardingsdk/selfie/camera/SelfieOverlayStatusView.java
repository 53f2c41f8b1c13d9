/*
 * Draws a status mask over its children. The mask is a full-size colored layer with a circle
 * centered in the view. White is used before the test begins; after that, one color is used when a
 * face is detected and another when it is not. Once the test has begun, the circle is drawn in
 * SRC_OUT mode, which turns opaque layer pixels inside it transparent so the content beneath shows
 * through. The setters only store flags and do not invalidate, so callers must request a redraw.
 */
package com.drareza.vuonboardingsdk.selfie.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import bcr.movil.R;

public class SelfieOverlayStatusView extends LinearLayout {
    public boolean faceDetected;
    public boolean testBegun = true;
    public boolean enableStartupDarkEffect = false;
    public Bitmap bitmap;

    public SelfieOverlayStatusView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Allocated fresh on each draw at the current size; the width and height must be positive,
        // since createBitmap rejects zero sizes.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // Shrinks the circle radius by 5%: for a 1000x1600 view, half the smaller side is 500 and
        // the radius is 500 - 25 = 475.
        double scaleFactor = 0.05;
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // If the test has not begun yet
        if (!testBegun) {
            paint.setColor(getResources().getColor(R.color.white));
        } else {
            if (faceDetected) {
                paint.setColor(getResources().getColor(R.color.overlay_ok));
            } else {
                paint.setColor(getResources().getColor(R.color.overlay));
            }
        }
        bitmapCanvas.drawRect(rectF, paint);

        // Before the test begins, this draws a black disc for the dark effect or nothing at all.
        // After it begins, SRC_OUT over opaque layer pixels leaves the disc transparent whichever
        // of the two colors is set.
        if (!faceDetected && enableStartupDarkEffect) {
            paint.setColor(Color.BLACK);
        } else {
            paint.setColor(Color.TRANSPARENT);
        }
        if (testBegun) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }
        bitmapCanvas.drawCircle(getWidth() / 2, getHeight() / 2, (float) (Math.min(getWidth(), getHeight()) / 2 - ((Math.min(getWidth(), getHeight()) / 2) * scaleFactor)), paint);

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Drops the stored bitmap whenever a layout pass runs.
        bitmap = null;
    }

    public void setTestBegun(boolean testBegun) {
        this.testBegun = testBegun;
    }

    public void setFaceDetected(boolean faceDetected) {
        this.faceDetected = faceDetected;
    }

    public void setEnableStartupDarkEffect(boolean enableStartupDarkEffect) {
        this.enableStartupDarkEffect = enableStartupDarkEffect;
    }
}
