/*
 * Declares the views of a card wallet screen for its bindings. Four final fields arrive through
 * the constructor, and four mutable ones are filled in later by a subclass.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardWalletBinding extends ViewDataBinding {
  public final CardviewItemCardBinding cardviewItemCard;

  public final TextView labelCardTitle;

  public final TextView labelOriginCard;

  public final LinearLayout contentLayout;
  public LinearLayout cardContainer;
  public LinearLayout emptyCardContainer;
  public LinearLayout cardActions;
  /**
   * In the shown subclass this points at the same object as cardviewItemCard.
   */
  public CardviewItemCardBinding cardItem;

  public FragmentCardWalletBinding(Object _bindingComponent, View _root,
      CardviewItemCardBinding cardviewItemCard, TextView labelCardTitle, TextView labelOriginCard,
      LinearLayout contentLayout) {
    // The 1 sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, 1);
    this.cardviewItemCard = cardviewItemCard;
    this.labelCardTitle = labelCardTitle;
    this.labelOriginCard = labelOriginCard;
    this.contentLayout = contentLayout;
  }
}
