/*
 * Declares the abstract view holder for the authentication methods screen. The constructor stores
 * the three buttons, three linear layouts, the constraint layout, the scroll view and the included
 * header toolbar binding in final fields. Six further views are public, non-final fields that
 * start null and are filled by a subclass after construction. This type only keeps references, and
 * the rebinding methods come from its subclasses.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;

public abstract class FragmentAuthenticationMethodsBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnConfirm;

  public final Button btnForce;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearBntAuthenticationMethods;

  public final LinearLayout linearBntAutnMethOne;

  public final ConstraintLayout constraintLayout;

  public final ScrollView scrollViewConfiguration;

  public final HeaderToolbarBinding headerToolbar;
  /**
   * These six fields are not set by this constructor, so they stay null until a subclass assigns
   * them after super returns. Code that reads them must allow for null.
   */
  public EditText keyInput;
  public LinearLayout virtualKeyContainer;
  public LinearLayout contentLayout;
  public Button verifyButton;
  public Button continueButton;
  public LinearLayout authenticationContent;

  /**
   * The parameter order matters because subclasses pass arguments by position: a caller's fourth
   * LinearLayout becomes linearBntAuthenticationMethods, its fifth becomes linearBntAutnMethOne,
   * and its sixth becomes linearLayout9.
   */
  public FragmentAuthenticationMethodsBinding(Object _bindingComponent, View _root,
      Button btnCancel, Button btnConfirm, Button btnForce,
      LinearLayout linearBntAuthenticationMethods, LinearLayout linearBntAutnMethOne,
      LinearLayout linearLayout9, ConstraintLayout constraintLayout,
      ScrollView scrollViewConfiguration, HeaderToolbarBinding headerToolbar) {
    // The 1 is the localFieldCount that ViewDataBinding reserves for observable local fields.
    super(_bindingComponent, _root, 1);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnForce = btnForce;
    this.linearLayout9 = linearLayout9;
    this.linearBntAuthenticationMethods = linearBntAuthenticationMethods;
    this.linearBntAutnMethOne = linearBntAutnMethOne;
    this.constraintLayout = constraintLayout;
    this.scrollViewConfiguration = scrollViewConfiguration;
    this.headerToolbar = headerToolbar;
  }
}
