package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ViewListConnectivityAgreementBindingImpl extends ViewListConnectivityAgreementBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_subcategory, 1);
        sViewsWithIds.put(R.id.tv_connectivity_agreement, 2);
        // This id comes from com.pelvinex's R class, not bcr.movil.R, so that library must define it.
        sViewsWithIds.put(com.pelvinex.R.id.line1, 3);
    }

    @Override
    public final void executeBindings() {
        // Reset under the lock shared with invalidateAll, so a concurrent invalidate is not
        // half-cleared.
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
            // A non-zero flag keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewListConnectivityAgreementBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
