/*
 * Second concrete binding for the insurance-item layout, line for line the same as
 * ElementMarchamoEnsuranceBindingImpl. It tracks a single dirty bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings resets it, all under the
 * object's lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bcr.movil.R;

public class ElementMarchamoEnsuranceBindingNightImpl extends ElementMarchamoEnsuranceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // This slot table is identical to the one in ElementMarchamoEnsuranceBindingImpl; the two
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEnsuranceItem, 1);
        sViewsWithIds.put(R.id.checkbox1, 2);
        sViewsWithIds.put(R.id.checkbox_accept, 3);
        sViewsWithIds.put(R.id.checkbox_uncheck, 4);
        sViewsWithIds.put(R.id.tvEnsuranceDetail, 5);
    }

    /**
     * Begins at 0, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ElementMarchamoEnsuranceBindingNightImpl(Object s, View v, ConstraintLayout t) {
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
            // Sets bit 0x1, which makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
