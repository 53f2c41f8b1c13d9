/*
 * Binds a concept-list layout with a parent layout, a recycler view, a legend text and one
 * included header toolbar. The constructor maps five slots, casts four of them into the parent
 * constructor, links the header and invalidates everything. invalidateAll sets bit 0x2, marks the
 * header and schedules a rebind; executeBindings clears the flags and runs the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentConceptListBindingImpl extends FragmentConceptListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Five slots, 0 to 4, the same count passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The header include inside slot 0, the root, gets its binding in slot 1, which is cast to
        // HeaderToolbarBinding below.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        // Views found by ID take slots 2 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView_parent, 2);
        viewsWithIds.put(R.id.recyclerview_concepts, 3);
        viewsWithIds.put(R.id.txt_change_password_legend, 4);
    }

    /**
     * Pending-work mask, read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentConceptListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentConceptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 1 and 4 are passed in the parent parameter order; a slot of the wrong type
        // throws ClassCastException.
        super(bindingComponent, root
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (HeaderToolbarBinding) bindings[1]
                , (TextView) bindings[4]
        );
        // All bits are set here until invalidateAll() overwrites them with 0x2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included binding reports to this binding as its container.
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        // Stores this binding on root after the root's tag is cleared above.
        setRootTag(root);
        // Runs last, so the header is already linked when it is invalidated.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the header runs, so an invalidation during the pass sets the flags
            // again.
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
        // Asked only when the local flags are zero, outside the lock.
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
        // The header is marked too, so the pass that requestRebind schedules refreshes it.
        headerBinding.invalidateAll();
        requestRebind();
    }

}
