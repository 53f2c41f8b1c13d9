/*
 * Binds a virtual card layout: a root LinearLayout holding card number, owner, CVV, due date and
 * logo views. The public constructor has ViewDataBinding.mapBindings walk the root into a
 * nine-slot array, guided by viewIdMap. The private constructor then pulls the views out by slot,
 * tags the root and calls invalidateAll. With no variables or observable fields, binding state is
 * one dirty flag that invalidateAll sets and executeBindings clears.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public  class CustomVirtualCardBindingImpl extends CustomVirtualCardBinding  {

    /**
     * Gives slots 1 to 8 to the id-bearing views. Slot 0 is left for the root, which is why
     * mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set (-1), so the binding reads as pending until the constructor's invalidateAll
     * narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.layoutCard, 1);
        viewIdMap.put(R.id.linearLayout5, 2);
        viewIdMap.put(R.id.virtual_card_number, 3);
        viewIdMap.put(R.id.virtual_card_owner, 4);
        viewIdMap.put(R.id.linearLayout4, 5);
        viewIdMap.put(R.id.virtual_card_cvv, 6);
        viewIdMap.put(R.id.virtual_card_due_date, 7);
        viewIdMap.put(R.id.virtual_card_entity_logo, 8);
    }

    public CustomVirtualCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private CustomVirtualCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        LinearLayout layoutCard = (LinearLayout) bindings[1];
        LinearLayout linearLayout4 = (LinearLayout) bindings[5];
        LinearLayout linearLayout5 = (LinearLayout) bindings[2];
        TextView cvvText = (TextView) bindings[6];
        TextView dueDateText = (TextView) bindings[7];
        ImageView entityLogo = (ImageView) bindings[8];
        TextView numberText = (TextView) bindings[3];
        TextView ownerText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view later; the
        // root's own tag was cleared just above.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, and the resulting executeBindings resets the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, the pass only marks the binding clean.
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
