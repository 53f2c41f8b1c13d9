/*
 * Builds the informative-screen binding. mapBindings walks the inflated root and collects views
 * into an array, using sViewsWithIds to map layout ids to slots. The constructor casts those slots
 * into the base fields, tags the root and marks the binding dirty so a rebind is scheduled. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import bcr.movil.R;
import android.widget.TextView;
import android.webkit.WebView;

public class FragmentWalletInformativeBindingImpl extends FragmentWalletInformativeBinding  {

    /**
     * Maps a layout view id to its slot in the bindings array; slot 0 holds the root, so the ids
     * start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.informativeText, 3);
    }

    public FragmentWalletInformativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 5-slot array; a listed id that is not found in the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentWalletInformativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.informativeText = (TextView) bindings[3];
        // Reads slot 2, the same view given to the base constructor as webView, so pdfView and
        // webView refer to one object.
        this.pdfView = (WebView) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings stays true
        // until then.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
