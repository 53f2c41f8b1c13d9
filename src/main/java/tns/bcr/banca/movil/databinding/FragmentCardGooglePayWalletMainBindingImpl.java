/*
 * Fills the FragmentCardGooglePayWalletMainBinding fields from a six-slot mapBindings array and
 * forwards rebinding to the included toolbar. Slot 0 is the root ConstraintLayout, slot 1 a tagged
 * LinearLayout that hosts the header_toolbar include, slot 2 that include's binding, and slots 3
 * to 5 the views with ids. mDirtyFlags, shared by invalidateAll, hasPendingBindings and
 * executeBindings under a lock on this object, is its only state of its own.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentCardGooglePayWalletMainBindingImpl extends FragmentCardGooglePayWalletMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots = root + tagged LinearLayout + toolbar binding + three id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.main_menu, 4);
        sViewsWithIds.put(R.id.frame_content, 5);
    }

    public FragmentCardGooglePayWalletMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardGooglePayWalletMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutContent takes slot 1, the tagged view that hosts the toolbar include; the view
        // with id layout_content is slot 3 and is held only as a local below.
        super(bindingComponent, root
            , (HeaderToolbarBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (ViewPager) bindings[4]
            );
        // mapped views that are not kept as fields
        FrameLayout frameContent = (FrameLayout) bindings[5];
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        // Makes the toolbar rebind along with this binding, which executeBindings relies on.
        setContainedBinding(this.toolbar);
        this.layoutContent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow the super call because it calls toolbar.invalidateAll; it replaces the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is binary 10, one bit above bit 0, and the super constructor was given a
                // local field count of 1; only a nonzero value is tested.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock, then asks the toolbar outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
     * Keeps nothing and reports every id as set.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags, then runs the toolbar's pending bindings; this binding has no expressions
     * of its own.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
