/*
 * Connects the expiration-password fragment layout to FragmentExpirationPasswordBinding; this
 * layout has no included layouts. mapBindings() fills a 5-slot array with the root
 * ConstraintLayout in slot 0. One view is passed through super(), and two more are assigned
 * directly afterwards. With no child bindings, mDirtyFlags only records whether executeBindings()
 * has run since the last invalidateAll().
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentExpirationPasswordBindingImpl extends FragmentExpirationPasswordBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are each used once, and the 5 given to mapBindings() must stay one past the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear0, 1);
        sViewsWithIds.put(R.id.txt_title_change_password, 2);
        sViewsWithIds.put(R.id.fragmentExpirationPassword, 3);
        sViewsWithIds.put(R.id.titleDescription, 4);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentExpirationPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for the includes argument because this layout embeds no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentExpirationPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            );
        // These two fields are set after super() rather than passed into it, and they still depend
        // on slots 4 and 3, so any renumbering must update them too.
        this.titleDescription = (TextView) bindings[4];
        this.fragmentExpirationPassword = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 so a pending rebind is reported, then schedules it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Only resets the flags, because there are no variables or child bindings to push.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
