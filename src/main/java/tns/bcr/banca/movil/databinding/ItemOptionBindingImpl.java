/*
 * Binding for an option item with no bound variables: it maps nine view ids to indexes and tracks
 * only whether a rebind is pending, with invalidateAll setting the flag and executeBindings
 * clearing it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class ItemOptionBindingImpl extends ItemOptionBinding {

    /**
     * Indexes run 1 to 9 in the order listed; none of these views is held as a field, only
     * rootLayout is.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_origin, 1);
        viewIds.put(R.id.cardTableSectionTemplate, 2);
        viewIds.put(R.id.llLabels, 3);
        viewIds.put(R.id.optionText, 4);
        viewIds.put(R.id.optionText2, 5);
        viewIds.put(R.id.imgArrowDefault, 6);
        viewIds.put(R.id.imgArrowSelected, 7);
        viewIds.put(R.id.rvCardSubOptionsList, 8);
        viewIds.put(R.id.viewOption, 9);
    }

    public ItemOptionBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before the rebind is requested, so hasPendingBindings reports true until
        // executeBindings runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
