/*
 * A second binding for the same PIN request layout contract. It fills the same ten slots in the
 * same order as FragmentWalletRequestPinBindingImpl and differs only in its class name.
 * mapBindings places views by the ids in sViewsWithIds, the constructor casts slots into the base
 * fields, and the dirty flag alone tracks whether a rebind is pending.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentWalletRequestPinBindingNightImpl extends FragmentWalletRequestPinBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This table is identical to the one in FragmentWalletRequestPinBindingImpl; keep the two
        // in step, or the casts below will read the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.tv_title, 1);
        sViewsWithIds.put(bcr.movil.R.id.tv_subtitle, 2);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_1, 3);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_2, 4);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_3, 5);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_4, 6);
        sViewsWithIds.put(bcr.movil.R.id.tv_considerations, 7);
        sViewsWithIds.put(bcr.movil.R.id.btn_cancel, 8);
        sViewsWithIds.put(bcr.movil.R.id.btn_accept, 9);
    }

    public FragmentWalletRequestPinBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length of 10 must exceed the highest slot (9, btn_accept), or mapBindings has
        // no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentWalletRequestPinBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: accept is slot 9, cancel
        // slot 8, digits 3 to 6, considerations 7, subtitle 2 and title 1.
        super(bindingComponent, root
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Always reports the variable as set, whatever the id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; zero observed fields were declared, so none can change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only effect of executing is clearing the flag under the same lock used by the
            // other members.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
