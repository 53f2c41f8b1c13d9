/*
 * Keeps rebind state for a layout that sets no values of its own but contains two included
 * layouts, the toolbar and the card. invalidateAll() marks this binding dirty with 0x4,
 * invalidates both children and requests a rebind; executeBindings() clears the bits and then runs
 * the children's pending work; hasPendingBindings() is true when this binding or either child
 * still has work.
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

public class FragmentVirtualDownloadBindingImpl extends FragmentVirtualDownloadBinding  {

    /**
     * Nine slots, 0 to 8: view 0 includes header_toolbar at slot 2 and view 1 includes
     * cardview_item_card at slot 3, and the id map below fills slots 4 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2},
                new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{3},
                new int[]{R.layout.cardview_item_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_upload, 4);
        sViewsWithIds.put(R.id.tv_account_amount, 5);
        sViewsWithIds.put(R.id.text_account_amount, 6);
        sViewsWithIds.put(R.id.button_validate, 7);
        sViewsWithIds.put(R.id.currencyLabel, 8);
    }

    public FragmentVirtualDownloadBindingImpl(Object bindingComponent, View root, Button buttonValidate,
            CardviewItemCardBinding cardviewItemCard, HeaderToolbarBinding headerToolbar, LinearLayout frameUpload,
            EditText textAccountAmount, TextView tvAccountAmount) {
        super(bindingComponent, root, buttonValidate, cardviewItemCard, headerToolbar, frameUpload,
                textAccountAmount, tvAccountAmount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // rebind the included layouts
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewItemCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock; the children are asked outside it, toolbar first,
        // and the first true ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        synchronized(this) {
            // Plain assignment, not OR, so any pending bits are replaced by 0x4 alone.
            mDirtyFlags = 0x4L;
        }
        // Both included bindings get invalidateAll() before this binding's own requestRebind() call.
        headerToolbar.invalidateAll();
        cardviewItemCard.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
