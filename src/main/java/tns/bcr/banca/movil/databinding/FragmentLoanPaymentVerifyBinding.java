/*
 * Declares the views of the loan payment verify fragment: two buttons, two cards, a ViewPager, a
 * RecyclerView, several account text views and an included header binding. The final fields are
 * set once in the constructor, which also reserves one local observable field slot. A second group
 * of non-final fields is left for a subclass to fill. FragmentLoanPaymentVerifyBindingImpl points
 * several of them at the same objects as final fields. For example, accountBalance and
 * tvAccountBalance both refer to slot 12, and toolbar and headerToolbar both refer to the header
 * include.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;

public abstract class FragmentLoanPaymentVerifyBinding extends ViewDataBinding {
  public final Button btnApply;

  public final Button btnNotNow;

  public final CardView cardAccountVerify;

  public final CardView cardDataRows;

  public final ViewPager loanContainer;

  public final TextView originAccount;

  public final RecyclerView recyclerLoanDetails;

  public final TextView tvAccountBalance;

  public final TextView tvAccountNumberEnd;

  public final TextView tvAccountNumberHighlight;

  public final TextView tvAccountNumberStart;

  public final TextView tvAccountOwner;

  public final HeaderToolbarBinding headerToolbar;

  public final TextView tvAccountShortName;
  /**
   * These fields are non-final and are not set by this constructor, so they stay null until a
   * subclass assigns them. Assigning a new value to one of them does not change its final
   * counterpart.
   */
  public TextView accountBalance;
  public TextView accountName;
  public TextView accountNumberEnd;
  public TextView accountNumberMiddle;
  public TextView accountNumberStart;
  public TextView accountShortName;
  public LinearLayout cardContainer;
  public CardView contentCard;
  public TextView descriptionText;
  public ViewPager loansPager;
  public RecyclerView paymentDetailsList;
  public HeaderToolbarBinding toolbar;

  public FragmentLoanPaymentVerifyBinding(Object _bindingComponent, View _root,
      Button btnApply, Button btnNotNow, CardView cardAccountVerify,
      CardView cardDataRows, ViewPager loanContainer, TextView originAccount,
      RecyclerView recyclerLoanDetails, TextView tvAccountBalance, TextView tvAccountNumberEnd,
      TextView tvAccountNumberHighlight, TextView tvAccountNumberStart, TextView tvAccountOwner,
      HeaderToolbarBinding headerToolbar, TextView tvAccountShortName) {
    super(_bindingComponent, _root, 1);
    this.btnApply = btnApply;
    this.btnNotNow = btnNotNow;
    this.cardAccountVerify = cardAccountVerify;
    this.cardDataRows = cardDataRows;
    this.loanContainer = loanContainer;
    this.originAccount = originAccount;
    this.recyclerLoanDetails = recyclerLoanDetails;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumberEnd = tvAccountNumberEnd;
    this.tvAccountNumberHighlight = tvAccountNumberHighlight;
    this.tvAccountNumberStart = tvAccountNumberStart;
    this.tvAccountOwner = tvAccountOwner;
    this.headerToolbar = headerToolbar;
    this.tvAccountShortName = tvAccountShortName;
  }
}
