/*
 * Hub favorite card binding that receives its CardView already resolved instead of building a slot
 * array, and adds only a flag word. Neither a field initializer nor the constructor sets
 * dirtyFlags, so it starts at 0 and n() returns false until p() stores 1; f() then clears it
 * again.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

public class CardviewHubFavoriteBindingImpl extends CardviewHubFavoriteBinding {

    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    public CardviewHubFavoriteBindingImpl(Object obj, View view, CardView cardView) {
        // Unlike the slot-array bindings, no root tag handling, view lookup or p() call happens
        // here.
        super(obj, view, cardView);
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void p() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        s();
    }

    static {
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
