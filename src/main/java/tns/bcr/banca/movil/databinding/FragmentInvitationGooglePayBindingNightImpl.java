/*
 * Builds the night-theme view binding for the Google Pay invitation screen, with the same nine
 * slots and includes as the day binding. The constructor maps the view tree once, passes the found
 * buttons, root and included bindings to the superclass, and links each included binding back to
 * this one. The screen has no variables, so the dirty flags only mark that a full refresh is
 * pending. invalidateAll sets the flags and requests a rebind, and executeBindings clears them and
 * refreshes the header before the content. hasPendingBindings checks this binding first, then the
 * header, then the content.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentInvitationGooglePayBindingNightImpl extends FragmentInvitationGooglePayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the scroll view, 2 and 3 the included bindings, and 4 to 8 the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header include sits under the root view in slot 0, and its binding lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"header_toolbar_pay"}, new int[]{2}, new int[]{R.layout.header_toolbar_pay});
        // The content include sits under the view in slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"content_invitation_google"}, new int[]{3}, new int[]{R.layout.content_invitation_google});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMenu, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnActive, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }
    /**
     * All bits start set so the binding reads as pending until the constructor's invalidateAll
     * sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public FragmentInvitationGooglePayBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationGooglePayBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 8, 6 and 7, in that order, to match the superclass parameter
        // order rather than the slot order.
        super(bindingComponent, root
            , (ContentInvitationGoogleBinding) bindings[3]
            , (Button) bindings[8]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (HeaderToolbarPayBinding) bindings[2]
        );
        // The mapped layouts are type-checked even though they are not kept
        LinearLayout linearLayoutMenu = (LinearLayout) bindings[4];
        LinearLayout llBottom = (LinearLayout) bindings[5];
        if (this.contentBinding != null) {
            this.contentBinding.mContainingBinding = this;
        }
        ((NestedScrollView) bindings[1]).setTag(null);
        // This clears the tag through the superclass field instead of the raw slot 0 view.
        this.rootLayout.setTag(null);
        if (this.headerToolbarPay != null) {
            this.headerToolbarPay.mContainingBinding = this;
        }
        // Marks the root so the binding can be recovered from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbarPay.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is a single bit; any nonzero value makes hasPendingBindings return true until
            // executeBindings clears it.
            mDirtyFlags = 4;
        }
        headerToolbarPay.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing first means an invalidation that comes in while the children refresh leaves
            // the flag set for the next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbarPay);
        executeBindingsOn(contentBinding);
    }
}
