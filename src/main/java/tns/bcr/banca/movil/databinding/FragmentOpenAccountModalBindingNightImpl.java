/*
 * Gives FragmentOpenAccountModalBinding a second subclass with the same 7-slot layout map as its
 * sibling. mapBindings finds the root ConstraintLayout, the NestedScrollView, two include bindings
 * and three id-tagged views, and the constructor forwards the content binding, the open-account
 * TextView and the header binding to super(). After linking both includes to this binding, the
 * constructor calls invalidateAll(), so a fresh instance reports pending bindings until
 * executeBindings() clears the flags and executes the header, then the content.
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

public class FragmentOpenAccountModalBindingNightImpl extends FragmentOpenAccountModalBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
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
        // R.id.linearLayoutMenu and R.id.linear_button_request go to slots 4 and 5, which the
        // constructor casts to LinearLayout into locals; textview_button_open_account in slot 6 is
        // the one kept, as the base class's TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMenu, 4);
        sViewsWithIds.put(R.id.linear_button_request, 5);
        sViewsWithIds.put(R.id.textview_button_open_account, 6);
    }

    public FragmentOpenAccountModalBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOpenAccountModalBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentOpenAccountModalBinding) bindings[3]
            , (TextView) bindings[6]
            , (HeaderToolbarBinding) bindings[2]
            );
        LinearLayout linearButtonRequest = (LinearLayout) bindings[5];
        LinearLayout linearLayoutMenu = (LinearLayout) bindings[4];
        // Links the content include to this binding so that its own requestRebind() calls are
        // routed here.
        if (this.content != null) {
            this.content.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock, then each include gets executeBindingsOn() outside it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks own flags first, then the header, then the content, returning at the first one
        // with work pending.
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
            // 0x4 = 1 << 2, set before the includes are reset and requestRebind() runs.
            mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
