/*
 * Declares the views of a screen with three currency buttons and two included bindings, a header
 * toolbar and a CDP type list, which the constructor sets once. Three more non-final fields are
 * left null here for a subclass to fill.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

public abstract class FragmentSelectInvestmentBinding extends ViewDataBinding {

  @NonNull
  public final Button btnColones;

  @NonNull
  public final Button btnDolares;

  @NonNull
  public final Button btnUnique;

  @NonNull
  public final AdapterCdpTypesListBinding cdpTypeList;

  @NonNull
  public final HeaderToolbarBinding headerToolbar;
  /**
   * The constructor below sets none of these. The implementation gives investmentList and toolbar
   * the same included bindings as cdpTypeList and headerToolbar, and gives currencyLabel the
   * TextView in slot 7.
   */
  public TextView currencyLabel;
  public AdapterCdpTypesListBinding investmentList;
  public HeaderToolbarBinding toolbar;

  public FragmentSelectInvestmentBinding(Object _bindingComponent, View _root,
      Button btnColones, Button btnDolares, Button btnUnique,
      AdapterCdpTypesListBinding cdpTypeList, HeaderToolbarBinding headerToolbar) {
    // Passes 2 as the local field count to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.btnColones = btnColones;
    this.btnDolares = btnDolares;
    this.btnUnique = btnUnique;
    this.cdpTypeList = cdpTypeList;
    this.headerToolbar = headerToolbar;
  }

}
