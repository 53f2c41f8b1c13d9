/*
 * Base type for the deposit ticket screen binding, holding its two buttons, the bottom layout, the
 * details list and the included header toolbar binding as final fields that a subclass constructor
 * fills once.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCdpTicketBinding extends ViewDataBinding {
  public final Button btnSeeAccounts;

  public final Button btnSeeCDPs;

  public final LinearLayout llBottom;

  public final RecyclerView rvDetails;

  public final HeaderToolbarBinding headerToolbar;

  public FragmentCdpTicketBinding(Object _bindingComponent, View _root,
      Button btnSeeAccounts, Button btnSeeCDPs, LinearLayout llBottom, RecyclerView rvDetails,
      HeaderToolbarBinding headerToolbar) {
    // The 1 passed here matches the single-include subclasses, which use 0x2 as their
    // invalidate-all flag.
    super(_bindingComponent, _root, 1);
    this.btnSeeAccounts = btnSeeAccounts;
    this.btnSeeCDPs = btnSeeCDPs;
    this.llBottom = llBottom;
    this.rvDetails = rvDetails;
    this.headerToolbar = headerToolbar;
  }
}
