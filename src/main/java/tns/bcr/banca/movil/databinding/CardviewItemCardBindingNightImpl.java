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
 * Night layout binding. Its layout has no linearLayout8, so every index from content onward is one
 * lower than in the day binding.
 */
public class CardviewItemCardBindingNightImpl extends CardviewItemCardBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CardviewItemCardBindingNightImpl(DataBindingComponent component, View view) {
        // Eleven slots: the root plus ten ids, one fewer than the day layout.
        this(component, view, ViewDataBinding.r(component, view, 11, (IncludedLayouts) null, viewIds));
    }

    private CardviewItemCardBindingNightImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes null where the day binding passes linearLayout8. That field is null whenever this
        // variant is in use.
        super(component, view, (LinearLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) null, (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7]);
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
        viewIds.put(R.id.content, 3);
        viewIds.put(R.id.imageview_card_mark, 4);
        viewIds.put(R.id.textview_card_relation, 5);
        viewIds.put(R.id.textview_card_number, 6);
        viewIds.put(R.id.textview_digital_card, 7);
        viewIds.put(R.id.textview_card_owner, 8);
        viewIds.put(R.id.textview_card_iban, 9);
        viewIds.put(R.id.textview_card_balance, 10);
    }
}
