/*
 * Tracks a dirty flag for a debit card row with a ConstraintLayout root and eight views found by
 * id, and declares no bound variables. The public constructor maps 9 slots; the private one clears
 * the root tag, stores the binding on the root and invalidates. executeBindings then only clears
 * the flag, and nothing in the views changes.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewGooglePayDebitItemBindingImpl extends CardviewGooglePayDebitItemBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CardviewGooglePayDebitItemBindingImpl(DataBindingComponent component, View view) {
        // 9 is one past the highest viewIds slot (8, btn_add_card); none of the mapped views is
        // kept in a field here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, (IncludedLayouts) null, viewIds));
    }

    private CardviewGooglePayDebitItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the count of observed local fields; this binding watches none.
        super(component, view, 0);
        this.dirtyFlags = -1;

        ((ConstraintLayout)bindings[0]).setTag(null);

        setRootTag(view);
        // Lowers the -1 set just above to 1; hasPendingBindings only cares that the value is
        // nonzero.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no bound variables, no view is written.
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

        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout8, 1);
        viewIds.put(R.id.content, 2);
        viewIds.put(R.id.imageview_card_mark, 3);
        viewIds.put(R.id.textview_card_relation, 4);
        viewIds.put(R.id.textview_card_number, 5);
        viewIds.put(R.id.textview_digital_card, 6);
        viewIds.put(R.id.textview_card_owner, 7);
        viewIds.put(R.id.btn_add_card, 8);
    }
}
