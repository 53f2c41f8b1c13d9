/*
 * Creates the contact card binding from the view array that the data binding library maps out of
 * the root. It sets the dirty flag and requests a rebind before the constructor returns. After
 * that, executeBindings() only resets the flag and hasPendingBindings() reports whether it is set.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewContactsBindingNightImpl extends CardviewContactsBinding {

    /**
     * Slots 1 through 6 go to the six ids, and slot 0 holds the root.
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
     * mapBindings returns seven entries, indexes 0 to 6, which is the highest slot 6 plus the
     * root.
     */
    public CardviewContactsBindingNightImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardviewContactsBindingNightImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // All bits are set until invalidateAll() writes 1. The root in slot 0 must be a LinearLayout, or the
        // cast below throws.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        // Associates this binding with the root view before the first rebind is requested.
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
        // The write is made under the same monitor that executeBindings() and hasPendingBindings()
        // use.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
