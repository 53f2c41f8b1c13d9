/*
 * Declares references for a movements screen: a card pager, a swipe-refresh list, an empty-state
 * label, an info label and an included toolbar binding. All six are final and are supplied by a
 * subclass through the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentWalletMovementBinding extends ViewDataBinding {
  public final HeaderToolbarBinding header;

  public final ViewPager paymentCardSlider;

  public final RecyclerView recyclerview;

  public final SwipeRefreshLayout refreshViewMovements;

  public final TextView tvEmptyTransactions;

  public final TextView tvInfoCard;

  public FragmentWalletMovementBinding(Object _bindingComponent, View _root,
      HeaderToolbarBinding header, ViewPager paymentCardSlider, RecyclerView recyclerview,
      SwipeRefreshLayout refreshViewMovements, TextView tvEmptyTransactions, TextView tvInfoCard) {
    // The 1 reserves one observable local-field slot in ViewDataBinding for this binding.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.paymentCardSlider = paymentCardSlider;
    this.recyclerview = recyclerview;
    this.refreshViewMovements = refreshViewMovements;
    this.tvEmptyTransactions = tvEmptyTransactions;
    this.tvInfoCard = tvInfoCard;
  }
}
