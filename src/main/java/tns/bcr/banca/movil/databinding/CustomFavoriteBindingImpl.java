/*
 * Turns a favorites layout into two RecyclerView references and binds no variables. Construction
 * fills a three-slot array with mapBindings, passes slot 1 to the base class and keeps slot 2 as
 * rvContacts. It then clears the root's tag, records the binding on the root and marks it dirty;
 * executeBindings only resets mDirtyFlags, which hasPendingBindings tests.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class CustomFavoriteBindingImpl extends CustomFavoriteBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sinpe_recyclerview_favorite_list, 1);
        sViewsWithIds.put(R.id.rvContacts, 2);
    }

    public CustomFavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 3 covers the root at index 0, the list at index 1 and rvContacts at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout puts another view type under that id, and
     * the root at slot 0 must be a LinearLayout.
     */
    private CustomFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        this.rvContacts = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until the requested rebind runs
                // executeBindings and clears it.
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
