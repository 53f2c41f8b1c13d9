/*
 * Builds the binding object for a CDP verify layout with a header_toolbar include, two
 * RecyclerViews and cancel and accept buttons. The public constructor fills a 9-slot array through
 * mapBindings from the include table and the id table. The private constructor casts slots into
 * superclass fields and links the include. mDirtyFlags, guarded by this, and the include's own
 * state decide when a rebind is pending.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentCdpVerifyBindingImpl extends FragmentCdpVerifyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 9 slots: root at 0, include at 1, and ids at 2 to 8. The count must match the value
        // passed to mapBindings.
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

    public FragmentCdpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCdpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAccept (slot 8) is passed before btnCancel (slot 7), and rvAccountsSelected (slot 5)
        // before rvInvestmentDetails (slot 4), following the superclass parameter order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind once construction is finished.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation into the include so its views refresh in the same pass.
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
        // Reached only when this binding's own flags are zero.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings after clearing local flags. This binding has no view values
        // of its own to set.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
