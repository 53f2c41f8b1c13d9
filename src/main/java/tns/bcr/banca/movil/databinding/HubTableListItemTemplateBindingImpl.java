/*
 * Binding for a list-item layout that holds no bound values: it only records whether a rebind is
 * pending through one dirty flag, which invalidateAll sets and executeBindings clears, and it maps
 * a single view id to index 1.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class HubTableListItemTemplateBindingImpl extends HubTableListItemTemplateBinding {

    public static final SparseIntArray sparseIndexes;

    /**
     * Zero means nothing is pending; inside this class it is read and written only within
     * synchronized(this) blocks.
     */
    public long dirtyFlags;

    static {
        sparseIndexes = new SparseIntArray();
        sparseIndexes.put(R.id.llHubTableList, 1);
    }

    public HubTableListItemTemplateBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
