/*
 * Builds the judicial favourite binding from views handed in by the caller, then finds four more
 * views by id under the root. mDirtyFlags holds the pending state under the instance lock.
 * invalidateAll sets 0x1 and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Takes the mapped views from DataBinderMapperImpl. The layout marks its views with binding_N
 * tags, so the id table is empty.
 */
public class ContentAddFavoriteJudicialPaymentBindingImpl extends ContentAddFavoriteJudicialPaymentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings
     * returns false until a caller invalidates.
     */
    public ContentAddFavoriteJudicialPaymentBindingImpl(Object bindingComponent, View root, Button btnCancel, Button btnSave, ConstraintLayout constraintLayout, EditText inputCaseNumber, EditText inputDescription, TextView labelCaseNumber, TextView labelDescription) {
        super(bindingComponent, root, btnCancel, btnSave, constraintLayout, inputCaseNumber, inputDescription, labelCaseNumber, labelDescription);
        // findViewById searches the root and its descendants and returns null when the id is
        // absent. The cast throws ClassCastException if the view found is of another type.
        this.favoriteAccountLabel = (android.widget.TextView) root.findViewById(bcr.movil.R.id.favoriteAccountLabel);
        this.favoriteAccountAcctv = (android.widget.AutoCompleteTextView) root.findViewById(bcr.movil.R.id.favoriteAccountAcctv);
        this.judicialRefLabel = (android.widget.TextView) root.findViewById(bcr.movil.R.id.judicialRefLabel);
        this.judicialRefEdtv = (android.widget.EditText) root.findViewById(bcr.movil.R.id.judicialRefEdtv);
    }

}
