/*
 * Same logic as CardListOptionBindingImpl, for the same CardListOptionBinding base. mapBindings
 * fills a 12-slot array from the root view, using the same 11 ids in slots 1 to 11. The root
 * LinearLayout in slot 0 goes to the base class, and its layout tag is cleared before this binding
 * becomes the root's tag. Only the dirty flag is kept: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CardListOptionBindingNightImpl extends CardListOptionBinding  {

    /**
     * Slot indices for views found by id. Each index must be below the array size of 12 passed to
     * mapBindings, and 0 is never used because it holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_origin, 1);
        sViewsWithIds.put(R.id.cardTableSectionTemplate, 2);
        sViewsWithIds.put(R.id.llLabels, 3);
        sViewsWithIds.put(R.id.optionText, 4);
        sViewsWithIds.put(R.id.optionText2, 5);
        sViewsWithIds.put(R.id.imgArrowDefault, 6);
        sViewsWithIds.put(R.id.imgArrowDefault2, 7);
        sViewsWithIds.put(R.id.imgArrowSelected, 8);
        sViewsWithIds.put(R.id.rvCardSubOptionsList, 9);
        sViewsWithIds.put(R.id.viewOption, 10);
        sViewsWithIds.put(R.id.viewOption2, 11);
    }

    /**
     * Starts at -1, so the binding reports pending work from the start. The constructor's
     * invalidateAll then changes it to 1.
     */
    public long mDirtyFlags = -1L;

    public CardListOptionBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CardListOptionBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.optionLayout.setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the rebind it requests finds the base fields and the root
        // tag already in place.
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
            // For example, just after construction the flag is 1, so this returns true. After
            // executeBindings it is 0, so the method falls through to false.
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
