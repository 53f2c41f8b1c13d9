/*
 * Binds the cotizadores layout: a FrameLayout root holding three WebViews, with no includes and no
 * expressions. mapBindings fills four slots from the root. The three WebViews at slots 1 to 3 go
 * to the superclass in that order. After construction the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCotizadoresBindingImpl extends FragmentCotizadoresBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView1, 1);
        sViewsWithIds.put(R.id.webView2, 2);
        sViewsWithIds.put(R.id.webView3, 3);
    }

    public FragmentCotizadoresBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots cover the root at 0 and webView1, webView2 and webView3 at 1, 2 and 3; null
        // means there are no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCotizadoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WebView) bindings[1]
            , (WebView) bindings[2]
            , (WebView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaching the binding to root and then invalidating makes the first scheduled pass run
        // even though it only clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero for hasPendingBindings to report work until
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Set to all ones before the constructor body runs; the constructor's invalidateAll then
     * replaces it with 0x1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
