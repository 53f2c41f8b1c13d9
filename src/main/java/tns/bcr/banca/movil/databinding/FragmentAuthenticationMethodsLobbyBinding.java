/*
 * Declares the abstract view holder for the authentication methods lobby screen. It keeps two
 * buttons, one linear layout, the constraint layout, the scroll view and the included lobby header
 * toolbar binding as final fields. The constructor copies them in once, and subclasses add the
 * rebinding behaviour.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthenticationMethodsLobbyBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnConfirm;

  public final LinearLayout linearBntAuthenticationMethods;

  public final ConstraintLayout constraintLayout;

  public final ScrollView scrollViewConfiguration;

  /**
   * This field holds the nested binding for the included header. Subclasses forward invalidation
   * and pending-binding checks to it.
   */
  public final HeaderToolbarLobbyScreensBinding headerToolbarLobbyScreens;

  // The first LinearLayout is passed in but not kept.
  public FragmentAuthenticationMethodsLobbyBinding(Object _bindingComponent, View _root,
      Button btnCancel, Button btnConfirm,
      LinearLayout linearBntAuthenticationMethods, LinearLayout linearLayout9,
      ConstraintLayout constraintLayout, ScrollView scrollViewConfiguration,
      HeaderToolbarLobbyScreensBinding headerToolbarLobbyScreens) {
    // The 1 is the localFieldCount reserved in ViewDataBinding for observable local fields.
    super(_bindingComponent, _root, 1);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.linearBntAuthenticationMethods = linearBntAuthenticationMethods;
    this.constraintLayout = constraintLayout;
    this.scrollViewConfiguration = scrollViewConfiguration;
    this.headerToolbarLobbyScreens = headerToolbarLobbyScreens;
  }
}
