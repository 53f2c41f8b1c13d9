/*
 * Same pending-flag logic as ItemButtonGalleryBindingImpl, with the same single id mapping; the
 * two classes differ only in name, so a change to one must be copied to the other.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ItemButtonGalleryBindingNightImpl extends ItemButtonGalleryBinding {

    public static final SparseIntArray sparseIndexes;

    /**
     * Cleared to 0 by executeBindings and set to 0x1 by invalidateAll, always under this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        sparseIndexes = new SparseIntArray();
        sparseIndexes.put(R.id.btn_seleccionar_fotos_layout, 1);
    }

    public ItemButtonGalleryBindingNightImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
