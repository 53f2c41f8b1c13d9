/*
 * Holds the views of the card list layout for the day configuration. The static table tells
 * mapBindings which array slot each view with an id goes into. The private constructor hands four
 * of those views to the CustomCardListBinding constructor and keeps cardRecycler and emptyMessage
 * in fields. The dirty flags only record whether a rebind is pending, because no view value is
 * ever set here: executeBindings() just clears the flags.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomCardListBindingImpl extends CustomCardListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, so these ids take 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.button_download, 1);
        sViewsWithIds.put(R.id.textview_message_alert, 2);
        sViewsWithIds.put(R.id.textview_label, 3);
        sViewsWithIds.put(R.id.recyclerview_movements, 4);
        sViewsWithIds.put(R.id.cardRecycler, 5);
        sViewsWithIds.put(R.id.emptyMessage, 6);
    }

    /**
     * All bits set, so hasPendingBindings() reports pending work until executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    public CustomCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CustomCardListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass order: button, movements list, label, alert. Each cast
        // reads the slot the id table gave that view. A wrong index either binds the wrong view or
        // throws ClassCastException when the view class differs.
        super(bindingComponent, root
                , (android.widget.Button) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.cardRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.emptyMessage = (android.widget.TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind, so construction ends with
        // hasPendingBindings() true.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view is written. Zeroing under the lock is the whole pass.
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
