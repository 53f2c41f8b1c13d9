/*
 * Has the same members and behavior as FragmentVirtualDownloadBindingImpl, for a layout whose own
 * views get no bound values but which embeds a toolbar binding and a card binding. Setting
 * all-dirty stores 0x4, invalidates both included bindings and schedules a rebind; the rebind
 * clears this binding's bits and executes the included ones; the pending check consults this
 * binding first and then each included one.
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

public class FragmentVirtualDownloadBindingNightImpl extends FragmentVirtualDownloadBinding  {

    /**
     * Holds 9 slots; the two includes sit at slots 2 and 3, under views 0 and 1, and the five
     * listed ids take slots 4 through 8, so slot 8 is the last one.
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

    public FragmentVirtualDownloadBindingNightImpl(Object bindingComponent, View root, Button buttonValidate,
            CardviewItemCardBinding cardviewItemCard, HeaderToolbarBinding headerToolbar, LinearLayout frameUpload,
            EditText textAccountAmount, TextView tvAccountAmount) {
        super(bindingComponent, root, buttonValidate, cardviewItemCard, headerToolbar, frameUpload,
                textAccountAmount, tvAccountAmount);
    }

    @Override
    public final void executeBindings() {
        // No view value depends on the flags, so they are reset without being read before the
        // included bindings are executed.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // rebind the included layouts
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewItemCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Short-circuits on this binding's bits before asking the toolbar and then the card; the
        // included bindings are queried outside the lock.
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
            // Overwrites rather than ORs, so 0x4 becomes the only pending bit.
            mDirtyFlags = 0x4L;
        }
        // Included bindings get invalidateAll() before requestRebind() is called here.
        headerToolbar.invalidateAll();
        cardviewItemCard.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
