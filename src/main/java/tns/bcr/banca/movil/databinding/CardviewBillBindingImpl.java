package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

/**
 * The constructor never sets mDirtyFlags, so it starts at 0 and hasPendingBindings() returns false until invalidateAll() sets
 * it to 1.
 */
public class CardviewBillBindingImpl extends CardviewBillBinding {

    /**
     * Maps each view id to its slot index, 1 through 16. No id here uses slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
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

    public CardviewBillBindingImpl(Object obj, View view, CardView cardView) {
        super(obj, view, cardView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Cleared under the same lock that invalidateAll() takes to set the flag.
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
        // The flag is set under the lock, and requestRebind() is called only after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
