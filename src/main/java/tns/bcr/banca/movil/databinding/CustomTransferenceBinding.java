/*
 * Holds direct references to the views of a transfer form: phone number, amount, reason and
 * donation inputs, together with their labels and containers. The constructor stores each view it
 * receives in a final field. The fields txvContactName and edtAmount stay unset here, and the
 * subclass fills them in after construction. Because no observable data is tracked, subclasses
 * only manage their rebind flag.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class CustomTransferenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final FlexboxLayout donationFlexbox;

  @NonNull
  public final TextView labelDonation;

  @NonNull
  public final TextView sinpeLabelDescription;

  @NonNull
  public final LinearLayout linearLayoutDonation;

  @NonNull
  public final LinearLayout sinpeBlockInputs;

  @NonNull
  public final NestedScrollView scrollSinpeTransfer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final EditText donationAmountEditText;

  @NonNull
  public final TextView donationTitle;

  @NonNull
  public final TextView donationOtherAmountLabel;

  @NonNull
  public final TextView phoneNumberLabel;
  /**
   * These two fields are neither final nor set by this constructor. CustomTransferenceBindingImpl
   * assigns them right after super returns by looking them up by id under the root.
   */
  public TextView txvContactName;
  public EditText edtAmount;

  /**
   * Arguments are stored by position. Swapping two views of the same type, such as two of the
   * EditTexts, still compiles but wires the wrong view to a field.
   */
  public CustomTransferenceBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, EditText amountEditText, FlexboxLayout donationFlexbox,
      TextView labelDonation, TextView sinpeLabelDescription, LinearLayout linearLayoutDonation,
      LinearLayout sinpeBlockInputs, NestedScrollView scrollSinpeTransfer, ConstraintLayout contentLayout,
      ImageButton contactButton, EditText phoneNumberEditText, TextView amountLabel, TextView reasonLabel,
      EditText reasonEditText, EditText donationAmountEditText, TextView donationTitle,
      TextView donationOtherAmountLabel, TextView phoneNumberLabel) {
    // The 0 tells ViewDataBinding that there are no observable local fields to watch, so no
    // property listeners are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.amountEditText = amountEditText;
    this.donationFlexbox = donationFlexbox;
    this.labelDonation = labelDonation;
    this.sinpeLabelDescription = sinpeLabelDescription;
    this.linearLayoutDonation = linearLayoutDonation;
    this.sinpeBlockInputs = sinpeBlockInputs;
    this.scrollSinpeTransfer = scrollSinpeTransfer;
    this.contentLayout = contentLayout;
    this.contactButton = contactButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.amountLabel = amountLabel;
    this.reasonLabel = reasonLabel;
    this.reasonEditText = reasonEditText;
    this.donationAmountEditText = donationAmountEditText;
    this.donationTitle = donationTitle;
    this.donationOtherAmountLabel = donationOtherAmountLabel;
    this.phoneNumberLabel = phoneNumberLabel;
  }
}
