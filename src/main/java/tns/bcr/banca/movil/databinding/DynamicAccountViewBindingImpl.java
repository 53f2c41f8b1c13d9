/*
 * Wraps an account view container handed in by the caller and forwards it to the base class. The
 * id-to-slot table lists thirteen child views in slots 1 to 13. The dirty flag is 0 at first, is
 * set and scheduled by invalidateAll, and is cleared by executeBindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public  class DynamicAccountViewBindingImpl extends DynamicAccountViewBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.llAccountCollapsed, 1);
        viewIdMap.put(R.id.tvLabelAccountOrigin, 2);
        viewIdMap.put(R.id.llAccountExpanded, 3);
        viewIdMap.put(R.id.tv_account_title, 4);
        viewIdMap.put(R.id.cardview_account_data, 5);
        viewIdMap.put(R.id.tvAccountShortName, 6);
        viewIdMap.put(R.id.tvAccountType, 7);
        viewIdMap.put(R.id.textview_account_number_start, 8);
        viewIdMap.put(R.id.textview_account_number_highlight, 9);
        viewIdMap.put(R.id.textview_account_number_end, 10);
        viewIdMap.put(R.id.textview_account_owner, 11);
        viewIdMap.put(R.id.imgSelection, 12);
        viewIdMap.put(R.id.textview_account_balance, 13);
    }

    public DynamicAccountViewBindingImpl(Object _bindingComponent, View _root,
      LinearLayout container) {
        super(_bindingComponent, _root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // Setting the flag before requestRebind lets the scheduled pass see pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
