/*
 * Builds a binding whose root holds one included toolbar and three views found by id. The
 * constructor casts the five slots from mapBindings(), with slot 1 holding the toolbar's binding,
 * and links the toolbar back to this binding before invalidateAll() marks both as pending. After
 * that, executeBindings(), hasPendingBindings() and invalidateAll() each handle this binding's
 * dirtyFlags first and then pass on to the toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Sized 5, the same length passed to mapBindings() below: root at 0, toolbar at 1, ids at 2 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The view in slot 0 includes content_toolbar, and that layout's binding object takes slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"content_toolbar"}, new int[]{1}, new int[]{R.layout.content_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainFragment, 2);
        sViewsWithIds.put(R.id.fragment_shortcuts_container, 3);
        sViewsWithIds.put(R.id.background_alert, 4);
    }

    public long dirtyFlags = -1;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 3, fragment_shortcuts_container, is the FrameLayout handed to the superclass; the
        // FrameLayout in slot 2 is only cast below.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[3],
                (ContentToolbarBinding) bindings[1]);
        // Views without a field are only type-checked.
        LinearLayout backgroundAlert = (LinearLayout) bindings[4];
        FrameLayout mainFragment = (FrameLayout) bindings[2];
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.contentToolbar;
        if (toolbarBinding != null) {
            // Sends the toolbar's rebind requests through this binding, so they lead to a pass
            // that runs executeBindingsOn(contentToolbar).
            toolbarBinding.mContainingBinding = this;
        }
        setRootTag(root);
        // invalidateAll() comes last because it reaches contentToolbar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flag is cleared, outside the
        // lock.
        executeBindingsOn(this.contentToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because hasPendingBindings() only compares the flag
            // against 0.
            dirtyFlags = 2;
        }
        this.contentToolbar.invalidateAll();
        requestRebind();
    }

}
