/*
 * Holds references for a screen with credit and debit card filter buttons, a search container and
 * an included account-selection binding. It also has content and filter containers, primary and
 * secondary buttons and a card-list binding. The first four are final and set here; the others are
 * open fields that a subclass fills after construction.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWalletToActivateBinding extends ViewDataBinding {
  public final AdapterAccountSelectionBinding adapterAccountSelection;

  public final Button creditCardFilter;

  public final Button debitCardFilter;

  public final LinearLayout linearSearchView;
  /**
   * These stay null until a subclass assigns them.
   */
  public LinearLayout contentContainer;
  public LinearLayout filterLayout;
  public Button primaryButton;
  public Button secondaryButton;
  public CustomCardListBinding cardList;

  public FragmentWalletToActivateBinding(Object _bindingComponent, View _root,
      AdapterAccountSelectionBinding adapterAccountSelection, Button creditCardFilter,
      Button debitCardFilter, LinearLayout linearSearchView) {
    // Reserves one observable local-field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.adapterAccountSelection = adapterAccountSelection;
    this.creditCardFilter = creditCardFilter;
    this.debitCardFilter = debitCardFilter;
    this.linearSearchView = linearSearchView;
  }
}
