/*
 * Sets up the binding for a LinearLayout root with two views found by id, and binds no data. The
 * constructor passes slot 1 to the superclass, stores slot 2 in recyclerView, clears the root's
 * tag and marks itself pending. From then on, invalidateAll() sets dirtyFlags to 1,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class AdapterAutomaticSavingListBindingImpl extends AdapterAutomaticSavingListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_list_saving, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public AdapterAutomaticSavingListBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 3 slots: root at 0, account_list_saving at 1 and recyclerView at 2.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
        );
    }

    private AdapterAutomaticSavingListBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Slot 0, the root, is not passed up; the next lines cast it to LinearLayout only to clear
        // its tag.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The pass this schedules does nothing but reset dirtyFlags to 0.
        requestRebind();
    }
}
