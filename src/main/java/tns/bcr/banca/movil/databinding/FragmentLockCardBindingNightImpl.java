/*
 * Wires the same lock-card layout structure as FragmentLockCardBindingImpl, with identical slots,
 * casts and include table. The 19-slot array from mapBindings supplies the button, the three
 * motive rows and their concept views, the card-type label, the retirement-office field, the card
 * container, the digital-card message and two nested bindings. Those nested bindings,
 * header_toolbar in slot 2 and cardview_item_card in slot 3, are the only things bound when
 * executeBindings runs. Rebind state lives in the single dirtyFlags field.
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

public class FragmentLockCardBindingNightImpl extends FragmentLockCardBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);   public static final SparseIntArray viewIds;    static {
        // Include 0 puts the header_toolbar binding in slot 2; include 1, inside the LinearLayout
        // at slot 1, puts cardview_item_card in slot 3.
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
        // Slots 4 to 18 come from this table; for example R.id.content_stole maps to slot 7, which
        // becomes the LinearLayout argument for the stolen-card row.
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

    public FragmentLockCardBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 19 sizes the array for indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }
    private FragmentLockCardBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each nested binding gets this binding as its container, so changes inside it are rebound
        // through here.
        if (this.cardviewItemCard != null) {
            this.cardviewItemCard.mContainingBinding = this;
        }
        // mapBindings found these containers through their tags, and the tags are cleared once the
        // views are captured.
        this.cardviewItemContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // Sets dirtyFlags to 0x4L, overriding the all-ones initial value, and requests a rebind
        // pass that ends in executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting before the nested calls lets an invalidation arriving during them set the
            // flag again.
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
        // Evaluated in order and short-circuits, so cardviewItemCard is consulted only when the
        // header has nothing pending.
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
            // Every nested binding is also invalidated, so a full rebind covers the header and the
            // card as well.
            dirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        cardviewItemCard.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
