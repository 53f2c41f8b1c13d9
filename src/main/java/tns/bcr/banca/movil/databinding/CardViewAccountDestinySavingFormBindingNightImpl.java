/*
 * Same logic as CardViewAccountDestinySavingFormBindingImpl, for the same base class. mapBindings
 * builds a 13-slot array: the root in slot 0, the ids of sViewsWithIds in slots 1 to 12. Eight
 * slots are cast and passed to the base constructor in its parameter order. The only state is
 * mDirtyFlags: it is set to 1 by invalidateAll, which also requests a rebind, and cleared by
 * executeBindings, and hasPendingBindings reports it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CardViewAccountDestinySavingFormBindingNightImpl extends CardViewAccountDestinySavingFormBinding  {

    /**
     * Id-to-slot table. Slot 0 is left free for the root, so the indices run from 1 to 12 inside
     * the 13-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleText, 1);
        sViewsWithIds.put(R.id.content_destiny, 2);
        sViewsWithIds.put(R.id.tvShortName, 3);
        sViewsWithIds.put(R.id.layoutIbanSplitted, 4);
        sViewsWithIds.put(R.id.tvAccountNumberStart, 5);
        sViewsWithIds.put(R.id.tvAccountNumberMid, 6);
        sViewsWithIds.put(R.id.tvAccountNumberEnd, 7);
        sViewsWithIds.put(R.id.tvIbanAccount, 8);
        sViewsWithIds.put(R.id.tvOwnerName, 9);
        sViewsWithIds.put(R.id.imgSelection, 10);
        sViewsWithIds.put(R.id.tvAccountEntity, 11);
        sViewsWithIds.put(R.id.tvAccountBalance, 12);
    }

    /**
     * Starts at -1, so the binding is dirty before invalidateAll runs. The constructor then sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public CardViewAccountDestinySavingFormBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CardViewAccountDestinySavingFormBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (content_destiny) and slot 0 (the root) go first, then 12, 7, 6, 5, 9 and 3,
        // matching the base parameter order. Slots 1, 4, 8, 10 and 11 are mapped but not passed
        // on.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Removes the lookup tag from contentDestiny. setRootTag then stores this binding on the
        // root.
        this.contentDestiny.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only work a rebind does here.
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
        requestRebind();
    }

}
