/*
 * Holds the two views exposed by a binding of this layout, a RecyclerView and the included
 * HeaderToolbarLobbyScreensBinding, each assigned once in the constructor. The constructor hands
 * ViewDataBinding a local field count of 1.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentIdentificactionInfoBinding extends ViewDataBinding {
  public final HeaderToolbarLobbyScreensBinding headerToolbar;

  public final RecyclerView recyclerviewConcepts;

  public FragmentIdentificactionInfoBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerviewConcepts,
      HeaderToolbarLobbyScreensBinding headerToolbar) {
    super(_bindingComponent, _root, 1);
    this.recyclerviewConcepts = recyclerviewConcepts;
    this.headerToolbar = headerToolbar;
  }
}
