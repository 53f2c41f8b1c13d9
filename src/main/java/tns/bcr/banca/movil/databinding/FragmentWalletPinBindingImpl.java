/*
 * Locates the PIN screen's views with mapBindings, using sViewsWithIds. It then hands the buttons
 * and the four digit fields to the base constructor by slot. Slot order differs from argument
 * order: accept is slot 7, cancel is slot 6, and the digits are slots 2 through 5. With no
 * variables or observed fields, invalidateAll only requests a rebind and executeBindings only
 * clears the flag.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentWalletPinBindingImpl extends FragmentWalletPinBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a layout id to a fixed slot; the casts in the constructor depend on
        // these numbers, so changing one means changing its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.tv_title, 1);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_1, 2);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_2, 3);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_3, 4);
        sViewsWithIds.put(bcr.movil.R.id.et_pin_digit_4, 5);
        sViewsWithIds.put(bcr.movil.R.id.btn_cancel, 6);
        sViewsWithIds.put(bcr.movil.R.id.btn_accept, 7);
    }

    public FragmentWalletPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An 8-slot array covers the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWalletPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all ones to 0x1 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings, so a
                // concurrent check sees either the old value or the new one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any id by returning true, without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with zero observed fields there is nothing to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the only work done, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
