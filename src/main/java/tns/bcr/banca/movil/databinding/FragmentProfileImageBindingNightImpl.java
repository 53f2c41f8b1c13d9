/*
 * Binds a CoordinatorLayout tree in which five ids map to slots 1 to 5 of a six-slot array built
 * by mapBindings. The superclass receives the button from slot 5 first, then the three
 * LinearLayouts from slots 3, 4 and 2, then the ImageView from slot 1. Nothing is bound into the
 * views, so the flag methods only say whether a rebind is pending after invalidateAll() and before
 * executeBindings().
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

public class FragmentProfileImageBindingNightImpl extends FragmentProfileImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.linearlayout_gallery, 2);
        sViewsWithIds.put(R.id.linearlayout_camera, 3);
        sViewsWithIds.put(R.id.linearlayout_delete, 4);
        sViewsWithIds.put(R.id.btn_accept, 5);
    }

    public FragmentProfileImageBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentProfileImageBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three LinearLayouts share a type, so putting them in a different order would still
        // compile but would give the superclass the wrong views.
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
        // No view values are set here; zeroing the flags under the lock is the whole rebind.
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
            // Leaves exactly 0x1 set, then calls requestRebind(). hasPendingBindings() is true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
