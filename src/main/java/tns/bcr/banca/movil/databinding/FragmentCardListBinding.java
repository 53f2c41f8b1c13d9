/*
 * Holds the views of a card list layout: toolbar and account selection include bindings, two
 * filter buttons and a search container, with three more references assigned after construction.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardListBinding extends ViewDataBinding {
  public final AdapterAccountSelectionBinding adapterAccountSelection;

  public final Button creditCardFilter;

  public final Button debitCardFilter;

  public final LinearLayout linearSearchView;

  public final HeaderToolbarBinding toolbar;
  /**
   * Not final because the subclass constructors assign them after this constructor returns;
   * listLayout and contentBinding both end up as the adapterAccountSelection object.
   */
  public LinearLayout filterLayout;
  public AdapterAccountSelectionBinding listLayout;
  public AdapterAccountSelectionBinding contentBinding;

  public FragmentCardListBinding(Object _bindingComponent, View _root,
      AdapterAccountSelectionBinding adapterAccountSelection, Button creditCardFilter,
      Button debitCardFilter, LinearLayout linearSearchView, HeaderToolbarBinding toolbar) {
    // 2 is the local field count given to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.adapterAccountSelection = adapterAccountSelection;
    this.creditCardFilter = creditCardFilter;
    this.debitCardFilter = debitCardFilter;
    this.linearSearchView = linearSearchView;
    this.toolbar = toolbar;
  }
}
