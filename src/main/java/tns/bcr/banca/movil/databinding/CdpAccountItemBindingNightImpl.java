/*
 * Wraps the Night-named variant of the same layout, whose root view and LinearLayout are passed
 * in. The flag logic matches the day class: invalidateAll sets dirtyFlags to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it for nonzero, all under the
 * instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class CdpAccountItemBindingNightImpl extends CdpAccountItemBinding {

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() has run.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    public CdpAccountItemBindingNightImpl(Object obj, View view, LinearLayout linearLayout) {
        // Forwards the three arguments unchanged; no invalidation happens here.
        super(obj, view, linearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
        synchronized(this) {
            dirtyFlags = 1;
        }

        // Scheduled after the lock is released, so the pass can take the lock itself.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Same seven ids and slots 1 to 7 as the day variant.
        sparseIntArray.put(R.id.tvMainTitleText, 1);
        viewIds.put(R.id.tvSubTitleText, 2);
        viewIds.put(R.id.content_origin, 3);
        viewIds.put(R.id.tvShortName, 4);
        viewIds.put(R.id.tvIbanAccount, 5);
        viewIds.put(R.id.tvOwnerName, 6);
        viewIds.put(R.id.tvAccountBalance, 7);
    }
}
