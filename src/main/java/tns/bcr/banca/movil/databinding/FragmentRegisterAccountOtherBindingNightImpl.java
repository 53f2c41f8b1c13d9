/*
 * Binds a LinearLayout tree with two ids mapped to slots 1 and 2 of a three-slot array that
 * mapBindings fills. The superclass receives the RecyclerView and then the TextView. The flags
 * only record whether a rebind is owed, because no values are written to views: they are set by
 * invalidateAll() and zeroed by executeBindings().
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentRegisterAccountOtherBindingNightImpl extends FragmentRegisterAccountOtherBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_message_alert, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public FragmentRegisterAccountOtherBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers index 0 for the root and indices 1 and 2 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentRegisterAccountOtherBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts check view types at run time, so a layout that puts a different widget under
        // either id fails here with ClassCastException.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check holds the lock so it cannot see a value that invalidateAll() is in the
            // middle of writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x1 stays set, over the all-ones start value, until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
