/*
 * Turns a movements layout into a binding that keeps no view references of its own and binds no
 * variables. The constructor uses only slot 0, the root, clearing its tag, then records the
 * binding on the root and marks it dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings set, test and reset mDirtyFlags under the lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CustomMovementsBindingImpl extends CustomMovementsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_configuration, 1);
        sViewsWithIds.put(R.id.sinpe_info_service_into_movement, 2);
    }

    public CustomMovementsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root at 0 and the two ids at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CustomMovementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1 so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
