/*
 * Holds the two views a binding of this layout exposes, a RecyclerView and the included
 * HeaderToolbarLobbyScreensBinding, each set once by the constructor. The constructor passes 1 as
 * ViewDataBinding's local field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentIdInfoBinding extends ViewDataBinding {
  public final HeaderToolbarLobbyScreensBinding headerToolbar;

  public final RecyclerView recyclerviewConcepts;

  public FragmentIdInfoBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerviewConcepts, HeaderToolbarLobbyScreensBinding headerToolbar) {
    super(_bindingComponent, _root, 1);
    this.recyclerviewConcepts = recyclerviewConcepts;
    this.headerToolbar = headerToolbar;
  }
}
