/*
 * Holds typed references to a layout's button, upload frame, amount field and label, and to the
 * bindings of its included toolbar and card layouts. The constructor stores each reference as
 * given, and subclasses supply the rebind logic.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVirtualDownloadBinding extends ViewDataBinding {
  public final Button buttonValidate;

  /**
   * Bindings of included layouts; the subclasses invalidate, query and execute them along with
   * their own flags.
   */
  public final CardviewItemCardBinding cardviewItemCard;

  public final HeaderToolbarBinding headerToolbar;

  public final LinearLayout frameUpload;

  public final EditText textAccountAmount;

  public final TextView tvAccountAmount;
  /**
   * Not final and not set by the constructor, so it holds null until assigned from outside this
   * class.
   */
  public TextView currencyLabel;

  public FragmentVirtualDownloadBinding(Object bindingComponent, View root,
      Button buttonValidate, CardviewItemCardBinding cardviewItemCard,
      HeaderToolbarBinding headerToolbar, LinearLayout frameUpload,
      EditText textAccountAmount, TextView tvAccountAmount) {
    // Fixed count of 2, so dirty bits 0x1 and 0x2 stay below the 0x4 set by the Impl's invalidateAll().
    super(bindingComponent, root, 2);
    this.buttonValidate = buttonValidate;
    this.cardviewItemCard = cardviewItemCard;
    this.headerToolbar = headerToolbar;
    this.frameUpload = frameUpload;
    this.textAccountAmount = textAccountAmount;
    this.tvAccountAmount = tvAccountAmount;
  }
}
