/*
 * Same three-slot list binding as CustomVirtualCardListBindingImpl: a single pass over the root
 * collects the alert text and the list, and those are handed to the base class in list-first
 * order. The dirty flag is set by invalidateAll and cleared by executeBindings.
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

public  class CustomVirtualCardListBindingNightImpl extends CustomVirtualCardListBinding  {

    /**
     * Slot 1 holds the alert text and slot 2 holds the list.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textview_message_alert, 1);
        viewIdMap.put(R.id.recyclerview_movements, 2);
    }

    public CustomVirtualCardListBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 equals the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CustomVirtualCardListBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is swapped relative to the slots: bindings[2] is the RecyclerView and
        // bindings[1] is the TextView.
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
