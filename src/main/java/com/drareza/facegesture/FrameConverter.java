package com.drareza.facegesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Converts camera frames and colours for the capture screens: NV21 frames to RGBA, RGB samples to
 * CIE L*a*b*, Base64 images back to bitmaps, and drawables tinted with the brand colour.
 */
public final class FrameConverter {

    private FrameConverter() {
    }

    /**
     * Gives {L*, a*, b*} for an sRGB sample of 0 to 255 per channel. L* runs from 0 (black) to 100
     * (white), so the dark and glare checks read the first value.
     */
    public static double[] convert(double[] rgb) {
        double r = linear(rgb[0] / 255.0);
        double g = linear(rgb[1] / 255.0);
        double b = linear(rgb[2] / 255.0);
        // D65 white point.
        double x = (0.4124 * r + 0.3576 * g + 0.1805 * b) / 0.95047;
        double y = 0.2126 * r + 0.7152 * g + 0.0722 * b;
        double z = (0.0193 * r + 0.1192 * g + 0.9505 * b) / 1.08883;
        double fx = labF(x);
        double fy = labF(y);
        double fz = labF(z);
        return new double[]{116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz)};
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    private static double labF(double t) {
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
    }

    /**
     * Converts an NV21 frame; the caller copies the returned allocation into a width x height
     * ARGB_8888 bitmap.
     */
    public static Allocation convert(Context context, int width, int height, byte[] nv21) {
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicYuvToRGB script = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
        Type.Builder yuvType = new Type.Builder(renderScript, Element.U8(renderScript)).setX(nv21.length);
        Allocation in = Allocation.createTyped(renderScript, yuvType.create(), Allocation.USAGE_SCRIPT);
        Type.Builder rgbaType = new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(width).setY(height);
        Allocation out = Allocation.createTyped(renderScript, rgbaType.create(), Allocation.USAGE_SCRIPT);
        in.copyFrom(nv21);
        script.setInput(in);
        script.forEach(out);
        return out;
    }

    public static Allocation convertFrame(Context context, int width, int height, byte[] nv21) {
        return convert(context, width, height, nv21);
    }

    /**
     * Gives null for null or empty text.
     */
    public static Bitmap decodeBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Drawable createTintedDrawable(int drawableRes, Context context, int color) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    public static Drawable buttonBackground(int drawableRes, Context context, int color) {
        return createTintedDrawable(drawableRes, context, color);
    }
}
