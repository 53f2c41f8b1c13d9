/*
 * Builds a FragmentCardListBinding from an eight-slot mapBindings array, then fills the non-final
 * fields: listLayout and contentBinding alias the account selection include, and filterLayout is
 * the view in slot 7. Binding work is only forwarding: invalidateAll, hasPendingBindings and
 * executeBindings each go to the toolbar and then the account selection binding, sharing
 * mDirtyFlags under a lock on this object. The constructor runs invalidateAll last, after both
 * includes are stored and registered.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardListBindingImpl extends FragmentCardListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the tagged root LinearLayout and ConstraintLayout, 2 and 3 the two
        // include bindings, and 4 to 7 the id views: eight slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 hosts header_toolbar, bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        // The view in slot 1 hosts adapter_account_selection, bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_account_selection"},
            new int[] {3},
            new int[] {R.layout.adapter_account_selection});
        // Id slots continue after the include slots, so they start at 4 and must not reuse 2 or 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_search_view, 4);
        sViewsWithIds.put(R.id.credit_card_filter, 5);
        sViewsWithIds.put(R.id.debit_card_filter, 6);
        sViewsWithIds.put(R.id.filterLayout, 7);
    }

    public FragmentCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the array length, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AdapterAccountSelectionBinding) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[4]
            , (HeaderToolbarBinding) bindings[2]
            );
        // Both names refer to the same include binding as adapterAccountSelection, so a change
        // through one is seen through the others.
        this.contentBinding = this.adapterAccountSelection;
        this.listLayout = this.adapterAccountSelection;
        // filterLayout is read straight from slot 7, the filterLayout id, instead of by
        // findViewById.
        this.filterLayout = (android.widget.LinearLayout) bindings[7];
        // Both includes are registered as children before invalidateAll below calls them.
        setContainedBinding(this.adapterAccountSelection);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding and both children dirty, then schedules one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is binary 100, just above the two bit positions matching the local field
                // count of 2; only nonzero-ness is checked.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        adapterAccountSelection.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags first under the lock, then the toolbar, then the account selection; the first one
     * pending returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (adapterAccountSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the value and returns true for any id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false; no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears before forwarding, so flags raised while the children bind are not wiped by this
     * call.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(adapterAccountSelection);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
