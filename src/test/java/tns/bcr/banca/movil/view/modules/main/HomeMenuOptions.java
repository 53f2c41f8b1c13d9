package tns.bcr.banca.movil.view.modules.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.adapter.HomeAdapter;

/** The home menu as a user works it: the options grid scrolled until an option shows, and views found by what they show. */
public final class HomeMenuOptions {
    private HomeMenuOptions() {
    }

    /** Scrolls the home menu's grid row by row until the option shows, and clicks it. */
    public static boolean open(View root, HomeMenuEnum option) {
        RecyclerView grid = grid(root);
        for (int i = 0; grid != null && i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppHost.idle(1);
            if (clickTagged(root, option)) return true;
        }
        return false;
    }

    private static RecyclerView grid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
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
