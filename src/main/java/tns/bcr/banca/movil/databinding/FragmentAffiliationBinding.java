/*
 * Holds the ten view references a subclass supplies for a form with two EditText inputs, a Button,
 * two ImageViews and several TextView labels. The final fields are set once from the constructor.
 * The six non-final fields after them start null until a subclass fills them.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAffiliationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkboxAcceptRegulation;

  @NonNull
  public final EditText ibanAccountInput;

  @NonNull
  public final EditText identificationInput;

  @NonNull
  public final ImageView ivIdTypeInfo;

  @NonNull
  public final LinearLayout linearlayoutAcceptRegulation;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView tvCuentaIBAN;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvIdentificationType;

  @NonNull
  public final TextView tvTypeIdentification;
  /**
   * Not set by this constructor. They stay null unless a subclass assigns them.
   */
  public TextView identificationTypeLabelText;
  public TextView identificationLabelText;
  public TextView ibanLabelText;
  public TextView identificationTypeText;
  public LinearLayout acceptRegulationLayout;
  public ImageView identificationTypeInfoImage;

  public FragmentAffiliationBinding(Object _bindingComponent, View _root,
      ImageView checkboxAcceptRegulation, EditText ibanAccountInput,
      EditText identificationInput, ImageView ivIdTypeInfo,
      LinearLayout linearlayoutAcceptRegulation, Button signupButton, TextView tvCuentaIBAN,
      TextView tvIdentification, TextView tvIdentificationType, TextView tvTypeIdentification) {
    // Requests no local field slots from ViewDataBinding, and the subclass's invalidateAll uses
    // bit 0.
    super(_bindingComponent, _root, 0);
    this.checkboxAcceptRegulation = checkboxAcceptRegulation;
    this.ibanAccountInput = ibanAccountInput;
    this.identificationInput = identificationInput;
    this.ivIdTypeInfo = ivIdTypeInfo;
    this.linearlayoutAcceptRegulation = linearlayoutAcceptRegulation;
    this.signupButton = signupButton;
    this.tvCuentaIBAN = tvCuentaIBAN;
    this.tvIdentification = tvIdentification;
    this.tvIdentificationType = tvIdentificationType;
    this.tvTypeIdentification = tvTypeIdentification;
  }
}
