/*
 * Base holder for the donation validation layout. It keeps the other-amount and reason inputs, the
 * flexbox of amounts, their labels, the validate button and the included bindings for the header
 * and the origin-account card. The final fields are set from the constructor, and the six
 * non-final fields below are not set by it. The constructor declares two observed local fields to
 * ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentDonationValidationBinding extends ViewDataBinding
{
    public final CardviewAccountOriginBinding cardviewAccountOrigin;
    public final Button donationButtonValidate;
    public final EditText donationEdittextAnotherAmount;
    public final EditText donationEdittextReasonDetail;
    public final FlexboxLayout donationFlexboxAmounts;
    public final TextView donationLabelOtherAmount;
    public final TextView donationLabelReason;
    public final LinearLayout layoutContenedor;
    public final HeaderToolbarBinding headerToolbar;
    /**
     * The constructor leaves this field and the five non-final fields after it null. The Impl
     * subclass assigns them, and it points header and originAccount at the same included bindings
     * as the final fields.
     */
    public EditText reasonField;
    public LinearLayout amountsContainer;
    public TextView donationLabelOriginAccount;
    public TextView anotherAmountLabel;
    public HeaderToolbarBinding header;
    public CardviewAccountOriginBinding originAccount;

    public FragmentDonationValidationBinding(Object obj, View view, LinearLayout linearlayout, CardviewAccountOriginBinding cardviewaccountoriginbinding, Button button, EditText edittext, EditText edittext1, FlexboxLayout flexboxlayout, TextView textview, TextView textview1, 
            HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, 2);
        // The LinearLayout comes first in the argument list and fills layoutContenedor. The two
        // EditTexts go to the other-amount field and then the reason field, in that order.
        layoutContenedor = linearlayout;
        cardviewAccountOrigin = cardviewaccountoriginbinding;
        donationButtonValidate = button;
        donationEdittextAnotherAmount = edittext;
        donationEdittextReasonDetail = edittext1;
        donationFlexboxAmounts = flexboxlayout;
        donationLabelOtherAmount = textview;
        donationLabelReason = textview1;
        headerToolbar = headertoolbarbinding;
    }
}
