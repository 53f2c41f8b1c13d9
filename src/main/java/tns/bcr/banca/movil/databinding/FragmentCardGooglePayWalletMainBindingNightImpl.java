/*
 * Builds FragmentCardGooglePayWalletMainBinding from six mapBindings slots, with the root
 * ConstraintLayout in slot 0, a tagged LinearLayout in slot 1 hosting the header_toolbar include,
 * its binding in slot 2 and three id views in slots 3 to 5. Its only work is forwarding to that
 * toolbar: invalidateAll, hasPendingBindings and executeBindings each call it after touching
 * mDirtyFlags, which they read and write under a lock on this object.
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

public class FragmentCardGooglePayWalletMainBindingNightImpl extends FragmentCardGooglePayWalletMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: two tagged layouts, one include binding and three ids.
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

    public FragmentCardGooglePayWalletMainBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardGooglePayWalletMainBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, not the layout_content id view in slot 3, becomes layoutContent; slot 3 is kept
        // only as a local.
        super(bindingComponent, root
            , (HeaderToolbarBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (ViewPager) bindings[4]
            );
        // mapped views that are not kept as fields
        FrameLayout frameContent = (FrameLayout) bindings[5];
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        // Registers the toolbar as a child so this binding's executeBindings can flush it.
        setContainedBinding(this.toolbar);
        this.layoutContent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called once the toolbar is stored, since it calls toolbar.invalidateAll; the all-ones
        // initial flags become 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single set bit, binary 10, is enough, because hasPendingBindings checks only
                // for nonzero and executeBindings resets to 0.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if its own flags are nonzero or the toolbar still has work; only the flag read is
     * synchronized.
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
     * Returns true for any id without storing the value.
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
     * The reset to 0 comes before the toolbar runs, so a new invalidate during that run is not
     * lost.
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
