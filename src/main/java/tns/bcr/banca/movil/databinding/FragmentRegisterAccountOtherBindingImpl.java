/*
 * Binds a LinearLayout tree with two ids. A TextView sits at slot 1 and a RecyclerView at slot 2
 * of a three-slot array filled by mapBindings, and both go to the superclass. The flag methods
 * bind no values; they only report a rebind that invalidateAll() has requested and
 * executeBindings() has not yet run.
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

public class FragmentRegisterAccountOtherBindingImpl extends FragmentRegisterAccountOtherBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_message_alert, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public FragmentRegisterAccountOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentRegisterAccountOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 goes before the TextView from slot 1, following the
        // superclass parameter order rather than the slot order.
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
        // Only the flags are cleared, since no view values are bound.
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
            // Sets the single bit 0x1, then calls requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
