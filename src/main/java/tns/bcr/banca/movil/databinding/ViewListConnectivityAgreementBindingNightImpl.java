package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class ViewListConnectivityAgreementBindingNightImpl extends ViewListConnectivityAgreementBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_subcategory, 1);
        sViewsWithIds.put(R.id.tv_connectivity_agreement, 2);
        // This id is taken from com.pelvinex's R class, so that library's resources must declare it.
        sViewsWithIds.put(com.pelvinex.R.id.line1, 3);
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll, so the reset and the set never interleave.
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
            // A non-zero value marks the binding pending until executeBindings sets it back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewListConnectivityAgreementBindingNightImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
