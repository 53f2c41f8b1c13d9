/*
 * Abstract binding for the transfer screen: it holds the included header toolbar binding and the
 * ViewPager that carries the transfer menu, both assigned once in the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentTransferBinding extends ViewDataBinding {

  @NonNull
  public final HeaderToolbarBinding headerToolbar;

  @NonNull
  public final ViewPager transferenceMainMenu;

  public FragmentTransferBinding(Object _bindingComponent, View _root,
      HeaderToolbarBinding headerToolbar, ViewPager transferenceMainMenu) {
    // Reserves one observed field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.headerToolbar = headerToolbar;
    this.transferenceMainMenu = transferenceMainMenu;
  }
}
