/*
 * Binding for a loyalty plan item that forwards the two TextViews to its base and binds no data;
 * it maps six view ids to indexes and keeps one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import bcr.movil.R;

public class LoyaltyPlanItemBindingImpl extends LoyaltyPlanItemBinding {

    /**
     * Indexes 5 and 6 map the ids whose names match the two TextView fields of the base class.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imvArrow, 1);
        viewIds.put(R.id.linearLayout8, 2);
        viewIds.put(R.id.content, 3);
        viewIds.put(R.id.imageview_card_mark, 4);
        viewIds.put(R.id.textview_loyalty_plan_name, 5);
        viewIds.put(R.id.textview_accumulated_amount, 6);
    }

    public LoyaltyPlanItemBindingImpl(Object bindingComponent, View root, TextView textviewAccumulatedAmount, TextView textviewLoyaltyPlanName) {
        super(bindingComponent, root, textviewAccumulatedAmount, textviewLoyaltyPlanName);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
