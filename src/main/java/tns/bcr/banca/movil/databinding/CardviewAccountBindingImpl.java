/*
 * Connects a layout with a CardView root to CardviewAccountBinding using androidx data binding.
 * mapBindings fills a 9-slot array: the root in slot 0 and the sViewsWithIds views in slots 1 to
 * 8. Only the root is passed to the base class. Nothing is bound, so mDirtyFlags only records
 * whether invalidateAll has asked for a rebind since executeBindings last cleared it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CardviewAccountBindingImpl extends CardviewAccountBinding  {

    /**
     * Puts views found by id in slots 1 to 8. The highest index, 8, must stay under the size of 9
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_selected, 1);
        sViewsWithIds.put(R.id.account_content, 2);
        sViewsWithIds.put(R.id.imageview_account, 3);
        sViewsWithIds.put(R.id.account_short_name, 4);
        sViewsWithIds.put(R.id.textview_account_number, 5);
        sViewsWithIds.put(R.id.textview_account_owner, 6);
        sViewsWithIds.put(R.id.textview_account_balance, 7);
        sViewsWithIds.put(R.id.textview_account_entity, 8);
    }

    /**
     * Starts at -1, so it counts as pending. The constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CardviewAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 is the root plus 8 ids. The null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CardviewAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);
        // Clears the layout's lookup tag on the root CardView. setRootTag then stores this binding
        // on the root.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Called last, after rootCard is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because the flag is 1. False once executeBindings has
            // reset it to 0.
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
