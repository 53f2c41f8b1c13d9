package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Has the same 10-slot layout as FragmentHubSearchBindingImpl: slot 0 is the root, 1 the included
 * header, and 2 to 9 the views listed by ID below.
 */
public class FragmentHubSearchBindingNightImpl extends FragmentHubSearchBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must agree with the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include is a direct child of the root (slot 0), and its binding occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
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

    public FragmentHubSearchBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHubSearchBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must follow the superclass parameter order. A view of a different type fails
        // with ClassCastException during construction.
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
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // invalidateAll() runs after the root tag is set, so the binding starts marked dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Resets this binding's flags under the lock, then hands on to the header.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the flag read. The initial -1 is nonzero, so pending work is
        // reported before invalidateAll() first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        if (headerToolbar.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 alone is enough: any nonzero value keeps hasPendingBindings() true until executeBindings() clears the flags.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
