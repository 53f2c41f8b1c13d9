/*
 * Data-binding implementation for the saving-form data-phase layout. Static tables assign the two
 * included account card layouts and the plain views to slots in the binding's view array. The
 * instance methods hand rebind work to the two included card bindings. Pending work is tracked as
 * flag bits in one long, guarded by synchronizing on the instance: invalidateAll sets a bit and
 * requests a rebind, executeBindings clears the bits and runs the cards' bindings, and
 * hasPendingBindings reports work from either source.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentNewSavingFormDataPhaseBindingImpl extends FragmentNewSavingFormDataPhaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Sized for 28 view slots, so every index used below, up to 27, fits.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        // The includes belong to the view in slot 1: the origin card takes slot 2 and the destiny
        // card slot 3, with their layout resources listed in the same order.
        includedLayouts.setIncludes(1, 
            new String[] {"card_view_account_origin_saving_form", "card_view_account_destiny_saving_form"},
            new int[] {2, 3},
            new int[] {R.layout.card_view_account_origin_saving_form, R.layout.card_view_account_destiny_saving_form});
        // Views outside the includes, keyed by resource id, each take one fixed slot from 4 to 27.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dataPhaseItemClic, 4);
        viewIds.put(R.id.txvService, 5);
        viewIds.put(R.id.imvArrowDataPhase, 6);
        viewIds.put(R.id.lineDataPhase, 7);
        viewIds.put(R.id.transference_label_origin_account, 8);
        viewIds.put(R.id.name_tv, 9);
        viewIds.put(R.id.name_label, 10);
        viewIds.put(R.id.transference_label_destiny_account, 11);
        viewIds.put(R.id.plan_type_tv, 12);
        viewIds.put(R.id.plan_type_label, 13);
        viewIds.put(R.id.amount_tv, 14);
        viewIds.put(R.id.amount_label, 15);
        viewIds.put(R.id.close_icon, 16);
        viewIds.put(R.id.error_message, 17);
        viewIds.put(R.id.minus_amount_layer, 18);
        viewIds.put(R.id.imageview_selector_image, 19);
        viewIds.put(R.id.minus_amount_tv, 20);
        viewIds.put(R.id.interest_type_tv, 21);
        viewIds.put(R.id.interest_type_label, 22);
        viewIds.put(R.id.lineDownDataPhase, 23);
        viewIds.put(R.id.primaryInput, 24);
        viewIds.put(R.id.primaryInputIcon, 25);
        viewIds.put(R.id.secondaryInput, 26);
        viewIds.put(R.id.secondaryInputIcon, 27);
    }

    /**
     * onFieldChange sets bit 0 or bit 1 for local fields 0 and 1, and invalidateAll sets bit 2
     * (0x4); zero means no pending work of this binding's own.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the cards run, so any change that
            // arrives during the card bindings is recorded afresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(originAccountCard);
        executeBindingsOn(destinyAccountCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; only when they are clear is each card
            // asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (originAccountCard.hasPendingBindings()) {
            return true;
        }
        if (destinyAccountCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any field bits are replaced by bit 2
                // alone.
                mDirtyFlags = 0x4L;
        }
        originAccountCard.invalidateAll();
        destinyAccountCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are bound here, so every id is reported as accepted without storing
        // anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            case 1:
                synchronized(this) {
                    // Field 0 sets 0x1 and field 1 sets 0x2; any other id falls through, returns
                    // false and leaves the flags unchanged.
                    mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    /**
     * Every view and card binding is passed unchanged to the superclass, which holds them.
     */
    public FragmentNewSavingFormDataPhaseBindingImpl(Object bindingComponent, View root, EditText amountEdit,
            TextView amountLabel, CardViewAccountDestinySavingFormBinding destinyAccountCard,
            CardViewAccountOriginSavingFormBinding originAccountCard, TableLayout dataPhaseItemClic,
            ImageView arrowDataPhase, TextView serviceTitle, TextView nameTitle, LinearLayout minusAmountLayer,
            View lineDataPhase, View lineDownDataPhase, LinearLayout interestTypeLayout, TextView interestTypeLabel,
            EditText minusAmountEdit, TextView planTypeLabel, TextView planTypeTv, TextView nameLabel,
            TextView closeIcon, TextView errorMessage) {
        super(bindingComponent, root, amountEdit, amountLabel, destinyAccountCard, originAccountCard,
                dataPhaseItemClic, arrowDataPhase, serviceTitle, nameTitle, minusAmountLayer, lineDataPhase,
                lineDownDataPhase, interestTypeLayout, interestTypeLabel, minusAmountEdit, planTypeLabel, planTypeTv,
                nameLabel, closeIcon, errorMessage);
    }
}
