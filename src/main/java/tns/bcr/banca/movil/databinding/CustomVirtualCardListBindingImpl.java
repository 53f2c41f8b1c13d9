/*
 * Walks the root once to collect three views, then passes the list and message views to the base
 * class. invalidateAll sets the dirty flag to 1 and schedules a rebind, and executeBindings clears
 * it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public  class CustomVirtualCardListBindingImpl extends CustomVirtualCardListBinding  {

    /**
     * The alert text takes slot 1 and the list takes slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textview_message_alert, 1);
        viewIdMap.put(R.id.recyclerview_movements, 2);
    }

    public CustomVirtualCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the alert text and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CustomVirtualCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed first because the base constructor expects the RecyclerView before
        // the TextView, the reverse of the slot order.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
