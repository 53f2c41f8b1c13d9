/*
 * Binding for the automatic saving validation screen. It receives its content and header bindings
 * from the caller and forwards them to the superclass without mapping a view tree. p() stores 4 in
 * mDirtyFlags and marks the header then the content before calling s(), n() returns true at the
 * first of this binding, header or content that is dirty, and f() clears the flags and calls g()
 * on both.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentValidationAutomaticSavingBindingImpl extends FragmentValidationAutomaticSavingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Describes four slots: header_toolbar under slot 0 into slot 2 and
        // content_automatic_saving_verify under slot 1 into slot 3.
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
     * Has no initializer, so it starts at 0 and n() first depends on the includes alone.
     */
    public long mDirtyFlags;

    public FragmentValidationAutomaticSavingBindingImpl(Object bindingComponent,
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
