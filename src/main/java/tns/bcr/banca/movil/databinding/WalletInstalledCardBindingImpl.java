/*
 * Binds an installed wallet card without evaluating expressions. One lock-guarded dirty flag is
 * set to 1 by invalidateAll, which then requests a rebind, and cleared by executeBindings.
 * hasPendingBindings reports whether the flag is nonzero. Five layout ids are mapped to bindings
 * array slots 1 to 5.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

public class WalletInstalledCardBindingImpl extends WalletInstalledCardBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Five ids take slots 1 through 5. A SparseIntArray holds one slot per id, so each id
        // appears once.
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.layoutCard, 2);
        sViewsWithIds.put(R.id.card_number, 3);
        sViewsWithIds.put(R.id.tv_no_cta, 4);
        sViewsWithIds.put(R.id.tv_digital_card_number, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // The flag is raised before the rebind request, so hasPendingBindings is already true
            // when the scheduled pass checks it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public WalletInstalledCardBindingImpl(
            View root,
            LinearLayout cardContent,
            TextView tvDigitalCardNumber,
            TextView tvDigitalCardNumber2,
            Object bindingComponent
    ) {
        // Arguments are forwarded by position, so the base constructor's parameter order, not the
        // names used here, decides which text view field each one fills. The binding component
        // stays last.
        super(root, cardContent, tvDigitalCardNumber, tvDigitalCardNumber2, bindingComponent);
    }
}
