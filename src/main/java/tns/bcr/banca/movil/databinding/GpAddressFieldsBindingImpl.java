/*
 * Wires an inflated address form to typed view references and keeps a dirty-flag word for rebinds.
 * The form has a root LinearLayout, labels and edit fields for country, two address lines,
 * province, city, postal code and phone, and two buttons. The public constructor has mapBindings
 * fill an array by the index table. The private constructor casts each slot and stores it.
 * invalidateAll() then sets flag 1 and asks for a rebind, and executeBindings() clears it without
 * evaluating any expressions.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bcr.movil.R;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;

public class GpAddressFieldsBindingImpl extends GpAddressFieldsBinding {

    /**
     * Maps each view's resource id to its slot in the bindings array. Slots 1 to 15 are each used
     * once, and slot 0 holds the root, read below as bindings[0]. Being static, it is built once
     * and shared by all instances.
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

    public GpAddressFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Example: the view with id btn_accept_address is listed under 15, so it lands in
        // bindings[15]. The private constructor passes that slot first to super and also stores it
        // in submitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private GpAddressFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected widget type, so a layout whose view at a listed id has
        // another type fails here with ClassCastException.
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
        // The same objects passed to super are stored again, slot for slot, so keep this list and
        // the argument list above in step when editing either.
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
        // invalidateAll() runs last, so the flags are reset only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                // True right after construction, because invalidateAll() leaves the value 1. False
                // once executeBindings() has zeroed it.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits set earlier are replaced by bit 1 alone.
            mDirtyFlags = 0x1L;
        }
        // requestRebind() is called only after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears every bit without calling requestRebind().
        synchronized (this) {
            // No binding expressions are evaluated, so the views keep whatever values the layout
            // or other code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
