/*
 * Concrete binding for a list-item layout with a LinearLayout root and no bound expressions; its
 * only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the object's lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class DynamicComboBoxListItemBindingImpl extends DynamicComboBoxListItemBinding {

    /**
     * Maps two view ids to binding slots 1 and 2, using the same indexing as mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbDynamicComboBoxList, 1);
        sViewsWithIds.put(R.id.lineDynamicGenericAdapter, 2);
    }

    public DynamicComboBoxListItemBindingImpl(Object s, View v, LinearLayout t) {
        super(s, v, t);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
