/*
 * Declares the view references a subclass binds for a screen built from a ViewPager, a
 * SwipeRefreshLayout around a RecyclerView, buttons, text rows and four ImageButton and TextView
 * pairs. The final fields are set once from the constructor arguments, in the order given. The
 * non-final fields after them start null and are assigned, if at all, by subclasses. One local
 * field slot is requested from ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;

public abstract class FragmentAccountTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnRecent;

  @NonNull
  public final ImageButton imgOptions;

  @NonNull
  public final ImageButton imgTransBCR;

  @NonNull
  public final ImageButton imgTransDTR;

  @NonNull
  public final ImageButton imgTransSINPE;

  @NonNull
  public final ImageButton imgTransTFT;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final View optionSelected;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final ConstraintLayout rootTransactionsContainer;

  @NonNull
  public final LinearLayout timeLineTabs;

  /**
   * A nested binding for an included layout rather than a view. The subclasses call its
   * invalidateAll, hasPendingBindings and executeBindings directly, so it has to be non-null.
   */
  @NonNull
  public final HeaderToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAuthorizedTransactions;

  @NonNull
  public final TextView tvEmptyTransactions;

  @NonNull
  public final TextView tvPeriodTransactions;

  @NonNull
  public final TextView tvTransBCR;

  @NonNull
  public final TextView tvTransDTR;

  @NonNull
  public final TextView tvTransSINPE;

  @NonNull
  public final TextView tvTransTFT;

  @NonNull
  public final TextView viewMoreTextView;

  @NonNull
  public final ViewPager viewpagerAccounts;
  /**
   * These non-final, unannotated fields hold nothing until a subclass sets them. Some become
   * second names for the final fields above; others come from id lookups that can return null.
   */
  public SwipeRefreshLayout swipeRefreshLayout;
  public LinearLayout parentTabs;
  public ImageView optionsImage;
  public ImageView sinpeImage;
  public ImageView dtrImage;
  public ImageView bcrImage;
  public ImageView tftImage;
  public Button previousButton;
  public Button recentButton;
  public TextView emptyTransactionsText;
  public TextView periodTransactionsText;
  public View backgroundLayout;
  public LinearLayout tabsView;
  public LinearLayout timeLineLayout;
  public RecyclerView recyclerView;
  public TextView authorizedTransactionsText;
  public TextView transSinpeText;
  public TextView transBcrText;
  public TextView transDtrText;
  public TextView transTftText;
  public TextView viewMoreText;
  /**
   * The subclasses in this package point this at the same object as toolbarLayout.
   */
  public HeaderToolbarBinding headerToolbar;
  public ViewPager accountCardsPager;
  public View overlay;

  public FragmentAccountTransactionsBinding(Object _bindingComponent, View _root,
      Button btnPrevious, Button btnRecent, ImageButton imgOptions,
      ImageButton imgTransBCR, ImageButton imgTransDTR, ImageButton imgTransSINPE,
      ImageButton imgTransTFT, LinearLayout linearBackground, View optionSelected,
      RecyclerView recyclerview, SwipeRefreshLayout refreshView,
      ConstraintLayout rootTransactionsContainer, LinearLayout timeLineTabs,
      HeaderToolbarBinding toolbarLayout, TextView tvAuthorizedTransactions,
      TextView tvEmptyTransactions, TextView tvPeriodTransactions, TextView tvTransBCR,
      TextView tvTransDTR, TextView tvTransSINPE, TextView tvTransTFT, TextView viewMoreTextView,
      ViewPager viewpagerAccounts) {
    // Asks ViewDataBinding for one local field slot. The subclasses' invalidateAll sets bit 1,
    // just above it.
    super(_bindingComponent, _root, 1);
    this.btnPrevious = btnPrevious;
    this.btnRecent = btnRecent;
    this.imgOptions = imgOptions;
    this.imgTransBCR = imgTransBCR;
    this.imgTransDTR = imgTransDTR;
    this.imgTransSINPE = imgTransSINPE;
    this.imgTransTFT = imgTransTFT;
    this.linearBackground = linearBackground;
    this.optionSelected = optionSelected;
    this.recyclerview = recyclerview;
    this.refreshView = refreshView;
    this.rootTransactionsContainer = rootTransactionsContainer;
    this.timeLineTabs = timeLineTabs;
    this.toolbarLayout = toolbarLayout;
    this.tvAuthorizedTransactions = tvAuthorizedTransactions;
    this.tvEmptyTransactions = tvEmptyTransactions;
    this.tvPeriodTransactions = tvPeriodTransactions;
    this.tvTransBCR = tvTransBCR;
    this.tvTransDTR = tvTransDTR;
    this.tvTransSINPE = tvTransSINPE;
    this.tvTransTFT = tvTransTFT;
    this.viewMoreTextView = viewMoreTextView;
    this.viewpagerAccounts = viewpagerAccounts;
  }
}
