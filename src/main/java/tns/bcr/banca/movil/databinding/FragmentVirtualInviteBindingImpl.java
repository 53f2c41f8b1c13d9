/*
 * Holds dirty-flag state for a layout with no bound values: invalidateAll() stores 0x1 and
 * requests a rebind, executeBindings() resets the flags without touching any view, and
 * hasPendingBindings() is true only while the flags are nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class FragmentVirtualInviteBindingImpl extends FragmentVirtualInviteBinding  {

    /**
     * Four view ids take slots 1 to 4; the same four ids at the same slots also appear in the
     * no-cards bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView9, 2);
        sViewsWithIds.put(R.id.linearLayout14, 3);
        sViewsWithIds.put(R.id.linearLayout15, 4);
    }

    public FragmentVirtualInviteBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
