/*
 * Maps a layout with a header_toolbar include and seven id-tagged views into a nine-slot array. It
 * hands the cancel and confirm buttons, the header and the WebView to the superclass, and sets
 * acceptButton and root itself. Dirty tracking mirrors the other bindings: invalidateAll() sets 2
 * and invalidates the header, executeBindings() zeroes the flag and runs the header, and
 * hasPendingBindings() checks both.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentBiometryTermsBindingImpl extends FragmentBiometryTermsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // nine slots, 0 to 8; the count must equal the 9 passed to mapBindings() below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0's view contains the header_toolbar include, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});

        sViewsWithIds = new SparseIntArray();
        FragmentBiometryTermsBindingImpl.sViewsWithIds.put(R.id.termsSubtitle, 2);
        FragmentBiometryTermsBindingImpl.sViewsWithIds.put(R.id.webView, 3);
        FragmentBiometryTermsBindingImpl.sViewsWithIds.put(R.id.llBottom, 4);
        FragmentBiometryTermsBindingImpl.sViewsWithIds.put(R.id.ButtonValidateFlexbox, 5);
        FragmentBiometryTermsBindingImpl.sViewsWithIds.put(R.id.btnCancelTerms, 6);
        FragmentBiometryTermsBindingImpl.sViewsWithIds.put(R.id.btnConfirmTerms, 7);
        // Slot 8 is read only by the acceptButton assignment in the constructor.
        FragmentBiometryTermsBindingImpl.sViewsWithIds.put(R.id.acceptButton, 8);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public FragmentBiometryTermsBindingImpl(DataBindingComponent field, View root) {
        this(field, root, ViewDataBinding.mapBindings(field, root, 9, FragmentBiometryTermsBindingImpl.sIncludes, FragmentBiometryTermsBindingImpl.sViewsWithIds));
    }

    // the views are mapped once and handed to the superclass
    private FragmentBiometryTermsBindingImpl(DataBindingComponent field, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6
        // (R.id.btnCancelTerms) becomes cancelButton and slot 7 (R.id.btnConfirmTerms) becomes
        // confirmButton.
        super(  field, root, (Button) bindings[6]
                , (Button) bindings[7]
                , (HeaderToolbarBinding) bindings[1]
                , (WebView) bindings[3]);
        // getRoot() returns the root View given to ViewDataBinding, the same object as the
        // parameter root, which shadows the field here.
        this.root = getRoot();
        this.acceptButton = (android.widget.Button) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);

        if(this.headerToolbar != null){
            this.headerToolbar.mContainingBinding = this;
        }

        setRootTag(root);
        // invalidateAll() comes last because it calls headerToolbar.invalidateAll(), which super() has already assigned.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }
    /**
     * Right after construction the flag is 2, so this returns true without consulting the header.
     */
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2 ;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }


}
