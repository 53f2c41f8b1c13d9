/*
 * Binds a layout that contains no variables of its own. It holds an included header toolbar, a
 * card item binding and two custom label bindings, plus a button, a text view and a linear layout
 * located by id. All real binding work is delegated to the four included bindings. This class
 * keeps only a single dirty flag, which it clears, checks or sets before forwarding the same call
 * to each child in turn.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class PinRequestFragmentBindingNightImpl extends PinRequestFragmentBinding {

    /**
     * Each setIncludes call gives a container slot, the included layout's name, the slot that
     * stores its binding and its layout resource. Here containers 0 to 3 store bindings in slots 4
     * to 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps three plain view ids to slots 8, 9 and 10, the last of the eleven.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{4}, new int[]{R.layout.header_toolbar});
        includedLayouts.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{5}, new int[]{R.layout.cardview_item_card});
        includedLayouts.setIncludes(2, new String[]{"custom_label"}, new int[]{6}, new int[]{R.layout.custom_label});
        includedLayouts.setIncludes(3, new String[]{"custom_label"}, new int[]{7}, new int[]{R.layout.custom_label});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.label_card_type, 8);
        viewIds.put(R.id.ll_digital_card_message, 9);
        viewIds.put(R.id.btn_apply, 10);
    }

    public PinRequestFragmentBindingNightImpl(Object bindingComponent, View root, Button applyButton, CardviewItemCardBinding cardItem,
            TextView cardTypeLabel, LinearLayout digitalCardMessage, CustomLabelBinding firstLabel, CustomLabelBinding secondLabel,
            HeaderToolbarBinding toolbar) {
        super(bindingComponent, root, applyButton, cardItem, cardTypeLabel, digitalCardMessage, firstLabel, secondLabel, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(cardItem);
        executeBindingsOn(firstLabel);
        executeBindingsOn(secondLabel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen, even when this
        // binding's own flag is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cardItem.hasPendingBindings()) {
            return true;
        }
        if (firstLabel.hasPendingBindings()) {
            return true;
        }
        if (secondLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the coming pass fully rebinds each
        // of them through executeBindingsOn.
        toolbar.invalidateAll();
        cardItem.invalidateAll();
        firstLabel.invalidateAll();
        secondLabel.invalidateAll();
        requestRebind();
    }
}
