/*
 * Abstract ViewDataBinding subclass with no fields that forwards all three constructor arguments
 * unchanged to the superclass.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVirtualInviteBinding extends ViewDataBinding {
  public FragmentVirtualInviteBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
