/*
 * Concrete modal binding that keeps one dirty-flag word and passes each binding step on to the
 * included toolbar binding. invalidateAll marks this binding dirty, invalidates the toolbar and
 * schedules a rebind. executeBindings clears the flag, then runs the toolbar's pending bindings.
 * hasPendingBindings is true if either level is dirty. The static tables assign slot numbers to
 * the included toolbar layout and the remaining view ids.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentModalBindingImpl extends FragmentModalBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Eight slots, indices 0 to 7: the include hangs off the root at 0 and takes slot 1, and
        // viewIds fills 2 through 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.logoVirtualKey, 2);
        viewIds.put(R.id.textView7, 3);
        viewIds.put(R.id.textView8, 4);
        viewIds.put(R.id.layoutButtons, 5);
        viewIds.put(R.id.btnNotWow, 6);
        viewIds.put(R.id.btnAccept, 7);
    }

    /**
     * Zero means nothing waits to be bound; in this class only invalidateAll sets it, to 0x2.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar pass, so an invalidation arriving during
            // that pass leaves a fresh non-zero flag behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero, so the toolbar decides the answer.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, which schedules a later executeBindings
        // here rather than binding at once.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    public FragmentModalBindingImpl(Object bindingComponent, View root, Button btnAccept, Button btnNotWow,
            HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, btnAccept, btnNotWow, headerToolbar);
    }
}
