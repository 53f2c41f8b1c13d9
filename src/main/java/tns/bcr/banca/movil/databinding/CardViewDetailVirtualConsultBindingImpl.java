/*
 * Binds a card-detail screen whose root ConstraintLayout holds one included consult-card layout,
 * and keeps this outer binding's dirty state in step with that included binding. The constructor
 * maps 14 view slots, passes six of them to the superclass, links the included binding back to
 * this one and then marks everything dirty. This class binds no variables of its own, so executing
 * bindings only clears its flag and forwards to the included binding. Pending work is reported
 * when either level is dirty.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardViewDetailVirtualConsultBindingImpl extends CardViewDetailVirtualConsultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include, and slots 2 to 13 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include hangs under slot 0 and fills slot 1, which the constructor casts to
        // CustomConsultVirtualCardBinding.
        sIncludes.setIncludes(0, new String[] {"custom_consult_virtual_card"},
            new int[] {1}, new int[] {R.layout.custom_consult_virtual_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panelCard, 2);
        sViewsWithIds.put(R.id.virtual_card_available_balance_title, 3);
        sViewsWithIds.put(R.id.virtual_card_available_balance, 4);
        sViewsWithIds.put(R.id.virtual_authorized_charges_title, 5);
        sViewsWithIds.put(R.id.virtual_authorized_charges_balance, 6);
        sViewsWithIds.put(R.id.virtual_card_owed, 7);
        sViewsWithIds.put(R.id.virtual_card_owed_balance, 8);
        sViewsWithIds.put(R.id.virtual_card_email_detail, 9);
        sViewsWithIds.put(R.id.virtual_card_email_value, 10);
        sViewsWithIds.put(R.id.layout_bill_adress, 11);
        sViewsWithIds.put(R.id.virtual_card_billing_adress, 12);
        sViewsWithIds.put(R.id.virtual_card_billing_adress_value, 13);
    }

    /**
     * -1 sets every bit, so a new binding counts as dirty until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CardViewDetailVirtualConsultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Only slots 1, 4, 6, 8, 10 and 13 reach the superclass; the other mapped views are not passed
     * on.
     */
    private CardViewDetailVirtualConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (CustomConsultVirtualCardBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included layout's binding to this one
        ViewDataBinding includedBinding = this.customConsultCard;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the included pass runs, so an invalidateAll during
            // that pass leaves the flag set again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(customConsultCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the included binding guards its own flags.
        if (customConsultCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is dirtied first, so the requested rebind reaches it through
        // executeBindingsOn.
        customConsultCard.invalidateAll();
        requestRebind();
    }
}
