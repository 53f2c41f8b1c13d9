/*
 * Base binding for a credit card summary layout. It holds the included card's binding, a container
 * layout and a title text view, each set once by the constructor, and registers one observable
 * local field with ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewCreditCardResumeDataBinding extends ViewDataBinding {
  public final CardviewItemCardBinding cardItemBinding;

  public final LinearLayout cardLayout;

  public final TextView titleText;
  public TextView tvTitle;
  public CardviewItemCardBinding cardOrigin;

  public ViewCreditCardResumeDataBinding(Object _bindingComponent, View _root,
      CardviewItemCardBinding cardItemBinding, LinearLayout cardLayout,
      TextView titleText) {
    super(_bindingComponent, _root, 1);
    this.cardItemBinding = cardItemBinding;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
  }
}
