/*
 * Binds the favorites-matching fragment layout into a ten-slot array. Slot 0 is the
 * ConstraintLayout, slot 1 the header_toolbar include binding, and slots 2 to 8 views found by id.
 * Three views and the toolbar binding go to the superclass, and the constructor also stores them
 * in its own fields. One dirty flag plus the toolbar binding's state drives the invalidate,
 * execute and pending cycle.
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

public class FragmentHubConnFavMatchingBindingImpl extends FragmentHubConnFavMatchingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until invalidateAll() in the constructor writes 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The ConstraintLayout in slot 0 contains the header_toolbar include, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"header_toolbar"},
                new int[]{1},
                new int[]{R.layout.header_toolbar});
        // Slots 2 to 8 come from ids; for example, R.id.btnAccept maps to slot 8, which the
        // constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFavorites, 2);
        sViewsWithIds.put(R.id.tvDescription1, 3);
        sViewsWithIds.put(R.id.tvDescription2, 4);
        sViewsWithIds.put(R.id.rvFavoritesMatching, 5);
        sViewsWithIds.put(R.id.layoutButtons, 6);
        sViewsWithIds.put(R.id.btnNotNow, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }

    public FragmentHubConnFavMatchingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 here must exceed the highest slot index used, 8, or the constructor's casts run
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHubConnFavMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 8, 7, 5 and 1 in that order: accept button, not-now
        // button, list and toolbar binding.
        super(bindingComponent, root, (Button) bindings[8], (Button) bindings[7], (RecyclerView) bindings[5],
                (HeaderToolbarBinding) bindings[1]);
        this.btnAccept = (Button) bindings[8];
        this.btnNotNow = (Button) bindings[7];
        this.recyclerFavorites = (RecyclerView) bindings[5];
        // toolbar receives the same slot-1 binding passed to the superclass; the container link
        // below goes through headerToolbar.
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
        // Runs after the toolbar link, so the requested rebind includes the toolbar binding.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock, and the toolbar binding is checked only when the
            // flag is 0.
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
            // Nonzero, so hasPendingBindings() reports true until executeBindings() resets it.
            this.mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset before the toolbar executes, so an invalidation during that call survives to
            // the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
}
