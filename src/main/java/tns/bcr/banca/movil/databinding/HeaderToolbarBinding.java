/*
 * Holds a toolbar header's views. titleView and dividerView are final and set only by the
 * constructor. The other view fields are public and mutable, and they stay null until someone
 * assigns them.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderToolbarBinding extends ViewDataBinding {
  public final TextView titleView;

  public final View dividerView;
  public TextView coordinatorLayout;
  public TextView layoutMain;
  public TextView title;
  public TextView toolbarTitle;
  public TextView tvHeaderTitle;
  public TextView tvTitle;
  public TextView titleText;
  public View backgroundView;
  public TextView subtitle;
  public TextView subtitleText;

  /**
   * Passes 0 as ViewDataBinding's local field count, then stores the two supplied views.
   */
  public HeaderToolbarBinding(Object _bindingComponent, View _root, TextView titleView,
      View dividerView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
}
