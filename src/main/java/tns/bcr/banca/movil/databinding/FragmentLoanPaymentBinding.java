/*
 * Declares the views of the loan payment fragment that callers can reach: a validate button, a
 * ViewPager of loans, a LinearLayout and an included header binding. The constructor stores the
 * references it is given and reserves one local observable field slot in ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentLoanPaymentBinding extends ViewDataBinding {
  public final Button btnValidate;

  public final ViewPager loanContainer;

  public final LinearLayout scrollLinearLayout;

  public final HeaderToolbarBinding headerToolbar;

  public FragmentLoanPaymentBinding(Object _bindingComponent, View _root,
      Button btnValidate, ViewPager loanContainer, LinearLayout scrollLinearLayout,
      HeaderToolbarBinding headerToolbar) {
    super(_bindingComponent, _root, 1);
    this.btnValidate = btnValidate;
    this.loanContainer = loanContainer;
    this.scrollLinearLayout = scrollLinearLayout;
    this.headerToolbar = headerToolbar;
  }
}
