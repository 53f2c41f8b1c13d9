/*
 * An abstract card binding that exposes no view fields and passes the observable field count
 * straight through to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomVirtualCardBinding extends ViewDataBinding {
  public CustomVirtualCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
