package tns.bcr.banca.movil.view.modules.main;

import android.view.View;
import android.view.ViewGroup;

import tns.bcr.banca.movil.AppHost;

/** Views clicked as a user finds them: by their tag, or by the text they show. */
public final class HomeMenuOptions {
    private HomeMenuOptions() {
    }

    /** Clicks the shown view tagged with the object. */
    public static boolean clickTagged(View view, Object tag) {
        if (tag.equals(view.getTag()) && view.isShown()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickTagged(((ViewGroup) view).getChildAt(i), tag)) return true;
            }
        }
        return false;
    }

    /** Clicks the innermost shown clickable view that shows the text. */
    public static boolean clickText(View view, String text) {
        if (!view.isShown() || !AppHost.texts(view).contains(text)) return false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return view.isClickable() && view.performClick();
    }
}
