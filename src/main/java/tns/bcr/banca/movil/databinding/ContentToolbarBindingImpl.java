/*
 * Connects the toolbar layout to ContentToolbarBinding. Five option ids map to slots 1 to 5, and
 * mapBindings fills a six-slot array whose slot 0 is the root. The constructor casts each slot and
 * passes it to the base class. A single dirty-flag word is the only rebind state: invalidateAll
 * sets it, and executeBindings clears it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class ContentToolbarBindingImpl extends ContentToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLeftOption, 1);
        sViewsWithIds.put(R.id.toolbarLeftMidOption, 2);
        sViewsWithIds.put(R.id.toolbarMidOption, 3);
        sViewsWithIds.put(R.id.toolbarRightMidOption, 4);
        sViewsWithIds.put(R.id.toolbarRightOption, 5);
    }

    public ContentToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six is the root slot plus the five ids; adding a view to the table needs both a new slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes the toolbar field. Parameter order differs from slot order:
        // the left-mid option at slot 2 is passed before the left option at slot 1, so swapping
        // these two casts would swap the two fields.
        super(bindingComponent, root
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // toolbar is the root view, so this clears the root's tag after mapping; setRootTag then
        // links this binding to it.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Because field initializers have already run, this turns the all-ones start value into
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; the shown code never reads the
                // individual bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so it never
            // sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; nothing is written to the toolbar views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
