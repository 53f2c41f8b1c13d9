/*
 * Declares the views of the loans fragment: a pay button, two LinearLayouts for loan details and a
 * message container, a ViewPager slider, a RecyclerView of loan options, a legend text view and an
 * included header binding. The constructor stores each reference as given and reserves one local
 * observable field slot in ViewDataBinding. It sets no listeners or values.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentLoansBinding extends ViewDataBinding {
  public final Button btnPay;

  public final LinearLayout llLoanDetails;

  public final LinearLayout llMessageContainer;

  public final ViewPager loansSlider;

  public final RecyclerView rvLoanOptionsList;

  public final HeaderToolbarBinding headerToolbar;

  public final TextView tvLoanInformativeLegend;

  public FragmentLoansBinding(Object _bindingComponent, View _root,
      Button btnPay, LinearLayout llLoanDetails, LinearLayout llMessageContainer,
      ViewPager loansSlider, RecyclerView rvLoanOptionsList, HeaderToolbarBinding headerToolbar,
      TextView tvLoanInformativeLegend) {
    super(_bindingComponent, _root, 1);
    this.btnPay = btnPay;
    this.llLoanDetails = llLoanDetails;
    this.llMessageContainer = llMessageContainer;
    this.loansSlider = loansSlider;
    this.rvLoanOptionsList = rvLoanOptionsList;
    this.headerToolbar = headerToolbar;
    this.tvLoanInformativeLegend = tvLoanInformativeLegend;
  }
}
