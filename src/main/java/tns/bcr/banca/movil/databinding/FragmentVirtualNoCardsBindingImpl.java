/*
 * Holds rebind state for a layout with nothing bound: invalidateAll() sets 0x1 and requests a
 * rebind, executeBindings() clears the flags, and hasPendingBindings() reports whether any bit
 * remains.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class FragmentVirtualNoCardsBindingImpl extends FragmentVirtualNoCardsBinding  {

    /**
     * Five ids at slots 1 to 5: the four used by FragmentVirtualInviteBindingImpl at the same
     * slots, plus subtitle_tv_invite at slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView9, 2);
        sViewsWithIds.put(R.id.linearLayout14, 3);
        sViewsWithIds.put(R.id.linearLayout15, 4);
        sViewsWithIds.put(R.id.subtitle_tv_invite, 5);
    }

    public FragmentVirtualNoCardsBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; no view is touched.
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
