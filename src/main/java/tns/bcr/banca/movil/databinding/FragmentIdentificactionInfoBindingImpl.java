package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Uses 3 slots: slot 0 is the root ConstraintLayout, 1 the included lobby header, and 2 the
 * concepts RecyclerView.
 */
public class FragmentIdentificactionInfoBindingImpl extends FragmentIdentificactionInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is placed in the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_lobby_screens"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_lobby_screens});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_concepts, 2);
    }

    public FragmentIdentificactionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIdentificactionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes first and the header second, as the superclass constructor expects.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (HeaderToolbarLobbyScreensBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Register this binding as the container of the included header
        ViewDataBinding containedBinding = this.headerToolbar;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        // invalidateAll() is called last, after the header's container is set, so the binding begins marked
        // dirty.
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
        // Only the flag read is locked. The initial -1 counts as pending until executeBindings() first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        if (headerToolbar.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 alone keeps hasPendingBindings() returning true until executeBindings() sets the flags back to 0.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
