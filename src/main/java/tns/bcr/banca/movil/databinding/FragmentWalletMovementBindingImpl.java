/*
 * Wires the movements screen. The static tables tell mapBindings where to put each found view and
 * where to put the included toolbar's own binding. The constructor then casts those slots into the
 * base fields. The toolbar binding is registered as a child, so invalidateAll, hasPendingBindings
 * and executeBindings each forward to it after handling this binding's own flag.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentWalletMovementBindingImpl extends FragmentWalletMovementBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the array length passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // For the view in slot 0, the header_toolbar include is inflated as its own binding and
        // stored in slot 1, which the constructor casts to HeaderToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linearBackground, 2);
        sViewsWithIds.put(bcr.movil.R.id.payment_card_slider, 3);
        sViewsWithIds.put(bcr.movil.R.id.refreshView_movements, 4);
        sViewsWithIds.put(bcr.movil.R.id.tv_info_card, 5);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview, 6);
        sViewsWithIds.put(bcr.movil.R.id.tvEmptyTransactions, 7);
    }

    public FragmentWalletMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An 8-slot array: the root at 0, the toolbar binding at 1 and six ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWalletMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HeaderToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Links header to this binding as its container, so its rebinds are tied to this one.
        setContainedBinding(this.header);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both levels rebind on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a pending change in the toolbar counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flag is cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
