/*
 * Wraps a layout whose root view and CardView are passed in by the caller rather than found with
 * mapBindings. It binds no variables: invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero, all under
 * the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

public class CardviewHubFavoriteBindingImpl extends CardviewHubFavoriteBinding {

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() has run.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    public CardviewHubFavoriteBindingImpl(Object obj, View view, CardView cardView) {
        // No views are looked up and no invalidation happens here; both views must already be
        // resolved by the caller.
        super(obj, view, cardView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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

        // Called after the lock is released, so the scheduled pass can take the lock in
        // executeBindings.
        requestRebind();
    }

    static {
        // Maps six ids to slots 1 through 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.img_edit, 1);
        viewIds.put(R.id.imvIconItemPager, 2);
        viewIds.put(R.id.panelLabels, 3);
        viewIds.put(R.id.txvServiceDescription, 4);
        viewIds.put(R.id.txvUserDescription, 5);
        viewIds.put(R.id.txvValue, 6);
    }
}
