/*
 * Abstract binding for a virtual card details layout. Its constructor takes ten views and keeps
 * them in final fields: the card layout, entity logo, card number, owner, type, the digital info
 * block, and the due date and CVV labels and values. Ten more view fields are non-final and null
 * here, for the subclass to assign after the base constructor runs.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomConsultVirtualCardBinding extends ViewDataBinding {
  public final TextView cvvCard;

  public final TextView cvvCardLabel;

  public final LinearLayout digitalCardInfo;

  public final TextView dueDateCard;

  public final TextView dueDateCardLabel;

  public final LinearLayout layoutCard;

  public final ImageView paymentCardEntityLogo;

  public final TextView paymentCardNumber;

  public final TextView paymentCardOwner;

  public final TextView typeCard;
  public TextView cardNumberView;
  public TextView ownerView;
  public TextView relationView;
  public ImageView entityLogoView;
  public LinearLayout digitalInfoLayout;
  public LinearLayout cardLayout;
  public TextView cvvLabelView;
  public TextView cvvCodeView;
  public TextView dueDateLabelView;
  public TextView dueDateView;

  public CustomConsultVirtualCardBinding(Object _bindingComponent, View _root,
      TextView cvvCard, TextView cvvCardLabel, LinearLayout digitalCardInfo, TextView dueDateCard,
      TextView dueDateCardLabel, LinearLayout layoutCard, ImageView paymentCardEntityLogo,
      TextView paymentCardNumber, TextView paymentCardOwner, TextView typeCard) {
    // Passes 0 as the local field count; the implementation binds no variables.
    super(_bindingComponent, _root, 0);
    this.cvvCard = cvvCard;
    this.cvvCardLabel = cvvCardLabel;
    this.digitalCardInfo = digitalCardInfo;
    this.dueDateCard = dueDateCard;
    this.dueDateCardLabel = dueDateCardLabel;
    this.layoutCard = layoutCard;
    this.paymentCardEntityLogo = paymentCardEntityLogo;
    this.paymentCardNumber = paymentCardNumber;
    this.paymentCardOwner = paymentCardOwner;
    this.typeCard = typeCard;
  }
}
