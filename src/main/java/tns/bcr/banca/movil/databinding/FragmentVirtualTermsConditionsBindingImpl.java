/*
 * Keeps rebind state for a layout whose only bound part is the included toolbar. invalidateAll()
 * stores 0x2 and invalidates the toolbar before scheduling a rebind; executeBindings() zeroes the
 * flags and runs the toolbar's pass; hasPendingBindings() is true if either this binding or the
 * toolbar has work.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentVirtualTermsConditionsBindingImpl extends FragmentVirtualTermsConditionsBinding  {

    /**
     * Seven slots: view 0 includes header_toolbar at slot 1, and the five listed ids take slots 2
     * to 6.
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

    /**
     * Passes the four references unchanged to the base, which fixes the counted fields at 1.
     */
    public FragmentVirtualTermsConditionsBindingImpl(Object bindingComponent, View root, Button btnCancelTerms,
            Button btnConfirmTerms, HeaderToolbarBinding headerToolbar, WebView webView) {
        super(bindingComponent, root, btnCancelTerms, btnConfirmTerms, headerToolbar, webView);
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared unread; the header's executeBindingsOn() is still called on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits come first under the lock; only when they are zero is the toolbar asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed, so 0x2 replaces any bits already pending.
            mDirtyFlags = 0x2L;
        }
        // The header's invalidateAll() runs before requestRebind().
        headerToolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
