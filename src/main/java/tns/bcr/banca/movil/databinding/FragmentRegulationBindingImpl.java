/*
 * Binding for the regulation layout: a header toolbar include, a WebView, and accept and cancel
 * buttons. mapBindings fills a 7-slot array from the root view. The private constructor casts the
 * slots into the base class fields, copies the buttons into acceptButton and cancelButton, and
 * links the toolbar back to this binding. mDirtyFlags starts at all ones, becomes 0x2 in
 * invalidateAll(), which also invalidates the toolbar, and drops to 0 in executeBindings(), which
 * then runs the toolbar's bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.Button;

@SuppressWarnings("unchecked")
public class FragmentRegulationBindingImpl extends FragmentRegulationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the array length passed to mapBindings, and header_toolbar takes slot 1
        // under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView goes to slot 2, cancel to slot 3 and accept to slot 4.
        sViewsWithIds.put(bcr.movil.R.id.webView, 2);
        sViewsWithIds.put(bcr.movil.R.id.btn_cancel, 3);
        sViewsWithIds.put(bcr.movil.R.id.btn_accept, 4);
    }

    public FragmentRegulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings create the toolbar's own binding object in slot 1,
        // which is why slot 1 is cast to HeaderToolbarBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The accept button in slot 4 comes before cancel in slot 3, because the casts follow the
        // base constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // These fields receive the same button objects that were passed to super.
        this.acceptButton = (Button) bindings[4];
        this.cancelButton = (Button) bindings[3];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Linking the include sends the toolbar's rebind requests up through this binding.
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        // Tags the root with this binding before invalidateAll() schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value and stays non-zero until
                // executeBindings().
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both the toolbar and this binding are refreshed on
        // the next pass.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is consulted only after this binding's flag is found to be 0.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings as part of this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
