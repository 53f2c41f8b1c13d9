/*
 * Sets up the binding for a ConstraintLayout root holding a card of text views, and binds no data
 * to them. mapBindings() fills ten slots: the root at 0 and nine views found by id at 1 to 9. Only
 * the root goes to the superclass, and the other nine slots are only cast. dirtyFlags follows one
 * cycle: invalidateAll() sets it to 1 and requests a pass, executeBindings() resets it to 0, and
 * hasPendingBindings() tests whether it is nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class AdapterTransactionBindingImpl extends AdapterTransactionBinding {

    /**
     * Nine ids take slots 1 to 9, which is why mapBindings() below is asked for 10 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvDetail, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.viewTransaction, 8);
        sViewsWithIds.put(R.id.tvEndText, 9);
    }

    /**
     * Starts at -1 so hasPendingBindings() reports true; the constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public AdapterTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
        );
    }

    private AdapterTransactionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The ConstraintLayout in slot 0 is the only view handed to the superclass.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
        );
        // Views without a field are only type-checked.
        LinearLayout card = (LinearLayout) bindings[1];
        TextView tvAmount = (TextView) bindings[3];
        TextView tvDate = (TextView) bindings[6];
        TextView tvDescription = (TextView) bindings[5];
        TextView tvDetail = (TextView) bindings[4];
        TextView tvEndText = (TextView) bindings[9];
        TextView tvTime = (TextView) bindings[7];
        TextView tvTitle = (TextView) bindings[2];
        View viewTransaction = (View) bindings[8];
        // Tag is cleared before setRootTag(root), and invalidateAll() runs last, once every field is set.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A pass here only clears dirtyFlags; none of the text views is given a value.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set and outside the synchronized block, so a pass is requested
        // only once the flag marks work as pending.
        requestRebind();
    }
}
