/*
 * Declares the views of the loan informative fragment that callers can reach: an accept button, a
 * details RecyclerView, three text views and an included pay-header binding. The constructor only
 * stores the references it is given and asks ViewDataBinding to reserve one local observable field
 * slot.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLoanInformativeBinding extends ViewDataBinding {
  public final Button btnAccept;

  public final RecyclerView rvDetails;

  public final TextView subtext1;

  public final TextView subtext2;

  public final TextView title;

  public final HeaderToolbarPayBinding headerToolbarPay;

  public FragmentLoanInformativeBinding(Object _bindingComponent, View _root,
      Button btnAccept, RecyclerView rvDetails, TextView subtext1, TextView subtext2,
      TextView title, HeaderToolbarPayBinding headerToolbarPay) {
    super(_bindingComponent, _root, 1);
    this.btnAccept = btnAccept;
    this.rvDetails = rvDetails;
    this.subtext1 = subtext1;
    this.subtext2 = subtext2;
    this.title = title;
    this.headerToolbarPay = headerToolbarPay;
  }
}
