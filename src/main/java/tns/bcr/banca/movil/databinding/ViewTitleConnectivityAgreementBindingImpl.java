/*
 * Binds a search section title that evaluates no expressions, so a single dirty flag under the
 * object's lock is its only state. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it. hasPendingBindings is true only while the flag is nonzero. Three
 * layout ids, including the list that holds the section's items, map to slots 1 to 3.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ViewTitleConnectivityAgreementBindingImpl extends ViewTitleConnectivityAgreementBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_tile_search, 1);
        sViewsWithIds.put(R.id.tv_search_category_subcategory, 2);
        sViewsWithIds.put(R.id.rvSearchItemConnectivity, 3);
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
            // Example: invalidateAll leaves the flag at 1, so hasPendingBindings is true until
            // executeBindings sets it back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewTitleConnectivityAgreementBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
