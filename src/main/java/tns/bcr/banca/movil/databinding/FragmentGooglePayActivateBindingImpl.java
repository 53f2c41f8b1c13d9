/*
 * Connects the Google Pay activation fragment layout to FragmentGooglePayActivateBinding,
 * including a nested card item binding. mapBindings() fills 8 slots: slot 0 is the root, slot 1 is
 * a LinearLayout, slot 2 is the included card binding and slots 3 to 7 are the views listed in
 * sViewsWithIds. The private constructor casts six slots into the parent's fields and links the
 * card binding to this one. The card binding shares this binding's life cycle: invalidateAll(),
 * hasPendingBindings() and executeBindings() each act on mDirtyFlags and then on the card.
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

public class FragmentGooglePayActivateBindingImpl extends FragmentGooglePayActivateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is declared under slot 1, the LinearLayout, rather than under the root, and
        // its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"cardview_item_card"},
                new int[] {2},
                new int[] {R.layout.cardview_item_card});
        // Ids take slots 3 to 7, which together with slots 0 to 2 gives the 8 passed to
        // IncludedLayouts and mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_origin_card, 3);
        sViewsWithIds.put(R.id.label_no_card, 4);
        sViewsWithIds.put(R.id.linearlayout_card, 5);
        sViewsWithIds.put(R.id.label_card_title, 6);
        sViewsWithIds.put(R.id.img_activa, 7);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentGooglePayActivateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses the same length 8 as sIncludes, so both describe one array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePayActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order here differs from the slot order. For example, slot 7, img_activa,
        // is the second argument, and slot 3, label_origin_card, is the fifth. Each cast must
        // follow the parent constructor's order, not the numbering.
        super(bindingComponent, root
            , (CardviewItemCardBinding) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            );
        // Sets this binding as the card binding's container, but only when slot 2 actually
        // produced a binding.
        if (this.cardviewItemCard != null) {
            this.cardviewItemCard.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Clears the plain tags on both the root and the slot 1 LinearLayout, then ties the root
        // view to this binding.
        setRootTag(root);
        // Must follow the super() call, because invalidateAll() calls into cardviewItemCard.
        invalidateAll();
    }

    /**
     * Sets flag 0x2 under the lock, invalidates the card binding so it rebinds too, and schedules
     * a rebind.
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
     * Returns true while this binding's flags are set, and otherwise defers to the card binding.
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
     * Resets the flags first, then runs the card binding's pending work through
     * executeBindingsOn().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(cardviewItemCard);
    }

}
