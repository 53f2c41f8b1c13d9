/*
 * Declares typed references for a change-PIN form: three rows of four EditTexts (current, new and
 * confirmed), a body LinearLayout and a considerations TextView. The constructor stores the final
 * fields and passes 0 to ViewDataBinding, since there are no included bindings.
 * FragmentWalletChangePinBindingImpl assigns the non-final fields afterwards, to the same objects
 * as the matching final fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract
class FragmentWalletChangePinBinding extends ViewDataBinding {

    /**
     * Confirmed row, slots 10 to 13 in the implementation.
     */
    public final EditText etConfirmedPinDigit1;

    public final EditText etConfirmedPinDigit2;

    public final EditText etConfirmedPinDigit3;

    public final EditText etConfirmedPinDigit4;

    /**
     * Current row, slots 2 to 5.
     */
    public final EditText etCurrentPinDigit1;

    public final EditText etCurrentPinDigit2;

    public final EditText etCurrentPinDigit3;

    public final EditText etCurrentPinDigit4;

    /**
     * New row, slots 6 to 9.
     */
    public final EditText etNewPinDigit1;

    public final EditText etNewPinDigit2;

    public final EditText etNewPinDigit3;

    public final EditText etNewPinDigit4;

    /**
     * Slot 1. The constructor parameter is named linearLayout but is stored here.
     */
    public final LinearLayout linearLayoutBody;

    public final TextView tvConsiderations;
    /**
     * confirmedPinDigitN, currentPinDigitN and newPinDigitN hold the same objects as the matching
     * et fields, and considerationsText holds tvConsiderations.
     */
    public EditText confirmedPinDigit1;
    public EditText confirmedPinDigit2;
    public EditText confirmedPinDigit3;
    public EditText confirmedPinDigit4;
    public TextView considerationsText;
    public EditText currentPinDigit1;
    public EditText currentPinDigit2;
    public EditText currentPinDigit3;
    public EditText currentPinDigit4;
    public EditText newPinDigit1;
    public EditText newPinDigit2;
    public EditText newPinDigit3;
    public EditText newPinDigit4;

    public FragmentWalletChangePinBinding(Object bindingComponent, View root, EditText etConfirmedPinDigit1, EditText etConfirmedPinDigit2, EditText etConfirmedPinDigit3, EditText etConfirmedPinDigit4, EditText etCurrentPinDigit1, EditText etCurrentPinDigit2, EditText etCurrentPinDigit3, EditText etCurrentPinDigit4, EditText etNewPinDigit1, EditText etNewPinDigit2, EditText etNewPinDigit3, EditText etNewPinDigit4, LinearLayout linearLayout, TextView tvConsiderations) {
        // 0 matches the empty include set. The implementation's p() then writes 1, which is 1 <<
        // 0.
        super(bindingComponent, root, 0);
        this.etConfirmedPinDigit1 = etConfirmedPinDigit1;
        this.etConfirmedPinDigit2 = etConfirmedPinDigit2;
        this.etConfirmedPinDigit3 = etConfirmedPinDigit3;
        this.etConfirmedPinDigit4 = etConfirmedPinDigit4;
        this.etCurrentPinDigit1 = etCurrentPinDigit1;
        this.etCurrentPinDigit2 = etCurrentPinDigit2;
        this.etCurrentPinDigit3 = etCurrentPinDigit3;
        this.etCurrentPinDigit4 = etCurrentPinDigit4;
        this.etNewPinDigit1 = etNewPinDigit1;
        this.etNewPinDigit2 = etNewPinDigit2;
        this.etNewPinDigit3 = etNewPinDigit3;
        this.etNewPinDigit4 = etNewPinDigit4;
        this.linearLayoutBody = linearLayout;
        this.tvConsiderations = tvConsiderations;
    }
}
