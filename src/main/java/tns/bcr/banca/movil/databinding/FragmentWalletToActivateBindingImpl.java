/*
 * Binds a fragment layout made of an outer LinearLayout, a ConstraintLayout holding an included
 * account-selection layout, search and filter views, two buttons and an included card list. The
 * static tables tell mapBindings which slot of a 12-element array each view or included binding
 * fills, and the constructors cast those slots into fields. No variables are bound here, so the
 * dirty flag only marks a pending full rebind. Invalidation, pending checks and execution are all
 * passed on to the two child bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Button;

public class FragmentWalletToActivateBindingImpl extends FragmentWalletToActivateBinding  {

    /**
     * Sized to the 12 binding slots; each entry names the parent view slot, the included layout
     * and the slot its child binding fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The account-selection layout is included under the view in slot 1, the ConstraintLayout,
        // and its binding goes to slot 2; the card list likewise goes under slot 10 into slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_account_selection"},
            new int[] {2},
            new int[] {bcr.movil.R.layout.adapter_account_selection});
        sIncludes.setIncludes(10, new String[]{"custom_card_list"}, new int[]{11}, new int[]{bcr.movil.R.layout.custom_card_list});
        // Views found by resource id map to slots 3 through 9, which the constructor reads back by
        // the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linear_search_view, 3);
        sViewsWithIds.put(bcr.movil.R.id.credit_card_filter, 4);
        sViewsWithIds.put(bcr.movil.R.id.debit_card_filter, 5);
        sViewsWithIds.put(bcr.movil.R.id.contentContainer, 6);
        sViewsWithIds.put(bcr.movil.R.id.filterLayout, 7);
        sViewsWithIds.put(bcr.movil.R.id.primaryButton, 8);
        sViewsWithIds.put(bcr.movil.R.id.secondaryButton, 9);
    }

    public FragmentWalletToActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 12-slot array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWalletToActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots it declares and the rest are assigned here, so any index
        // change in the tables must be matched in these casts.
        super(bindingComponent, root
            , (AdapterAccountSelectionBinding) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cardList = (CustomCardListBinding) bindings[11];
        this.contentContainer = (LinearLayout) bindings[6];
        this.filterLayout = (LinearLayout) bindings[7];
        this.primaryButton = (Button) bindings[8];
        this.secondaryButton = (Button) bindings[9];
        // Marks this binding as the container of each child binding.
        setContainedBinding(this.adapterAccountSelection);
        setContainedBinding(this.cardList);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root so this binding can be found from the view, then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a bind is pending; 0x2 is the one flag bit this binding
                // sets.
                mDirtyFlags = 0x2L;
        }
        // Each child keeps separate flags and has to be invalidated along with this binding.
        adapterAccountSelection.invalidateAll();
        cardList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending in this binding or in either child counts; the children are checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adapterAccountSelection.hasPendingBindings()) {
            return true;
        }
        if (cardList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the children have anything to bind. These calls flush them after the local flags are
        // cleared.
        executeBindingsOn(adapterAccountSelection);
        executeBindingsOn(cardList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
