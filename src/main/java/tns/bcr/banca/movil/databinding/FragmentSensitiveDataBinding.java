package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the sensitive-data fragment layout. Subclasses locate the views and pass them
 * in, and these fields never change after construction.
 */
public abstract class FragmentSensitiveDataBinding extends
/**
 * The Class FragmentSensitiveDataBinding.
 */
ViewDataBinding {

  /**
   * The accept button.
   */
  public final Button acceptButton;

  /**
   * The cardview content credit.
   */
  public final CardviewContentCreditBinding cardviewContentCredit;

  /**
   * The payment layout.
   */
  public final LinearLayout paymentLayout;

  /**
   * The progress bar.
   */
  public final ProgressBar progressBar;

  /**
   * The header toolbar long.
   */
  public final HeaderToolbarLongBinding headerToolbarLong;

  /**
   * The seconds text.
   */
  public final TextView secondsText;

  /**
   * The timer text.
   */
  public final TextView timerText;

  /**
   * Instantiates a new fragment sensitive data binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param acceptButton the accept button
   * @param cardviewContentCredit the cardview content credit
   * @param paymentLayout the payment layout
   * @param progressBar the progress bar
   * @param headerToolbarLong the header toolbar long
   * @param secondsText the seconds text
   * @param timerText the timer text
   */
  public FragmentSensitiveDataBinding(
      Object _bindingComponent, View _root,
      Button acceptButton, CardviewContentCreditBinding cardviewContentCredit,
      LinearLayout paymentLayout, ProgressBar progressBar, HeaderToolbarLongBinding headerToolbarLong,
      TextView secondsText, TextView timerText) {
    // 2 is the local field count given to ViewDataBinding. The Impl classes mark themselves dirty
    // with 0x4, the bit just above these two fields.
    super(_bindingComponent, _root, 2);
    this.acceptButton = acceptButton;
    this.cardviewContentCredit = cardviewContentCredit;
    this.paymentLayout = paymentLayout;
    this.progressBar = progressBar;
    this.headerToolbarLong = headerToolbarLong;
    this.secondsText = secondsText;
    this.timerText = timerText;
  }
}
