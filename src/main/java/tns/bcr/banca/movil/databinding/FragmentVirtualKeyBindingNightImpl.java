/*
 * Mirrors FragmentVirtualKeyBindingImpl: the same three ids, the same EditText handed to the base,
 * and the same flag handling, where invalidateAll() stores 0x1 and requests a rebind and
 * executeBindings() only zeroes the bits.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import bcr.movil.R;

public class FragmentVirtualKeyBindingNightImpl extends FragmentVirtualKeyBinding  {

    /**
     * Slots 1 to 3 go to the logo, title and code field ids; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoVirtualKey, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etVirtualKeyCode, 3);
    }

    public FragmentVirtualKeyBindingNightImpl(Object bindingComponent, View root, EditText etVirtualKeyCode) {
        super(bindingComponent, root, etVirtualKeyCode);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending; executeBindings() is the only method here that resets the flags to
        // zero.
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
            // Assignment replaces any earlier bits with 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
