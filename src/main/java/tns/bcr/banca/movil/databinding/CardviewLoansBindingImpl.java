/*
 * Wraps a layout whose root view, CardView and three TextViews are passed in by the caller; no
 * views are looked up here. It declares no bound variables, so its only state is dirtyFlags.
 * invalidateAll sets that flag to 1 and schedules a rebind, executeBindings clears it and
 * hasPendingBindings tests it, each under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

public class CardviewLoansBindingImpl extends CardviewLoansBinding {

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() has run.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    public CardviewLoansBindingImpl(Object obj, View view, CardView cardView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        // Forwards the views in the order received; the superclass decides which field holds each
        // TextView.
        super(obj, view, cardView, firstTextView, secondTextView, thirdTextView);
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
            // Only a zero value counts as clean; 1 from invalidateAll reads as pending.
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

        // Called outside the lock, so the rebind it schedules can take the lock in
        // executeBindings.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps six ids to slots 1 to 6, with header_row_1 to header_row_3 at 4 to 6.
        sparseIntArray.put(R.id.account_selected, 1);
        viewIds.put(R.id.account_content, 2);
        viewIds.put(R.id.imageview_loan, 3);
        viewIds.put(R.id.header_row_1, 4);
        viewIds.put(R.id.header_row_2, 5);
        viewIds.put(R.id.header_row_3, 6);
    }
}
