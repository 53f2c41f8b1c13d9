/*
 * Tracks a dirty flag for the Night-named detail row layout: a ConstraintLayout root and the same
 * five ids as the day class. The public constructor maps a 6-slot array; the private one keeps
 * only the root, clears its tag, stores the binding on the root and invalidates. With no bound
 * variables, invalidateAll sets dirtyFlags to 1, executeBindings clears it and hasPendingBindings
 * tests it for nonzero, each under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CdpResumeDetailBindingNightImpl extends CdpResumeDetailBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CdpResumeDetailBindingNightImpl(DataBindingComponent component, View view) {
        // 6 is one past the highest slot, 5 for line, so all five ids and the root fit.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, (IncludedLayouts) null, viewIds));
    }

    private CdpResumeDetailBindingNightImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the observed-field count; the mapped views are not stored.
        super(component, view, 0);
        this.dirtyFlags = -1;

        ((ConstraintLayout)bindings[0]).setTag(null);

        setRootTag(view);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is updated.
            dirtyFlags = 0;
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
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots match the day variant exactly: 1 to 5 for the five ids.
        sparseIntArray.put(R.id.tvTitle, 1);
        viewIds.put(R.id.llDetailValue, 2);
        viewIds.put(R.id.tvDetail, 3);
        viewIds.put(R.id.tvValue, 4);
        viewIds.put(R.id.line, 5);
    }
}
