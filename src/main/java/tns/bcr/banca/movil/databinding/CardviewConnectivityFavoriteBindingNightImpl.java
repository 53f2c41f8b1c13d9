/*
 * Keeps a single dirty flag for the favorite connectivity card. invalidateAll() sets it and
 * requests a rebind, executeBindings() resets it to 0 without touching any view, and
 * hasPendingBindings() is true while it is non-zero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

public class CardviewConnectivityFavoriteBindingNightImpl extends CardviewConnectivityFavoriteBinding {

    /**
     * Six ids map to slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, since the constructor never assigns it.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_edit, 1);
        sparseIntArray.put(R.id.imvIconItemPager, 2);
        sparseIntArray.put(R.id.panelLabels, 3);
        sparseIntArray.put(R.id.txvServiceDescription, 4);
        sparseIntArray.put(R.id.txvUserDescription, 5);
        sparseIntArray.put(R.id.txvValue, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Reading under the same monitor as the writers keeps the result consistent with the last
        // write.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // The flag is written under the lock, and requestRebind() follows outside it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Forwards all three arguments to the parent unchanged.
     */
    public CardviewConnectivityFavoriteBindingNightImpl(Object obj, View view, CardView cardView) {
        super(obj, view, cardView);
    }
}
