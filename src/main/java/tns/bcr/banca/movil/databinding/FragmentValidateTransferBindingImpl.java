/*
 * Holds the dirty state for the transfer validation layout, with a table that assigns 19 view ids
 * to slots 1 through 19. The constructor only passes its arguments to the superclass. The three
 * overrides work on a single flag word: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without evaluating anything.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;

/**
 * This binding has no included bindings, so executeBindings(), hasPendingBindings() and invalidateAll() touch only its own flag.
 */
public class FragmentValidateTransferBindingImpl extends FragmentValidateTransferBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id is paired with one slot, 1 to 19 in order, from transference_label_type up to
        // btn_apply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transference_label_type, 1);
        sViewsWithIds.put(R.id.transference__card_origin_account, 2);
        sViewsWithIds.put(R.id.transference_origin_account_type_account_type, 3);
        sViewsWithIds.put(R.id.textview_account_number_start, 4);
        sViewsWithIds.put(R.id.textview_account_number_highlight, 5);
        sViewsWithIds.put(R.id.textview_account_number_end, 6);
        sViewsWithIds.put(R.id.transference_origin_account_owner_name, 7);
        sViewsWithIds.put(R.id.transference_origin_account_balance, 8);
        sViewsWithIds.put(R.id.transference__card_destiny_account, 9);
        sViewsWithIds.put(R.id.transference_destiny_account_type_account_type, 10);
        sViewsWithIds.put(R.id.textview_account_number_start_destiny, 11);
        sViewsWithIds.put(R.id.textview_account_number_highlight_destiny, 12);
        sViewsWithIds.put(R.id.textview_account_number_end_destiny, 13);
        sViewsWithIds.put(R.id.transference_destiny_account_owner_name, 14);
        sViewsWithIds.put(R.id.tv_debit, 15);
        sViewsWithIds.put(R.id.tv_transfer, 16);
        sViewsWithIds.put(R.id.tv_reason, 17);
        sViewsWithIds.put(R.id.btn_to_correct, 18);
        sViewsWithIds.put(R.id.btn_apply, 19);
    }

    /**
     * This starts at 0, so hasPendingBindings() stays false until invalidateAll() sets it.
     */
    public long mDirtyFlags;

    /**
     * bindingComponent, root and localFieldCount go straight to the superclass, and no views are
     * looked up here.
     */
    public FragmentValidateTransferBindingImpl(Object bindingComponent,
                                               View root,
                                               int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock. There is nothing else to run, so this is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock as the writes. It is false at start and becomes
            // true only after invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 before requestRebind, so a pass scheduled by that call sees
            // this binding as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
