/*
 * Maps the same layout with an 18-slot include table and id table identical to the other
 * agreements binding, and keeps one dirty-flag word in step with the header include. Construction
 * maps the root, casts slots into base and alias fields, links the header back to this binding,
 * registers on the root and calls invalidateAll. After that the flag moves between 0x2, set by
 * invalidateAll, and 0, set by executeBindings, while hasPendingBindings also asks the header.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public class FragmentHubConnectivityAgreementBindingNightImpl extends FragmentHubConnectivityAgreementBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // header_toolbar is included under the root, slot 0, with its binding in slot 1.
        // IncludedLayouts and mapBindings both use 18 slots, enough for the highest mapped slot,
        // 17.
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svServices, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.ll_connectivity, 4);
        sViewsWithIds.put(com.pelvinex.R.id.line1, 5);
        sViewsWithIds.put(R.id.rvItemConnectivity, 6);
        sViewsWithIds.put(R.id.ll_agreements, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.rvItemAgreement, 10);
        sViewsWithIds.put(R.id.layoutConnectivityHeader, 13);
        sViewsWithIds.put(R.id.textBreadcrumb, 16);
        sViewsWithIds.put(R.id.textConnectivityName, 17);
    }

    public FragmentHubConnectivityAgreementBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHubConnectivityAgreementBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order: the header from slot 1, then
        // slots 7, 4, 10, 6, 2, 8 and 3.
        super(bindingComponent, root
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The aliases repeat slots 7, 4, 10, 6 and 1 from the call above, so each one names the
        // same object as a final field. Slots 13, 16 and 17 are read only here.
        this.layoutAgreements = (LinearLayout) bindings[7];
        this.layoutConnectivities = (LinearLayout) bindings[4];
        this.layoutConnectivityHeader = (LinearLayout) bindings[13];
        this.recyclerAgreements = (RecyclerView) bindings[10];
        this.recyclerConnectivities = (RecyclerView) bindings[6];
        this.textBreadcrumb = (TextView) bindings[16];
        this.textConnectivityName = (TextView) bindings[17];
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        // mark this binding as the container of the included header
        ViewDataBinding headerToolbar = this.headerToolbar;
        // Once mContainingBinding is set, rebind requests from the header go through this binding,
        // so the header's update runs inside this binding's executeBindings pass.
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view. invalidateAll follows as the last step, so the
        // scheduled rebind happens only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2. The header is invalidated as well,
                // so hasPendingBindings, which asks both, stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early from inside the lock when this binding's flag is set. The header is
            // asked only when the own flag is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the header runs means an invalidateAll made during the
            // header's pass leaves 0x2 set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
