/*
 * Binds the same title section with no expressions. Its state is one flag, read and written inside
 * synchronized (this). invalidateAll marks the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings checks it. The table maps the section container, its label and its
 * item list to slots 1 to 3.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ViewTitleConnectivityAgreementBindingNightImpl extends ViewTitleConnectivityAgreementBinding {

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
            // Writing a fixed 1 replaces any earlier value, so calling this twice leaves the same
            // state as calling it once.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewTitleConnectivityAgreementBindingNightImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
