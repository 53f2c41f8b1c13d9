/*
 * Wraps a container view supplied by the caller and forwards it to the base class. invalidateAll
 * sets the dirty flag and schedules a rebind, and executeBindings clears the flag.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public  class DiTextViewBindingImpl extends DiTextViewBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The default is 0, so no rebind is reported pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.lbDITextView, 1);
        viewIdMap.put(R.id.rlDITextView, 2);
        viewIdMap.put(R.id.lbHintDITextView, 3);
        viewIdMap.put(R.id.txtDITextView, 4);
    }

    public DiTextViewBindingImpl(Object _bindingComponent, View _root,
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
