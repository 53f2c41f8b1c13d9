/*
 * Abstract binding for a transfer form: included origin and destination account card bindings,
 * their layouts, a swap button, amount, description, reference and account inputs, several labels
 * and a submit button. The constructor sets the final fields; a second set of public fields stays
 * unset here.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferFormBinding extends ViewDataBinding {

  /**
   * Included binding for the destination account card; destinyAccount and destinyAccountLayout
   * below have the same type.
   */
  @NonNull
  public final CardviewAccountDestinyBinding destinyAccountCard;

  /**
   * Included binding for the origin account card; originAccount and originAccountLayout below have
   * the same type.
   */
  @NonNull
  public final CardviewAccountOriginBinding originAccountCard;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final LinearLayout destinyLayout;

  @NonNull
  public final ImageButton swapButton;

  @NonNull
  public final EditText amountField;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText descriptionField;

  @NonNull
  public final EditText referenceField;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final EditText accountField;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView totalLabel;
  /**
   * Mutable fields that the constructor never assigns, so each is null until a subclass or caller
   * sets it; several share a type with a final field, for example amountInput and amountField are
   * both EditText.
   */
  public EditText amountInput;
  public TextView amountTitle;
  public TextView contactName;
  public CardviewAccountDestinyBinding destinyAccount;
  public CardviewAccountDestinyBinding destinyAccountLayout;
  public TextView destinyLabel;
  public EditText identificationInput;
  public TextView identificationTypeLabel;
  public CardviewAccountOriginBinding originAccount;
  public CardviewAccountOriginBinding originAccountLayout;
  public TextView originLabel;
  public TextView phoneNumberTitle;
  public EditText reasonInput;
  public TextView reasonLabel;
  public TextView reasonTitle;
  public ImageButton sinpeContactOption;
  public EditText sinpeLabelPhoneNumber;
  public Button transferenceButtonValidate;
  public EditText transferenceLabelAccountAmount;
  public EditText transferenceLabelAccountReason;
  public TextView transferenceLabelOriginAccount;
  public Button validateButton;

  /**
   * Takes every final field in declaration order and assigns each directly, without casts or null
   * checks.
   */
  public FragmentTransferFormBinding(Object _bindingComponent, View _root,
      CardviewAccountDestinyBinding destinyAccountCard,
      CardviewAccountOriginBinding originAccountCard, LinearLayout originLayout,
      LinearLayout destinyLayout, ImageButton swapButton, EditText amountField,
      TextView amountLabel, Button submitButton, EditText descriptionField,
      EditText referenceField, TextView balanceLabel, EditText accountField, TextView feeLabel,
      TextView dateLabel, TextView titleLabel, TextView subtitleLabel, TextView noteLabel,
      TextView totalLabel) {
    // Reserves two observed field slots in the base class.
    super(_bindingComponent, _root, 2);
    this.destinyAccountCard = destinyAccountCard;
    this.originAccountCard = originAccountCard;
    this.originLayout = originLayout;
    this.destinyLayout = destinyLayout;
    this.swapButton = swapButton;
    this.amountField = amountField;
    this.amountLabel = amountLabel;
    this.submitButton = submitButton;
    this.descriptionField = descriptionField;
    this.referenceField = referenceField;
    this.balanceLabel = balanceLabel;
    this.accountField = accountField;
    this.feeLabel = feeLabel;
    this.dateLabel = dateLabel;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.noteLabel = noteLabel;
    this.totalLabel = totalLabel;
  }
}
