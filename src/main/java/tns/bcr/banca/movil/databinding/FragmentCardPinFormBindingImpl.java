/*
 * Binds the day card PIN form layout, whose one include is a card item binding in slot 2, nested
 * under the lyContent container at slot 1. The public constructor lets mapBindings fill a
 * ten-entry array. The private one casts slots into the base fields, links the card binding back
 * to this parent, clears the tags and calls invalidateAll(). dirtyFlags, guarded by this object's
 * lock, and the card binding's own state decide what hasPendingBindings() reports.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Ten slots: 0 the root, 1 lyContent, 2 the card include, and 3 to 9 from viewIds. With no
 * toolbar, executeBindings(), hasPendingBindings() and invalidateAll() reach only cardItem.
 */
public class FragmentCardPinFormBindingImpl extends FragmentCardPinFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so a new binding counts as pending until executeBindings() writes
     * 0.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is 1, so the include sits inside lyContent rather than the root, and
        // its binding fills slot 2.
        includedLayouts.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{2}, new int[]{R.layout.cardview_item_card});
        viewIds = new SparseIntArray();
        // Slots 3 to 9 follow the include's slot 2; slots 7 and 8 are mapped but not passed to the
        // base constructor below.
        viewIds.put(R.id.label_origin_card, 3);
        viewIds.put(R.id.label_card_title, 4);
        viewIds.put(R.id.label_reason_title_prevista, 5);
        viewIds.put(R.id.content_prevista, 6);
        viewIds.put(R.id.button_prevista, 7);
        viewIds.put(R.id.textview_prevista, 8);
        viewIds.put(R.id.btn_apply, 9);
    }

    public FragmentCardPinFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 10 covers slots 0 to 9, so a new id past 9 needs this count and the IncludedLayouts size
        // raised together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIds));
    }

    private FragmentCardPinFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btn_apply from slot 9
        // comes first and lyContent from slot 1 last.
        super(bindingComponent, root
                , (android.widget.Button) bindings[9]
                , (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
        );
        // cardItem must be non-null when invalidateAll() runs below, since invalidateAll() calls cardItem.invalidateAll() without a
        // check.
        if (this.cardItem != null) {
            this.cardItem.mContainingBinding = this;
        }
        // mapBindings has already read the binding tags, so lyContent and the root have their tags
        // cleared to null.
        this.lyContent.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        // Only the flag reset is under the lock; the card binding runs after it is released.
        executeBindingsOn(this.cardItem);
    }

    /**
     * True when the flags are nonzero or the card binding has pending work; after invalidateAll()
     * the flags are 0x2, so this returns true without asking cardItem.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is nonzero, so hasPendingBindings() stays true until executeBindings() writes 0;
            // cardItem is invalidated next, and then a rebind is scheduled.
            this.dirtyFlags = 0x2L;
        }
        this.cardItem.invalidateAll();
        requestRebind();
    }

}
