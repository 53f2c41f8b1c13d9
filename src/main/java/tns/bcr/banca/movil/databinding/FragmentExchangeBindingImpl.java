/*
 * Connects the inflated exchange fragment layout to the typed fields of FragmentExchangeBinding
 * and keeps the included header toolbar binding in step with it. The public constructor has
 * mapBindings() walk the view tree into an 18-slot array. sIncludes places the toolbar binding in
 * that array and sViewsWithIds places each view that has an id. The private constructor then casts
 * selected slots into the parent's fields. Rebind state is split between mDirtyFlags and the
 * toolbar binding's own state: hasPendingBindings() checks both, and executeBindings() clears the
 * first and then drives the second.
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

public class FragmentExchangeBindingImpl extends FragmentExchangeBinding {

    /**
     * The 18 here must equal the length passed to mapBindings() in the constructor and be larger than the
     * highest slot used, which is 17.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is found under slot 0, the root layout, and its binding is stored in slot 1.
        // The name, slot and layout arrays run in parallel, with one entry each.
        sIncludes.setIncludes(0, new String[] {"header_toolbar"},
                new int[] {1},
                new int[] {R.layout.header_toolbar});
        // Each id is mapped to the slot where mapBindings() stores that view, and slots 2 to 17
        // are each taken once. Adding a view means using slot 18 and raising both 18s to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.account_selected, 3);
        sViewsWithIds.put(R.id.account_content, 4);
        sViewsWithIds.put(R.id.imageview_account, 5);
        sViewsWithIds.put(R.id.textview_account_number, 6);
        sViewsWithIds.put(R.id.textview_currency_purchase, 7);
        sViewsWithIds.put(R.id.a, 8);
        sViewsWithIds.put(R.id.textview_currency_sale, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.refreshView_movements, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.textView_first_currency_name, 13);
        sViewsWithIds.put(R.id.editText_first_currency_value, 14);
        sViewsWithIds.put(R.id.textView_second_currency_name, 15);
        sViewsWithIds.put(R.id.editText_second_currency_value, 16);
        sViewsWithIds.put(R.id.currency_date_info, 17);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    /**
     * Builds the slot array from root and hands it to the private constructor, which does the
     * actual field setup.
     */
    public FragmentExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must agree with the slot numbers in sViewsWithIds and with the parent
        // constructor's parameter order. For example, slot 7 holds the view with id
        // textview_currency_purchase and is passed as a TextView. A wrong slot either throws
        // ClassCastException or quietly binds another TextView.
        super(bindingComponent, root
            , (TextView) bindings[17]
            , (EditText) bindings[14]
            , (EditText) bindings[16]
            , (HeaderToolbarBinding) bindings[1]
            , (TabLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Records this binding as the container of the toolbar binding, and skips that step if
        // slot 1 came back empty.
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, and setRootTag() then ties the root view to this
        // binding.
        setRootTag(root);
        // This must run after super() has stored toolbar, because invalidateAll() calls into it.
        invalidateAll();
    }

    /**
     * Writes a nonzero flag under the lock so that hasPendingBindings() reports true. It then
     * invalidates the toolbar binding as well and schedules a rebind.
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
     * Returns true while this binding's own flags are set or while the toolbar still has work.
     * Both must be clear for the result to be false.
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
     * Clears the flags under the lock first, then lets executeBindingsOn() run the toolbar's
     * pending bindings. This binding pushes no values to views of its own.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Once this is 0, hasPendingBindings() depends only on the header binding.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

}
