/*
 * Builds the view binding for the Google Pay invitation screen. It walks the inflated view tree
 * once into a nine-slot array and hands the buttons, the root container and two included layout
 * bindings to the superclass. The screen binds no variables of its own, so its dirty flags only
 * record that a full refresh is pending. invalidateAll sets the flags and asks for a rebind, and
 * executeBindings clears them and refreshes the header and then the content binding.
 * hasPendingBindings reports true while this binding or either included one still has work.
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

public class FragmentInvitationGooglePayBindingImpl extends FragmentInvitationGooglePayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the scroll view, 2 and 3 the included header and content
        // bindings, and 4 to 8 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 holds the header include, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"header_toolbar_pay"}, new int[] {2}, new int[] {R.layout.header_toolbar_pay});
        // The view in slot 1 holds the content include, whose binding is stored in slot 3.
        sIncludes.setIncludes(1, new String[] {"content_invitation_google"}, new int[] {3}, new int[] {R.layout.content_invitation_google});
        // Maps each view id to the slot its view is written into, so the casts below can read them
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMenu, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnActive, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public FragmentInvitationGooglePayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationGooglePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth argument is the root container, kept as the root layout field.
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
        // Each included binding that is present records this binding as its container.
        if (this.contentBinding != null) {
            this.contentBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        if (this.headerToolbarPay != null) {
            this.headerToolbarPay.mContainingBinding = this;
        }
        // Tags the root so this binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // with; the included bindings are then checked outside that lock.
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
        synchronized(this) {
            mDirtyFlags = 4;
        }
        headerToolbarPay.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so an invalidateAll that arrives
            // during the refresh sets them again instead of being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbarPay);
        executeBindingsOn(contentBinding);
    }
}
