package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Day variant; it maps the same three slots as the night variant.
 */
public class FragmentImageGalleryBindingImpl extends FragmentImageGalleryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root container at 0, the header_toolbar include at 1 and the recycler
        // view at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include goes inside slot 0, the root, and its binding lands in slot 1; that index
        // must match the cast passed to super.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must stay below the count of 3 given to mapBindings, or the array has no room for
        // it.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public  FragmentImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the length of the bindings array: root, include and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private  FragmentImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        // resolved but not bound
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included binding back to this one
        if (this.headerToolbar != null) {
            // The null check allows for slot 1 being empty; executeBindings(), hasPendingBindings() and invalidateAll() below make no such
            // check.
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // This runs after the instance initialisers, so the all-ones start of mDirtyFlags is
        // replaced here and only bit 0x2 stays set once construction ends.
        invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then calls the header's executeBindingsOn() outside it.
     * Precondition: headerToolbar is non-null.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    /**
     * True when this binding's own flags are non-zero; only then is the header consulted. The lock
     * covers only the local read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns, not ORs, so any earlier bits are dropped and only 0x2 is left. The header's invalidateAll()
     * runs before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
