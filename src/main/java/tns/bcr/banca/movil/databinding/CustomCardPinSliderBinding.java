package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tns.bcr.banca.movil.model.OptionModel;

public abstract class CustomCardPinSliderBinding extends ViewDataBinding {
  public final View cardView;

  public final ImageView iconImageView;

  public final LinearLayout rootLayout;

  public final TextView descriptionTextView;

  /**
   * Change this through setOption so a dirty bit is raised; executeBindings() in the subclasses reads it only
   * while bit 0x1 or 0x2 is set.
   */
  public OptionModel option;

  public CustomCardPinSliderBinding(Object _bindingComponent, View _root,
      View cardView, ImageView iconImageView, LinearLayout rootLayout, TextView descriptionTextView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.descriptionTextView = descriptionTextView;
  }

  public abstract void setOption(OptionModel option);
}
