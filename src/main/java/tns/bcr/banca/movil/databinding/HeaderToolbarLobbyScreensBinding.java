/*
 * Lobby-screen header binding with a single final titleView that is set once. title and titleText
 * are public, mutable and null until assigned.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderToolbarLobbyScreensBinding extends ViewDataBinding {
  public final TextView titleView;
  public TextView title;
  public TextView titleText;

  /**
   * Hands ViewDataBinding a local field count of 0, then keeps the given titleView.
   */
  public HeaderToolbarLobbyScreensBinding(Object _bindingComponent, View _root,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
