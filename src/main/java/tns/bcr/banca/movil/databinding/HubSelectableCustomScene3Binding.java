/*
 * Binding for a selectable template whose root is a final ConstraintLayout, set once by the
 * constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HubSelectableCustomScene3Binding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Passes 0 local fields to ViewDataBinding.
   */
  public HubSelectableCustomScene3Binding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
