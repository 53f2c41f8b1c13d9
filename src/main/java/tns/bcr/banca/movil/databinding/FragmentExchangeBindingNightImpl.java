/*
 * Connects the inflated night exchange layout to the fields of FragmentExchangeBinding, together
 * with its included header toolbar binding. mapBindings() fills a 17-slot array: slot 0 is the
 * root, slot 1 is the toolbar binding from sIncludes, and slots 2 to 16 hold the views listed in
 * sViewsWithIds. The private constructor casts nine of those slots into the parent's fields.
 * Pending work is tracked in mDirtyFlags and in the toolbar binding, and executeBindings() resets
 * the first before running the second.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;

public class FragmentExchangeBindingNightImpl extends FragmentExchangeBinding {

    /**
     * 17 must equal the length passed to mapBindings() and be larger than the highest slot, 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The header toolbar include sits under the root in slot 0, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"header_toolbar"},
                new int[] {1},
                new int[] {R.layout.header_toolbar});
        // Each id here is given its own slot from 2 to 16. A new view needs slot 17, which also
        // means raising both 17s to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.account_content, 3);
        sViewsWithIds.put(R.id.imageview_account, 4);
        sViewsWithIds.put(R.id.textview_account_number, 5);
        sViewsWithIds.put(R.id.textview_currency_purchase, 6);
        sViewsWithIds.put(R.id.a, 7);
        sViewsWithIds.put(R.id.textview_currency_sale, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.refreshView_movements, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.textView_first_currency_name, 12);
        sViewsWithIds.put(R.id.editText_first_currency_value, 13);
        sViewsWithIds.put(R.id.textView_second_currency_name, 14);
        sViewsWithIds.put(R.id.editText_second_currency_value, 15);
        sViewsWithIds.put(R.id.currency_date_info, 16);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentExchangeBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the views into the slot array and forwards it, so the private constructor never
        // searches the tree itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in sViewsWithIds. For example, currency_date_info is slot
        // 16 and fills the first TextView parameter. If the numbering in the static map shifts,
        // every one of these indices has to shift with it.
        super(bindingComponent, root
            , (TextView) bindings[16]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (HeaderToolbarBinding) bindings[1]
            , (TabLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Links the toolbar binding back to this one as its container, but only when slot 1 was
        // filled.
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's plain tag, then ties the root view to this binding.
        setRootTag(root);
        // This runs last because invalidateAll() dereferences toolbar.
        invalidateAll();
    }

    /**
     * Flags pending work under the lock, propagates the invalidation to the toolbar, and schedules
     * a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags are nonzero or the toolbar reports pending
     * bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the flags before running the toolbar's bindings, so a call that arrives meanwhile
     * marks new work rather than being lost.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

}
