package tns.bcr.banca.movil.databinding;

import android.view.View;

import bcr.movil.R;

/**
 * Binding for a layout with no included layouts. Super receives 0 observed fields, so one dirty
 * bit is all this class tracks.
 */
public class FragmentCardBindingImpl extends FragmentCardBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1
     * and mapBindings is given 4 slots (the root plus three ids).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleHeader, 1);
        sViewsWithIds.put(R.id.payment_card_slider, 2);
        sViewsWithIds.put(R.id.imageButton_show_card, 3);
    }
    /**
     * Starts at -1 (every bit set), so hasPendingBindings() reports dirty until invalidateAll() or executeBindings() writes a new value.
     */
    public long mDirtyFlags = -1L;

    public FragmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1 and then calls requestRebind(). This runs once at the end of construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as dirty. Reading under the lock keeps the check consistent with
            // writes from invalidateAll() and executeBindings().
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
