/*
 * Concrete binding that wraps one included expiration-password binding and has no expressions of
 * its own. Executing, checking and invalidating each act on mDirtyFlags first and then pass
 * through to fragmentExpirationPassword, so the child is always handled together with this
 * binding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class DynamicKeyPasswordBindingImpl extends DynamicKeyPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots; setIncludes records that the view in slot 1 contains
        // fragment_expiration_password, and that the binding for that include is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"fragment_expiration_password"}, new int[]{2}, new int[]{R.layout.fragment_expiration_password});
    }

    public long mDirtyFlags;

    public DynamicKeyPasswordBindingImpl(Object s, View v, FragmentExpirationPasswordBinding fragmentExpirationPassword, LinearLayout t) {
        super(s, v, fragmentExpirationPassword, t);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared under the lock before the nested binding runs, so an invalidateAll
        // that arrives during execution still leaves its bit set.
        fragmentExpirationPassword.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the included layout alone is enough to make
        // this binding report true.
        if (fragmentExpirationPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        fragmentExpirationPassword.invalidateAll();
        // The child is invalidated before the rebind is scheduled, so both are dirty when it runs.
        requestRebind();
    }
}
