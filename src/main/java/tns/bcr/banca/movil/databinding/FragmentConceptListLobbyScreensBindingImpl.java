/*
 * Binds a lobby-screen concept-list layout with a recycler view, a legend text and one included
 * lobby-screens header toolbar. Construction maps five slots, casts three into the parent
 * constructor, links the header to this binding and invalidates all. invalidateAll then sets bit
 * 0x2, marks the header and requests a rebind; executeBindings resets the flags and runs the
 * header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentConceptListLobbyScreensBindingImpl extends FragmentConceptListLobbyScreensBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // The size 5 covers slots 0 to 4 and must match the count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, hosts the header include, whose binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar_lobby_screens"}, new int[]{1}, new int[]{R.layout.header_toolbar_lobby_screens});
        // Slots 2 to 4 are looked up by ID; slot 2 is mapped but not handed to the parent
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView_parent, 2);
        viewsWithIds.put(R.id.recyclerview_concepts, 3);
        viewsWithIds.put(R.id.txt_change_password_legend, 4);
    }

    /**
     * Bit mask of pending work, changed only under synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentConceptListLobbyScreensBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentConceptListLobbyScreensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 4 follow the parent parameter order; a mismatched type throws
        // ClassCastException.
        super(bindingComponent, root
                ,  (RecyclerView) bindings[3]
                , (HeaderToolbarLobbyScreensBinding) bindings[1]
                , (TextView) bindings[4]
        );
        // Every bit is set until invalidateAll() replaces the value with 0x2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included binding reports to this binding as its container.
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        // This binding is stored on root once the root's tag has been cleared.
        setRootTag(root);
        // Called last, so the header is linked before it is invalidated.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset first, so a change arriving while the header runs is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are zero; the header is asked outside the lock.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the header as well, so the rebind that requestRebind schedules refreshes it.
        headerBinding.invalidateAll();
        requestRebind();
    }

}
