/*
 * Builds the view binding for the judicial payment verification screen: a header toolbar include
 * and a verification content include inside two linear layouts. The constructor maps the four-slot
 * tree, passes both included bindings to the superclass, and links each one back to this binding
 * as its container. The screen has no variables of its own, so its dirty flags only note a pending
 * full refresh. invalidateAll and executeBindings carry that refresh to the header and then the
 * content.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentJudicialPaymentVerifyBindingImpl extends FragmentJudicialPaymentVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the root layout, the inner layout, and the header and content bindings in
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[]{"content_judicial_payment_verify"}, new int[]{3}, new int[]{R.layout.content_judicial_payment_verify});
    }
    public long mDirtyFlags = -1L;

    public FragmentJudicialPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No views are looked up by id, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private FragmentJudicialPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentJudicialPaymentVerifyBinding) bindings[3]
            , (HeaderToolbarBinding) bindings[2]
            );
        // Each included binding that is present records this binding as its container.
        if (this.contentJudicialPaymentVerify != null) {
            this.contentJudicialPaymentVerify.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The header is linked after the layout tags are cleared, and setRootTag then marks the
        // root.
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock first, then the header, then the content.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (contentJudicialPaymentVerify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is nonzero, so hasPendingBindings reports true until executeBindings resets it.
            mDirtyFlags = 4;
        }
        headerToolbar.invalidateAll();
        contentJudicialPaymentVerify.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children refresh, so an invalidateAll arriving
            // meanwhile stays recorded.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(contentJudicialPaymentVerify);
    }
}
