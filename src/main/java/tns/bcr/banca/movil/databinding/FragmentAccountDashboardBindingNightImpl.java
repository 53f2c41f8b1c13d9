/*
 * Concrete dashboard binding that repeats FragmentAccountDashboardBindingImpl exactly: the same
 * 18-slot table, the same casts, the same header linking, and the same flag handling with
 * forwarding. One mapBindings pass fills the slot array, the private constructor hands typed views
 * to the base class, and each later execute, pending check or invalidation touches mDirtyFlags and
 * then the header toolbar binding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentAccountDashboardBindingNightImpl extends FragmentAccountDashboardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Must match FragmentAccountDashboardBindingImpl slot for slot, because both feed the same
        // base constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"header_toolbar_long"}, new int[]{1}, new int[]{R.layout.header_toolbar_long});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_filters, 2);
        sViewsWithIds.put(R.id.btn_acc_owner_filter, 3);
        sViewsWithIds.put(R.id.btn_acc_authorized_filter, 4);
        sViewsWithIds.put(R.id.btn_acc_tutor_filter, 5);
        sViewsWithIds.put(R.id.viewpager_accountcards, 6);
        sViewsWithIds.put(R.id.ll_restrict, 7);
        sViewsWithIds.put(R.id.layoutInfoRestrict, 8);
        sViewsWithIds.put(R.id.ivInfoRestriccion, 9);
        sViewsWithIds.put(R.id.layoutRestrict, 10);
        sViewsWithIds.put(R.id.tvTitleRestrict, 11);
        sViewsWithIds.put(R.id.imgRestrict, 12);
        sViewsWithIds.put(R.id.div_line, 13);
        sViewsWithIds.put(R.id.llsvCardOptionsList, 14);
        sViewsWithIds.put(R.id.svCardOptionsList, 15);
        sViewsWithIds.put(R.id.llCardOptionsList, 16);
        sViewsWithIds.put(R.id.rvCardOptionsList, 17);
    }

    /**
     * Overwritten to 0x2 by the invalidateAll call at the end of the private constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountDashboardBindingNightImpl(DataBindingComponent b, View v) {
        this(b, v, mapBindings(b, v, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDashboardBindingNightImpl(DataBindingComponent b, View v, Object[] bindings) {
        // Positional casts: btn_acc_owner_filter is slot 3, so bindings[3] becomes
        // btnAccOwnerFilter; viewpager_accountcards is slot 6, so bindings[6] becomes
        // viewPagerAccountCards.
        super(b, v
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarLongBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes requestRebind calls on the header climb to this binding, so the two are bound
        // together.
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        // Tags the root with this binding once its layout tag is cleared, so the binding can be
        // retrieved from the view.
        setRootTag(v);
        // Marks all state dirty and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Flags are reset under the lock first, then the header's bindings run.
        headerToolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header makes this binding pending even when its own flags are clear.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit that sits above the single observed field.
            mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
