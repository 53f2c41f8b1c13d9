/*
 * Binds the night variant of the favorites-matching layout with the same ten-slot table as the day
 * class. The ConstraintLayout sits in slot 0, the header_toolbar include binding in slot 1, and
 * views found by id in slots 2 to 8. The two buttons, the list and the toolbar binding reach the
 * superclass and are stored again in fields. One dirty flag and the toolbar binding together
 * decide whether a rebind is pending.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentHubConnFavMatchingBindingNightImpl extends FragmentHubConnFavMatchingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside the slot-0 view is bound into slot 1 using R.layout.header_toolbar.
        sIncludes.setIncludes(
                0,
                new String[]{"header_toolbar"},
                new int[]{1},
                new int[]{R.layout.header_toolbar});
        // Seven views are located by id: the three texts in slots 2 to 4, the list in 5, the
        // button row in 6, and the two buttons in 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFavorites, 2);
        sViewsWithIds.put(R.id.tvDescription1, 3);
        sViewsWithIds.put(R.id.tvDescription2, 4);
        sViewsWithIds.put(R.id.rvFavoritesMatching, 5);
        sViewsWithIds.put(R.id.layoutButtons, 6);
        sViewsWithIds.put(R.id.btnNotNow, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }

    public FragmentHubConnFavMatchingBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 10-element array filled from the two tables, and the private
        // constructor casts each slot it uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHubConnFavMatchingBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass: slot 8, then 7, then 5, then the toolbar
        // binding from slot 1.
        super(bindingComponent, root, (Button) bindings[8], (Button) bindings[7], (RecyclerView) bindings[5],
                (HeaderToolbarBinding) bindings[1]);
        this.btnAccept = (Button) bindings[8];
        this.btnNotNow = (Button) bindings[7];
        this.recyclerFavorites = (RecyclerView) bindings[5];
        // The toolbar field gets the slot-1 binding, while the container link is made through
        // headerToolbar.
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        LinearLayout buttonsLayout = (LinearLayout) bindings[6];
        TextView firstDescriptionText = (TextView) bindings[3];
        TextView secondDescriptionText = (TextView) bindings[4];
        TextView favoritesText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this binding as the container of the included toolbar.
        ViewDataBinding toolbarBinding = this.headerToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        this.setRootTag(root);
        // Invalidation comes after the toolbar link so that the toolbar is marked stale as part of
        // the same rebind.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag read is synchronized; the toolbar query happens after the lock is
            // released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() returning true until executeBindings() runs.
            this.mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before executeBindingsOn means a new invalidation during the toolbar pass
            // sets the flag again.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
}
