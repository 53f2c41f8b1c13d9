package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.askerov.dynamicgrid.DynamicGridView;

import tns.bcr.banca.movil.util.CustomNavMenu;

/**
 * Base binding for the shortcuts fragment layout. It holds fifteen view references fixed at
 * construction, with no includes and no bound variables.
 */
public abstract class FragmentShortcutsBinding extends
/**
 * The Class FragmentShortcutsBinding.
 */
ViewDataBinding {

  /**
   * The background alert.
   */
  public final LinearLayout backgroundAlert;

  /**
   * The bottom menu.
   */
  public final LinearLayout bottomMenu;

  /**
   * The cancel button.
   */
  public final TextView cancelButton;

  /**
   * The change order text.
   */
  public final TextView changeOrderText;

  /**
   * The custom bottom bar.
   */
  public final CustomNavMenu customBottomBar;

  /**
   * The divider.
   */
  public final View divider;

  /**
   * The first grid menu.
   */
  public final DynamicGridView firstGridMenu;

  /**
   * The hide short cuts button.
   */
  public final ImageView hideShortCutsButton;

  /**
   * The layout change order.
   */
  public final LinearLayout layoutChangeOrder;

  /**
   * The menu top bar.
   */
  public final TextView menuTopBar;

  /**
   * The show short cuts button.
   */
  public final ImageView showShortCutsButton;

  /**
   * The tap layout.
   */
  public final TabLayout tapLayout;

  /**
   * The title text.
   */
  public final TextView titleText;

  /**
   * The view hide short cuts.
   */
  public final LinearLayout viewHideShortCuts;

  /**
   * The view pager.
   */
  public final ViewPager viewPager;
  public LinearLayout backgroundLayout;
  public LinearLayout envelopeShortcut;
  public LinearLayout shortcutsLayout;

  /**
   * Instantiates a new fragment shortcuts binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param backgroundAlert the background alert
   * @param bottomMenu the bottom menu
   * @param cancelButton the cancel button
   * @param changeOrderText the change order text
   * @param customBottomBar the custom bottom bar
   * @param divider the divider
   * @param firstGridMenu the first grid menu
   * @param hideShortCutsButton the hide short cuts button
   * @param layoutChangeOrder the layout change order
   * @param menuTopBar the menu top bar
   * @param showShortCutsButton the show short cuts button
   * @param tapLayout the tap layout
   * @param titleText the title text
   * @param viewHideShortCuts the view hide short cuts
   * @param viewPager the view pager
   */
  public FragmentShortcutsBinding(
      Object _bindingComponent, View _root,
      LinearLayout backgroundAlert, LinearLayout bottomMenu,
      TextView cancelButton, TextView changeOrderText,
      CustomNavMenu customBottomBar, View divider, DynamicGridView firstGridMenu,
      ImageView hideShortCutsButton, LinearLayout layoutChangeOrder, TextView menuTopBar,
      ImageView showShortCutsButton, TabLayout tapLayout, TextView titleText,
      LinearLayout viewHideShortCuts, ViewPager viewPager) {
    // With 0 local fields nothing is observed, so the Impl's only dirty bit is 0x1.
    super(_bindingComponent, _root, 0);
    // Fields are taken straight from the arguments. Several arguments share a type (LinearLayout,
    // TextView, ImageView), so a swapped argument in a subclass still compiles and stores the
    // wrong view.
    this.backgroundAlert = backgroundAlert;
    this.bottomMenu = bottomMenu;
    this.cancelButton = cancelButton;
    this.changeOrderText = changeOrderText;
    this.customBottomBar = customBottomBar;
    this.divider = divider;
    this.firstGridMenu = firstGridMenu;
    this.hideShortCutsButton = hideShortCutsButton;
    this.layoutChangeOrder = layoutChangeOrder;
    this.menuTopBar = menuTopBar;
    this.showShortCutsButton = showShortCutsButton;
    this.tapLayout = tapLayout;
    this.titleText = titleText;
    this.viewHideShortCuts = viewHideShortCuts;
    this.viewPager = viewPager;
  }
}
