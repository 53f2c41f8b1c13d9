/*
 * Binding for a label row template; its one view is a final root LinearLayout.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HubLabelRowTemplateBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Uses 0 local fields and stores the given rootLayout.
   */
  public HubLabelRowTemplateBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
