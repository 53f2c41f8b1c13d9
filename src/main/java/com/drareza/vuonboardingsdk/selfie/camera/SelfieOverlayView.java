/*
 * Paints a mask once per layout. The mask is a rectangle in a background color read from the
 * launching Activity's Intent extras, with a centered circular hole cut by SRC_OUT so the view
 * beneath shows through. The bitmap is cached in overlayBitmap and reused by later draws until
 * onLayout clears it, so the color and circle are recomputed only after a layout pass.
 */
package com.drareza.vuonboardingsdk.selfie.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

public class SelfieOverlayView extends LinearLayout {
    public Bitmap overlayBitmap;

    public SelfieOverlayView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (overlayBitmap == null) {
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(overlayBitmap);
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());

            // The view's context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) getContext();
            Intent intent = activity.getIntent();
            // Whatever getExtraValue returns is cast to String on the next line, so it must be a
            // String or null.
            Object backColor = OnboardingUtils.getExtraValue(intent, "",
                    getContext().getString(R.string.BACKGROUND_COLOR_HEX),
                    getContext().getString(R.string.BACKGROUND_COLOR));
            String backHexColor = (String) backColor;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A null or empty value falls back to white; a non-empty value must be a format
            // Color.parseColor accepts, such as #RRGGBB, or parseColor throws
            // IllegalArgumentException.
            if (backHexColor != null && !backHexColor.isEmpty()) {
                // Parse the hexadecimal value
                paint.setColor(Color.parseColor(backHexColor));
            } else {
                paint.setColor(getResources().getColor(R.color.white));
            }
            bitmapCanvas.drawRect(rectF, paint);
            paint.setColor(Color.TRANSPARENT);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            // The radius is half the smaller side, so the circle touches the shorter edges; a
            // 1080x1920 view gives radius 540 centered at (540, 960).
            bitmapCanvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.min(getWidth(), getHeight()) / 2, paint);
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        overlayBitmap = null;
    }
}
