/*
 * Binding for a search result row that evaluates no expressions and tracks only a dirty flag under
 * its own lock. invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is nonzero. Three layout ids map to bindings
 * array slots 1 to 3.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ViewListSearchConnectivityBindingImpl extends ViewListSearchConnectivityBinding {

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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The local field count is passed through unchanged, and ViewDataBinding sizes its
     * observable-field listener slots from it.
     */
    public ViewListSearchConnectivityBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
