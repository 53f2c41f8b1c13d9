/*
 * Night-variant binding for the register-accounts layout, built from views passed to its
 * constructor instead of found by mapBindings. headerToolbarConfirm is the one child binding it
 * drives. invalidateAll() sets the flag to 0x2 and invalidates the toolbar. hasPendingBindings()
 * reports true if either one is dirty. executeBindings() resets the flag and runs the toolbar. The
 * static tables list a 24-slot layout with the toolbar include in slot 1.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentRegisterAccountsBindingNightImpl extends FragmentRegisterAccountsBinding  {

    /**
     * Holds the include declaration: header_toolbar at slot 1, under the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 leaves room for the highest id slot, 20, that appears below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{bcr.movil.R.layout.header_toolbar});
        // Fifteen ids are mapped in total: slots 2 to 14 in sequence, then ibanClear in slot 16
        // and shortNameClear in slot 20.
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
     * Takes the views as arguments, the same as the day variant. No call to invalidateAll() is made, so the
     * flags begin at 0.
     */
    public FragmentRegisterAccountsBindingNightImpl(Object bindingComponent, View root, Button btnConfirm,
            ConstraintLayout clRegisterAccountRoot, EditText etIBANNumber, EditText etShortName,
            HeaderToolbarBinding headerToolbarConfirm, TextView tvIBANNumber, TextView tvShortName) {
        // Arguments are forwarded in the base constructor's order. A null headerToolbarConfirm
        // would make the first call to invalidateAll() or hasPendingBindings() throw
        // NullPointerException.
        super(bindingComponent, root, btnConfirm, clRegisterAccountRoot, etIBANNumber, etShortName,
                headerToolbarConfirm, tvIBANNumber, tvShortName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than combined, so only bit 0x2 remains set after
                // this call.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar here means that the next pass rebinds the include too.
        headerToolbarConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is read under the lock; the toolbar is checked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state makes the whole binding pending, even when its own flag is
        // clear.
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
        // Clears the local flags first, then calls executeBindingsOn() on the included toolbar.
        executeBindingsOn(headerToolbarConfirm);
    }
    // dirty flag
    public long mDirtyFlags;
}
