/*
 * Binds the currency exchange fragment's layout to its views and to one included binding, the
 * header toolbar. Static tables give each view id a slot from 2 to 30 and put the toolbar include
 * at slot 1, under the root at slot 0. The constructor takes views that are already resolved,
 * forwards them to the superclass and looks up the two amount fields by id. The three overrides
 * share dirtyFlags under a lock: invalidateAll() sets it, marks the toolbar and asks for a rebind.
 * executeBindings() clears it and runs the toolbar, and hasPendingBindings() checks the flag and
 * then the toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCurrencyExchangeBindingImpl extends FragmentCurrencyExchangeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 31 so that slots 0 to 30 all fit; the highest slot used below is 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Slot 0 is the root, and it includes header_toolbar, whose binding belongs in slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id gets exactly one slot, from 2 for cardview up to 30 for button_pay, with no gaps
        // or repeats.
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.account_selected, 3);
        sViewsWithIds.put(R.id.account_content, 4);
        sViewsWithIds.put(R.id.imageview_account, 5);
        sViewsWithIds.put(R.id.ll_exchange, 6);
        sViewsWithIds.put(R.id.ll_btn_purchase, 7);
        sViewsWithIds.put(R.id.textview_account_number, 8);
        sViewsWithIds.put(R.id.textview_currency_purchase, 9);
        sViewsWithIds.put(R.id.ll_btn_sale, 10);
        sViewsWithIds.put(R.id.a, 11);
        sViewsWithIds.put(R.id.textview_currency_sale, 12);
        sViewsWithIds.put(R.id.purchase_sale_indicator, 13);
        sViewsWithIds.put(R.id.refreshView_movements, 14);
        sViewsWithIds.put(R.id.tvSubTitleCurrency, 15);
        sViewsWithIds.put(R.id.rowsContainer, 16);
        sViewsWithIds.put(R.id.iv_swap_currencies, 17);
        sViewsWithIds.put(R.id.tv_lbl_de, 18);
        sViewsWithIds.put(R.id.tv_lbl_a, 19);
        sViewsWithIds.put(R.id.rowFrom, 20);
        sViewsWithIds.put(R.id.tv_from_currency, 21);
        sViewsWithIds.put(R.id.et_from_amount, 22);
        sViewsWithIds.put(R.id.rowTo, 23);
        sViewsWithIds.put(R.id.tv_to_currency, 24);
        sViewsWithIds.put(R.id.et_to_amount, 25);
        sViewsWithIds.put(R.id.tv_exchange_disclaimer, 26);
        sViewsWithIds.put(R.id.llMessageContainer, 27);
        sViewsWithIds.put(R.id.tvCurrencyExchangeMessage, 28);
        sViewsWithIds.put(R.id.llbutton_pay, 29);
        sViewsWithIds.put(R.id.button_pay, 30);
    }

    /**
     * Arguments are positional, so their order must match the superclass constructor exactly.
     */
    public FragmentCurrencyExchangeBindingImpl(Object bindingComponent, View root, Button button,
            EditText firstEditText, EditText secondEditText, HeaderToolbarBinding headerToolbar,
            ImageView firstImageView, ImageView secondImageView, ConstraintLayout firstConstraintLayout,
            LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
            View view, ConstraintLayout secondConstraintLayout, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
        super(bindingComponent, root, button, firstEditText, secondEditText, headerToolbar, firstImageView,
                secondImageView, firstConstraintLayout, firstLinearLayout, secondLinearLayout, thirdLinearLayout,
                view, secondConstraintLayout, firstTextView, secondTextView, thirdTextView, fourthTextView,
                fifthTextView);
        // findViewById searches the whole tree under root and returns null when no view has that
        // id; the cast passes that null through unchanged.
        this.etAmount = (android.widget.EditText) root.findViewById(R.id.etAmount);
        this.etEquivalentAmount = (android.widget.EditText) root.findViewById(R.id.etEquivalentAmount);
    }
    @Override
    public final void executeBindings() {
        // The flag is cleared before the toolbar runs, so an invalidateAll() that arrives during
        // that run sets it again and is not lost.
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, such as the 0x2 set by invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released; the toolbar keeps its own pending state.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * dirtyFlags starts at 0 here, so hasPendingBindings() depends only on the toolbar until invalidateAll() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this){
                // 0x2 is the only bit this class writes, and readers only compare dirtyFlags
                // against zero.
                dirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        // requestRebind() runs only after this binding's flag and the toolbar have both been updated.
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags;

}
