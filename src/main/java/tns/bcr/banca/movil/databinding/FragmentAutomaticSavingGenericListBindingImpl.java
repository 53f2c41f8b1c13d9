/*
 * Gives the automatic-savings generic list screen typed references to its recycler view and its
 * included header toolbar. The slot tables number the root, the include and two id-marked views.
 * The dirty flag is set by invalidateAll, cleared by executeBindings and checked with the header
 * in hasPendingBindings, and executing bindings runs only the header's.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentAutomaticSavingGenericListBindingImpl extends FragmentAutomaticSavingGenericListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero means rebind pending. It is set to 0x2 by invalidateAll and cleared by
     * executeBindings under the lock.
     */
    public long mDirtyFlags;
    static {
        // Four slots: root at 0, header_toolbar include at 1, and content_layout and the recycler
        // at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.content_layout, 2);
        sViewsWithIds.put(bcr.movil.R.id.automatic_saving_generic_list_recycler, 3);
    }

    public FragmentAutomaticSavingGenericListBindingImpl(Object bindingComponent, View root,
            RecyclerView automaticSavingGenericListRecycler, HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, automaticSavingGenericListRecycler, headerToolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the header runs keeps an invalidation made during that call.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding is marked before the rebind is requested, so the pending check
                // already reports true.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags decide first; with zero flags, the header's pending state is returned.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
