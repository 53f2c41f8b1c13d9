/*
 * Turns a ConstraintLayout-rooted tree into four typed references. The static tables tell
 * mapBindings where each view and the header_toolbar include go in an 8-entry array, and the
 * private constructor reads fixed slots from it. The toolbar's nested binding is made a child, so
 * this binding's invalidation, pending check and bind pass all reach it too. The only mutable
 * state is mDirtyFlags, guarded by the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAmountDetailBindingNightImpl extends FragmentAmountDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 covers slot 0 for the root, slot 1 for the include and slots 2 to 7 for the ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.layout_amount, 2);
        sViewsWithIds.put(bcr.movil.R.id.textview_label_amount, 3);
        // recyclerview_concepts lands in slot 5 and is cast to RecyclerView as the second
        // superclass argument.
        sViewsWithIds.put(bcr.movil.R.id.textview_amount_value, 4);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview_concepts, 5);
        sViewsWithIds.put(bcr.movil.R.id.llBottom, 6);
        sViewsWithIds.put(bcr.movil.R.id.button_accept, 7);
    }

    /**
     * The 8 passed here has to equal the IncludedLayouts size, or the tables and the array
     * disagree.
     */
    public FragmentAmountDetailBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAmountDetailBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Without this link the toolbar's own rebind requests would not pass through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any flag bits with bit 1, dirties the toolbar, then schedules the rebind in that
     * order.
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
     * True if either the local flags or the toolbar show pending work. The toolbar is asked
     * outside the lock.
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

    /**
     * No variables: any id gives true and the value is not kept.
     */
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
     * The flags are reset before the toolbar binds, so a concurrent invalidation stays recorded.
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
