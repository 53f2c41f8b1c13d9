/*
 * Connects the night Google Pay activation layout to FragmentGooglePayActivateBinding, with a
 * nested card item binding. mapBindings() fills 8 slots: slot 0 is the root ConstraintLayout, slot
 * 1 is a LinearLayout holding the include, slot 2 is the card binding and slots 3 to 7 are the
 * views with ids. Six of these slots are cast into the parent's fields. Invalidating, checking and
 * executing bindings each touch this binding's mDirtyFlags and then the card binding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentGooglePayActivateBindingNightImpl extends FragmentGooglePayActivateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The card layout is included inside slot 1, and the resulting binding is placed in slot
        // 2.
        sIncludes.setIncludes(1, new String[] {"cardview_item_card"},
                new int[] {2},
                new int[] {R.layout.cardview_item_card});
        // Maps the five ids to slots 3 to 7, one each, so 8 remains one past the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_origin_card, 3);
        sViewsWithIds.put(R.id.label_no_card, 4);
        sViewsWithIds.put(R.id.linearlayout_card, 5);
        sViewsWithIds.put(R.id.label_card_title, 6);
        sViewsWithIds.put(R.id.img_activa, 7);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentGooglePayActivateBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // Passes the same 8 that sIncludes was created with, keeping the include slot and the id
        // slots within one array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePayActivateBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor, not the slots. For example,
        // label_card_title in slot 6 comes third and linearlayout_card in slot 5 comes last.
        super(bindingComponent, root
            , (CardviewItemCardBinding) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            );
        // Makes this binding the card binding's container, but only when slot 2 actually received
        // a binding.
        if (this.cardviewItemCard != null) {
            this.cardviewItemCard.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The root and the slot 1 LinearLayout lose their plain tags, then setRootTag() ties the
        // root view to this binding.
        setRootTag(root);
        // Runs last, because invalidateAll() dereferences cardviewItemCard.
        invalidateAll();
    }

    /**
     * Marks flag 0x2 under the lock, invalidates the card binding, and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        cardviewItemCard.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero, and otherwise asks the card binding
     * whether it still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardviewItemCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the flags, then runs the card binding's pending bindings. No views of this layout are
     * set here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(cardviewItemCard);
    }

}
