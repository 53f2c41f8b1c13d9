/*
 * Data binding for a layout with one header_toolbar include, a content layout and a RecyclerView,
 * all handed in through the constructor rather than mapped here. Dirty state is one long:
 * invalidateAll() sets it to 2, invalidates the header and requests a rebind; executeBindings()
 * zeroes it and runs the header's pending bindings; hasPendingBindings() is true while either the
 * flag or the header is dirty.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentAutomaticSavingGenericListBindingNightImpl extends FragmentAutomaticSavingGenericListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the view in slot 0 holds the header_toolbar include stored in slot 1, and
        // slots 2 and 3 belong to the two ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        FragmentAutomaticSavingGenericListBindingNightImpl.sViewsWithIds.put(R.id.content_layout, 2);
        FragmentAutomaticSavingGenericListBindingNightImpl.sViewsWithIds.put(R.id.automatic_saving_generic_list_recycler, 3);
    }

    /**
     * no initializer here, so the flags start at 0 until invalidateAll() sets them.
     */
    public long mDirtyFlags;
    /**
     * Passes both views to the superclass as given; no containing binding is set on the header
     * here.
     */
    public FragmentAutomaticSavingGenericListBindingNightImpl(Object field, View root, RecyclerView applyGenerateSavingPlanListRecyclerView0, HeaderToolbarBinding headerToolbar1) {
        super(field, root, applyGenerateSavingPlanListRecyclerView0, headerToolbar1);

    }
    @Override
    public final void executeBindings() {
        // cleared under the lock before executeBindingsOn(headerToolbar) runs, so an invalidateAll() that lands meanwhile
        // keeps its bit for the next hasPendingBindings().
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            // 2 is 1 << 1; assigning drops any other pending bits.
            mDirtyFlags = 2 ;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }


}
