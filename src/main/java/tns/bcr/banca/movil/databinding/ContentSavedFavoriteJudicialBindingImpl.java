package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class ContentSavedFavoriteJudicialBindingImpl extends ContentSavedFavoriteJudicialBinding  {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.recyclerview, 1);
    }

    /**
     * Takes views that were already found instead of a slot array, and never calls invalidateAll(). As a
     * result, dirtyFlags starts at 0 and hasPendingBindings() returns false until invalidateAll() runs.
     */
    public ContentSavedFavoriteJudicialBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, rootLayout, recyclerView);
        this.recyclerFavorites = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recyclerFavorites);
    }
    // dirty flag
    public  long dirtyFlags;

    /**
     * Clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Gets whether any of the variables in any layouts have invalidated the binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks that all variables and ViewDataBinding dependencies in all layouts have changed and that any expressions
     * should be re-evaluated.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x1 set.
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }
}
