/*
 * Decodes Base64 image text into a Bitmap, first dropping a data-URI style header if one is
 * present. It also copies a Bitmap into a square canvas masked by a circle. The two static methods
 * share no state.
 */
package tns.bcr.banca.movil.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Base64;

public class ImageUtils {
    public static Bitmap decodeBase64Image(String base64Img) {
        byte[] decodedString;
        // Text that starts with "data" is treated as having a header up to the first comma, and
        // only what follows that comma is decoded. With no comma, indexOf gives -1, the substring
        // starts at 0, and the whole string is decoded.
        if (base64Img.startsWith("data")) {
            String base64Strip = base64Img.substring(base64Img.indexOf(",") + 1);
            decodedString = Base64.decode(base64Strip, Base64.DEFAULT);
        } else {
            decodedString = Base64.decode(base64Img, Base64.DEFAULT);
        }
        // decodeByteArray returns null when the bytes are not a supported image format.
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public static Bitmap toCircularBitmap(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // The canvas is a square whose side is the shorter dimension. For example, a 200x120
        // source gives a 120x120 output.
        final Bitmap outputBitmap =
                width > height ? Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888)
                        : Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        final float roundPx;
        // Integer division runs before the cast, so an odd side such as 121 gives a radius of 60,
        // not 60.5.
        roundPx = width > height ? (float) (height / 2)
                : (float) (width / 2);
        Canvas canvas = new Canvas(outputBitmap);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);
        // SRC_IN keeps source pixels only where the circle was already drawn, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The full source rect is also used as the destination. The image is therefore drawn
        // unscaled from the top-left, and only its top-left square shows through the circle.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return outputBitmap;
    }
}
