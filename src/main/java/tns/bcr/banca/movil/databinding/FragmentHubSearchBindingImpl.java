/*
 * Binds the hub search fragment layout: mapBindings fills ten slots from the root using the
 * include and id tables, the private constructor casts six of them into fields and links the
 * included header, and mDirtyFlags, set by invalidateAll() and cleared by executeBindings(),
 * tracks pending work together with the header's state.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentHubSearchBindingImpl extends FragmentHubSearchBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the root ConstraintLayout itself; it includes header_toolbar, whose binding
        // goes to slot 1 and is cast to HeaderToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        // Slots 2 to 9 are found by id; the 10 passed to mapBindings must stay one above the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svServices, 2);
        sViewsWithIds.put(R.id.search_text, 3);
        sViewsWithIds.put(R.id.close_search, 4);
        sViewsWithIds.put(R.id.ll_scroll_content, 5);
        sViewsWithIds.put(R.id.tvNoConnectivities, 6);
        sViewsWithIds.put(R.id.ll_list_search, 7);
        sViewsWithIds.put(R.id.ll_connectivity, 8);
        sViewsWithIds.put(R.id.rvItemConnectivity, 9);
    }

    public FragmentHubSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHubSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (HeaderToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Register this binding as the container of the included header
        ViewDataBinding containedBinding = this.headerToolbar;
        // The slot is null when the include was not found, and then no container link is made.
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is set before invalidateAll() marks the binding dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock shared with invalidateAll(), so a later invalidation is not
            // lost.
            mDirtyFlags = 0;
        }
        // Only the header's bindings run; this class updates no views itself.
        executeBindingsOn(headerToolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Only the flag read is locked. The starting value -1 counts as pending, so this is true
        // before the first invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        if (headerToolbar.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value, here 2, keeps hasPendingBindings() true until executeBindings() resets the flags to 0.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The header is invalidated as well and rebinds fully on the next pass.
        headerToolbar.invalidateAll();
        // Schedules executeBindings() rather than running it at once.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
