/*
 * Declares the view fields shared by the day and night bindings of a card verification form.
 * Subclasses map the views and pass six of them in through the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardVerifyFormBinding extends ViewDataBinding {
  public final Button btnApply;

  public final Button btnToCorrect;

  public final CardviewItemCardBinding cardviewItemCard;

  public final LinearLayout contentLayout;

  public final TextView tvCommission;

  public final TextView tvLabelCardType;
  /**
   * Not final and absent from the constructor, so a subclass sets it after super returns.
   */
  public Button confirmButton;

  public FragmentCardVerifyFormBinding(Object _bindingComponent, View _root,
      Button btnApply, Button btnToCorrect, CardviewItemCardBinding cardviewItemCard,
      LinearLayout contentLayout, TextView tvCommission, TextView tvLabelCardType) {
    // The 1 sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, 1);
    this.btnApply = btnApply;
    this.btnToCorrect = btnToCorrect;
    this.cardviewItemCard = cardviewItemCard;
    this.contentLayout = contentLayout;
    this.tvCommission = tvCommission;
    this.tvLabelCardType = tvLabelCardType;
  }
}
