/*
 * Long toolbar header binding with one final titleView fixed at construction. The two other
 * TextView fields are mutable and start null.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderToolbarLongBinding extends ViewDataBinding {
  public final TextView titleView;
  public TextView titleText;
  public TextView toolbarTitle;

  /**
   * Uses a local field count of 0 for ViewDataBinding and stores titleView.
   */
  public HeaderToolbarLongBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
