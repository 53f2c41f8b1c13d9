/*
 * Wraps a home pager page around a RecyclerView that is passed in directly, with no view mapping,
 * and tracks one dirty-flag word.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomePagerPageBindingImpl extends FragmentHomePagerPageBinding {

    /**
     * Defaults to 0 and the constructor never calls p(), so n() is false until p() sets it to 1.
     * f() returns it to 0.
     */
    public long mDirtyFlags;

    public FragmentHomePagerPageBindingImpl(final Object bindingComponent, View root,
                                            final RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    @Override
    public final void p() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.s();
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
