/*
 * Concrete favorites-info binding: it takes the button from its caller and keeps a one-bit dirty
 * mask, with no child bindings to forward to. The id table covers a full-screen background and the
 * new-favorite button, in slots 1 and 2.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import bcr.movil.R;

public class FragmentJudicialFavoritesInfoBindingImpl extends FragmentJudicialFavoritesInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the background view and slot 2 the new-favorite button.
        sViewsWithIds.put(R.id.backgroud_fullscreen, 1);
        sViewsWithIds.put(R.id.btnNewFavorite, 2);
    }
    /**
     * Defaults to 0, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Forwards the button to the superclass.
     */
    public FragmentJudicialFavoritesInfoBindingImpl(Object bindingComponent, View root, Button newFavoriteButton) {
        super(bindingComponent, root, newFavoriteButton);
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
        synchronized(this) {
            // Value 1 sets bit 0, enough to make hasPendingBindings return true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resetting the mask is the whole pass, since there are no children and no bound values.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
