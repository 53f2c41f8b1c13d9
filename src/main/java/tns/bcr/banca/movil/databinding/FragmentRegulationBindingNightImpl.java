/*
 * Night-variant binding for the regulation layout, with a header toolbar include, a WebView, and
 * accept and cancel buttons. The public constructor has mapBindings fill 7 slots from the root.
 * The private one casts them into the base class fields, copies both buttons into acceptButton and
 * cancelButton, clears the root tag, and links the toolbar as a child binding. invalidateAll(),
 * hasPendingBindings() and executeBindings() each act on this binding's flag first and then on the
 * toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.Button;

@SuppressWarnings("unchecked")
public class FragmentRegulationBindingNightImpl extends FragmentRegulationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include occupies slot 1 of the 7 slots, and the root is in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 receive the WebView, the cancel button and the accept button, in that
        // order.
        sViewsWithIds.put(bcr.movil.R.id.webView, 2);
        sViewsWithIds.put(bcr.movil.R.id.btn_cancel, 3);
        sViewsWithIds.put(bcr.movil.R.id.btn_accept, 4);
    }

    public FragmentRegulationBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 7 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegulationBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from the cast throws ClassCastException, and a slot left
        // empty is passed as null.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // These fields hold the same buttons that were passed to super as btnAccept and btnCancel.
        this.acceptButton = (Button) bindings[4];
        this.cancelButton = (Button) bindings[3];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Setting the containing binding lets a rebind requested by the toolbar go through this
        // binding.
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        // Stores this binding on the root view so the binding can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 0x2, dropping any other bits, including the all-ones
                // initial value.
                mDirtyFlags = 0x2L;
        }
        // Marks the included toolbar dirty as well, so the next pass rebinds it.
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
        // A pending toolbar makes the binding pending even when this binding's own flag is 0.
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
        // Runs the toolbar's bindings once this binding's flag has been cleared.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
