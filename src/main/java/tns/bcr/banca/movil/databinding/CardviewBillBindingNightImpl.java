/*
 * Keeps a single dirty flag for the bill card, guarded by the binding's own monitor.
 * invalidateAll() sets the flag and asks the framework for a rebind. executeBindings() clears it
 * without writing to any view, and hasPendingBindings() reports it, so the pass that follows a
 * rebind request only resets state. The constructor leaves the flag at its default of 0.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

public class CardviewBillBindingNightImpl extends CardviewBillBinding {

    /**
     * Maps each view id to a slot index from 1 to 16, and slot 0 is not mapped here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized blocks on this object.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bill_selected, 1);
        sparseIntArray.put(R.id.account_content, 2);
        sparseIntArray.put(R.id.imageview_bill, 3);
        sparseIntArray.put(R.id.row_1, 4);
        sparseIntArray.put(R.id.textView_bill_title_1, 5);
        sparseIntArray.put(R.id.textView_bill_detail_1, 6);
        sparseIntArray.put(R.id.row_2, 7);
        sparseIntArray.put(R.id.textView_bill_title_2, 8);
        sparseIntArray.put(R.id.textView_bill_detail_2, 9);
        sparseIntArray.put(R.id.row_3, 10);
        sparseIntArray.put(R.id.textView_bill_title_3, 11);
        sparseIntArray.put(R.id.textView_bill_detail_3, 12);
        sparseIntArray.put(R.id.row_4, 13);
        sparseIntArray.put(R.id.textView_bill_title_4, 14);
        sparseIntArray.put(R.id.textView_bill_detail_4, 15);
        sparseIntArray.put(R.id.textView_account_entity, 16);
    }

    /**
     * Passes the three arguments to the parent unchanged and sets nothing here.
     */
    public CardviewBillBindingNightImpl(Object obj, View view, CardView cardView) {
        super(obj, view, cardView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // True for any non-zero value, including the 1 written by invalidateAll().
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // requestRebind() runs after this block, so it is never called while this binding's monitor is held.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
