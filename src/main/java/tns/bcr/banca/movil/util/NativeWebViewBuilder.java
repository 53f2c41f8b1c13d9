/*
 * Opens a URL in a Custom Tab styled to the app. The back-arrow drawable is drawn into a bitmap
 * that becomes the close button, and both toolbars get the same brand color. The color scheme
 * follows the system setting. Resources are read through BCRMovil.instance, so that application
 * object must exist before the call.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;

public class NativeWebViewBuilder {

    public static void openInCustomTab(Context activity, String url){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        final Drawable backIcon = BCRMovil.instance.getDrawable(R.drawable.ic_arrow_back);
        final int backIconWidth = backIcon.getIntrinsicWidth();
        final int backIconHeight = backIcon.getIntrinsicHeight();
        // The drawable's bounds are saved here and put back after drawing, so the temporary bounds
        // of 0,0 to intrinsic size that are used for rendering do not stay on the drawable.
        final Rect lastBounds = new Rect(backIcon.getBounds());
        // The bitmap takes the drawable's intrinsic size. A drawable that reports no intrinsic
        // size (-1) would make createBitmap throw IllegalArgumentException.
        final Bitmap bitmapBackIcon = Bitmap.createBitmap(backIconWidth, backIconHeight,
                Bitmap.Config.ARGB_8888);
        backIcon.setBounds(0, 0, backIconWidth, backIconHeight);
        backIcon.draw(new Canvas(bitmapBackIcon));
        backIcon.setBounds(lastBounds);
        builder.setCloseButtonIcon(bitmapBackIcon); // ícono de cierre en la esquina superior izq.
        builder.setToolbarColor(BCRMovil.instance.getColor(
                R.color.bcrBlue)); // color superior de la pestaña
        builder.setSecondaryToolbarColor(BCRMovil.instance.getColor(
                R.color.bcrBlue)); // color de la barra inferior
        builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

}
