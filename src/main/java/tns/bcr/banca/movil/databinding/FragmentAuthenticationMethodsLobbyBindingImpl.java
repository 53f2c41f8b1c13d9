/*
 * Gives the lobby variant of the authentication-methods fragment typed references to its views,
 * with a header_toolbar_lobby_screens include in place of the plain header. The constructor only
 * forwards its views to the superclass. executeBindings, invalidateAll and hasPendingBindings keep
 * this binding's dirty flag in step with the included header. This class stores no variable and
 * tracks no field, so running bindings means running the header's.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentAuthenticationMethodsLobbyBindingImpl extends FragmentAuthenticationMethodsLobbyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is set to 0x2 by invalidateAll and reset to zero by
     * executeBindings, always under this object's lock.
     */
    public long mDirtyFlags;
    static {
        // Slot 0 is the root and slot 1 is the lobby header include. The five id entries take
        // slots 2 to 6, which is why the size is 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_lobby_screens"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar_lobby_screens});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linearLayout9, 2);
        sViewsWithIds.put(bcr.movil.R.id.scrollView_configuration, 3);
        sViewsWithIds.put(bcr.movil.R.id.linear_bnt_authentication_methods, 4);
        sViewsWithIds.put(bcr.movil.R.id.btn_cancel, 5);
        sViewsWithIds.put(bcr.movil.R.id.btn_confirm, 6);
    }

    public FragmentAuthenticationMethodsLobbyBindingImpl(Object bindingComponent, View root, Button btnCancel,
            Button btnConfirm, LinearLayout linearBntAuthenticationMethods, LinearLayout linearLayout9,
            ConstraintLayout constraintLayout, ScrollView scrollViewConfiguration,
            HeaderToolbarLobbyScreensBinding headerToolbarLobbyScreens) {
        super(bindingComponent, root, btnCancel, btnConfirm, linearBntAuthenticationMethods, linearLayout9,
                constraintLayout, scrollViewConfiguration, headerToolbarLobbyScreens);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The own flags are already cleared, so the pending work that remains is the lobby
        // header's.
        executeBindingsOn(headerToolbarLobbyScreens);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before the header is invalidated and before the rebind is
                // requested, so a pending check made in between still sees true.
                mDirtyFlags = 0x2L;
        }
        headerToolbarLobbyScreens.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags win first; the header's state counts only when they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbarLobbyScreens.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a caller learns that no variable is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change can dirty this binding.
        return false;
    }

}
