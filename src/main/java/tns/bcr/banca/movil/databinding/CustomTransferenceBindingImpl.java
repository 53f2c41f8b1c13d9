/*
 * Holds the views of a transfer form with donation, phone number, amount and reason fields. Most
 * views are handed in by the caller and passed to the superclass, and two more are looked up by id
 * from the root view. The layout declares no variables or observable fields, so binding work
 * reduces to a single dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;

public  class CustomTransferenceBindingImpl extends CustomTransferenceBinding  {

    /**
     * Pairs each form view's resource id with a slot number from 1 to 20; no id is given slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits for pending bindings. The field starts at the default 0, so hasPendingBindings
     * stays false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.sinpe_label_description, 1);
        viewIdMap.put(R.id.scroll_sinpe_transfer, 2);
        viewIdMap.put(R.id.sinpe_block_inputs, 3);
        viewIdMap.put(R.id.linearlayout_donation, 4);
        viewIdMap.put(R.id.label_donation, 5);
        viewIdMap.put(R.id.sinpe_label_donation, 6);
        viewIdMap.put(R.id.sinpe_text_phone_number, 7);
        viewIdMap.put(R.id.donation_amount_content, 8);
        viewIdMap.put(R.id.donation_amount_title, 9);
        viewIdMap.put(R.id.donation_table_amount_option, 10);
        viewIdMap.put(R.id.donation_flexbox_amounts, 11);
        viewIdMap.put(R.id.donation_label_other_amount, 12);
        viewIdMap.put(R.id.donation_edittext_another_amount, 13);
        viewIdMap.put(R.id.sinpe_box_phone_number, 14);
        viewIdMap.put(R.id.sinpe_label_phone_number, 15);
        viewIdMap.put(R.id.sinpe_contact_option, 16);
        viewIdMap.put(R.id.sinpe_text_amount, 17);
        viewIdMap.put(R.id.sinpe_label_amount, 18);
        viewIdMap.put(R.id.sinpe_text_reason, 19);
        viewIdMap.put(R.id.sinpe_label_reason, 20);
    }

    public CustomTransferenceBindingImpl(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, EditText amountEditText, FlexboxLayout donationFlexbox,
      TextView labelDonation, TextView sinpeLabelDescription, LinearLayout linearLayoutDonation,
      LinearLayout sinpeBlockInputs, NestedScrollView scrollSinpeTransfer,
      ConstraintLayout contentLayout, ImageButton contactButton, EditText phoneNumberEditText,
      TextView amountLabel, TextView reasonLabel, EditText reasonEditText,
      EditText donationAmountEditText, TextView donationTitle, TextView donationOtherAmountLabel,
      TextView phoneNumberLabel) {
        super(_bindingComponent, _root, rootLayout, amountEditText, donationFlexbox, labelDonation, sinpeLabelDescription, linearLayoutDonation, sinpeBlockInputs, scrollSinpeTransfer, contentLayout, contactButton, phoneNumberEditText, amountLabel, reasonLabel, reasonEditText, donationAmountEditText, donationTitle, donationOtherAmountLabel, phoneNumberLabel);
        // Looked up by id rather than passed in. findViewById returns null when the root holds no
        // view with that id, which leaves the field null.
        this.txvContactName = (android.widget.TextView) _root.findViewById(R.id.txvContactName);
        this.edtAmount = (android.widget.EditText) _root.findViewById(R.id.edtAmount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so running the bindings only clears the flags. After
                // invalidateAll has set them to 1, this drops them back to 0.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, for example the value 1 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the single bit this binding uses before requestRebind schedules
            // executeBindings. A caller that checks hasPendingBindings in between sees true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
