/*
 * Binds a view tree whose root is a CoordinatorLayout. The static table gives five view ids slots
 * 1 to 5, and the public constructor has mapBindings fill an array from the tree. The private
 * constructor then passes those views to the superclass in its own argument order. No values are
 * written into the views, so mDirtyFlags only records whether a rebind is owed: invalidateAll()
 * sets it and executeBindings() clears it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class FragmentProfileImageBindingImpl extends FragmentProfileImageBinding {

    /**
     * Keys are view ids and values are indices into the array mapBindings returns. Index 0 holds
     * the root, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.linearlayout_gallery, 2);
        sViewsWithIds.put(R.id.linearlayout_camera, 3);
        sViewsWithIds.put(R.id.linearlayout_delete, 4);
        sViewsWithIds.put(R.id.btn_accept, 5);
    }

    public FragmentProfileImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, which covers the highest index in sViewsWithIds;
        // null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentProfileImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view mapped to that slot has that type; a mismatch in the layout
        // throws ClassCastException here.
        super(bindingComponent, root
                , (Button) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Sets the single bit 0x1 over the all-ones start value, so hasPendingBindings() stays true until executeBindings()
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
