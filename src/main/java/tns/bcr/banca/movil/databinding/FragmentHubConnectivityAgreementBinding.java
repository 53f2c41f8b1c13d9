/*
 * Holds typed references for a layout with two RecyclerView lists, their containers and an
 * included header binding. The constructor stores the header and seven views in final fields,
 * which subclasses take from their slot arrays. The non-final fields from layoutAgreements onward
 * are not set here; subclass constructors fill them after super returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHubConnectivityAgreementBinding extends ViewDataBinding {
  public final HeaderToolbarBinding headerToolbar;

  public final LinearLayout llAgreements;

  public final LinearLayout llConnectivity;

  public final RecyclerView rvItemAgreement;

  public final RecyclerView rvItemConnectivity;

  public final LinearLayout svServices;

  public final TextView tvAgreement;

  public final TextView tvSubtitle;
  /**
   * These are not assigned in this class. Each subclass shown points them at the same slots as the
   * final fields, so layoutAgreements and llAgreements are one LinearLayout, and toolbar is
   * headerToolbar.
   */
  public LinearLayout layoutAgreements;
  public LinearLayout layoutConnectivities;
  public LinearLayout layoutConnectivityHeader;
  public RecyclerView recyclerAgreements;
  public RecyclerView recyclerConnectivities;
  public TextView textBreadcrumb;
  public TextView textConnectivityName;
  public HeaderToolbarBinding toolbar;

  public FragmentHubConnectivityAgreementBinding(Object bindingComponent, View root, HeaderToolbarBinding headerToolbar, LinearLayout llAgreements, LinearLayout llConnectivity, RecyclerView rvItemAgreement, RecyclerView rvItemConnectivity, LinearLayout svServices, TextView tvAgreement, TextView tvSubtitle) {
    // The field count is 1 here. Both subclasses set the bit just above it, 0x2, in invalidateAll().
    super(bindingComponent, root, 1);
    this.headerToolbar = headerToolbar;
    this.llAgreements = llAgreements;
    this.llConnectivity = llConnectivity;
    this.rvItemAgreement = rvItemAgreement;
    this.rvItemConnectivity = rvItemConnectivity;
    this.svServices = svServices;
    this.tvAgreement = tvAgreement;
    this.tvSubtitle = tvSubtitle;
  }
}
