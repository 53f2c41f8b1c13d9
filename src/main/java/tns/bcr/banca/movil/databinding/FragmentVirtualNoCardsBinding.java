/*
 * Abstract ViewDataBinding subclass with no fields that passes its three constructor arguments
 * straight to the superclass.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVirtualNoCardsBinding extends ViewDataBinding {
  public FragmentVirtualNoCardsBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
