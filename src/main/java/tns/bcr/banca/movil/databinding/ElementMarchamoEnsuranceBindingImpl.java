/*
 * Concrete binding for the insurance-item layout, with no bound expressions. Its only state is one
 * dirty bit: invalidateAll sets it to 0x1 and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it, each under the object's lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bcr.movil.R;

public class ElementMarchamoEnsuranceBindingImpl extends ElementMarchamoEnsuranceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Five view ids get slots 1 to 5; ElementMarchamoEnsuranceBindingNightImpl repeats this
        // table, so a change to the item's ids has to be made in both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEnsuranceItem, 1);
        sViewsWithIds.put(R.id.checkbox1, 2);
        sViewsWithIds.put(R.id.checkbox_accept, 3);
        sViewsWithIds.put(R.id.checkbox_uncheck, 4);
        sViewsWithIds.put(R.id.tvEnsuranceDetail, 5);
    }

    /**
     * Starts at 0 because this constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public ElementMarchamoEnsuranceBindingImpl(Object s, View v, ConstraintLayout t) {
        super(s, v, t);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to evaluate.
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
            // 0x1 is bit 0, the first bit above the zero observed fields passed to the base
            // constructor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
