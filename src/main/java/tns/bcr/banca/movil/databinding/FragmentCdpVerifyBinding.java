/*
 * Base type for the deposit verification screen binding, exposing its accept and cancel buttons,
 * two lists and the included header toolbar binding as final fields set once by a subclass
 * constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCdpVerifyBinding extends ViewDataBinding {
  public final Button btnAccept;

  public final Button btnCancel;

  public final RecyclerView rvAccountsSelected;

  public final RecyclerView rvInvestmentDetails;

  public final HeaderToolbarBinding headerToolbar;

  public FragmentCdpVerifyBinding(Object _bindingComponent, View _root,
      Button btnAccept, Button btnCancel, RecyclerView rvAccountsSelected,
      RecyclerView rvInvestmentDetails, HeaderToolbarBinding headerToolbar) {
    // The single slot count 1 here pairs with the 0x2 flag that the subclasses use for
    // invalidate-all.
    super(_bindingComponent, _root, 1);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.rvAccountsSelected = rvAccountsSelected;
    this.rvInvestmentDetails = rvInvestmentDetails;
    this.headerToolbar = headerToolbar;
  }
}
