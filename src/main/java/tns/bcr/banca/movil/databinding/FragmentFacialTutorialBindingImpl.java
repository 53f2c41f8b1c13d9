/*
 * Connects the facial tutorial fragment layout to FragmentFacialTutorialBinding without keeping
 * any child view as a field. mapBindings() locates the root in slot 0 and five id-bearing views in
 * slots 1 to 5. super() receives only the root and the int 0. The flag methods mark work pending
 * on invalidateAll() and clear it on executeBindings().
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentFacialTutorialBindingImpl extends FragmentFacialTutorialBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 5, so the array length passed to mapBindings() is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView9, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.linearLayout14, 4);
        sViewsWithIds.put(R.id.linearLayout15, 5);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentFacialTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null means no included layouts are expanded into the slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentFacialTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root and 0 go to super(), so of all the slots only the root is touched again
        // below.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag 0x1 so hasPendingBindings() turns true, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The answer depends solely on mDirtyFlags, since there is no child binding to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flags is the whole rebind, with nothing to set on views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
