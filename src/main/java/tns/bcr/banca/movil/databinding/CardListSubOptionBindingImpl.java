/*
 * Sub-option binding whose public constructor takes the root LinearLayout directly and passes it
 * to the base class. It does not map the view tree, set a root tag or request a rebind. The dirty
 * flag alone tracks pending work: invalidateAll sets it, executeBindings clears it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class CardListSubOptionBindingImpl extends CardListSubOptionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_content_origin, 1);
        sViewsWithIds.put(R.id.sub_cardTableSectionTemplate, 2);
        sViewsWithIds.put(R.id.sub_optionText, 3);
        sViewsWithIds.put(R.id.sub_imgArrowDefault, 4);
    }

    /**
     * Not initialised, so it defaults to 0. A new instance reports no pending bindings until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind. That rebind only resets mDirtyFlags to 0.
        requestRebind();
    }

    /**
     * The caller must supply rootLayout, because nothing here looks it up in root.
     */
    public CardListSubOptionBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

}
