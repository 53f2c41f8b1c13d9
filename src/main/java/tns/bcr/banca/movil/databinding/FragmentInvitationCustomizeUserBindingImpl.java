/*
 * Binds a layout with a header_toolbar_pay include in the root and a
 * content_invitation_customize_user include inside a NestedScrollView, plus three buttons and two
 * linear layouts. mapBindings fills nine slots, and the constructor hands the views and both
 * include bindings to the superclass with rootLayout set to null. It links both includes back to
 * this binding, tags the root and calls invalidateAll(). executeBindings(), hasPendingBindings()
 * and invalidateAll() then combine the local flags with the two includes, always header first.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentInvitationCustomizeUserBindingImpl extends FragmentInvitationCustomizeUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots cover indexes 0 to 8. Parent 0, the root ConstraintLayout, holds the header
        // inflated into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_pay"},
            new int[] {2},
            new int[] {R.layout.header_toolbar_pay});
        // Parent 1, the NestedScrollView, holds the content include, whose binding lands in slot
        // 3.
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

    public  FragmentInvitationCustomizeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes makes mapBindings put binding objects, not views, at indexes 2 and 3, which
        // the constructor casts to the include types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private  FragmentInvitationCustomizeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout gets null even though bindings[0] is a ConstraintLayout. The root view is
        // only used below to clear its tag.
        super(bindingComponent, root
            , (tns.bcr.banca.movil.databinding.ContentInvitationCustomizeUserBinding) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (tns.bcr.banca.movil.databinding.HeaderToolbarPayBinding) bindings[2]
            );
        // resolved but not bound
        android.widget.LinearLayout linearLayoutMenu = (android.widget.LinearLayout) bindings[4];
        android.widget.LinearLayout llBottom = (android.widget.LinearLayout) bindings[5];
        // link the included bindings back to this one
        if (this.contentBinding != null) {
            // With mContainingBinding set, a rebind requested by the content include is passed up
            // to this binding.
            this.contentBinding.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[1]).setTag(null);
        if (this.headerToolbarPay != null) {
            this.headerToolbarPay.mContainingBinding = this;
        }
        setRootTag(root);
        // The links above are set before this call, so the includes' own invalidateAll() calls
        // inside it already point at this binding.
        invalidateAll();
    }

    /**
     * Clears the local flags, then calls executeBindingsOn() on the header before the content. Both includes must
     * be non-null.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbarPay);
        // Content runs after the header because of this call order. Both calls happen outside the
        // lock, after the local flags are zeroed.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbarPay.hasPendingBindings()) {
            return true;
        }
        // Reached only when the local flags and the header are both clean. Any one of the three
        // sources makes the result true.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only 0x4, then calls invalidateAll() on the header and the content before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerToolbarPay.invalidateAll();
        contentBinding.invalidateAll();
        // By this point both includes have also been marked dirty, so the one scheduled rebind
        // covers all three bindings.
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
