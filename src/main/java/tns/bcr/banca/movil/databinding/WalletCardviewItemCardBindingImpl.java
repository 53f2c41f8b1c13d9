/*
 * Binds a wallet card item and evaluates no expressions. Its one dirty flag is guarded by
 * synchronized (this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings returns whether it is set. Eight layout ids are given bindings array slots.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

public class WalletCardviewItemCardBindingImpl extends WalletCardviewItemCardBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Eight ids take slots 1 to 8. Changing one of these numbers changes which bindings array
        // slot that view is looked up in.
        sViewsWithIds.put(R.id.imvArrow, 1);
        sViewsWithIds.put(R.id.account_selected, 2);
        sViewsWithIds.put(R.id.linearLayout8, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.imageview_card_mark, 5);
        sViewsWithIds.put(R.id.textview_card_number, 6);
        sViewsWithIds.put(R.id.textview_digital_card, 7);
        sViewsWithIds.put(R.id.textview_card_owner, 8);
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
            // The flag is always set to 1 here, whatever its earlier value was.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public WalletCardviewItemCardBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
