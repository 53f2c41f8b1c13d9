/*
 * Holds the six dynamic-key views handed to its constructor and keeps only a dirty flag for
 * rebinding. The id table maps eight ids to slots 1 through 8, with the root at 0. invalidateAll
 * sets the flag under this object's lock and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class FragmentAuthenticationDynamicKeyBindingImpl extends FragmentAuthenticationDynamicKeyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linearLayout15, 1);
        sViewsWithIds.put(bcr.movil.R.id.tvTitle, 2);
        sViewsWithIds.put(bcr.movil.R.id.dynamicCel1, 3);
        sViewsWithIds.put(bcr.movil.R.id.dynamicValue1, 4);
        sViewsWithIds.put(bcr.movil.R.id.dynamicCel2, 5);
        sViewsWithIds.put(bcr.movil.R.id.dynamicValue2, 6);
        sViewsWithIds.put(bcr.movil.R.id.dynamicCel3, 7);
        sViewsWithIds.put(bcr.movil.R.id.dynamicValue3, 8);
    }

    public FragmentAuthenticationDynamicKeyBindingImpl(Object bindingComponent, View root, TextView dynamicCel1,
            TextView dynamicCel2, TextView dynamicCel3, EditText dynamicValue1, EditText dynamicValue2,
            EditText dynamicValue3) {
        // Forwards the views as given. No lookup, tagging or invalidation happens here, so
        // mDirtyFlags keeps its default of 0 until invalidateAll runs.
        super(bindingComponent, root, dynamicCel1, dynamicCel2, dynamicCel3, dynamicValue1, dynamicValue2,
                dynamicValue3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Resetting the flag is all this pass does, since no expressions exist to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
