/*
 * Binds a change-password layout made of views found by ID plus one included expiration-password
 * layout. The constructor maps the tree into 22 slots, casts twelve of them into the parent
 * constructor, fills descriptionTxt and descriptionBinding itself, links the include to this
 * binding and then invalidates everything. invalidateAll sets bit 0x2, marks the include and
 * schedules a rebind; hasPendingBindings checks this binding's flags and then the include;
 * executeBindings clears the flags and runs the include.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.google.android.material.textfield.TextInputEditText;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {
    /**
     * Read by mapBindings to bind the include into its slot while walking the tree.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Size 22 covers slots 0 to 21 and must match the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // The include inside slot 0, the root, gets its binding in slot 1, which is the slot cast
        // to FragmentExpirationPasswordBinding below.
        includedLayouts.setIncludes(0, new String[]{"fragment_expiration_password"}, new int[]{1}, new int[]{R.layout.fragment_expiration_password});
        viewsWithIds = new SparseIntArray();
        // Views found by ID take slots 2 to 21; slots 0 and 1 are not listed here.
        viewsWithIds.put(R.id.txt_expiration_password, 2);
        viewsWithIds.put(R.id.llCurrentPassword, 3);
        viewsWithIds.put(R.id.tvCurrentPasswordTitle, 4);
        viewsWithIds.put(R.id.etActualPassword, 5);
        viewsWithIds.put(R.id.edittext_actual_password, 6);
        viewsWithIds.put(R.id.linear2, 7);
        viewsWithIds.put(R.id.newPasswordTitle, 8);
        viewsWithIds.put(R.id.etNewPassword, 9);
        viewsWithIds.put(R.id.edittext_new_password, 10);
        viewsWithIds.put(R.id.linear3, 11);
        viewsWithIds.put(R.id.confirmTitle, 12);
        viewsWithIds.put(R.id.etConfirmPassword, 13);
        viewsWithIds.put(R.id.edittext_confirm_password, 14);
        viewsWithIds.put(R.id.error_layout, 15);
        viewsWithIds.put(R.id.tlSearchType, 16);
        viewsWithIds.put(R.id.tvSearchType, 17);
        viewsWithIds.put(R.id.layoutSearchType, 18);
        viewsWithIds.put(R.id.tvSearchTypeValue, 19);
        viewsWithIds.put(R.id.textView6, 20);
        viewsWithIds.put(R.id.descriptionTxt, 21);
    }

    /**
     * Bit mask of pending work, changed only under synchronized(this); nonzero means a rebind is
     * pending.
     */
    public long mDirtyFlags;

    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns a 22-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: slot 12 (confirmTitle) comes first and
        // slot 2 (txt_expiration_password) last. A slot of the wrong type throws
        // ClassCastException, while a wrong slot of the right type silently binds the wrong view.
        super(bindingComponent, root
                , (TextView) bindings[12]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[10]
                , (LinearLayout) bindings[15]
                , (FragmentExpirationPasswordBinding) bindings[1]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
        );
        // The include is stored under a second name; both fields point to one object.
        this.descriptionBinding = this.expirationPasswordBinding;
        // Slot 21 holds the descriptionTxt view; it is cast here because the parent constructor
        // has no parameter for it.
        this.descriptionTxt = (android.widget.TextView) bindings[21];
        // All bits are set here until invalidateAll() at the end overwrites them with 0x2.
        this.mDirtyFlags = -1;
        // The included binding reports to this binding as its container.
        if (this.expirationPasswordBinding != null) {
            this.expirationPasswordBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root after the root's own tag has been cleared on the line above.
        setRootTag(root);
        // Runs last, so the include is already linked when it is invalidated and the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so an invalidation during the pass leaves the flags
            // set again.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.expirationPasswordBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the include is then asked outside
        // the lock.
        if (expirationPasswordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so the pass that requestRebind schedules refreshes it as
        // well.
        expirationPasswordBinding.invalidateAll();
        requestRebind();
    }

}
