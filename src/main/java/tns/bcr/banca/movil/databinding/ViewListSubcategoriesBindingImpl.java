/*
 * Binds a subcategory row and evaluates no expressions. Its only state is a dirty flag, guarded by
 * synchronized (this). invalidateAll sets the flag to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports any nonzero value.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ViewListSubcategoriesBindingImpl extends ViewListSubcategoriesBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Two ids take slots 1 and 2, and neither slot depends on the order of these calls.
        sViewsWithIds.put(R.id.ll_subcategory, 1);
        sViewsWithIds.put(R.id.txvSubcategoryName, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewListSubcategoriesBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
