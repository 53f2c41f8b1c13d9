/*
 * Abstract ViewDataBinding subclass that adds no fields and hands all three constructor arguments
 * straight to the superclass.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVirtualDetailBinding extends ViewDataBinding {
  public FragmentVirtualDetailBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
