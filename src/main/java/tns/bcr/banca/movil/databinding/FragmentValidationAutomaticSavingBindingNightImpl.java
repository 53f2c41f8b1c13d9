/*
 * Binds the night-resource variant of the automatic saving verification screen from a content
 * binding and a header binding passed in by the caller. The static tables record the header
 * include as slot 2 and the content include as slot 3. Each of the three overrides updates or
 * reads one flag word for this binding and then hands the same call to the header, then the
 * content.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentValidationAutomaticSavingBindingNightImpl extends FragmentValidationAutomaticSavingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header is included under slot 0 as slot 2, and the content under slot 1 as slot 3,
        // matched by array position.
        sIncludes.setIncludes(0,
                new String[]{"header_toolbar"},
                new int[]{2},
                new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1,
                new String[]{"content_automatic_saving_verify"},
                new int[]{3},
                new int[]{R.layout.content_automatic_saving_verify});
    }

    /**
     * This starts at 0, so until invalidateAll() is called, hasPendingBindings() depends only on the header and the content.
     */
    public long mDirtyFlags;

    public FragmentValidationAutomaticSavingBindingNightImpl(Object bindingComponent,
                                                             View root,
                                                             ContentAutomaticSavingVerifyBinding content,
                                                             HeaderToolbarBinding header) {
        // The constructor only forwards the supplied bindings. It neither links them to this
        // binding nor invalidates them, so no pass is scheduled until invalidateAll runs.
        super(bindingComponent, root, content, header);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock, and then the header and content execute in that
            // order.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only a zero flag lets the answer fall through to the header and then the content;
            // for example a 4 returns true immediately.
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
            // 4 marks this binding pending. The children are invalidated too, and requestRebind
            // schedules the next pass.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

}
