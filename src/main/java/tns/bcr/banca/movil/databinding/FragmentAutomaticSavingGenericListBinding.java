/*
 * Declares the abstract view holder for a generic automatic saving list screen. It holds the
 * recycler view and the included header toolbar binding, both assigned once in the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAutomaticSavingGenericListBinding extends ViewDataBinding {
  public final RecyclerView automaticSavingGenericListRecycler;

  /**
   * This field holds the nested header binding that subclasses invalidate, flush and query along
   * with their own state.
   */
  public final HeaderToolbarBinding headerToolbar;

  public FragmentAutomaticSavingGenericListBinding(Object _bindingComponent, View _root,
      RecyclerView automaticSavingGenericListRecycler,
      HeaderToolbarBinding headerToolbar) {
    // The 1 is the localFieldCount, the number of observable field slots ViewDataBinding sets
    // aside.
    super(_bindingComponent, _root, 1);
    this.automaticSavingGenericListRecycler = automaticSavingGenericListRecycler;
    this.headerToolbar = headerToolbar;
  }
}
