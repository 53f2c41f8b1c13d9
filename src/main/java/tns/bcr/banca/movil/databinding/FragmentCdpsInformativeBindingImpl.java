/*
 * Builds the binding object for an informative CDP layout with a header_toolbar_pay include, a
 * title, a details RecyclerView and an invest button. The public constructor fills a 10-slot array
 * through mapBindings, and the private constructor casts slots 1, 4, 5 and 9 into superclass
 * fields. invalidateAll, hasPendingBindings and executeBindings forward to the header_toolbar_pay
 * include, so its state follows this binding's mDirtyFlags.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentCdpsInformativeBindingImpl extends FragmentCdpsInformativeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 10 slots: root 0, include 1, and ids 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include here uses the header_toolbar_pay layout, so its slot is cast to
        // HeaderToolbarPayBinding rather than HeaderToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_pay"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar_pay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.svCardOptionsList, 2);
        sViewsWithIds.put(bcr.movil.R.id.logoVirtualKey, 3);
        sViewsWithIds.put(com.pelvinex.R.id.title, 4);
        sViewsWithIds.put(bcr.movil.R.id.rvDetails, 5);
        sViewsWithIds.put(bcr.movil.R.id.subtext1, 6);
        sViewsWithIds.put(bcr.movil.R.id.subtext2, 7);
        sViewsWithIds.put(bcr.movil.R.id.llbutton_accept, 8);
        sViewsWithIds.put(bcr.movil.R.id.btnInvest, 9);
    }

    public FragmentCdpsInformativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCdpsInformativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in superclass order: button slot 9, list slot 5, title slot 4, then the include
        // in slot 1.
        super(bindingComponent, root
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarPayBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The parent link is set only when the include was found in the tree.
        if (headerToolbarPay != null) {
            headerToolbarPay.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the pay toolbar include outside the lock, then requests a rebind of this
        // binding.
        headerToolbarPay.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include alone is enough to return true.
        if (headerToolbarPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work is running the include's pending bindings, after clearing local flags.
        executeBindingsOn(headerToolbarPay);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
