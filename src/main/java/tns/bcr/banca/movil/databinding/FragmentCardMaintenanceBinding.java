/*
 * Holds the one view a card maintenance layout exposes, its accept Button, and passes a local
 * field count of 0 to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardMaintenanceBinding extends ViewDataBinding {
  public final Button acceptButton;

  public FragmentCardMaintenanceBinding(Object _bindingComponent, View _root,
      Button acceptButton) {
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
  }
}
