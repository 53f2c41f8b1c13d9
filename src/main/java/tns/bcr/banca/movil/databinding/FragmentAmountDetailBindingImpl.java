/*
 * Maps an inflated tree with a ConstraintLayout root into the amount-detail fields. mapBindings
 * fills an 8-entry array from the include and id tables, and the private constructor casts four
 * entries. The header_toolbar binding in slot 1 becomes a child whose state invalidateAll,
 * hasPendingBindings and executeBindings also handle. mDirtyFlags is the only changing state and
 * is read and written under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAmountDetailBindingImpl extends FragmentAmountDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, toolbar binding 1, ids 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.layout_amount, 2);
        sViewsWithIds.put(bcr.movil.R.id.textview_label_amount, 3);
        // Example: textview_amount_value takes slot 4, which is cast to TextView and passed third
        // to the superclass.
        sViewsWithIds.put(bcr.movil.R.id.textview_amount_value, 4);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview_concepts, 5);
        sViewsWithIds.put(bcr.movil.R.id.llBottom, 6);
        sViewsWithIds.put(bcr.movil.R.id.button_accept, 7);
    }

    /**
     * The count 8 must match the IncludedLayouts size and cover the highest slot, 7.
     */
    public FragmentAmountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAmountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the toolbar's container so the toolbar's rebind requests go
        // through it.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 and invalidates the toolbar before the rebind is scheduled, so both are dirty
     * when executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Local flags are checked under the lock, then the toolbar outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clears the flags, then runs the toolbar's pending bindings, which is the only binding work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
