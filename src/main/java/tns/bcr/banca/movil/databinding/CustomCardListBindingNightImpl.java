/*
 * Holds the same six card list views as the day class for the night configuration. Only the slot
 * each id takes in the bindings array differs. Construction maps the views, passes four to the
 * CustomCardListBinding constructor, stores cardRecycler and emptyMessage, and marks a rebind as
 * pending. executeBindings() only clears that mark.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomCardListBindingNightImpl extends CustomCardListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Same ids as the day table in another order: label is 1, button 4. Index 0 stays the
        // root, hence 7 slots.
        sViewsWithIds.put(R.id.textview_label, 1);
        sViewsWithIds.put(R.id.recyclerview_movements, 2);
        sViewsWithIds.put(R.id.textview_message_alert, 3);
        sViewsWithIds.put(R.id.button_download, 4);
        sViewsWithIds.put(R.id.cardRecycler, 5);
        sViewsWithIds.put(R.id.emptyMessage, 6);
    }

    public long mDirtyFlags = -1L;

    public CustomCardListBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CustomCardListBindingNightImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots differ from the day class, but each argument still receives the same view. The
        // button comes from slot 4 here and slot 1 there. The label comes from slot 1 here and
        // slot 3 there.
        super(bindingComponent, root
                , (android.widget.Button) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.cardRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.emptyMessage = (android.widget.TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views; zeroing the flags makes hasPendingBindings() return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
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
        // Any nonzero value counts as pending, so 1 is enough; requestRebind() then has the
        // library call executeBindings().
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
