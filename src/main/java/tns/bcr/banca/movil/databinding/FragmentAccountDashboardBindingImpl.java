/*
 * Concrete binding for the account dashboard. mapBindings walks the inflated tree once into an
 * 18-slot array, and the private constructor casts those slots into the base fields, links the
 * included header, tags the root and marks everything dirty. After that, executeBindings,
 * hasPendingBindings and invalidateAll each act on mDirtyFlags and then forward to the header
 * toolbar binding, because the layout has no expressions of its own.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentAccountDashboardBindingImpl extends FragmentAccountDashboardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: the root ConstraintLayout at 0, the header_toolbar_long include at 1 and the
        // ids at 2 to 17; this size must equal the count given to mapBindings.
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
     * The -1 initializer is overwritten by invalidateAll at the end of the constructor, which
     * leaves only bit 0x2 set.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountDashboardBindingImpl(DataBindingComponent b, View v) {
        // Builds the slot array first, so the private constructor can pass typed views to super in
        // one call.
        this(b, v, mapBindings(b, v, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDashboardBindingImpl(DataBindingComponent b, View v, Object[] bindings) {
        // Slots are matched by position: btn_acc_authorized_filter is mapped to 4 above, so
        // bindings[4] fills btnAccAuthorizedFilter, and bindings[1] is the header binding.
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
        // Linking the child lets the library forward the header's own requestRebind to this
        // binding, so the header rebinds as part of this screen.
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        // Stores this binding on the root view, whose inflation tag was just cleared, so the
        // binding can later be found from the view.
        setRootTag(v);
        // Sets the dirty bit, invalidates the header and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only the included header has work to do; the flags are cleared before it runs so that
        // new invalidations are not lost.
        headerToolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a dirty header alone makes the screen report pending.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the one observed field given to the base constructor.
            mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        // Scheduled after the child is invalidated, so one rebind pass covers both.
        requestRebind();
    }

}
