package tns.bcr.banca.movil.view.modules.main.loan;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bcr.movil.R;

import tns.bcr.banca.movil.view.modules.MainActivity;

/** Steps the loan and CDP tests share: the shown screen, and tapping by tag, by id or by text. */
public final class Screens {
    private Screens() {
    }

    /** The fragment the main screen shows now. */
    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    /** Taps the shown view whose tag is the given one (the home menu tags its options so). */
    public static void tapTagged(View root, Object tag) {
        View view = find(root, tag, null);
        assertTrue("nothing tagged " + tag, view != null && view.performClick());
    }

    /** Taps the nearest clickable view around the shown text. */
    public static void tapText(View root, String text) {
        View view = find(root, null, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("nothing to tap at " + text, view != null && view.performClick());
    }

    /** Taps the shown view of the id. */
    public static void tapId(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("nothing shown of id " + id, view != null && view.isShown() && view.performClick());
    }

    private static View find(View view, Object tag, String text) {
        if (!view.isShown()) return null;
        if (tag != null && tag.equals(view.getTag())) return view;
        if (text != null && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tag, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
