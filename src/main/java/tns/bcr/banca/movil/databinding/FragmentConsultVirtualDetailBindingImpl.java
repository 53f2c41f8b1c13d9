/*
 * Binds the consult virtual detail layout, which has no expressions and no includes. Its state is
 * only a dirty flag. The public constructor passes the scroll view and header TextView straight to
 * the superclass. mDirtyFlags has no initializer and the constructor never calls invalidateAll, so
 * hasPendingBindings stays false until invalidateAll is called.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import bcr.movil.R;

public class FragmentConsultVirtualDetailBindingImpl extends FragmentConsultVirtualDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleHeader, 1);
        sViewsWithIds.put(R.id.scrollView_detail, 2);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind of this layout.
        return false;
    }

    public FragmentConsultVirtualDetailBindingImpl(Object bindingComponent, View root, ScrollView scrollViewDetail, TextView titleHeader) {
        super(bindingComponent, root, scrollViewDetail, titleHeader);
    }
}
