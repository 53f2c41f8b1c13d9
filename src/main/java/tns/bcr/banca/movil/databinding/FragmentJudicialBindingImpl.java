/*
 * Builds the view binding for the judicial deposit search screen: a header toolbar include and a
 * search content include, each placed inside a linear layout. The constructor maps the four-slot
 * view tree, passes both included bindings to the superclass, and links each one back to this
 * binding as its container. There are no variables of its own, so the dirty flags only mark a
 * pending full refresh. invalidateAll and executeBindings pass that refresh on to the header and
 * then the content.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentJudicialBindingImpl extends FragmentJudicialBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the root linear layout, an inner linear layout, and the header and content
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header include under the root is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        // The content include under the inner layout in slot 1 is stored in slot 3.
        sIncludes.setIncludes(1, new String[]{"content_search_judicial_deposit"}, new int[]{3}, new int[]{R.layout.content_search_judicial_deposit});
    }
    /**
     * Starts fully set, and is overwritten to 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentJudicialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null because no views are looked up by id; only the tagged layouts and includes are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private FragmentJudicialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentSearchJudicialDepositBinding) bindings[3]
            , (HeaderToolbarBinding) bindings[2]
            );
        // Slot 3 is also kept in the content field, in addition to being passed to the superclass.
        this.content = (ContentSearchJudicialDepositBinding) bindings[3];
        // Each included binding that is present records this binding as its container.
        if (this.contentSearchJudicialDeposit != null) {
            this.contentSearchJudicialDeposit.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (contentSearchJudicialDeposit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 4;
        }
        headerToolbar.invalidateAll();
        contentSearchJudicialDeposit.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock before the included bindings refresh, so a
            // concurrent invalidateAll is not wiped out.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(contentSearchJudicialDeposit);
    }
}
