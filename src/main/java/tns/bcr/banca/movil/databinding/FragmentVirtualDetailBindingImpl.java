/*
 * Tracks whether a layout with no bound values needs a rebind: invalidateAll() sets bit 0x1 and
 * calls requestRebind(), hasPendingBindings() reports any set bit, and executeBindings() only
 * clears the bits. Each method reads or writes mDirtyFlags under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class FragmentVirtualDetailBindingImpl extends FragmentVirtualDetailBinding  {

    /**
     * Pairs the title and slider view ids with slots 1 and 2; no id is listed for slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleHeader, 1);
        sViewsWithIds.put(R.id.virtual_card_slider, 2);
    }

    public FragmentVirtualDetailBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
