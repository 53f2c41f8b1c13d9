/*
 * Row binding with no expressions of its own: a lock-guarded flag is set to 1 by invalidateAll,
 * which then requests a rebind, and cleared by executeBindings. hasPendingBindings returns whether
 * the flag is still nonzero. The static table assigns three layout ids to slots 1 to 3.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ViewListSearchConnectivityBindingNightImpl extends ViewListSearchConnectivityBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_subcategory, 1);
        sViewsWithIds.put(R.id.txvConectivityName, 2);
        sViewsWithIds.put(R.id.imvArrow, 3);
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
            // The flag is raised before the rebind request, so a check made in between already
            // sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewListSearchConnectivityBindingNightImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
