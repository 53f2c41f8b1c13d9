/*
 * Abstract binding for a layout with a single LinearLayout, exposed as container; the constructor
 * stores it and reports zero observed fields to the base class.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSimpleViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  public FragmentSimpleViewBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
