/*
 * Fills FragmentPasswordKeyBinding from a 10-slot array built by mapBindings: slot 0 is the root
 * ConstraintLayout, slot 1 the expiration-password include, and slots 2 to 9 the labels, edits and
 * buttons found by id. The include is linked back to this binding. Each lifecycle method works on
 * this object's flag under its lock before passing to the include.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentPasswordKeyBindingImpl extends FragmentPasswordKeyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 hosts the fragment_expiration_password include, and its binding object is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"fragment_expiration_password"},
            new int[] {1},
            new int[] {R.layout.fragment_expiration_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamicCel1, 2);
        sViewsWithIds.put(R.id.dynamicValue1, 3);
        sViewsWithIds.put(R.id.dynamicCel2, 4);
        sViewsWithIds.put(R.id.dynamicValue2, 5);
        sViewsWithIds.put(R.id.dynamicCel3, 6);
        sViewsWithIds.put(R.id.dynamicValue3, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }

    public FragmentPasswordKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the buttons come from
        // slots 8 and 9 before the labels at 2, 4 and 6.
        super(bindingComponent, root
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (FragmentExpirationPasswordBinding) bindings[1]
            );
        if (this.expirationPasswordBinding != null) {
            this.expirationPasswordBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x2, invalidates the include and queues a rebind, so the binding starts
        // out pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no variables, clearing the flag is the only local work; the include's pending
        // bindings then run through executeBindingsOn().
        executeBindingsOn(expirationPasswordBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expirationPasswordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        expirationPasswordBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
