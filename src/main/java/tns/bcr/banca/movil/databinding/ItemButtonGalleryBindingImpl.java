/*
 * Binding for a gallery button item that binds no data and only keeps a dirty flag: invalidateAll
 * sets it to 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ItemButtonGalleryBindingImpl extends ItemButtonGalleryBinding {

    /**
     * Holds one mapping, the button layout id to index 1.
     */
    public static final SparseIntArray sparseIndexes;

    public long dirtyFlags;

    static {
        sparseIndexes = new SparseIntArray();
        sparseIndexes.put(R.id.btn_seleccionar_fotos_layout, 1);
    }

    public ItemButtonGalleryBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
