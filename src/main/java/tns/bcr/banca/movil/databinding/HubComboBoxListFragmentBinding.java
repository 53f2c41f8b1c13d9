/*
 * Binding for a list screen that holds a coordinator layout, a RecyclerView and a nested
 * HeaderToolbarBinding for its header. All three are final and set once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HubComboBoxListFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  /**
   * Child binding for the included header; the subclass's n(), p() and f() all go through it.
   */
  public final HeaderToolbarBinding headerToolbar;

  /**
   * Passes a local field count of 1 to ViewDataBinding.
   */
  public HubComboBoxListFragmentBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      HeaderToolbarBinding headerToolbar) {
    super(_bindingComponent, _root, 1);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.headerToolbar = headerToolbar;
  }
}
