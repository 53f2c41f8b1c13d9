/*
 * Binds the wallet card content layout without evaluating expressions. A dirty flag under the
 * object's lock is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero. The static
 * table maps twelve layout ids to their bindings array slots.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import bcr.movil.R;

public class WalletCardviewContentBindingImpl extends WalletCardviewContentBinding  {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Values are slot positions, not counts: slots 1 through 11 and 14 are used, and no id
        // here maps to 12 or 13.
        sViewsWithIds.put(R.id.panelCard, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.no_cta, 3);
        sViewsWithIds.put(R.id.tv_digital_card, 4);
        sViewsWithIds.put(R.id.tv_info_card, 5);
        sViewsWithIds.put(R.id.tv_information, 6);
        sViewsWithIds.put(R.id.tv_transaction_history, 7);
        sViewsWithIds.put(R.id.btn_transaction_history, 8);
        sViewsWithIds.put(R.id.switch_favorite, 9);
        sViewsWithIds.put(R.id.layoutCard, 10);
        sViewsWithIds.put(R.id.card_number, 11);
        sViewsWithIds.put(R.id.expandedView, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind because no view values are computed here.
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
            // The flag is set to 1 under the lock before the rebind request, so any check made
            // after this call sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The nine views are forwarded in the base constructor's order. Swapping two TextView
     * arguments would still compile but would store each view in the other's field.
     */
    public WalletCardviewContentBindingImpl(Object bindingComponent, View root, Button btnTransactionHistory,
            TextView cardNumber, LinearLayout content, RelativeLayout panelCard, Switch switchFavorite,
            TextView tvDigitalCard, TextView tvInfoCard, TextView tvInformation, TextView tvTransactionHistory) {
        super(bindingComponent, root, btnTransactionHistory, cardNumber, content, panelCard, switchFavorite,
                tvDigitalCard, tvInfoCard, tvInformation, tvTransactionHistory);
    }
}
