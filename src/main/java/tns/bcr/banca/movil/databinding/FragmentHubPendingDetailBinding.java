/*
 * Abstract binding type for the hub pending-detail fragment. It holds final references to buttons,
 * images, layouts, text views, plain views, a CardView, a CoordinatorLayout, a FlexboxLayout and
 * the included header binding, all fixed once by the constructor. Ten further non-final fields are
 * declared for subclasses to assign.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentHubPendingDetailBinding extends ViewDataBinding {
  public final Button buttonFirst;

  public final Button buttonFourth;

  public final Button buttonSecond;

  public final Button buttonThird;

  public final CardView cardView;

  public final CoordinatorLayout coordinatorLayout;

  public final HeaderToolbarBinding headerToolbar;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final LinearLayout layoutFifth;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutFourth;

  public final LinearLayout layoutMain;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutSixth;

  public final LinearLayout layoutThird;

  /**
   * Typed as a FlexboxLayout from the Google flexbox library, unlike the other layouts here, which
   * are LinearLayouts.
   */
  public final FlexboxLayout layoutWrap;

  public final TextView textEighth;

  public final TextView textFifth;

  public final TextView textFirst;

  public final TextView textFourth;

  public final TextView textNinth;

  public final TextView textSecond;

  public final TextView textSeventh;

  public final TextView textSixth;

  public final TextView textTenth;

  public final TextView textThird;

  /**
   * viewFirst, viewSecond and viewThird are typed only as View, so callers get no subclass API
   * without a cast.
   */
  public final View viewFirst;

  public final View viewSecond;

  public final View viewThird;
  /**
   * None of these ten fields is assigned by this constructor, so they stay null until a subclass
   * sets them.
   */
  public Button actionButton;
  public LinearLayout actionsView;
  public FlexboxLayout flexboxLayout;
  public LinearLayout headerView;
  public LinearLayout layoutTotal;
  public LinearLayout layoutValidation;
  public LinearLayout loadingView;
  public LinearLayout noticeView;
  public LinearLayout tableContainer;
  public Button updateButton;

  /**
   * The parameter order differs from the field declaration order. layoutMain comes first, and
   * headerToolbar sits between textFifth and layoutWrap, so a subclass passing array slots has to
   * follow this list, not the fields.
   */
  public FragmentHubPendingDetailBinding(Object bindingComponent, View root, LinearLayout layoutMain, Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth, CardView cardView, CoordinatorLayout coordinatorLayout, ImageView imageFirst, ImageView imageSecond, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth, View viewFirst, View viewSecond, View viewThird, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, HeaderToolbarBinding headerToolbar, FlexboxLayout layoutWrap, TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth, TextView textTenth) {
    // Passes 1 as the third ViewDataBinding argument, the same value used by the other
    // single-header bindings shown.
    super(bindingComponent, root, 1);
    // Each assignment copies one parameter into the final field of the same name, so the field
    // order written here has no effect.
    this.layoutMain = layoutMain;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.headerToolbar = headerToolbar;
    this.layoutWrap = layoutWrap;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
  }
}
