/*
 * Keeps the virtual-card content layout in sync: a ConstraintLayout root, one included
 * custom_virtual_card layout and fifteen views found by id. The public constructor has mapBindings
 * fill a 17-slot array. The private constructor then passes chosen slots to the superclass, links
 * the include and marks everything dirty. dirtyFlags is the shared state and is guarded by the
 * instance lock: invalidateAll sets it and forwards to the include, executeBindings clears it and
 * runs the include, and hasPendingBindings reports work pending in either.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewContentVirtualCardBindingImpl extends CardviewContentVirtualCardBinding {

    public long dirtyFlags = -1L;
    /**
     * Sized 17, the same slot count passed to mapBindings; the static block records which slot
     * holds the include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewIds;

    public CardviewContentVirtualCardBindingImpl(DataBindingComponent component, View view) {
        // 17 is one more than the highest slot used (16, button_movement), so every viewIds index
        // and the include slot fit in the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, includedLayouts, viewIds));
    }

    private CardviewContentVirtualCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 holds the included custom_virtual_card binding, not a plain view. The other slots
        // hold views placed by viewIds, so bindings[15] is button_download and bindings[11] is
        // layout_bill_adress; each cast must match the layout or construction throws
        // ClassCastException.
        super(component, view, (Button) bindings[15], (Button) bindings[16], (Button) bindings[14], (LinearLayout) bindings[11], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[6], (CustomVirtualCardBinding) bindings[1], (TextView) bindings[10], (TextView) bindings[8]);
        // -1 sets all 64 bits, which is nonzero and so counts as pending until invalidateAll below
        // overwrites it.
        this.dirtyFlags = -1;

        ((ConstraintLayout)bindings[0]).setTag(null);
        // Links the included card layout back to this binding
        if (customVirtualCard != null) {
            customVirtualCard.mContainingBinding = this;
        }

        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(view);
        // Runs after the include is linked because invalidateAll also calls invalidateAll on
        // customVirtualCard and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so an invalidateAll that arrives during that call
            // leaves this binding pending again.
            dirtyFlags = 0;
        }
        // The outer binding has no bound expressions of its own; the only real work is running the
        // included card's pending bindings.
        executeBindingsOn(customVirtualCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a clean outer binding still reports pending work while the
        // include has any.
        if (customVirtualCard.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the value 2 is set here. The included card's flags are reset through its own
            // invalidateAll().
            dirtyFlags = 2;
        }

        // Forwarding keeps the include's flags in step, so hasPendingBindings sees both as dirty
        // after this call.
        customVirtualCard.invalidateAll();
        requestRebind();
    }

    static {
        // For slot 0, the root, one layout named custom_virtual_card is included, its binding goes
        // in slot 1 and it inflates from R.layout.custom_virtual_card.
        includedLayouts.setIncludes(0, new String[] { "custom_virtual_card" }, new int[] { 1 }, new int[] { R.layout.custom_virtual_card });
        // Ids map to slots 2 to 16; slots 0 and 1 are taken by the root and the include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.panelCard, 2);
        viewIds.put(R.id.virtual_card_available_balance_title, 3);
        viewIds.put(R.id.virtual_card_available_balance, 4);
        viewIds.put(R.id.virtual_card_authorized_charges, 5);
        viewIds.put(R.id.virtual_card_charges_balance, 6);
        viewIds.put(R.id.virtual_card_owed, 7);
        viewIds.put(R.id.virtual_card_owed_balance, 8);
        viewIds.put(R.id.virtual_card_email_detail, 9);
        viewIds.put(R.id.virtual_card_email_value, 10);
        viewIds.put(R.id.layout_bill_adress, 11);
        viewIds.put(R.id.virtual_card_billing_adress, 12);
        viewIds.put(R.id.virtual_card_billing_adress_value, 13);
        viewIds.put(R.id.button_upload, 14);
        viewIds.put(R.id.button_download, 15);
        viewIds.put(R.id.button_movement, 16);
    }
}
