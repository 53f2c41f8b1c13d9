/*
 * Base type for the change-billing-address screen binding, holding two buttons, an address input,
 * a container layout and two included bindings: the header toolbar and a card item. Each is final
 * and set once by a subclass constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeBillAdressBinding extends ViewDataBinding {
  public final Button btnCancelAdress;

  public final Button btnConfirmAdress;

  public final CardviewItemCardBinding cardviewItemCard;

  public final EditText etBillAdress;

  public final HeaderToolbarBinding headerToolbar;

  public final LinearLayout llContainer;

  public FragmentChangeBillAdressBinding(Object _bindingComponent, View _root,
      Button btnCancelAdress, Button btnConfirmAdress,
      CardviewItemCardBinding cardviewItemCard, EditText etBillAdress,
      HeaderToolbarBinding headerToolbar, LinearLayout llContainer) {
    // The 2 here, against 1 in the single-include bindings, goes with the 0x4 invalidate flag the
    // subclass sets.
    super(_bindingComponent, _root, 2);
    this.btnCancelAdress = btnCancelAdress;
    this.btnConfirmAdress = btnConfirmAdress;
    this.cardviewItemCard = cardviewItemCard;
    this.etBillAdress = etBillAdress;
    this.headerToolbar = headerToolbar;
    this.llContainer = llContainer;
  }
}
