/*
 * Binds the same address form as GpAddressFieldsBindingImpl, with the same index table, slot casts
 * and dirty-flag handling, so an edit to one usually needs the same edit in the other. Views found
 * by id are gathered into an array, cast to Button, EditText or TextView, and kept as fields. A
 * single flag word then records whether a rebind is pending.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;

public class GpAddressFieldsBindingNightImpl extends GpAddressFieldsBinding {

    /**
     * Resource id to bindings-array slot, 1 through 15, with slot 0 kept for the root
     * LinearLayout. It is built once in the static block and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCountry, 1);
        sViewsWithIds.put(R.id.tv_address_1, 2);
        sViewsWithIds.put(R.id.et_address_1, 3);
        sViewsWithIds.put(R.id.tv_address_2, 4);
        sViewsWithIds.put(R.id.et_address_2, 5);
        sViewsWithIds.put(R.id.tv_province, 6);
        sViewsWithIds.put(R.id.et_province, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.et_city, 9);
        sViewsWithIds.put(R.id.tv_zip_code, 10);
        sViewsWithIds.put(R.id.et_zip_code, 11);
        sViewsWithIds.put(R.id.tv_phone_number, 12);
        sViewsWithIds.put(R.id.et_phone_number, 13);
        sViewsWithIds.put(R.id.btn_cancel_address, 14);
        sViewsWithIds.put(R.id.btn_accept_address, 15);
    }

    public GpAddressFieldsBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Example: et_zip_code maps to 11, so its EditText sits in bindings[11] and becomes
        // postalCodeField below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private GpAddressFieldsBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A listed id whose view is not of the cast type throws ClassCastException here, before
        // any field is set.
        super(bindingComponent, root
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // These assignments repeat the objects already handed to super, so a slot changed in one
        // list must change in the other.
        this.address1Field = (EditText) bindings[3];
        this.address1Label = (TextView) bindings[2];
        this.address2Field = (EditText) bindings[5];
        this.address2Label = (TextView) bindings[4];
        this.backButton = (Button) bindings[14];
        this.cityField = (EditText) bindings[9];
        this.cityLabel = (TextView) bindings[8];
        this.countryCode = (TextView) bindings[1];
        this.phoneField = (EditText) bindings[13];
        this.phoneLabel = (TextView) bindings[12];
        this.postalCodeField = (EditText) bindings[11];
        this.postalCodeLabel = (TextView) bindings[10];
        this.provinceField = (EditText) bindings[7];
        this.provinceLabel = (TextView) bindings[6];
        this.submitButton = (Button) bindings[15];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned. It moves mDirtyFlags from the initializer's
        // all-ones value to 1 and requests a rebind of the fully built binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Any nonzero value counts as pending, so this is true from construction until
                // executeBindings() runs.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so earlier bits are dropped and only bit 1 remains.
            mDirtyFlags = 0x1L;
        }
        // requestRebind() is called outside the lock.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags without calling requestRebind().
        synchronized (this) {
            // Nothing is bound to the views here; the call only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
