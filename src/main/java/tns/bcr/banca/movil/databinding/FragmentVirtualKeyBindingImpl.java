/*
 * Tracks whether a layout holding one typed EditText needs a rebind; no view value is bound, so a
 * rebind only resets the flags. invalidateAll() sets 0x1 under the lock and then calls
 * requestRebind().
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import bcr.movil.R;

public class FragmentVirtualKeyBindingImpl extends FragmentVirtualKeyBinding  {

    /**
     * Logo, title and code field ids take slots 1, 2 and 3; the constructor receives only the code
     * field, the one of the three that FragmentVirtualKeyBinding keeps.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoVirtualKey, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etVirtualKeyCode, 3);
    }

    public FragmentVirtualKeyBindingImpl(Object bindingComponent, View root, EditText etVirtualKeyCode) {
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
            // Replaces pending bits; hasPendingBindings() then reports true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
