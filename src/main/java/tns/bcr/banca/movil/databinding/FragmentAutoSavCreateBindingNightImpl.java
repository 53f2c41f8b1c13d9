/*
 * Gives a night variant of the automatic-savings creation form typed references to its views,
 * again extending FragmentAutoSavCreateBinding with an included header toolbar. Its slot tables
 * and constructor arguments list the save button, the accept-terms check images, the PDF link and
 * the header. A dirty flag ties invalidateAll, executeBindings and hasPendingBindings to the
 * header's state. No variable or observed field feeds any view.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class FragmentAutoSavCreateBindingNightImpl extends FragmentAutoSavCreateBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker, accessed only under this object's lock. 0x2 after invalidateAll, zero
     * after executeBindings.
     */
    public long mDirtyFlags;
    static {
        // The size of 12 covers root slot 0, header include slot 1 and the ten ids at slots 2 to
        // 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.content_layout, 2);
        sViewsWithIds.put(bcr.movil.R.id.fragmentDataPhaseForm, 3);
        sViewsWithIds.put(bcr.movil.R.id.fragmentDataFrtequencyForm, 4);
        sViewsWithIds.put(bcr.movil.R.id.fragmentDataRenovationForm, 5);
        sViewsWithIds.put(bcr.movil.R.id.fragmentDataNotificationForm, 6);
        sViewsWithIds.put(bcr.movil.R.id.ll_accept_terms, 7);
        sViewsWithIds.put(bcr.movil.R.id.checkbox_accept_auto_sav, 8);
        sViewsWithIds.put(bcr.movil.R.id.checkbox_accept_auto_sav_uncheck, 9);
        sViewsWithIds.put(bcr.movil.R.id.pdf_link_new_saving_form, 10);
        sViewsWithIds.put(bcr.movil.R.id.btnSave, 11);
    }

    public FragmentAutoSavCreateBindingNightImpl(Object bindingComponent, View root, Button btnSave,
            ImageView checkboxAcceptAutoSav, ImageView checkboxAcceptAutoSavUncheck, TextView pdfLinkNewSavingForm,
            HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, btnSave, checkboxAcceptAutoSav, checkboxAcceptAutoSavUncheck,
                pdfLinkNewSavingForm, headerToolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // With the own flags zeroed, running the header's bindings is all that remains.
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before invalidating the header and requesting a rebind, so no
                // window exists in which a pending rebind reads as clean.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the header is consulted outside it and only
        // when they are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The flag starts true and never changes, so every id is reported as accepted even though
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can trigger a rebind.
        return false;
    }

}
