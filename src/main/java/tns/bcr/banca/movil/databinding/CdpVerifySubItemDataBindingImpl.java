/*
 * Creates the binding for a layout whose only mapped view is its root, keeping the pending state
 * in mDirtyFlags under the instance lock. invalidateAll sets 0x1 and requests a pass,
 * executeBindings returns the flags to 0, and hasPendingBindings reports whether they are nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cdp_verify_sub_item_data: the root is its only slot and no data is bound, so a rebind
 * only clears the dirty flag.
 */
public class CdpVerifySubItemDataBindingImpl extends CdpVerifySubItemDataBinding {

    public long mDirtyFlags = -1L;

    public CdpVerifySubItemDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is requested and no id table is given, so only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CdpVerifySubItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view, so the library can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
