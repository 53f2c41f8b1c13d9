/*
 * Binds the lock-card fragment layout. mapBindings walks the inflated view tree once and fills a
 * 19-slot array, using the include table and the id-to-slot table. The private constructor then
 * hands those slots to the superclass as typed views and nested bindings. Slot 2 receives the
 * header_toolbar binding included under slot 0, and slot 3 the cardview_item_card binding included
 * under slot 1. No variables are bound here, so the three overrides only manage dirtyFlags and
 * forward to the two nested bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentLockCardBindingImpl extends FragmentLockCardBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);   public static final SparseIntArray viewIds;    static {
        // The first argument is the slot of the view that holds the include; the arrays give the
        // include tag, the slot the nested binding goes into, and its layout resource.
        includedLayouts.setIncludes(
            0
            , new String[] {"header_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.header_toolbar}
        );        includedLayouts.setIncludes(
            1
            , new String[] {"cardview_item_card"}
            , new int[] {3}
            , new int[] {R.layout.cardview_item_card}
        );        viewIds = new SparseIntArray();
        // Each entry sends a view id to a fixed slot; for example R.id.btn_apply goes to slot 18,
        // which the constructor casts to Button.
        viewIds.put(R.id.label_card_type, 4);
        viewIds.put(R.id.ll_motive_title, 5);
        viewIds.put(R.id.tv_motive_title, 6);
        viewIds.put(R.id.content_stole, 7);
        viewIds.put(R.id.button_concept_stole, 8);
        viewIds.put(R.id.textview_stole, 9);
        viewIds.put(R.id.content_lost, 10);
        viewIds.put(R.id.button_concept_lost, 11);
        viewIds.put(R.id.textview_lost, 12);
        viewIds.put(R.id.content_fraud, 13);
        viewIds.put(R.id.button_concept_fraud, 14);
        viewIds.put(R.id.textview_fraud, 15);
        viewIds.put(R.id.ll_digital_card_message, 16);
        viewIds.put(R.id.label_retirement_office, 17);
        viewIds.put(R.id.btn_apply, 18);
    }

    public FragmentLockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count, one more than the highest index 18 used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }
    private FragmentLockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[18]
            , (View) bindings[14]
            , (View) bindings[11]
            , (View) bindings[8]
            , (CardviewItemCardBinding) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (EditText) bindings[17]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (HeaderToolbarBinding) bindings[2]
        );
        // Linking the nested binding back to this one routes its rebind requests through this
        // binding.
        if (this.cardviewItemCard != null) {
            this.cardviewItemCard.mContainingBinding = this;
        }
        this.cardviewItemContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // By this point the field initializer has set dirtyFlags to all ones; this call replaces
        // that with 0x4L and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock that invalidateAll takes, so the two never
            // interleave on dirtyFlags.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewItemCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked outside the lock, and a pending change in either counts
        // as pending here.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardviewItemCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4L is the only bit this class ever assigns; any nonzero value makes
            // hasPendingBindings return true.
            dirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        cardviewItemCard.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
