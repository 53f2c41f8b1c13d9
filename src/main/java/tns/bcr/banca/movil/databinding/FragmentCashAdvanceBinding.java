/*
 * Declares the views of a cash advance screen for its bindings: a validate button, an amount input
 * and text, a pager, an origin account row and two included layouts. A subclass maps the views and
 * passes all of them to the constructor, which only stores them.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentCashAdvanceBinding extends ViewDataBinding {
  public final Button buttonValidate;

  public final CardviewAccountOriginBinding cardviewAccountOrigin;

  public final ViewPager cardSlider;

  public final HeaderToolbarBinding headerToolbar;

  public final EditText labelAccountAmount;

  public final LinearLayout linearlayoutOriginAccount;

  public final TextView tvAccountAmount;

  public FragmentCashAdvanceBinding(Object _bindingComponent, View _root,
      Button buttonValidate, CardviewAccountOriginBinding cardviewAccountOrigin,
      ViewPager cardSlider, HeaderToolbarBinding headerToolbar, EditText labelAccountAmount,
      LinearLayout linearlayoutOriginAccount, TextView tvAccountAmount) {
    // Passes 2 as the observed local field count, where the card bindings in this package pass 1.
    super(_bindingComponent, _root, 2);
    this.buttonValidate = buttonValidate;
    this.cardviewAccountOrigin = cardviewAccountOrigin;
    this.cardSlider = cardSlider;
    this.headerToolbar = headerToolbar;
    this.labelAccountAmount = labelAccountAmount;
    this.linearlayoutOriginAccount = linearlayoutOriginAccount;
    this.tvAccountAmount = tvAccountAmount;
  }
}
