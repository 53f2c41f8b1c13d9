/*
 * Builds a FragmentCardMovementBinding from fifteen mapBindings slots and forwards all rebinding
 * to the included header toolbar. The root ConstraintLayout is slot 0, the toolbar binding slot 1,
 * and the thirteen id views slots 2 to 14; seven slots reach the superclass and the rest are only
 * cast to locals. mDirtyFlags, guarded by a lock on this object, links invalidateAll,
 * hasPendingBindings and executeBindings, and each of them also calls the toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;

public class FragmentCardMovementBindingImpl extends FragmentCardMovementBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots = root + toolbar binding + 13 ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 hosts header_toolbar, whose binding goes in slot 1; id slots
        // therefore start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearBackground, 2);
        sViewsWithIds.put(R.id.tv_pay, 3);
        sViewsWithIds.put(R.id.img_pay, 4);
        sViewsWithIds.put(R.id.tv_advance, 5);
        sViewsWithIds.put(R.id.img_advance, 6);
        sViewsWithIds.put(R.id.tv_config, 7);
        sViewsWithIds.put(R.id.img_config, 8);
        sViewsWithIds.put(R.id.imgOptions, 9);
        sViewsWithIds.put(R.id.frame_transfer, 10);
        sViewsWithIds.put(R.id.payment_card_slider, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.refreshView_movements, 13);
        // The viewpager id goes to slot 14, which is cast to ViewPager2, while payment_card_slider
        // in slot 11 is cast to ViewPager.
        sViewsWithIds.put(R.id.viewpager, 14);
    }

    public FragmentCardMovementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCardMovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If an inflated view does not match the cast for its slot, ClassCastException is thrown
        // here, before any field is set.
        super(bindingComponent, root
            , (HeaderToolbarBinding) bindings[1]
            , (ImageButton) bindings[9]
            , (LinearLayout) bindings[2]
            , (ViewPager) bindings[11]
            , (SwipeRefreshLayout) bindings[13]
            , (TabLayout) bindings[12]
            , (ViewPager2) bindings[14]
            );
        // mapped views that are not kept as fields
        ConstraintLayout frameTransfer = (ConstraintLayout) bindings[10];
        ImageButton imgAdvance = (ImageButton) bindings[6];
        ImageButton imgConfig = (ImageButton) bindings[8];
        ImageButton imgPay = (ImageButton) bindings[4];
        TextView tvAdvance = (TextView) bindings[5];
        TextView tvConfig = (TextView) bindings[7];
        TextView tvPay = (TextView) bindings[3];
        // Marks the toolbar as this binding's child so executeBindings can run it.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Runs last because it calls toolbar.invalidateAll, which needs the toolbar already
        // stored.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is binary 10, above bit 0, and the super constructor was given one local
                // field; hasPendingBindings only checks for nonzero.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Its own flags are read under the lock; the toolbar is queried after the lock is released.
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
     * Accepts any variable id by returning true and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field change, since none is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing happens before the toolbar runs, so an invalidate that arrives during that run
     * leaves flags set for another pass.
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
