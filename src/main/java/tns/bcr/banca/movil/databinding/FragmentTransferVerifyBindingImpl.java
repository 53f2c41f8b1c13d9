/*
 * Binds the transfer verification screen, which includes a header toolbar and a verify content
 * layout. A 4-slot array holds the two ConstraintLayouts in slots 0 and 1, the header in slot 2
 * and the content in slot 3. The constructor links both children to this binding and then
 * invalidates everything. executeBindings, hasPendingBindings and invalidateAll each keep one
 * dirty-flag word and forward to the header, then the content. No view ids are mapped, so
 * mapBindings receives null for that table.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentTransferVerifyBindingImpl extends FragmentTransferVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The layout in slot 0 includes the header as slot 2, and the layout in slot 1 includes
        // the content as slot 3.
        sIncludes.setIncludes(0,
                new String[]{"header_toolbar"},
                new int[]{2},
                new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1,
                new String[]{"content_transfer_verify"},
                new int[]{3},
                new int[]{R.layout.content_transfer_verify});
    }

    /**
     * All bits start set, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransferVerifyBindingImpl(DataBindingComponent bindingComponent,
                                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentTransferVerifyBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // Slot 3 is passed as the content and slot 2 as the header, the reverse of slot order.
        super(bindingComponent, root, (ContentTransferVerifyBinding) bindings[3],
                (HeaderToolbarBinding) bindings[2]);
        // Linking each child through mContainingBinding makes its rebind requests reach this
        // binding. A child field that is null is skipped.
        if (this.content != null) {
            this.content.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.header != null) {
            this.header.mContainingBinding = this;
        }
        // invalidateAll() comes after both children get i assigned, since it calls invalidateAll() on each of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock before the children run means an invalidateAll that
            // arrives during their pass sets it again instead of being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // When invalidateAll has left the flag at 4, this returns true without asking either
            // child. Only at 0 are the header and then the content consulted.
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
            // Any nonzero flag makes this binding pending. Both children are invalidated too, and
            // requestRebind schedules the next pass.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

}
