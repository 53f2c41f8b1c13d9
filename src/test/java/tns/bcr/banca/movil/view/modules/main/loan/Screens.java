package tns.bcr.banca.movil.view.modules.main.loan;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import tns.bcr.banca.movil.view.adapter.HomeAdapter;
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

    /**
     * Taps the home menu's option: the menu's pages (twelve options each) are turned and each page's
     * grid scrolled, row by row, until the option shows (a row of the menu fills the page here).
     */
    public static void tapMenuOption(MainActivity main, Object option) {
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.vpHomePager);
        for (int page = 0; find(pager, option, null) == null && page < pager.getAdapter().getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            scrollTo(pager, option);
        }
        tapTagged(pager, option);
    }

    private static void scrollTo(View pager, Object option) {
        RecyclerView grid = grid(pager);
        assertTrue("no menu grid", grid != null);
        for (int position = 0; find(pager, option, null) == null && position < grid.getAdapter().getItemCount(); position++) {
            grid.scrollToPosition(position);
            grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
            grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        }
    }

    private static RecyclerView grid(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof HomeAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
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
