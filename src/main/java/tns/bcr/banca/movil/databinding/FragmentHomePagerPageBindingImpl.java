/*
 * Tracks pending work for the home pager page layout, whose only view, a RecyclerView, goes
 * straight to the superclass. There are no child bindings, so executeBindings() just clears the
 * flag that invalidateAll() sets.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomePagerPageBindingImpl extends FragmentHomePagerPageBinding {

    /**
     * Starts at 0, and the constructor does not call invalidateAll(). hasPendingBindings() therefore returns false until invalidateAll()
     * runs.
     */
    public long mDirtyFlags;

    public FragmentHomePagerPageBindingImpl(final Object bindingComponent, View root,
                                            final RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only nonzero value written, and it is enough for hasPendingBindings() to
            // report true.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated here; resetting the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
