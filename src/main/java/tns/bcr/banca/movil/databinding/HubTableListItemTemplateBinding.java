/*
 * Abstract binding with no view fields; its constructor passes the caller's local field count
 * straight to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HubTableListItemTemplateBinding extends ViewDataBinding {
  public HubTableListItemTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
