/*
 * Binds the same view tree as FragmentInvitationCustomizeUserBindingImpl: a header_toolbar_pay
 * include under the root, a content include inside a NestedScrollView, three buttons and two
 * linear layouts across nine slots. Here the root ConstraintLayout is passed as rootLayout and its
 * tag is cleared through that field. Construction links both includes back to this binding and
 * then calls invalidateAll(). The three binding methods keep the header-then-content order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentInvitationCustomizeUserBindingNightImpl extends FragmentInvitationCustomizeUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, is the parent of the header include inflated into slot 2, and the
        // array holds 9 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_pay"},
            new int[] {2},
            new int[] {R.layout.header_toolbar_pay});
        // The content include sits inside view 1, the NestedScrollView, and its binding is stored
        // at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"content_invitation_customize_user"},
            new int[] {3},
            new int[] {R.layout.content_invitation_customize_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMenu, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnForce, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }

    public  FragmentInvitationCustomizeUserBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private  FragmentInvitationCustomizeUserBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives bindings[0], the root view, so it is non-null here and the setTag
        // call on it below works.
        super(bindingComponent, root
            , (tns.bcr.banca.movil.databinding.ContentInvitationCustomizeUserBinding) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarPayBinding) bindings[2]
            );
        // resolved but not bound
        android.widget.LinearLayout linearLayoutMenu = (android.widget.LinearLayout) bindings[4];
        android.widget.LinearLayout llBottom = (android.widget.LinearLayout) bindings[5];
        // link the included bindings back to this one
        if (this.contentBinding != null) {
            this.contentBinding.mContainingBinding = this;
        }
        ((androidx.core.widget.NestedScrollView) bindings[1]).setTag(null);
        // This clears the root's tag through the field just assigned from bindings[0], so the root
        // is tagged again by setRootTag() below.
        this.rootLayout.setTag(null);
        if (this.headerToolbarPay != null) {
            this.headerToolbarPay.mContainingBinding = this;
        }
        setRootTag(root);
        // The containing-binding links are already in place, so the include invalidations inside
        // this call refer back to this binding.
        invalidateAll();
    }

    /**
     * Local flags first, under the lock, then executeBindingsOn() on each include outside it. Needs both includes
     * present.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbarPay);
        // The content binding executes second, after the header, and both calls run with the lock
        // already released.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include checks run without this binding's lock, after the local flags were found to
        // be 0.
        if (headerToolbarPay.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x4 = 1 << 2 for two local fields. Both includes get invalidateAll() before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerToolbarPay.invalidateAll();
        contentBinding.invalidateAll();
        // One requestRebind() follows the flags being set to 0x4 and both includes being
        // invalidated.
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
