/*
 * Builds the binding object for a CDP verify layout with the same 9-slot table as its sibling
 * class. mapBindings walks the root once, and the private constructor casts slots 1, 4, 5, 7 and 8
 * into the superclass fields. The three overridden methods keep mDirtyFlags, under a lock on this,
 * in step with the header_toolbar include.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentCdpVerifyBindingNightImpl extends FragmentCdpVerifyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 9 so that the highest id slot, 8 for btnAccept, fits in the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.svMainContent, 2);
        sViewsWithIds.put(bcr.movil.R.id.llCDPInvestmentDetails, 3);
        sViewsWithIds.put(bcr.movil.R.id.rvInvestmentDetails, 4);
        sViewsWithIds.put(bcr.movil.R.id.rvAccountsSelected, 5);
        sViewsWithIds.put(bcr.movil.R.id.llBottom, 6);
        sViewsWithIds.put(bcr.movil.R.id.btnCancel, 7);
        sViewsWithIds.put(bcr.movil.R.id.btnAccept, 8);
    }

    public FragmentCdpVerifyBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCdpVerifyBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view type at an id that differs from the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Connects the include to this parent binding when mapBindings found it.
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning a fixed nonzero value replaces any earlier flags. hasPendingBindings
                // then returns true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to false only when both this binding and the include have nothing pending.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The lock covers only the flag reset. The include runs after the lock is released.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
