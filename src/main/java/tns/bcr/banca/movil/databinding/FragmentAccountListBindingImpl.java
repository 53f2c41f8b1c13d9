/*
 * Concrete binding for the account list screen, with two included layouts and no expressions of
 * its own. mapBindings fills 5 slots, and the private constructor casts them into the base fields,
 * aliases the selection include, clears inflation tags, links both includes, tags the root and
 * invalidates. Executing, checking and invalidating each act on mDirtyFlags and then on the header
 * and account-selection bindings, in that order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentAccountListBindingImpl extends FragmentAccountListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 5 slots: the root at 0, linearContainer at 1, header_toolbar at 2 included in the root,
        // adapter_account_selection at 3 included inside slot 1, and transference_main_menu at 4,
        // which is passed as the ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[]{"adapter_account_selection"}, new int[]{3}, new int[]{R.layout.adapter_account_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transference_main_menu, 4);
    }

    /**
     * Replaced by 0x4 when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountListBindingImpl(DataBindingComponent b, View v) {
        this(b, v, mapBindings(b, v, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountListBindingImpl(DataBindingComponent b, View v, Object[] bindings) {
        super(b, v
            , (tns.bcr.banca.movil.databinding.AdapterAccountSelectionBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // content and listContainer are aliases for the included binding, so all three names refer
        // to one object.
        this.content = this.adapterAccountSelection;
        this.listContainer = this.adapterAccountSelection;
        // Links the selection include to this binding so that its rebind requests are forwarded
        // here.
        if (adapterAccountSelection != null) {
            adapterAccountSelection.mContainingBinding = this;
        }
        // Clears the tag linearContainer carried at inflation, as is done for the root below.
        this.linearContainer.setTag(null);
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after its tag is cleared.
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Both included bindings run after the flags are cleared, the header first.
        headerToolbar.executeBindingsInternal();
        adapterAccountSelection.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        // Either include being pending makes the whole screen pending.
        if (adapterAccountSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit just above the two observed fields given to the base constructor.
            mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        adapterAccountSelection.invalidateAll();
        // Both children are invalidated before the rebind is scheduled.
        requestRebind();
    }

}
