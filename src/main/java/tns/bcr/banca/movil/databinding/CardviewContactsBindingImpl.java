/*
 * Builds the contact card binding by letting the data binding library collect the layout's views
 * into an array, then marks everything dirty and requests a rebind. Later passes only clear the
 * flag, so no data is written into the contact views.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewContactsBindingImpl extends CardviewContactsBinding {

    /**
     * Six ids map to slots 1 through 6, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sinpe_image_button_contact_photo, 1);
        sparseIntArray.put(R.id.sinpe_layout_contact, 2);
        sparseIntArray.put(R.id.sinpe_label_contact_name, 3);
        sparseIntArray.put(R.id.sinpe_label_contact_phone_number, 4);
        sparseIntArray.put(R.id.sinpe_image_button_contact_delete, 5);
        sparseIntArray.put(R.id.border, 6);
    }

    /**
     * The count 7 gives slots 0 through 6, one for the root and one for each mapped id, and an id
     * that is not found leaves its slot null.
     */
    public CardviewContactsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardviewContactsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // None of the mapped views are handed to the parent, only the component, the root and 0.
        super(dataBindingComponent, view, 0);
        // All bits are set, and invalidateAll() replaces this with 1 before the constructor returns. Slot 0
        // must be a LinearLayout, or the cast below throws.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
