/*
 * Binds the night card-movement layout. A static table maps thirteen view ids to slots 2 to 14,
 * and the header_toolbar include, under the root at slot 0, to slot 1. The public constructor has
 * mapBindings fill a 15-entry array from the view tree. The private one casts the entries into the
 * base fields, links the toolbar back to this binding, tags the root and marks everything dirty.
 * dirtyFlags is the one instance field it adds and is guarded by this object's lock;
 * executeBindings(), hasPendingBindings() and invalidateAll() each pass on to the toolbar binding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardMovementBindingNightImpl extends FragmentCardMovementBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * -1L has every bit set, so hasPendingBindings() returns true until executeBindings() clears the flags.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // The first argument 0 nests the include directly under the root, and its binding is
        // stored at slot 1.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        viewIds = new SparseIntArray();
        // Each put maps a layout id to its slot in the bindings array, so ids and slots must stay
        // unique and within 2 to 14.
        viewIds.put(R.id.linearBackground, 2);
        viewIds.put(R.id.tv_pay, 3);
        viewIds.put(R.id.img_pay, 4);
        viewIds.put(R.id.tv_advance, 5);
        viewIds.put(R.id.img_advance, 6);
        viewIds.put(R.id.tv_config, 7);
        viewIds.put(R.id.img_config, 8);
        viewIds.put(R.id.imgOptions, 9);
        viewIds.put(R.id.frame_transfer, 10);
        // Slot 11 is cast to a ViewPager and slot 14 to a ViewPager2 below, so changing either
        // view's class in the layout means changing the matching cast.
        viewIds.put(R.id.payment_card_slider, 11);
        viewIds.put(R.id.tabLayout, 12);
        viewIds.put(R.id.refreshView_movements, 13);
        viewIds.put(R.id.viewpager, 14);
    }

    public FragmentCardMovementBindingNightImpl(DataBindingComponent bindingComponent, View view) {
        // 15 covers slots 0 to 14, so a new id past 14 needs this count and the IncludedLayouts
        // size raised together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIds));
    }

    private FragmentCardMovementBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 1, 9, 2, 11, 13, 12, 14;
        // slots 3 to 8 and 10 are mapped but passed to no field here.
        super(bindingComponent, root
                , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
        if (this.toolbar != null) {
            // Setting the back-link makes the toolbar's rebind requests go to this parent binding.
            this.toolbar.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // invalidateAll() runs last because it calls toolbar.invalidateAll() without a null check.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags inside the lock, then calls executeBindingsOn(toolbar) after the lock is released.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    /**
     * True when the flags are nonzero or the toolbar has pending work; after construction the
     * flags hold 0x2, so this returns true without asking the toolbar.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Writes 0x2, then calls toolbar.invalidateAll() and requestRebind() in that order.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        // Schedules the pass that runs executeBindings(); when this binding is itself an include,
        // the request goes to its parent instead.
        requestRebind();
    }

}
