/*
 * Binds the open-account modal layout, which has no variables, so its work is bookkeeping. The
 * static tables tell mapBindings where each view and included layout lands in a 7-slot array, and
 * the constructor passes slots 3, 6 and 2 to the base class. Both include bindings are pointed
 * back at this one, so rebinds they request run through it. invalidateAll(), hasPendingBindings()
 * and executeBindings() each handle this object's dirty flags under its lock first, then move on
 * to the header and content includes, in that order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentOpenAccountModalBindingImpl extends FragmentOpenAccountModalBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // By setIncludes(index, ...), the view in slot 0 holds the header_toolbar include, whose
        // binding lands in slot 2; the next call puts the content include under slot 1 and its
        // binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0,
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        sIncludes.setIncludes(
            1,
            new String[] {"content_open_account_modal"},
            new int[] {3},
            new int[] {R.layout.content_open_account_modal});
        // Ids for views with no binding expression; mapBindings stores each at its slot, so the
        // TextView for textview_button_open_account ends up in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMenu, 4);
        sViewsWithIds.put(R.id.linear_button_request, 5);
        sViewsWithIds.put(R.id.textview_button_open_account, 6);
    }

    public FragmentOpenAccountModalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOpenAccountModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentOpenAccountModalBinding) bindings[3]
            , (TextView) bindings[6]
            , (HeaderToolbarBinding) bindings[2]
            );
        LinearLayout linearButtonRequest = (LinearLayout) bindings[5];
        LinearLayout linearLayoutMenu = (LinearLayout) bindings[4];
        // With mContainingBinding set, a requestRebind() on the include is passed up to this
        // binding rather than scheduled on its own.
        if (this.content != null) {
            this.content.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x4 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock; executeBindingsOn() on each include runs outside it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
