package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Day layout binding for a card row. It has twelve slots: the root at 0 and ids 1 to 11.
 */
public class CardviewItemCardBindingImpl extends CardviewItemCardBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CardviewItemCardBindingImpl(DataBindingComponent component, View view) {
        // 12 equals the highest index in viewIds (11) plus one.
        this(component, view, ViewDataBinding.r(component, view, 12, (IncludedLayouts) null, viewIds));
    }

    private CardviewItemCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The fourth argument is slot 3, linearLayout8. Slot 2, card_selected, is not handed to
        // the base type.
        super(component, view, (LinearLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8]);
        this.dirtyFlags = -1;

        ((ConstraintLayout)bindings[0]).setTag(null);
        u(view);
        p();

    }

    @Override
    public final void f() {
        synchronized(this) {
            // Only the flags are cleared. Nothing else is updated.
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
            // 1 is the only flag value this binding sets.
            dirtyFlags = 1;
        }

        s();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imvArrow, 1);
        viewIds.put(R.id.card_selected, 2);
        viewIds.put(R.id.linearLayout8, 3);
        viewIds.put(R.id.content, 4);
        viewIds.put(R.id.imageview_card_mark, 5);
        viewIds.put(R.id.textview_card_relation, 6);
        viewIds.put(R.id.textview_card_number, 7);
        viewIds.put(R.id.textview_digital_card, 8);
        viewIds.put(R.id.textview_card_owner, 9);
        viewIds.put(R.id.textview_card_iban, 10);
        viewIds.put(R.id.textview_card_balance, 11);
    }
}
