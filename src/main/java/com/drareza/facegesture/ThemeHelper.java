package com.drareza.facegesture;

import android.app.Activity;
import android.view.Window;

/**
 * Paints the system bars of a capture screen in the brand colour.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void applyColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
    }

    public static void applyPrimaryColor(Activity activity, int color) {
        applyColor(activity, color);
        activity.getWindow().setNavigationBarColor(color);
    }
}
