/*
 * Holds a single container LinearLayout for a list item, set once from the constructor, and passes
 * 0 observable fields to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicComboBoxListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public DynamicComboBoxListItemBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
