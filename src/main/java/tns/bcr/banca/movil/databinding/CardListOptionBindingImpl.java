/*
 * Connects a layout with a LinearLayout root to CardListOptionBinding using the androidx data
 * binding library. The public constructor calls mapBindings, which walks the view tree into a
 * 12-slot array: slot 0 holds the root, and the ids in sViewsWithIds go to slots 1 to 11. The
 * private constructor passes slot 0 to the base class. No values are bound, so mDirtyFlags only
 * records whether a rebind has been asked for: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CardListOptionBindingImpl extends CardListOptionBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the indices start at 1, and the array size passed in must stay larger than the
     * highest index, here 11.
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
     * A nonzero value means a rebind is pending. It starts at -1, so the object counts as dirty
     * even before the constructor's invalidateAll replaces that with 1.
     */
    public long mDirtyFlags = -1L;

    public CardListOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 12 is the root plus 11 mapped ids. The null means this layout declares no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CardListOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Clears the tag the layout used for binding lookup on the root LinearLayout. Then
        // setRootTag attaches this binding to the root view.
        this.optionLayout.setTag(null);
        setRootTag(root);
        // Runs last, once the base fields are assigned. It leaves mDirtyFlags at 1 and asks the
        // library to schedule a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole rebind, so afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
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
