package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

/**
 * mDirtyFlags is never set in a constructor here, so it starts at 0 until invalidateAll() sets it to 1.
 */
public class CardviewConnectivityFavoriteBindingImpl extends CardviewConnectivityFavoriteBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 through 6. panelLabels takes slot 3, as it does in the connectivity card table.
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
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // requestRebind() is called outside the lock, after the flag is set.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CardviewConnectivityFavoriteBindingImpl(Object obj, View view, CardView cardView) {
        super(obj, view, cardView);
    }
}
