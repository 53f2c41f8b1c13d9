/*
 * Binds the night-resource variant of the transfer verification screen. It uses the same four
 * slots and includes as the default variant: the two ConstraintLayouts in slots 0 and 1, the
 * header in slot 2 and the content in slot 3. The constructor wires both children to this binding
 * and marks everything dirty. The three overrides track one flag word and pass each call on to the
 * header, then the content.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentTransferVerifyBindingNightImpl extends FragmentTransferVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The slot 0 layout includes the header as slot 2, and the slot 1 layout includes the
        // content as slot 3. Each name, slot and layout resource lines up by position across the
        // arrays.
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
     * All bits start set, so hasPendingBindings() is true until executeBindings() first clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransferVerifyBindingNightImpl(DataBindingComponent bindingComponent,
                                                  View root) {
        // No ids are mapped in this variant, so the views-with-ids table is null and only the
        // root, the container and the two includes are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentTransferVerifyBindingNightImpl(DataBindingComponent bindingComponent,
                                                   View root,
                                                   Object[] bindings) {
        // The content comes from slot 3 and the header from slot 2, in that parameter order.
        super(bindingComponent, root, (ContentTransferVerifyBinding) bindings[3],
                (HeaderToolbarBinding) bindings[2]);
        // Each child gets this binding as its container, so its requests to rebind propagate
        // upward. Null children are skipped.
        if (this.content != null) {
            this.content.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.header != null) {
            this.header.mContainingBinding = this;
        }
        // invalidateAll() must follow the child assignments because it calls invalidateAll() on the header and the
        // content.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock before the header and content run their pending
            // bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own flag, such as the 4 set by invalidateAll, answers true at once.
            // Otherwise the header is asked, then the content.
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
            // Setting 4 marks this binding dirty. The children are invalidated next, and
            // requestRebind schedules a single pass for all of them.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

}
