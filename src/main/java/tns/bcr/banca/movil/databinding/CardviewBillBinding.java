/*
 * An abstract binding that holds the root CardView and passes 0 observed local fields to
 * ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewBillBinding extends ViewDataBinding {
  public  final CardView rootCard ;

  public CardviewBillBinding (Object bindingComponent, View root, CardView rootCard) {
    super(bindingComponent, root, 0);
    this.rootCard = rootCard;
  }


}
