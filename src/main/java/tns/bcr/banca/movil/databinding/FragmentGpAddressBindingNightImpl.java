/*
 * Binds the night variant of the address-fragment layout, using the same five-slot view table and
 * the same two included bindings as the day class. The constructor hands the toolbar and
 * address-field bindings to the superclass and makes this binding their container. invalidateAll()
 * marks this binding and both children stale and requests a rebind, executeBindings() clears the
 * flag and runs each child, and hasPendingBindings() is true while any of the three has work.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentGpAddressBindingNightImpl extends FragmentGpAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll() overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the ConstraintLayout and slot 1 the LinearLayout; slots 2 and 3 receive the
        // included bindings, and slot 4 receives the menu view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The slot-0 view holds the header_toolbar include, whose binding lands in slot 2.
        sIncludes.setIncludes(
                0,
                new String[]{"header_toolbar"},
                new int[]{2},
                new int[]{R.layout.header_toolbar});
        // The slot-1 view holds the gp_address_fields include, whose binding lands in slot 3.
        sIncludes.setIncludes(
                1,
                new String[]{"gp_address_fields"},
                new int[]{3},
                new int[]{R.layout.gp_address_fields});
        sViewsWithIds = new SparseIntArray();
        // linearLayoutMenu carries no binding tag, so its id maps it to slot 4.
        sViewsWithIds.put(R.id.linearLayoutMenu, 4);
    }

    public FragmentGpAddressBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 5-element array using the two tables,
        // and that array feeds the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGpAddressBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the fields binding (slot 3) before the toolbar binding (slot 2).
        super(bindingComponent, root, (GpAddressFieldsBinding) bindings[3], (HeaderToolbarBinding) bindings[2]);
        LinearLayout menuLayout = (LinearLayout) bindings[4];
        // Register this binding as the container of the included layouts.
        ViewDataBinding fieldsBinding = this.gpAddressFields;
        if (fieldsBinding != null) {
            fieldsBinding.mContainingBinding = this;
        }
        ViewDataBinding toolbarBinding = this.headerToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.setRootTag(root);
        // Invalidates only after both children point back here, so the scheduled rebind reaches
        // all three bindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the flag check is locked, and the child queries run after the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (gpAddressFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports true from construction until executeBindings() clears it.
            this.mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        gpAddressFields.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting first means an invalidation during the children's execution is kept for
            // the next pass rather than wiped.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(gpAddressFields);
    }
}
