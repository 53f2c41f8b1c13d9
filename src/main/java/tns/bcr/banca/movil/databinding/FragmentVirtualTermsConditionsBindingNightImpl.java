/*
 * Has the same behavior as FragmentVirtualTermsConditionsBindingImpl: the layout's own views get
 * no bound values, and only the included toolbar binding is executed on each pass. Setting
 * all-dirty writes 0x2, and the pending check looks at this binding's bits before the toolbar's.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentVirtualTermsConditionsBindingNightImpl extends FragmentVirtualTermsConditionsBinding  {

    /**
     * Seven slots, 0 to 6: header_toolbar occupies slot 1 under the root, then webView, llBottom,
     * ButtonValidateFlexbox and the two button ids fill 2 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.ButtonValidateFlexbox, 4);
        sViewsWithIds.put(R.id.btnCancelTerms, 5);
        sViewsWithIds.put(R.id.btnConfirmTerms, 6);
    }

    public FragmentVirtualTermsConditionsBindingNightImpl(Object bindingComponent, View root, Button btnCancelTerms,
            Button btnConfirmTerms, HeaderToolbarBinding headerToolbar, WebView webView) {
        super(bindingComponent, root, btnCancelTerms, btnConfirmTerms, headerToolbar, webView);
    }

    @Override
    public final void executeBindings() {
        // The bits are zeroed unread, then the toolbar binding runs its own pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's flags are zero; a true from the toolbar makes the whole
        // check true.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header gets invalidateAll() before this binding calls requestRebind().
        headerToolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
