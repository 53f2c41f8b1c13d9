/*
 * Same behavior as FragmentVirtualNoCardsBindingImpl: one dirty bit, 0x1, set by invalidateAll()
 * and cleared by executeBindings(), with no view values applied on a pass.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class FragmentVirtualNoCardsBindingNightImpl extends FragmentVirtualNoCardsBinding  {

    /**
     * Maps five ids to slots 1 through 5, with subtitle_tv_invite last.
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

    /**
     * localFieldCount is passed through unchanged to FragmentVirtualNoCardsBinding.
     */
    public FragmentVirtualNoCardsBindingNightImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // The read shares the instance lock that invalidateAll() and executeBindings() use when
        // writing the flags.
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
            // Replaces pending bits; hasPendingBindings() reports true until executeBindings() clears them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
