/*
 * Night variant of the automatic saving validation binding. Its constructor takes content and
 * header from the caller and hands them straight to the superclass. The flag methods match the day
 * variant: p() sets 4 and forwards to the header then the content before s(), n() stops at the
 * first dirty source among this binding, header and content, and f() resets to 0 and calls g() on
 * both.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentValidationAutomaticSavingBindingNightImpl extends FragmentValidationAutomaticSavingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Same four-slot plan as the day variant: the header include goes into slot 2 under the
        // root, and the content include into slot 3 under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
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
     * Uninitialised, so it starts at 0 until p() stores 4.
     */
    public long mDirtyFlags;

    public FragmentValidationAutomaticSavingBindingNightImpl(Object bindingComponent,
                                                             View root,
                                                             ContentAutomaticSavingVerifyBinding content,
                                                             HeaderToolbarBinding header) {
        super(bindingComponent, root, content, header);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        header.g();
        content.g();
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.n()) {
            return true;
        }
        return content.n();
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        header.p();
        content.p();
        s();
    }

}
