/*
 * Binds the judicial deposit search layout to ContentSearchJudicialDepositBinding. A static table
 * maps sixteen view ids to array slots 1 to 16. The constructor lets mapBindings fill a 17-slot
 * array from the view tree and then casts each slot into a field. One dirty-flag word holds the
 * rebind state: invalidateAll raises it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bcr.movil.R;

public class ContentSearchJudicialDepositBindingImpl extends ContentSearchJudicialDepositBinding {

    /**
     * Static and shared by every instance; mapBindings reads it to learn which slot each id's view
     * goes into.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so ids take
        // slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCase, 1);
        sViewsWithIds.put(R.id.etCaseNumber, 2);
        sViewsWithIds.put(R.id.imgFavorites, 3);
        sViewsWithIds.put(R.id.tvIdentification, 4);
        sViewsWithIds.put(R.id.etIdentification, 5);
        sViewsWithIds.put(R.id.button_validate, 6);
        sViewsWithIds.put(R.id.validateButton, 7);
        sViewsWithIds.put(R.id.accountNumberInput, 8);
        sViewsWithIds.put(R.id.accountNumberIndicator, 9);
        sViewsWithIds.put(R.id.favoritesButton, 10);
        sViewsWithIds.put(R.id.caseNumberInput, 11);
        sViewsWithIds.put(R.id.caseNumberIndicator, 12);
        sViewsWithIds.put(R.id.searchAccountLabel, 13);
        sViewsWithIds.put(R.id.searchAccountAcctv, 14);
        sViewsWithIds.put(R.id.judicialRefLabel, 15);
        sViewsWithIds.put(R.id.judicialRefEdtv, 16);
    }

    public ContentSearchJudicialDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 17 is the highest slot plus one. Adding a view needs a new slot and a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Slots 1 to 6 go to the base constructor in that constructor's own parameter order, so the
     * Button at slot 6 is passed first and the TextView at slot 1 fifth. Slots 7 to 16 are
     * assigned below. If the layout puts a view of another type at one of these ids, the cast
     * throws ClassCastException. An id missing from the layout leaves its slot, and so its field,
     * null.
     */
    private ContentSearchJudicialDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.searchAccountLabel = (android.widget.TextView) bindings[13];
        this.searchAccountAcctv = (android.widget.AutoCompleteTextView) bindings[14];
        this.judicialRefLabel = (android.widget.TextView) bindings[15];
        this.judicialRefEdtv = (android.widget.EditText) bindings[16];
        this.validateButton = (android.widget.Button) bindings[7];
        this.accountNumberInput = (android.widget.EditText) bindings[8];
        this.accountNumberIndicator = (android.widget.ImageView) bindings[9];
        this.favoritesButton = (android.widget.Button) bindings[10];
        this.caseNumberInput = (android.widget.EditText) bindings[11];
        this.caseNumberIndicator = (android.widget.ImageView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers ran as soon as super returned, so mDirtyFlags is all ones at this
        // point; this call lowers it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written only under this object's monitor, so a value set on one
        // thread is seen by hasPendingBindings and executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag is set, so the scheduled pass
        // finds the flag already nonzero.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written here, so a rebind pass leaves the views
            // exactly as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
