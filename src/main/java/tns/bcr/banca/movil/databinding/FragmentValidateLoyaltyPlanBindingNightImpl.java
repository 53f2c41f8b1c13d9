/*
 * Binds the night-resource variant of the loyalty plan verification screen. Unlike the default
 * variant, it receives its content and header bindings already built from the caller rather than
 * mapping them from the view tree. Its constructor does not link them to this binding or
 * invalidate anything. Its three overrides keep the same flag-and-forward scheme: one dirty word
 * for this binding, with each call passed on to the header, then the content.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentValidateLoyaltyPlanBindingNightImpl extends FragmentValidateLoyaltyPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // These tables give slots 0 and 1 as the layouts that include the header as slot 2 and the
        // content as slot 3.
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
     * This starts at 0, so hasPendingBindings() reflects only the children until invalidateAll() is called.
     */
    public long mDirtyFlags;

    public FragmentValidateLoyaltyPlanBindingNightImpl(Object bindingComponent,
                                                       View root,
                                                       ContentLoyaltyPlanVerifyBinding content,
                                                       HeaderToolbarBinding header) {
        // The caller's content and header go straight to the superclass. Nothing is marked dirty
        // here, so nothing is scheduled until invalidateAll is called.
        super(bindingComponent, root, content, header);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the header and content run.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag answers true. At 0 the header is asked first, then the content.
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
            // Setting 4 makes this binding pending. Both children are invalidated, and
            // requestRebind schedules the pass.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

}
