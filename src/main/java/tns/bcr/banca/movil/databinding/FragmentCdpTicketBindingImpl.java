/*
 * Builds the binding object for a CDP ticket layout with a header_toolbar include, a details
 * RecyclerView and two buttons. The public constructor fills a 7-slot array through mapBindings,
 * and the private constructor casts slots into superclass fields and links the include. The three
 * overridden methods keep mDirtyFlags and the include's state moving together.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentCdpTicketBindingImpl extends FragmentCdpTicketBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 7 slots: 0 is the root, 1 is the header_toolbar include, and 2 to 6 come from
        // sViewsWithIds. The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.cdp_info_container, 2);
        sViewsWithIds.put(bcr.movil.R.id.rvDetails, 3);
        sViewsWithIds.put(bcr.movil.R.id.llBottom, 4);
        sViewsWithIds.put(bcr.movil.R.id.btnSeeAccounts, 5);
        sViewsWithIds.put(bcr.movil.R.id.btnSeeCDPs, 6);
    }

    public FragmentCdpTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCdpTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 (the two buttons) are passed before slot 2, following the superclass
        // parameter order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // Runs last, after the include link and root tag are set, so the first rebind sees a
        // complete object.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include outside the lock. requestRebind then schedules executeBindings
        // for this binding.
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
        // Nothing is set on this layout's own views; only the include's pending bindings run.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
