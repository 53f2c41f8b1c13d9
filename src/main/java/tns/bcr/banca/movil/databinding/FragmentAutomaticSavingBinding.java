/*
 * Declares the abstract view holder for the automatic saving list screen. It keeps the coordinator
 * layout, the create-saving text view and the included header toolbar binding. The constructor
 * stores all three once.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutomaticSavingBinding extends ViewDataBinding {
  public final CoordinatorLayout layoutContenedor;

  public final TextView textViewButtonCreateSaving;

  /**
   * This field holds the nested header binding that subclasses forward rebinding calls to.
   */
  public final HeaderToolbarBinding headerToolbar;

  public FragmentAutomaticSavingBinding(Object _bindingComponent, View _root,
      CoordinatorLayout layoutContenedor,
      TextView textViewButtonCreateSaving, HeaderToolbarBinding headerToolbar) {
    // The 1 is the localFieldCount for ViewDataBinding's observable field slots.
    super(_bindingComponent, _root, 1);
    this.layoutContenedor = layoutContenedor;
    this.textViewButtonCreateSaving = textViewButtonCreateSaving;
    this.headerToolbar = headerToolbar;
  }
}
