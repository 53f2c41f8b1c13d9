/*
 * An abstract binding for a user customisation item, with no view fields, that forwards the
 * observable field count to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomizeUserItemBinding extends ViewDataBinding {
  public CustomizeUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
