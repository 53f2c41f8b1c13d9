/*
 * Gives the authentication-methods fragment typed references to its views and passes all binding
 * work on to the included header toolbar. The two static tables give every bound view a slot
 * index. The constructor hands the indexed views to the superclass and then looks up six more by
 * id. The dirty-flag methods decide when a rebind is pending. This class stores no variable and
 * tracks no observable field, so the header's work is the only binding that runs.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentAuthenticationMethodsBindingImpl extends FragmentAuthenticationMethodsBinding {

    /**
     * Slot 0 is the root, and the header_toolbar include sits at slot 1 inside it. The size is 9
     * because those two slots plus the seven id entries below, at slots 2 to 8, fill slots 0
     * through 8.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means this binding has a rebind pending. The value is read and written only
     * under this object's lock. invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linearLayout9, 2);
        sViewsWithIds.put(bcr.movil.R.id.scrollView_configuration, 3);
        sViewsWithIds.put(bcr.movil.R.id.linear_bnt_authentication_methods, 4);
        sViewsWithIds.put(bcr.movil.R.id.btn_cancel, 5);
        sViewsWithIds.put(bcr.movil.R.id.btn_confirm, 6);
        sViewsWithIds.put(bcr.movil.R.id.linear_bnt_autn_meth_one, 7);
        sViewsWithIds.put(bcr.movil.R.id.btn_force, 8);
    }

    public FragmentAuthenticationMethodsBindingImpl(Object bindingComponent, View root, Button btnCancel,
            Button btnConfirm, Button btnForce, LinearLayout linearBntAuthenticationMethods,
            LinearLayout linearBntAutnMethOne, LinearLayout linearLayout9,
            ConstraintLayout constraintLayout, ScrollView scrollViewConfiguration,
            HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, btnCancel, btnConfirm, btnForce, linearBntAuthenticationMethods,
                linearBntAutnMethOne, linearLayout9, constraintLayout, scrollViewConfiguration,
                headerToolbar);
        // findViewById searches the whole inflated tree, so each of these six fields is null when
        // the layout has no view with that id. A cast throws ClassCastException if the id belongs
        // to a view of a different type.
        this.keyInput = (android.widget.EditText) root.findViewById(bcr.movil.R.id.keyInput);
        this.virtualKeyContainer = (android.widget.LinearLayout) root.findViewById(bcr.movil.R.id.virtualKeyContainer);
        this.contentLayout = (android.widget.LinearLayout) root.findViewById(bcr.movil.R.id.contentLayout);
        this.verifyButton = (android.widget.Button) root.findViewById(bcr.movil.R.id.verifyButton);
        this.continueButton = (android.widget.Button) root.findViewById(bcr.movil.R.id.continueButton);
        this.authenticationContent = (android.widget.LinearLayout) root.findViewById(bcr.movil.R.id.authenticationContent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, so a caller is told that every
        // variable was accepted even though none reaches a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the header runs. An invalidateAll that
        // arrives during the header's work therefore sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final void invalidateAll() {
        // This binding is marked dirty before the header is invalidated and before the rebind is
        // requested, so hasPendingBindings already reports true when the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The header is asked only when this binding's own flags are zero. Right after
            // invalidateAll this returns true without consulting the header, and after
            // executeBindings the answer depends on the header alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
