/*
 * Turns a root view into a FragmentCardListBinding by mapping eight slots with mapBindings, then
 * aliases listLayout and contentBinding to the account selection include and takes filterLayout
 * from slot 7. Each of invalidateAll, hasPendingBindings and executeBindings touches mDirtyFlags
 * under a lock on this object and then calls the toolbar and the account selection binding in that
 * order. invalidateAll has to come at the end of the constructor, once both include bindings are
 * stored and registered.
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

public class FragmentCardListBindingNightImpl extends FragmentCardListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: two tagged layouts at 0 and 1, the toolbar and account selection bindings
        // at 2 and 3, and four id views at 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // header_toolbar is hosted by the slot 0 view and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        // adapter_account_selection is hosted by the slot 1 view and its binding fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_account_selection"},
            new int[] {3},
            new int[] {R.layout.adapter_account_selection});
        // Ids map to slots 4 through 7, past the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_search_view, 4);
        sViewsWithIds.put(R.id.credit_card_filter, 5);
        sViewsWithIds.put(R.id.debit_card_filter, 6);
        sViewsWithIds.put(R.id.filterLayout, 7);
    }

    public FragmentCardListBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCardListBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AdapterAccountSelectionBinding) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[4]
            , (HeaderToolbarBinding) bindings[2]
            );
        // contentBinding, listLayout and adapterAccountSelection all hold the same include binding
        // object.
        this.contentBinding = this.adapterAccountSelection;
        this.listLayout = this.adapterAccountSelection;
        // Taken from slot 7, where sViewsWithIds places the filterLayout id.
        this.filterLayout = (android.widget.LinearLayout) bindings[7];
        // The toolbar is registered a few lines below; both registrations precede invalidateAll,
        // which calls into each child.
        setContainedBinding(this.adapterAccountSelection);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Binary 100, one bit past the local field count of 2; any nonzero value reports
                // pending work.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        adapterAccountSelection.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as its own flags, then the toolbar, then the account selection show
     * pending work.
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
     * Every id is reported as set and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change; nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are zeroed before the children run, so an invalidate during their run stays
     * recorded.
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
