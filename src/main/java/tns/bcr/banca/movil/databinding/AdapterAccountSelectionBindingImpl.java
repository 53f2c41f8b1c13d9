/*
 * Sets up the binding for a SwipeRefreshLayout root with RecyclerViews and TextViews found by id,
 * and binds no data to them. mapBindings() fills six slots. Four of them go to the superclass
 * constructor, and rvAccounts and tvEmptyAccounts are stored as fields right after it. dirtyFlags
 * then follows a simple cycle: invalidateAll() sets it to 1 and requests a pass, executeBindings()
 * resets it to 0, and hasPendingBindings() tests it.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bcr.movil.R;

public class AdapterAccountSelectionBindingImpl extends AdapterAccountSelectionBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root SwipeRefreshLayout; the ids take slots 1 to 5, so the array
        // below needs 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_list, 1);
        sViewsWithIds.put(R.id.card_list, 2);
        sViewsWithIds.put(R.id.account_empty, 3);
        sViewsWithIds.put(R.id.rvAccounts, 4);
        sViewsWithIds.put(R.id.tvEmptyAccounts, 5);
    }

    public long dirtyFlags = -1L;

    public AdapterAccountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdapterAccountSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The superclass takes the views out of slot order: slot 3 first, then slots 1 and 2, and
        // the root from slot 0 last.
        super(bindingComponent, root, (TextView) bindings[3]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
        );
        // These two fields are assigned after super() returns, not passed to it.
        this.rvAccounts = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.tvEmptyAccounts = (android.widget.TextView) bindings[5];
        // The root is reached through swipeRefreshLayout, whose tag is cleared before setRootTag(root).
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Nothing is written to the views; a pass only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() write under.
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
        // Asks the library, outside the lock, to schedule the pass that calls executeBindings().
        requestRebind();
    }

}
