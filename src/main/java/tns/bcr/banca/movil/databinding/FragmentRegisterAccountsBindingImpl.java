/*
 * Binding for the register-accounts layout that takes its views from constructor arguments instead
 * of walking a view tree. Its only tracked include is headerToolbarConfirm. invalidateAll() marks
 * this binding with 0x2 and invalidates the toolbar. hasPendingBindings() reports true if either
 * the binding or the toolbar is dirty. executeBindings() clears the flag and runs the toolbar's
 * bindings. The static tables describe a 24-slot layout with the toolbar include in slot 1 and
 * fifteen ids in slots 2 to 20.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentRegisterAccountsBindingImpl extends FragmentRegisterAccountsBinding  {

    /**
     * Declares the header_toolbar include for slot 1 under root slot 0, in a table sized for 24
     * slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{bcr.movil.R.layout.header_toolbar});
        // The slots are not contiguous: after btnConfirm in slot 14, the table jumps to ibanClear
        // in slot 16 and shortNameClear in slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.lt_cards_options_custom, 2);
        sViewsWithIds.put(bcr.movil.R.id.flexbox_container, 3);
        sViewsWithIds.put(bcr.movil.R.id.tlSearchType, 4);
        sViewsWithIds.put(bcr.movil.R.id.tvSearchType, 5);
        sViewsWithIds.put(bcr.movil.R.id.layoutSearchType, 6);
        sViewsWithIds.put(bcr.movil.R.id.tvSearchTypeValue, 7);
        sViewsWithIds.put(bcr.movil.R.id.linear_service_number, 8);
        sViewsWithIds.put(bcr.movil.R.id.tvIBANNumber, 9);
        sViewsWithIds.put(bcr.movil.R.id.etIBANNumber, 10);
        sViewsWithIds.put(bcr.movil.R.id.tvShortName, 11);
        sViewsWithIds.put(bcr.movil.R.id.etShortName, 12);
        sViewsWithIds.put(bcr.movil.R.id.layoutButtons, 13);
        sViewsWithIds.put(bcr.movil.R.id.btnConfirm, 14);
        sViewsWithIds.put(bcr.movil.R.id.ibanClear, 16);
        sViewsWithIds.put(bcr.movil.R.id.shortNameClear, 20);
    }

    /**
     * Views are passed in directly, not looked up, and invalidateAll() is not called here. mDirtyFlags
     * therefore starts at 0.
     */
    public FragmentRegisterAccountsBindingImpl(Object bindingComponent, View root, Button btnConfirm,
            ConstraintLayout clRegisterAccountRoot, EditText etIBANNumber, EditText etShortName,
            HeaderToolbarBinding headerToolbarConfirm, TextView tvIBANNumber, TextView tvShortName) {
        // Every argument is passed on unchanged. headerToolbarConfirm must be non-null, because
        // invalidateAll(), hasPendingBindings() and executeBindings() all call it without
        // checking.
        super(bindingComponent, root, btnConfirm, clRegisterAccountRoot, etIBANNumber, etShortName,
                headerToolbarConfirm, tvIBANNumber, tvShortName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in discards any other bits that were already
                // set.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated together with this binding, so the next pass refreshes it
        // too.
        headerToolbarConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Because the flags start at 0, this is false until invalidateAll() runs, unless the toolbar itself
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this method return true even when mDirtyFlags is 0.
        if (headerToolbarConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared before the toolbar's executeBindingsOn() is called.
        executeBindingsOn(headerToolbarConfirm);
    }
    // dirty flag
    public long mDirtyFlags;
}
