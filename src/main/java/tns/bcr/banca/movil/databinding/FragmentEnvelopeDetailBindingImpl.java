/*
 * Concrete binding for the envelope-detail layout, which has no includes. It tracks pending work
 * in one flag word: invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the
 * word, and hasPendingBindings tests it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bcr.movil.R;

import tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView;

public class FragmentEnvelopeDetailBindingImpl extends FragmentEnvelopeDetailBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Maps the title view to slot 1 and the recyclerView id to slot 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitleHeader, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    /**
     * Defaults to 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentEnvelopeDetailBindingImpl(Object component, View view, DiscreteScrollView discreteScrollView, ConstraintLayout rootView, TextView tvTitleHeader) {
        super(component, view, discreteScrollView, rootView, tvTitleHeader);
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
            // Replaces any earlier value with the single bit 0x1.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
