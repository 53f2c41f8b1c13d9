/*
 * Keeps rebind state for a layout holding a typed EditText: invalidateAll() marks 0x1 and asks for
 * a rebind, and executeBindings() zeroes the flags without setting any view. It lists the same
 * three view ids and slots as FragmentVirtualKeyBindingImpl.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import bcr.movil.R;

public class FragmentVirtualKeyLobbyBindingImpl extends FragmentVirtualKeyLobbyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoVirtualKey, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etVirtualKeyCode, 3);
    }

    /**
     * The code field is passed straight to FragmentVirtualKeyLobbyBinding; the logo and title are
     * listed in the id map but not passed.
     */
    public FragmentVirtualKeyLobbyBindingImpl(Object bindingComponent, View root, EditText etVirtualKeyCode) {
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
            // 0x1 is the only bit this class ever sets; hasPendingBindings() reports it until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
