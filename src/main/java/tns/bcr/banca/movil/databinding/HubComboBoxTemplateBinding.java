/*
 * Binding for a combo box template whose single view is a final root LinearLayout.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HubComboBoxTemplateBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Passes 0 local fields to ViewDataBinding and keeps rootLayout.
   */
  public HubComboBoxTemplateBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
