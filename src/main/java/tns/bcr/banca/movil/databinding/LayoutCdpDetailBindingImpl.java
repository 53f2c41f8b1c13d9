/*
 * Concrete detail binding that binds no data: invalidateAll marks 0x1 and requests a rebind,
 * executeBindings resets the flag to 0, and hasPendingBindings reports whether it is non-zero.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutCdpDetailBindingImpl extends LayoutCdpDetailBinding {

    public long dirtyFlags;

    public LayoutCdpDetailBindingImpl(Object bindingComponent, View root, RecyclerView detailList) {
        super(bindingComponent, root, detailList);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only one flag value exists here, so assigning rather than OR-ing loses nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
