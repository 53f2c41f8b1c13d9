/*
 * Concrete coupons binding with no variables and no id table; it only tracks a pending-rebind flag
 * that invalidateAll sets to 0x1 and executeBindings clears without touching any view.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutCdpCouponsBindingImpl extends LayoutCdpCouponsBinding {

    public long dirtyFlags;

    public LayoutCdpCouponsBindingImpl(Object bindingComponent, View root, RecyclerView couponsList) {
        super(bindingComponent, root, couponsList);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so it sees the latest value written by invalidateAll or
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
