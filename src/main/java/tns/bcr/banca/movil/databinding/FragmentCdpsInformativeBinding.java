/*
 * Base type for the informative deposits screen binding: an invest button, a details list, a title
 * text and the included pay-style header toolbar binding, all final and set once by a subclass
 * constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCdpsInformativeBinding extends ViewDataBinding {
  public final Button btnInvest;

  public final RecyclerView rvDetails;

  public final TextView tvTitle;

  public final HeaderToolbarPayBinding headerToolbarPay;

  public FragmentCdpsInformativeBinding(Object _bindingComponent, View _root,
      Button btnInvest, RecyclerView rvDetails, TextView tvTitle,
      HeaderToolbarPayBinding headerToolbarPay) {
    // One slot count, matching the single include and the 0x2 invalidate flag used by the
    // subclass.
    super(_bindingComponent, _root, 1);
    this.btnInvest = btnInvest;
    this.rvDetails = rvDetails;
    this.tvTitle = tvTitle;
    this.headerToolbarPay = headerToolbarPay;
  }
}
