/*
 * Binds the loyalty plan verification screen. A 4-slot array holds the two ConstraintLayouts in
 * slots 0 and 1, the header toolbar in slot 2 and the verify content in slot 3. The constructor
 * fills the superclass fields and the toolbar field from those slots, links header and content to
 * this binding and then invalidates everything. The overrides keep one dirty-flag word and forward
 * to the header, then the content.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentValidateLoyaltyPlanBindingImpl extends FragmentValidateLoyaltyPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The slot 0 layout includes the header toolbar as slot 2, and the slot 1 layout includes
        // the verify content as slot 3.
        sIncludes.setIncludes(0,
                new String[]{"header_toolbar"},
                new int[]{2},
                new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1,
                new String[]{"content_loyalty_plan_verify"},
                new int[]{3},
                new int[]{R.layout.content_loyalty_plan_verify});
    }

    /**
     * All bits start set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentValidateLoyaltyPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so mapBindings gets null for the views-with-ids table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentValidateLoyaltyPlanBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // The content comes from slot 3 and the header from slot 2.
        super(bindingComponent, root, (ContentLoyaltyPlanVerifyBinding) bindings[3],
                (HeaderToolbarBinding) bindings[2]);
        // toolbar is given the same slot 2 binding that the superclass received as its header
        // argument.
        this.toolbar = (HeaderToolbarBinding) bindings[2];
        // Linking content and header to this binding lets their rebind requests reach it. Null
        // children are skipped.
        if (this.content != null) {
            this.content.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.header != null) {
            this.header.mContainingBinding = this;
        }
        // invalidateAll() follows the child assignments because it calls invalidateAll() on both children.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the header and content run their pending
            // bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A flag of 4 from invalidateAll answers true immediately. At 0 the header decides
            // first, then the content.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return content.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The nonzero value marks this binding dirty. Both children are invalidated, and
            // requestRebind schedules one pass.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

}
